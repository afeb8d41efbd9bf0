/*
 * Requests subscription history for one date, filtered by base and institute ids, with the user's
 * phone added from the UserManager singleton when getMap runs. The three caller-set strings are
 * parceled after the base fields in the order baseId, instituteIds, selectDate. The Parcel
 * constructor reads them back in that same order.
 */
package com.dravator.basic.dao.model.params.practice;

import android.os.Parcel;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

import app.user2.UserManager;

public class MySubsHistoryParams extends BaseParam {
    private String instituteIds;
    private String selectDate;
    private String baseId;

    public String getBaseId() {
        return baseId;
    }

    public String getInstituteIds() {
        return instituteIds;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // Phone is not a field here; it is looked up on each call and never parceled.
        map.put("phone", UserManager.getInstance().getUserInfo().getPhone());
        // Entries are put with no empty check, so an unset value is sent as a null map value.
        map.put("baseId", baseId);
        map.put("instituteIds", instituteIds);
        map.put("selectDate", selectDate);
        return map;
    }

    public String getSelectDate() {
        return selectDate;
    }

    public void setBaseId(String baseId) {
        this.baseId = baseId;
    }

    public void setInstituteIds(String instituteIds) {
        this.instituteIds = instituteIds;
    }

    public void setSelectDate(String selectDate) {
        this.selectDate = selectDate;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.baseId);
        dest.writeString(this.instituteIds);
        dest.writeString(this.selectDate);
    }

    public MySubsHistoryParams() {
    }

    /**
     * Reading order must match writeToParcel exactly; it differs from the field declaration order,
     * which Parcel does not care about.
     */
    public MySubsHistoryParams(Parcel in) {
        super(in);
        this.baseId = in.readString();
        this.instituteIds = in.readString();
        this.selectDate = in.readString();
    }

    public static final Creator<MySubsHistoryParams> CREATOR = new Creator<MySubsHistoryParams>() {
        @Override
        public MySubsHistoryParams createFromParcel(Parcel source) {
            return new MySubsHistoryParams(source);
        }

        @Override
        public MySubsHistoryParams[] newArray(int size) {
            return new MySubsHistoryParams[size];
        }
    };
}
