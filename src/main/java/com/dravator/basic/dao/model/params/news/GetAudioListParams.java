/*
 * Groups a channel id, an audio id and a channel code for an audio list request. getMap puts all
 * three after the parent's entries. The Parcel form writes and reads them in the fixed order
 * channelId, audioId, channelCode, after the parent's state.
 */
package com.dravator.basic.dao.model.params.news;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class GetAudioListParams extends BaseParam {
    private String channelId;
    private String audioId;
    private String channelCode;

    public String getAudioId() {
        return audioId;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public String getChannelId() {
        return channelId;
    }

    /**
     * None of the three values is checked, so the keys are always present and any value left unset
     * is put as null.
     */
    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        map.put("channelId", channelId);
        map.put("audioId", audioId);
        map.put("channelCode", channelCode);
        return map;
    }

    public void setAudioId(String audioId) {
        this.audioId = audioId;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.channelId);
        dest.writeString(this.audioId);
        dest.writeString(this.channelCode);
    }

    public GetAudioListParams() {
    }

    /**
     * All three reads are Strings, so a wrong order would raise no error but would silently swap
     * the ids; keep this aligned with writeToParcel.
     */
    public GetAudioListParams(Parcel in) {
        super(in);
        this.channelId = in.readString();
        this.audioId = in.readString();
        this.channelCode = in.readString();
    }

    public static final Parcelable.Creator<GetAudioListParams> CREATOR = new Parcelable.Creator<GetAudioListParams>() {
        @Override
        public GetAudioListParams createFromParcel(Parcel source) {
            return new GetAudioListParams(source);
        }

        @Override
        public GetAudioListParams[] newArray(int size) {
            return new GetAudioListParams[size];
        }
    };
}
