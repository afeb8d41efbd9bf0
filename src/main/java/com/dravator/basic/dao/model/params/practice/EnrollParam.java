/*
 * Collects an enrollment request: the activity id, a count, a remark and a source set by the
 * caller, plus the user's phone and username read from the UserManager singleton when getMap runs.
 * Only the caller-set values are parceled, and identity is looked up again on each getMap call.
 */
package com.dravator.basic.dao.model.params.practice;

import android.os.Parcel;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

import app.user2.UserManager;

public class EnrollParam extends BaseParam {

    private String activityId;
    private int num;
    private String remark;
    private String source;

    public String getActivityId() {
        return activityId;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // Every key is put unconditionally, so unset strings appear with null values and an unset
        // num appears as "0".
        map.put("activityId", activityId);
        // Phone and name come from the user info at map time, not from this instance.
        map.put("phone", UserManager.getInstance().getUserInfo().getPhone());
        map.put("name", UserManager.getInstance().getUserInfo().getUsername());
        map.put("num", String.valueOf(num));
        map.put("remark", remark);
        map.put("source", source);
        return map;
    }

    public int getNum() {
        return num;
    }

    public String getRemark() {
        return remark;
    }

    public String getSource() {
        return source;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSource(String source) {
        this.source = source;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.activityId);
        // After the base fields the order is activityId, num, remark, source, and the Parcel
        // constructor follows it.
        dest.writeInt(this.num);
        dest.writeString(this.remark);
        dest.writeString(this.source);
    }

    public EnrollParam() {
    }

    public EnrollParam(Parcel in) {
        super(in);
        this.activityId = in.readString();
        this.num = in.readInt();
        this.remark = in.readString();
        this.source = in.readString();
    }

    public static final Creator<EnrollParam> CREATOR = new Creator<EnrollParam>() {
        @Override
        public EnrollParam createFromParcel(Parcel source) {
            return new EnrollParam(source);
        }

        @Override
        public EnrollParam[] newArray(int size) {
            return new EnrollParam[size];
        }
    };
}
