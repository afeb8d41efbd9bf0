/*
 * Gathers the data for adding a comment on a media item, including the commenter's id, name, phone
 * and portrait string, and builds the request map and Parcel form from it. getMap lets the base
 * class act first, then puts every field. mediaId is the only field skipped when null or empty;
 * all others are put even when null. writeToParcel and the Parcel constructor walk the seven
 * strings in one fixed order after the base data, and that order must stay identical on both
 * sides.
 */
package com.dravator.basic.dao.model.params.subscribe;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class AddMediaCommentParams extends BaseParam {
    private String userId;
    private String mediaId;
    private String id;
    private String content;
    private String phone;
    private String userName;
    private String userPortrait;

    public AddMediaCommentParams() {
    }

    public String getContent() {
        return content;
    }

    public String getId() {
        return id;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        map.put("userId", userId);
        // Example: with mediaId "" and id "5", the map gets id "5" but no mediaId key, whereas an
        // unset userName still produces a userName key with a null value.
        if (!TextUtils.isEmpty(mediaId)) {
            map.put("mediaId", mediaId);
        }
        map.put("id", id);
        map.put("content", content);
        map.put("phone", phone);
        map.put("userName", userName);
        map.put("userPortrait", userPortrait);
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

    public String getUserPortrait() {
        return userPortrait;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setId(String id) {
        this.id = id;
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

    public void setUserPortrait(String userPortrait) {
        this.userPortrait = userPortrait;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.userId);
        dest.writeString(this.mediaId);
        dest.writeString(this.id);
        dest.writeString(this.content);
        dest.writeString(this.phone);
        dest.writeString(this.userName);
        dest.writeString(this.userPortrait);
    }

    /**
     * The read order (userId, mediaId, id, content, phone, userName, userPortrait) mirrors
     * writeToParcel. Because all seven values are strings, a mismatch would not fail but would
     * silently move values into the wrong fields.
     */
    public AddMediaCommentParams(Parcel in) {
        super(in);
        this.userId = in.readString();
        this.mediaId = in.readString();
        this.id = in.readString();
        this.content = in.readString();
        this.phone = in.readString();
        this.userName = in.readString();
        this.userPortrait = in.readString();
    }

    public static final Parcelable.Creator<AddMediaCommentParams> CREATOR = new Parcelable.Creator<AddMediaCommentParams>() {
        @Override
        public AddMediaCommentParams createFromParcel(Parcel source) {
            return new AddMediaCommentParams(source);
        }

        @Override
        public AddMediaCommentParams[] newArray(int size) {
            return new AddMediaCommentParams[size];
        }
    };
}
