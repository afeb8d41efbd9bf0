/*
 * Carries the request for one news detail item. getMap sends id, contentId and contentType, while
 * jsonPath, the JSON-request flag and skipType travel only with the object, through the Parcel
 * constructor and writeToParcel. Both halves of that pair follow the same field order after the
 * superclass's section.
 */
package com.dravator.basic.dao.model.params.news;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class NewsDetailParams extends BaseParam implements Parcelable {

    private String id;
    private int contentType;
    private String contentId;
    private String jsonPath;
    private boolean isRequestJson;
    private int skipType;

    public NewsDetailParams() {
        super();
    }

    /**
     * Order is id, contentType, contentId, jsonPath, flag byte, skipType, matching writeToParcel.
     * Reordering one side alone shifts every later read.
     */
    public NewsDetailParams(Parcel in) {
        super(in);
        id = in.readString();
        contentType = in.readInt();
        contentId = in.readString();
        jsonPath = in.readString();
        isRequestJson = in.readByte() != 0;
        skipType = in.readInt();
    }

    public String getContentId() {
        return contentId;
    }

    public int getContentType() {
        return contentType;
    }

    public String getId() {
        return id;
    }

    public String getJsonPath() {
        return jsonPath;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        if (!TextUtils.isEmpty(id)) {
            map.put("id", id);
        }
        if (!TextUtils.isEmpty(contentId)) {
            map.put("contentId", contentId);
        }
        map.put("contentType", String.valueOf(contentType));
        return map;
    }

    public int getSkipType() {
        return skipType;
    }

    public boolean isRequestJson() {
        return isRequestJson;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setJsonPath(String jsonPath) {
        this.jsonPath = jsonPath;
    }

    public void setRequestJson(boolean requestJson) {
        isRequestJson = requestJson;
    }

    public void setSkipType(int skipType) {
        this.skipType = skipType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(id);
        dest.writeInt(contentType);
        dest.writeString(contentId);
        dest.writeString(jsonPath);
        // Stored as 1 or 0; the Parcel constructor maps any non-zero byte back to true.
        dest.writeByte((byte) (isRequestJson ? 1 : 0));
        dest.writeInt(skipType);
    }

    public static final Creator<NewsDetailParams> CREATOR = new Creator<NewsDetailParams>() {
        public NewsDetailParams createFromParcel(Parcel in) {
            return new NewsDetailParams(in);
        }

        public NewsDetailParams[] newArray(int size) {
            return new NewsDetailParams[size];
        }
    };
}
