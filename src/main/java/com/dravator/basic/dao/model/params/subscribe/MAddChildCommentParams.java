/*
 * Gathers the fields for adding a reply under an existing comment and passes them through a
 * Parcel. getMap sends contentId, content and replyId. firstCommentId is stored and parceled but
 * never put in the map, so only code holding the object can use it.
 */
package com.dravator.basic.dao.model.params.subscribe;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class MAddChildCommentParams extends BaseParam {
    private String contentId;
    private String content;
    private String replyId;
    private String firstCommentId;

    public String getContent() {
        return content;
    }

    public String getContentId() {
        return contentId;
    }

    public String getFirstCommentId() {
        return firstCommentId;
    }

    /**
     * Puts all three keys unconditionally, so an unset field is sent as a null value rather than
     * left out.
     */
    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        map.put("contentId", contentId);
        map.put("content", content);
        map.put("replyId", replyId);
        return map;
    }

    public String getReplyId() {
        return replyId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public void setFirstCommentId(String firstCommentId) {
        this.firstCommentId = firstCommentId;
    }

    public void setReplyId(String replyId) {
        this.replyId = replyId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the four strings in declaration order after the base data, and the Parcel constructor
     * reads them back in that order; reordering either side alone would swap ids and content.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.contentId);
        dest.writeString(this.content);
        dest.writeString(this.replyId);
        dest.writeString(this.firstCommentId);
    }

    public MAddChildCommentParams() {
    }

    public MAddChildCommentParams(Parcel in) {
        super(in);
        this.contentId = in.readString();
        this.content = in.readString();
        this.replyId = in.readString();
        this.firstCommentId = in.readString();
    }

    public static final Parcelable.Creator<MAddChildCommentParams> CREATOR = new Parcelable.Creator<MAddChildCommentParams>() {
        @Override
        public MAddChildCommentParams createFromParcel(Parcel source) {
            return new MAddChildCommentParams(source);
        }

        @Override
        public MAddChildCommentParams[] newArray(int size) {
            return new MAddChildCommentParams[size];
        }
    };
}
