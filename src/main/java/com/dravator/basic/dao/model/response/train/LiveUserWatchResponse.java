/*
 * Wraps a single text value from the server and carries it between components as a parcel, placed
 * after the base response fields.
 */
package com.dravator.basic.dao.model.response.train;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;

public class LiveUserWatchResponse extends BaseResponse implements Parcelable {
    //data : 393676932512

    private String data;//     用户有效的观看秒数，已返回 String 类型

    /**
     * Returns the stored text unparsed, possibly null; the sample 393676932512 is beyond int
     * range, so a caller parsing it needs Long.parseLong.
     */
    public String isData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public static final Creator<LiveUserWatchResponse> CREATOR = new Creator<LiveUserWatchResponse>() {
        @Override
        public LiveUserWatchResponse createFromParcel(Parcel in) {
            return new LiveUserWatchResponse(in);
        }

        @Override
        public LiveUserWatchResponse[] newArray(int size) {
            return new LiveUserWatchResponse[size];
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

    public LiveUserWatchResponse(Parcel parcel) {
        super(parcel);
        // Read after the base fields, in the same slot writeToParcel used.
        this.data = parcel.readString();
    }
}
