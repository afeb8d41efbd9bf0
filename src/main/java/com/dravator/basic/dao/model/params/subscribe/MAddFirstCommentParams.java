/*
 * Holds the target content id and the text of a new top-level comment, exposing them as request
 * parameters and carrying them through a Parcel.
 */
package com.dravator.basic.dao.model.params.subscribe;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class MAddFirstCommentParams extends BaseParam {
    private String contentId;
    private String content;

    public String getContent() {
        return content;
    }

    public String getContentId() {
        return contentId;
    }

    /**
     * Adds contentId and content after the base entries, storing null values when either is unset.
     */
    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        map.put("contentId", contentId);
        map.put("content", content);
        return map;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * contentId is written before content, which is the order the Parcel constructor reads them
     * in.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.contentId);
        dest.writeString(this.content);
    }

    public MAddFirstCommentParams() {
    }

    public MAddFirstCommentParams(Parcel in) {
        super(in);
        this.contentId = in.readString();
        this.content = in.readString();
    }

    public static final Parcelable.Creator<MAddFirstCommentParams> CREATOR = new Parcelable.Creator<MAddFirstCommentParams>() {
        @Override
        public MAddFirstCommentParams createFromParcel(Parcel source) {
            return new MAddFirstCommentParams(source);
        }

        @Override
        public MAddFirstCommentParams[] newArray(int size) {
            return new MAddFirstCommentParams[size];
        }
    };
}
