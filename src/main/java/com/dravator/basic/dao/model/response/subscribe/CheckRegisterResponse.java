/*
 * Holds the result of a phone registration check: a record id and a phoneStatus string, on top of
 * the BaseResponse fields. Both are moved through a Parcel.
 */
package com.dravator.basic.dao.model.response.subscribe;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseResponse;

public class CheckRegisterResponse extends BaseResponse {

    /**
     * The possible phoneStatus values, as strings. setPhoneStatus stores any string without
     * checking it against them.
     */
    public static final String STATE_APPLYING = "0";    //申请中
    public static final String STATE_APPLIED = "1";     //已申请
    public static final String STATE_REFUSE = "2";      //已拒绝
    public static final String STATE_REGISTER = "3";    //注册

    private String phoneStatus;//状态：0-申请中；1-已申请；2-拒绝；3-注册
    private String id;

    public String getId() {
        return id;
    }

    public String getPhoneStatus() {
        return phoneStatus;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPhoneStatus(String phoneStatus) {
        this.phoneStatus = phoneStatus;
    }

    public static final Creator<CheckRegisterResponse> CREATOR = new Creator<CheckRegisterResponse>() {
        @Override
        public CheckRegisterResponse createFromParcel(Parcel source) {
            return new CheckRegisterResponse(source);
        }

        @Override
        public CheckRegisterResponse[] newArray(int size) {
            return new CheckRegisterResponse[size];
        }
    };

    public CheckRegisterResponse() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Written as id then phoneStatus, which is the reverse of the field declaration order. The
        // Parcel constructor reads in this same order, and swapping either side would put the id
        // into phoneStatus.
        dest.writeString(this.id);
        dest.writeString(this.phoneStatus);
    }

    public CheckRegisterResponse(Parcel in) {
        super(in);
        this.id = in.readString();
        this.phoneStatus = in.readString();
    }
}
