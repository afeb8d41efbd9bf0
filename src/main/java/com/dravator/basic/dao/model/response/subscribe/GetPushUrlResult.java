/*
 * Carries a pushUrl string returned with the BaseResponse fields and parcels it after them.
 */
package com.dravator.basic.dao.model.response.subscribe;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;

public class GetPushUrlResult extends BaseResponse implements Parcelable {

    /**
     * Null until it is set by setPushUrl or read from a Parcel. The getter returns it unchanged,
     * including null.
     */
    private String pushUrl;

    public GetPushUrlResult() {
    }

    public String getPushUrl() {
        return pushUrl;
    }

    public void setPushUrl(String pushUrl) {
        this.pushUrl = pushUrl;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Written after the base fields. The Parcel constructor calls super(in) before readString,
        // so both sides walk the data in the same order.
        dest.writeString(this.pushUrl);
    }

    public GetPushUrlResult(Parcel in) {
        super(in);
        this.pushUrl = in.readString();
    }

    public static final Creator<GetPushUrlResult> CREATOR = new Creator<GetPushUrlResult>() {
        @Override
        public GetPushUrlResult createFromParcel(Parcel source) {
            return new GetPushUrlResult(source);
        }

        @Override
        public GetPushUrlResult[] newArray(int size) {
            return new GetPushUrlResult[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
