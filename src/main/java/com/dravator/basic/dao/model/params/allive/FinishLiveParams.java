/*
 * Pairs a content id and a media id for one request: getMap places both in the base map, and the
 * Parcelable methods copy them in a fixed order after the base part.
 */
package com.dravator.basic.dao.model.params.allive;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class FinishLiveParams extends BaseParam{

    private String contentId;
    private String mediaId;

    /**
     * 作品id
     */
    public String getContentId() {
        return contentId;
    }

    /**
     * 媒体id
     */
    public String getMediaId() {
        return mediaId;
    }

    /**
     * Both keys are always put, with null values when the fields were never set.
     */
    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        map.put("contentId", contentId);
        map.put("mediaId", mediaId);
        return map;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }


    /**
     * contentId is written before mediaId, and the Parcel constructor reads them in that same
     * order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.contentId);
        dest.writeString(this.mediaId);
    }

    public FinishLiveParams() {
    }

    /**
     * super(in) runs first so that the base part is consumed before this class's two strings.
     */
    public FinishLiveParams(Parcel in) {
        super(in);
        this.contentId = in.readString();
        this.mediaId = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<FinishLiveParams> CREATOR = new Parcelable.Creator<FinishLiveParams>() {
        @Override
        public FinishLiveParams createFromParcel(Parcel source) {
            return new FinishLiveParams(source);
        }

        @Override
        public FinishLiveParams[] newArray(int size) {
            return new FinishLiveParams[size];
        }
    };
}
