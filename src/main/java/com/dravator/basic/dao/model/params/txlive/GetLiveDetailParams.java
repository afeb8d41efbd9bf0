/*
 * Wraps a single contentId for fetching the details of one live item. getMap adds it to the base
 * parameters, and the Parcelable members carry it after the base fields.
 */
package com.dravator.basic.dao.model.params.txlive;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

/**
 * 获取直播详情
 *
 */
public class GetLiveDetailParams extends BaseParam {

    private String contentId;

    public String getContentId() {
        return contentId;
    }

    @Override
    public HashMap<String, String> getMap() {
        // super.getMap() adds the base keys first, then contentId is put, replacing any base entry
        // with that key.
        super.getMap();
        map.put("contentId", contentId);
        return map;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.contentId);
    }

    public GetLiveDetailParams() {
    }

    /**
     * Reads the base fields before contentId, matching writeToParcel.
     */
    public GetLiveDetailParams(Parcel in) {
        super(in);
        this.contentId = in.readString();
    }

    public static final Parcelable.Creator<GetLiveDetailParams> CREATOR = new Parcelable.Creator<GetLiveDetailParams>() {
        @Override
        public GetLiveDetailParams createFromParcel(Parcel source) {
            return new GetLiveDetailParams(source);
        }

        @Override
        public GetLiveDetailParams[] newArray(int size) {
            return new GetLiveDetailParams[size];
        }
    };
}
