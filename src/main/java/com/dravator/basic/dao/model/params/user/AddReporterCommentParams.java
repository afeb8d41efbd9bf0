/*
 * Collects a comment for a reporter desk: who posts it (userId, userName, phone), where it goes
 * (mediaId, castId) and its text. getMap adds all six values to the base parameters. writeToParcel
 * and the Parcel constructor copy them after the base fields in the order userId, mediaId, castId,
 * content, phone, userName. Callers fill the object through the setters after the no-argument
 * constructor, since no other public constructor takes these values.
 */
package com.dravator.basic.dao.model.params.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

/**
 * 添加记者台评论
 *
 */
public class AddReporterCommentParams extends BaseParam {
    private String userId;
    private String mediaId;
    private String castId;
    private String content;
    private String phone;
    private String userName;


    public AddReporterCommentParams() {

    }

    public String getCastId() {
        return castId;
    }

    public String getContent() {
        return content;
    }

    @Override
    public HashMap<String, String> getMap() {
        // Each key is a fixed string that matches its field name. Each put runs whatever the
        // value, so unset fields appear with null values.
        super.getMap();
        map.put("userId", userId);
        map.put("mediaId", mediaId);
        map.put("castId", castId);
        map.put("content", content);
        map.put("phone", phone);
        map.put("userName", userName);
        return map;
    }

    public String getMediaId() {
        return mediaId;
    }

    public String getPhone() {
        return phone;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setCastId(String castId) {
        this.castId = castId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.userId);
        dest.writeString(this.mediaId);
        dest.writeString(this.castId);
        dest.writeString(this.content);
        dest.writeString(this.phone);
        dest.writeString(this.userName);
    }

    /**
     * Reads the six strings in the order writeToParcel wrote them. Swapping two lines here would
     * silently swap two values of the same type rather than fail.
     */
    public AddReporterCommentParams(Parcel in) {
        super(in);
        this.userId = in.readString();
        this.mediaId = in.readString();
        this.castId = in.readString();
        this.content = in.readString();
        this.phone = in.readString();
        this.userName = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<AddReporterCommentParams> CREATOR = new Parcelable
            .Creator<AddReporterCommentParams>() {
        @Override
        public AddReporterCommentParams createFromParcel(Parcel source) {
            return new AddReporterCommentParams(source);
        }

        @Override
        public AddReporterCommentParams[] newArray(int size) {
            return new AddReporterCommentParams[size];
        }
    };
}
