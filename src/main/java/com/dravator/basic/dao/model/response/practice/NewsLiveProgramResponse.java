/*
 * Response that doubles as its own list element: the top-level object fills list, and each entry
 * in it uses channelId and liveProgramName. Parcelling writes the superclass data, then the two
 * strings, then the list, and the Parcel constructor reads them in that order.
 */
package com.dravator.basic.dao.model.response.practice;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;

import java.util.List;

/**
 * Programs on air: the answer holds one entry per channel in list, each entry naming its
 * channel and the program now live on it.
 */
public class NewsLiveProgramResponse extends BaseResponse {

    private String channelId;
    private String liveProgramName;
    /**
     * Nested entries are also NewsLiveProgramResponse, so each one parcels its own list too; the
     * recursion stops at entries whose list is null or empty.
     */
    private List<NewsLiveProgramResponse> list;

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public String getLiveProgramName() {
        return liveProgramName;
    }

    public void setLiveProgramName(String liveProgramName) {
        this.liveProgramName = liveProgramName;
    }

    public List<NewsLiveProgramResponse> getList() {
        return list;
    }

    public void setList(List<NewsLiveProgramResponse> list) {
        this.list = list;
    }

    public NewsLiveProgramResponse() {
    }

    public NewsLiveProgramResponse(Parcel in) {
        super(in);
        this.channelId = in.readString();
        this.liveProgramName = in.readString();
        // Reuses this class's own CREATOR, so every nested entry runs this same constructor,
        // including super(in) for its BaseResponse part.
        this.list = in.createTypedArrayList(NewsLiveProgramResponse.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.channelId);
        dest.writeString(this.liveProgramName);
        dest.writeTypedList(this.list);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<NewsLiveProgramResponse> CREATOR = new Parcelable.Creator<NewsLiveProgramResponse>() {
        @Override
        public NewsLiveProgramResponse createFromParcel(Parcel source) {
            return new NewsLiveProgramResponse(source);
        }

        @Override
        public NewsLiveProgramResponse[] newArray(int size) {
            return new NewsLiveProgramResponse[size];
        }
    };
}
