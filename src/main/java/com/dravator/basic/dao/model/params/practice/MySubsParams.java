/*
 * Requests subscriptions in a day range, filtered by institute and base ids, with the phone taken
 * from the UserManager singleton at map time. The four strings are parceled in declaration order
 * after the base fields and read back the same way.
 */
package com.dravator.basic.dao.model.params.practice;

import android.os.Parcel;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

import app.user2.UserManager;

public class MySubsParams extends BaseParam {
    private String instituteIds;
    private String starDay;
    private String endDay;
    private String baseId;

    public String getBaseId() {
        return baseId;
    }

    public String getEndDay() {
        return endDay;
    }

    public String getInstituteIds() {
        return instituteIds;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        map.put("phone", UserManager.getInstance().getUserInfo().getPhone());
        // All values are put unconditionally, so any unset string goes in as a null value.
        map.put("instituteIds", instituteIds);
        map.put("starDay", starDay);
        map.put("endDay", endDay);
        // The field is named baseId but is sent under the key "baseIds"; the map key, not the
        // field name, is what reaches the request.
        map.put("baseIds", baseId);
        return map;
    }

    public String getStarDay() {
        return starDay;
    }

    public void setBaseId(String baseId) {
        this.baseId = baseId;
    }

    public void setEndDay(String endDay) {
        this.endDay = endDay;
    }

    public void setInstituteIds(String instituteIds) {
        this.instituteIds = instituteIds;
    }

    public void setStarDay(String starDay) {
        this.starDay = starDay;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.instituteIds);
        dest.writeString(this.starDay);
        dest.writeString(this.endDay);
        dest.writeString(this.baseId);
    }

    public MySubsParams() {
    }

    /**
     * Reads instituteIds, starDay, endDay and baseId in the order they were written; reordering
     * only one side would give each field its neighbour's value.
     */
    public MySubsParams(Parcel in) {
        super(in);
        this.instituteIds = in.readString();
        this.starDay = in.readString();
        this.endDay = in.readString();
        this.baseId = in.readString();
    }

    public static final Creator<MySubsParams> CREATOR = new Creator<MySubsParams>() {
        @Override
        public MySubsParams createFromParcel(Parcel source) {
            return new MySubsParams(source);
        }

        @Override
        public MySubsParams[] newArray(int size) {
            return new MySubsParams[size];
        }
    };
}
