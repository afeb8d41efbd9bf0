/*
 * Extends the paging parameters of BaseListParam with a live id, a version, a JSON path, a JSON
 * flag and a page type. Only liveId and version go into the request map. jsonPath, requestJson and
 * pageType stay on the object and travel only through the Parcel. writeToParcel and the Parcel
 * constructor move all five fields after the base fields, in the same order.
 */
package com.dravator.basic.dao.model.params.live;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseListParam;

import java.util.HashMap;

/**
 * One page of the comments of a live, or its static comment JSON when requestJson is set;
 * pageType TRAIN_CENTER reads the comments of a training-center page.
 */
public class LiveCommentListParams extends BaseListParam {

    private String liveId;
    private String version;
    private String jsonPath;
    private boolean requestJson;
    private int pageType;

    public String getLiveId() {
        return liveId;
    }

    public void setLiveId(String liveId) {
        this.liveId = liveId;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getJsonPath() {
        return jsonPath;
    }

    public void setJsonPath(String jsonPath) {
        this.jsonPath = jsonPath;
    }

    public boolean isRequestJson() {
        return requestJson;
    }

    public void setRequestJson(boolean requestJson) {
        this.requestJson = requestJson;
    }

    public int getPageType() {
        return pageType;
    }

    public void setPageType(int pageType) {
        this.pageType = pageType;
    }

    /**
     * A value for pageType. A fresh object has pageType 0, so it matches TRAIN_CENTER only after
     * setPageType(TRAIN_CENTER).
     */
    public static final int TRAIN_CENTER = 1;

    @Override
    public HashMap<String, String> getMap() {
        // Base paging entries go in first, then only these two keys. The other three fields never
        // reach the map.
        super.getMap();
        map.put("liveId", liveId);
        map.put("version", version);
        return map;
    }

    public LiveCommentListParams() {
    }

    public LiveCommentListParams(Parcel in) {
        super(in);
        this.liveId = in.readString();
        this.version = in.readString();
        this.jsonPath = in.readString();
        // The boolean is carried as one byte. writeToParcel writes 1 for true and 0 for false, and
        // any nonzero byte reads back as true.
        this.requestJson = in.readByte() != 0;
        this.pageType = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.liveId);
        dest.writeString(this.version);
        dest.writeString(this.jsonPath);
        dest.writeByte(this.requestJson ? (byte) 1 : (byte) 0);
        dest.writeInt(this.pageType);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<LiveCommentListParams> CREATOR = new Parcelable.Creator<LiveCommentListParams>() {
        @Override
        public LiveCommentListParams createFromParcel(Parcel source) {
            return new LiveCommentListParams(source);
        }

        @Override
        public LiveCommentListParams[] newArray(int size) {
            return new LiveCommentListParams[size];
        }
    };
}
