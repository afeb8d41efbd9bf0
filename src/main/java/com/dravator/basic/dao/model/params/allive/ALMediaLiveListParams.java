/*
 * Extends the list parameter base with a mediaId and a keyword. It adds both to the request map
 * after the parent's entries, and writes both to the Parcel after the parent's data.
 */
package com.dravator.basic.dao.model.params.allive;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseListParam;

import java.util.HashMap;

public class ALMediaLiveListParams extends BaseListParam {

    private String mediaId;
    private String keyword;

    @Override
    public HashMap<String, String> getMap() {
        // The parent runs first, so its entries are in the map before these two; a null keyword is
        // put as null, not omitted.
        super.getMap();
        map.put("mediaId", mediaId);
        map.put("keyword", keyword);
        return map;
    }

    public String getKeyword() {
        return keyword;
    }

    public String getMediaId() {
        return mediaId;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    public ALMediaLiveListParams() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The order mediaId, then keyword, must match the parcel constructor.
        dest.writeString(this.mediaId);
        dest.writeString(this.keyword);
    }

    public ALMediaLiveListParams(Parcel in) {
        super(in);
        this.mediaId = in.readString();
        this.keyword = in.readString();
    }

    /**
     * Lets Android rebuild this type from a Parcel through the parcel constructor, and make typed
     * arrays.
     */
    public static final Parcelable.Creator<ALMediaLiveListParams> CREATOR = new Parcelable.Creator<ALMediaLiveListParams>() {
        @Override
        public ALMediaLiveListParams createFromParcel(Parcel source) {
            return new ALMediaLiveListParams(source);
        }

        @Override
        public ALMediaLiveListParams[] newArray(int size) {
            return new ALMediaLiveListParams[size];
        }
    };
}
