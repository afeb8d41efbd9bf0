/*
 * Holds two string flags on top of BaseResponse and combines them in canReward. It parcels the
 * parent first, then liveConf, then globalConf. readFromParcel and the Parcel constructor read
 * that same order.
 */
package com.dravator.basic.dao.model.response.live;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.dravator.basic.common.base.BaseResponse;

public class LiveGiftRewardConfigResponse extends BaseResponse {
    private String liveConf;
    private String globalConf;

    /**
     * True only when both flags are exactly "1". TextUtils.equals treats null against a string as
     * unequal, so a missing flag yields false. For example, globalConf "1" with liveConf "0" or
     * null gives false, and "1" with "1" gives true.
     */
    public boolean canReward() {
        return TextUtils.equals(globalConf, "1") && TextUtils.equals(liveConf, "1");
    }

    public String getGlobalConf() {
        return globalConf;
    }

    public String getLiveConf() {
        return liveConf;
    }

    public void setGlobalConf(String globalConf) {
        this.globalConf = globalConf;
    }

    public void setLiveConf(String liveConf) {
        this.liveConf = liveConf;
    }

    @Override
    public void readFromParcel(Parcel src) {
        super.readFromParcel(src);
        this.liveConf = src.readString();
        this.globalConf = src.readString();
    }

    public static final Parcelable.Creator<LiveGiftRewardConfigResponse> CREATOR = new Parcelable.Creator<LiveGiftRewardConfigResponse>() {
        @Override
        public LiveGiftRewardConfigResponse createFromParcel(Parcel source) {
            return new LiveGiftRewardConfigResponse(source);
        }

        @Override
        public LiveGiftRewardConfigResponse[] newArray(int size) {
            return new LiveGiftRewardConfigResponse[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.liveConf);
        dest.writeString(this.globalConf);
    }

    public LiveGiftRewardConfigResponse() {
    }

    public LiveGiftRewardConfigResponse(Parcel in) {
        super(in);
        this.liveConf = in.readString();
        this.globalConf = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
