/*
 * Carries the fields of a request that adds a comment to live content. getMap turns them into
 * string key/value pairs on top of the base parameters. writeToParcel, the Parcel constructor and
 * CREATOR move the same object between Android components. The parcel order is base fields,
 * contentId, comment, sendType, and reading must follow it exactly.
 */
package com.dravator.basic.dao.model.params.txlive;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

/**
 * 添加评论
 *
 */
public class AddLiveCommentParams extends BaseParam {

    private String contentId;//内容id
    private String comment;  //评论内容
    /**
     * Sent as its decimal string; if it is never set it stays 0 and goes out as "0".
     */
    private int sendType;

    public String getComment() {
        return comment;
    }

    public String getContentId() {
        return contentId;
    }

    @Override
    public HashMap<String, String> getMap() {
        // The returned map is ignored, so the keys below go into the inherited map field, which
        // this method returns; base keys come first, and a same-named key here overwrites the base
        // entry.
        super.getMap();
        map.put("contentId", contentId);
        map.put("comment", comment);
        map.put("sendType", String.valueOf(sendType));
        return map;
    }

    public int getSendType() {
        return sendType;
    }

    /**
     * No siteId field is declared in this class, so this getter and setSiteId use the one
     * inherited from the base class.
     */
    @Override
    public String getSiteId() {
        return siteId;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public void setSendType(int sendType) {
        this.sendType = sendType;
    }

    @Override
    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.contentId);
        dest.writeString(this.comment);
        dest.writeInt(this.sendType);
    }

    public AddLiveCommentParams() {
    }

    /**
     * Reads in exactly the order writeToParcel writes; changing one side without the other shifts
     * every later value.
     */
    public AddLiveCommentParams(Parcel in) {
        super(in);
        this.contentId = in.readString();
        this.comment = in.readString();
        this.sendType = in.readInt();
    }

    public static final Parcelable.Creator<AddLiveCommentParams> CREATOR = new Parcelable.Creator<AddLiveCommentParams>() {
        @Override
        public AddLiveCommentParams createFromParcel(Parcel source) {
            return new AddLiveCommentParams(source);
        }

        @Override
        public AddLiveCommentParams[] newArray(int size) {
            return new AddLiveCommentParams[size];
        }
    };
}
