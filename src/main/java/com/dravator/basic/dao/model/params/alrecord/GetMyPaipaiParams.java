/*
 * Adds an optional keyword and mediaId to the parameters built by a list-style base class, leaving
 * either one out of the map when it is null. Both values are carried through an Android Parcel
 * after the superclass state.
 */
package com.dravator.basic.dao.model.params.alrecord;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseListParam;

import java.util.HashMap;

public class GetMyPaipaiParams extends BaseListParam {
    private String keyword, mediaId;


    public GetMyPaipaiParams() {
    }

    public String getKeyword() {
        return keyword;
    }

    /**
     * Only a null check guards each key, so an empty string is still sent: keyword "" puts
     * keyword="" into the map, while a null keyword leaves the key absent.
     */
    public HashMap<String, String> getMap() {
        super.getMap();
        if (keyword != null)
            map.put("keyword", keyword);
        if (mediaId != null)
            map.put("mediaId", mediaId);
        return map;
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


    public static final Parcelable.Creator<GetMyPaipaiParams> CREATOR = new Parcelable.Creator<GetMyPaipaiParams>() {
        public GetMyPaipaiParams createFromParcel(Parcel in) {
            return new GetMyPaipaiParams(in);
        }

        public GetMyPaipaiParams[] newArray(int size) {
            return new GetMyPaipaiParams[size];
        }
    };

    /**
     * Both strings are written even when null, and the Parcel constructor reads them back in this
     * same order.
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);

        out.writeString(keyword);
        out.writeString(mediaId);
    }


    public GetMyPaipaiParams(Parcel in) {
        super(in);
        keyword = in.readString();
        mediaId = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
