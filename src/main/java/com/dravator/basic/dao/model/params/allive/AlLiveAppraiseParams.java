/*
 * Pairs a mediaId with a contentId for a request map and for Parcel transport; both are added
 * after the parent's entries and parceled in the order mediaId, contentId.
 */
package com.dravator.basic.dao.model.params.allive;

import android.os.Parcel;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class AlLiveAppraiseParams extends BaseParam {

    private String mediaId;
    private String contentId;


    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // Neither value is checked; a null one goes into the map as a null value.
        map.put("mediaId", mediaId);
        map.put("contentId", contentId);
        return map;
    }

    public String getContentId() {
        return contentId;
    }

    public String getMediaId() {
        return mediaId;
    }


    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    public AlLiveAppraiseParams() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parcel order must match the parcel constructor: parent, mediaId, contentId.
        super.writeToParcel(dest, flags);
        dest.writeString(this.mediaId);
        dest.writeString(this.contentId);
    }

    public AlLiveAppraiseParams(Parcel in) {
        super(in);
        this.mediaId = in.readString();
        this.contentId = in.readString();
    }

    /**
     * Lets Android rebuild this type from a Parcel through the parcel constructor, and make typed
     * arrays.
     */
    public static final Creator<AlLiveAppraiseParams> CREATOR = new Creator<AlLiveAppraiseParams>() {
        @Override
        public AlLiveAppraiseParams createFromParcel(Parcel source) {
            return new AlLiveAppraiseParams(source);
        }

        @Override
        public AlLiveAppraiseParams[] newArray(int size) {
            return new AlLiveAppraiseParams[size];
        }
    };
}
