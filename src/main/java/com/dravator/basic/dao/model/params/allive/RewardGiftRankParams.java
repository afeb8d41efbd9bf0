/*
 * Wraps a single liveId for a gift-ranking request, adding it to the inherited map and carrying it
 * through a Parcel. The Parcel constructor and readFromParcel both consume the base fields through
 * super and then one string, mirroring writeToParcel. This means an instance can either be built
 * from a parcel or refilled from one.
 */
package com.dravator.basic.dao.model.params.allive;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

/**
 * 打赏礼物排行入参
 */
public class RewardGiftRankParams extends BaseParam {


    private String liveId;

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // A null liveId is stored as a null value, which HashMap allows.
        map.put("liveId",liveId);
        return map;
    }

    public RewardGiftRankParams(){}

    /**
     * Reads the base fields through super first, then liveId, matching writeToParcel.
     */
    @Override
    public void readFromParcel(Parcel in) {
        super.readFromParcel(in);
        liveId = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.liveId);
    }

    public RewardGiftRankParams(Parcel in) {
        super(in);
        // Same read sequence as readFromParcel; keep both in step with writeToParcel.
        this.liveId = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<RewardGiftRankParams> CREATOR = new Parcelable.Creator<RewardGiftRankParams>() {
        @Override
        public RewardGiftRankParams createFromParcel(Parcel source) {
            return new RewardGiftRankParams(source);
        }

        @Override
        public RewardGiftRankParams[] newArray(int size) {
            return new RewardGiftRankParams[size];
        }
    };

    public String getLiveId() {
        return liveId;
    }

    public void setLiveId(String liveId) {
        this.liveId = liveId;
    }
}
