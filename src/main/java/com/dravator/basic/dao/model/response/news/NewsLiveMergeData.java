/*
 * Groups three NewsContentResult lists (preview, on, and playback) into one parcelable object.
 * Each list is written as a nested Parcelable in that fixed order, and both readFromParcel and the
 * Parcel constructor read them back in the same order. There is no superclass data.
 */
package com.dravator.basic.dao.model.response.news;

import android.os.Parcel;
import android.os.Parcelable;

public class NewsLiveMergeData implements Parcelable {

    /**
     * Any of the three results may be null; the nested parcel format carries a null marker for it.
     */
    private NewsContentResult livePreviewListResult;
    private NewsContentResult liveOnListResult;
    private NewsContentResult livePlaybackResult;

    public NewsLiveMergeData() {
    }

    public NewsContentResult getLiveOnListResult() {
        return liveOnListResult;
    }

    public NewsContentResult getLivePlaybackResult() {
        return livePlaybackResult;
    }

    public NewsContentResult getLivePreviewListResult() {
        return livePreviewListResult;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Refills an existing instance; the order preview, on, playback must match writeToParcel.
     */
    public void readFromParcel(Parcel in) {
        // The class loader of NewsContentResult resolves the class name that writeParcelable
        // recorded.
        this.livePreviewListResult = in.readParcelable(NewsContentResult.class.getClassLoader());
        this.liveOnListResult = in.readParcelable(NewsContentResult.class.getClassLoader());
        this.livePlaybackResult = in.readParcelable(NewsContentResult.class.getClassLoader());
    }

    public void setLiveOnListResult(NewsContentResult liveOnListResult) {
        this.liveOnListResult = liveOnListResult;
    }

    public void setLivePlaybackResult(NewsContentResult livePlaybackResult) {
        this.livePlaybackResult = livePlaybackResult;
    }

    public void setLivePreviewListResult(NewsContentResult livePreviewListResult) {
        this.livePreviewListResult = livePreviewListResult;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each nested result writes its full BaseResponse and paging data inside this parcel.
        dest.writeParcelable(this.livePreviewListResult, flags);
        dest.writeParcelable(this.liveOnListResult, flags);
        dest.writeParcelable(this.livePlaybackResult, flags);
    }

    /**
     * Same reads as readFromParcel, done at construction time.
     */
    public NewsLiveMergeData(Parcel in) {
        this.livePreviewListResult = in.readParcelable(NewsContentResult.class.getClassLoader());
        this.liveOnListResult = in.readParcelable(NewsContentResult.class.getClassLoader());
        this.livePlaybackResult = in.readParcelable(NewsContentResult.class.getClassLoader());
    }

    /**
     * Factory Android uses to rebuild instances and arrays of this type from a Parcel.
     */
    public static final Creator<NewsLiveMergeData> CREATOR = new Creator<NewsLiveMergeData>() {
        @Override
        public NewsLiveMergeData createFromParcel(Parcel source) {
            return new NewsLiveMergeData(source);
        }

        @Override
        public NewsLiveMergeData[] newArray(int size) {
            return new NewsLiveMergeData[size];
        }
    };
}
