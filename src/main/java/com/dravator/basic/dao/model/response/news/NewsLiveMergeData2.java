/*
 * Holds four NewsContentResult2 values (preview, on-air, playback and recommended live lists) and
 * carries them across Android Parcels. writeToParcel writes them in a fixed order. The Parcel
 * constructor and readFromParcel both read them back in that same order, so adding or reordering a
 * field means changing all three places together. Any field may be null: writeParcelable records a
 * null marker and readParcelable returns null for it.
 */
package com.dravator.basic.dao.model.response.news;

import android.os.Parcel;
import android.os.Parcelable;

public class NewsLiveMergeData2 implements Parcelable {
    /**
     * The declaration order of these four fields matches the order they are written to and read
     * from the Parcel.
     */
    private NewsContentResult2 livePreviewListResult;
    private NewsContentResult2 liveOnListResult;
    private NewsContentResult2 livePlaybackResult;
    private NewsContentResult2 liveRecommendResult;

    public NewsContentResult2 getLiveOnListResult() {
        return liveOnListResult;
    }

    public NewsContentResult2 getLivePlaybackResult() {
        return livePlaybackResult;
    }

    public NewsContentResult2 getLivePreviewListResult() {
        return livePreviewListResult;
    }

    public NewsContentResult2 getLiveRecommendResult() {
        return liveRecommendResult;
    }

    public NewsLiveMergeData2() {

    }

    public NewsLiveMergeData2(Parcel in) {
        // NewsContentResult2's class loader is passed so readParcelable can resolve the class name
        // stored in the Parcel when it rebuilds each value.
        livePreviewListResult = in.readParcelable(NewsContentResult2.class.getClassLoader());
        liveOnListResult = in.readParcelable(NewsContentResult2.class.getClassLoader());
        livePlaybackResult = in.readParcelable(NewsContentResult2.class.getClassLoader());
        liveRecommendResult = in.readParcelable(NewsContentResult2.class.getClassLoader());
    }

    /**
     * Android looks up this static CREATOR to unparcel instances; it hands the Parcel to the
     * constructor above.
     */
    public static final Creator<NewsLiveMergeData2> CREATOR = new Creator<NewsLiveMergeData2>() {
        @Override
        public NewsLiveMergeData2 createFromParcel(Parcel in) {
            return new NewsLiveMergeData2(in);
        }

        @Override
        public NewsLiveMergeData2[] newArray(int size) {
            return new NewsLiveMergeData2[size];
        }
    };

    /**
     * Refills an existing instance with the same four reads as the Parcel constructor, overwriting
     * whatever the fields held before.
     */
    public void readFromParcel(Parcel source) {
        livePreviewListResult = source.readParcelable(NewsContentResult2.class.getClassLoader());
        liveOnListResult = source.readParcelable(NewsContentResult2.class.getClassLoader());
        livePlaybackResult = source.readParcelable(NewsContentResult2.class.getClassLoader());
        liveRecommendResult = source.readParcelable(NewsContentResult2.class.getClassLoader());
    }

    public void setLiveOnListResult(NewsContentResult2 liveOnListResult) {
        this.liveOnListResult = liveOnListResult;
    }

    public void setLivePlaybackResult(NewsContentResult2 livePlaybackResult) {
        this.livePlaybackResult = livePlaybackResult;
    }

    public void setLivePreviewListResult(NewsContentResult2 livePreviewListResult) {
        this.livePreviewListResult = livePreviewListResult;
    }

    public void setLiveRecommendResult(NewsContentResult2 liveRecommendResult) {
        this.liveRecommendResult = liveRecommendResult;
    }

    @Override
    public int describeContents() {
        // Zero means no file descriptors or other special objects are written by writeToParcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable stores each value's class name before its data, which is what
        // readParcelable needs to recreate it.
        dest.writeParcelable(livePreviewListResult, flags);
        dest.writeParcelable(liveOnListResult, flags);
        dest.writeParcelable(livePlaybackResult, flags);
        dest.writeParcelable(liveRecommendResult, flags);
    }
}
