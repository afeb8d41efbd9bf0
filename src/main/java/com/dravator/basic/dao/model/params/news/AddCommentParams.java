/*
 * Carries the fields for posting a comment on a content item, optionally as a reply or as a
 * second-level comment. getMap adds all four fields to the parent's map. writeToParcel and the
 * Parcel constructor move the object across Android components in one fixed field order.
 */
package com.dravator.basic.dao.model.params.news;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class AddCommentParams extends BaseParam {
    // 稿件id
    private String contentId;
    // 内容
    private String txt;
    // 评论回复id, 回复评论时用.
    private String replyId;
    // 首条评论id, 二级评论时用.
    private String firstCommentId;

    public AddCommentParams() {
    }

    public String getContentId() {
        return contentId;
    }

    public String getFirstCommentId() {
        return firstCommentId;
    }

    @Override
    public HashMap<String, String> getMap() {
        // The parent call runs first, so its shared entries are in place before the comment fields
        // are added to the same map.
        super.getMap();
        map.put("contentId", contentId);
        map.put("txt", txt);
        // replyId and firstCommentId are put even when unset, so a top-level comment still carries
        // both keys, each holding a null value in the map.
        map.put("replyId", replyId);
        map.put("firstCommentId", firstCommentId);
        return map;
    }

    public String getReplyId() {
        return replyId;
    }

    public String getTxt() {
        return txt;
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

    public void setTxt(String txt) {
        this.txt = txt;
    }

    /*----------------Parcelable----------------*/

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The field order here (contentId, txt, replyId, firstCommentId) is the parcel contract.
        // The Parcel constructor reads in exactly this sequence, so reordering one side without
        // the other swaps field values.
        super.writeToParcel(dest, flags);
        dest.writeString(this.contentId);
        dest.writeString(this.txt);
        dest.writeString(this.replyId);
        dest.writeString(this.firstCommentId);
    }

    public AddCommentParams(Parcel in) {
        super(in);
        this.contentId = in.readString();
        this.txt = in.readString();
        this.replyId = in.readString();
        this.firstCommentId = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<AddCommentParams> CREATOR = new Parcelable
            .Creator<AddCommentParams>() {
        @Override
        public AddCommentParams createFromParcel(Parcel source) {
            return new AddCommentParams(source);
        }

        @Override
        public AddCommentParams[] newArray(int size) {
            return new AddCommentParams[size];
        }
    };
}
