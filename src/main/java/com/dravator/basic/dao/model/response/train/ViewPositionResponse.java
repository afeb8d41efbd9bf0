/*
 * Wraps one text value from the server and parcels it after the base response fields; its layout
 * matches LiveUserWatchResponse, but the accessor is a plain getData.
 */
package com.dravator.basic.dao.model.response.train;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;

public class ViewPositionResponse extends BaseResponse implements Parcelable {
    //data : 393676932512

    private String data;//     用户有效的观看秒数，已返回 String 类型

    /**
     * Returns the raw string, possibly null; a value like 393676932512 has to be parsed as a long,
     * not an int.
     */
    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public static final Creator<ViewPositionResponse> CREATOR = new Creator<ViewPositionResponse>() {
        @Override
        public ViewPositionResponse createFromParcel(Parcel in) {
            return new ViewPositionResponse(in);
        }

        @Override
        public ViewPositionResponse[] newArray(int size) {
            return new ViewPositionResponse[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.data);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public ViewPositionResponse(Parcel parcel) {
        super(parcel);
        // Reads the one string from the slot writeToParcel filled after the base fields.
        this.data = parcel.readString();
    }
}
