/*
 * Adds one integer, isSubscribe, to BaseResponse and appends it after the inherited fields when
 * written to an Android Parcel. The getter returns the raw int, so callers compare the value
 * themselves instead of receiving a boolean.
 */
package com.dravator.basic.dao.model.response.allive;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseResponse;

public class IsSubscribeResponse extends BaseResponse {


    /**
     * isSubscribe : 0
     */

    private int isSubscribe;

    public int getIsSubscribe() {
        return isSubscribe;
    }

    public void setIsSubscribe(int isSubscribe) {
        this.isSubscribe = isSubscribe;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Written after the inherited fields so that the Parcel constructor can read it right
        // after super(in).
        dest.writeInt(this.isSubscribe);
    }

    public IsSubscribeResponse() {
    }

    public IsSubscribeResponse(Parcel in) {
        super(in);
        this.isSubscribe = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }


    /**
     * Android looks up this field by the name CREATOR when unparcelling; newArray returns an array
     * of nulls.
     */
    public static final Creator<IsSubscribeResponse> CREATOR = new Creator<IsSubscribeResponse>() {
        @Override
        public IsSubscribeResponse createFromParcel(Parcel source) {
            return new IsSubscribeResponse(source);
        }

        @Override
        public IsSubscribeResponse[] newArray(int size) {
            return new IsSubscribeResponse[size];
        }
    };
}
