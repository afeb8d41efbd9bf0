/*
 * BaseResponse that adds two strings, accessKey and code, and carries them across parcels after
 * the base fields.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;

public class XwmUserResponse extends BaseResponse {

    private String accessKey;
    private String code;

    public String getAccessKey() {
        return accessKey;
    }

    public String getCode() {
        return code;
    }

    public void setAccessKey(String accessKey) {
        this.accessKey = accessKey;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public XwmUserResponse() {
    }

    @Override
    public void readFromParcel(Parcel source) {
        // Base fields are read first, then accessKey and then code, in the order writeToParcel
        // writes them.
        super.readFromParcel(source);
        accessKey = source.readString();
        code = source.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Swapping these two writes without changing both readers would put accessKey into code
        // and code into accessKey.
        dest.writeString(accessKey);
        dest.writeString(code);
    }

    /**
     * Called by CREATOR; super(in) consumes the base fields so this class reads from its own part
     * of the parcel.
     */
    public XwmUserResponse(Parcel in) {
        super(in);
        this.accessKey = in.readString();
        this.code = in.readString();
    }

    public static final Parcelable.Creator<XwmUserResponse> CREATOR = new Parcelable.Creator<XwmUserResponse>() {
        @Override
        public XwmUserResponse createFromParcel(Parcel source) {
            return new XwmUserResponse(source);
        }

        @Override
        public XwmUserResponse[] newArray(int size) {
            return new XwmUserResponse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
