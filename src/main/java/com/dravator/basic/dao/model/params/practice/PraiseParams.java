/*
 * Sends a praise action for one statistic id, with the user's phone added from the UserManager
 * singleton. Only statisticId is parceled, and the phone is looked up each time getMap runs.
 */
package com.dravator.basic.dao.model.params.practice;

import android.os.Parcel;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

import app.user2.UserManager;

public class PraiseParams extends BaseParam {
    private String statisticId;

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        map.put("phone", UserManager.getInstance().getUserInfo().getPhone());
        // Put without a null check, so an unset id appears as a null value.
        map.put("statisticId", statisticId);
        return map;
    }

    public String getStatisticId() {
        return statisticId;
    }

    public void setStatisticId(String statisticId) {
        this.statisticId = statisticId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.statisticId);
    }

    public PraiseParams() {
    }

    /**
     * Reads the base fields and then statisticId, matching writeToParcel.
     */
    public PraiseParams(Parcel in) {
        super(in);
        this.statisticId = in.readString();
    }

    public static final Creator<PraiseParams> CREATOR = new Creator<PraiseParams>() {
        @Override
        public PraiseParams createFromParcel(Parcel source) {
            return new PraiseParams(source);
        }

        @Override
        public PraiseParams[] newArray(int size) {
            return new PraiseParams[size];
        }
    };
}
