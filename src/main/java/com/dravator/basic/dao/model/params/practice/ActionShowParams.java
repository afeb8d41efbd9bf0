/*
 * Builds a paged query keyed by the current user's phone and an optional activityResultId, and can
 * be parceled. getMap pulls the phone from the UserManager singleton at call time, so the map
 * reflects whoever is logged in when it is built, not when the object was made. The phone is not
 * stored in a field or parceled.
 */
package com.dravator.basic.dao.model.params.practice;

import android.os.Parcel;
import android.text.TextUtils;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

import app.user2.UserManager;

public class ActionShowParams extends BaseParam {
    private String activityResultId;
    private int pageNum;
    private int pageSize;

    public String getActivityResultId() {
        return activityResultId;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // Looked up on every call rather than held in a field, so it never travels through the
        // Parcel.
        map.put("phone", UserManager.getInstance().getUserInfo().getPhone());
        // TextUtils.isEmpty is true for both null and "", so either case leaves the key out of the
        // map entirely.
        if (!TextUtils.isEmpty(activityResultId)) {
            map.put("activityResultId", activityResultId);
        }
        // Paging ints are always sent; without a setter call they default to 0, so pageNum becomes
        // "0".
        map.put("pageNum", String.valueOf(pageNum));
        map.put("pageSize", String.valueOf(pageSize));
        return map;
    }

    public int getPageNum() {
        return pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setActivityResultId(String activityResultId) {
        this.activityResultId = activityResultId;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Field order here is pageNum, pageSize, activityResultId, and the Parcel constructor
        // reads the same sequence.
        super.writeToParcel(dest, flags);
        dest.writeInt(this.pageNum);
        dest.writeInt(this.pageSize);
        dest.writeString(this.activityResultId);
    }

    public ActionShowParams() {
    }

    public ActionShowParams(Parcel in) {
        super(in);
        this.pageNum = in.readInt();
        this.pageSize = in.readInt();
        this.activityResultId = in.readString();
    }

    public static final Creator<ActionShowParams> CREATOR = new Creator<ActionShowParams>() {
        @Override
        public ActionShowParams createFromParcel(Parcel source) {
            return new ActionShowParams(source);
        }

        @Override
        public ActionShowParams[] newArray(int size) {
            return new ActionShowParams[size];
        }
    };
}
