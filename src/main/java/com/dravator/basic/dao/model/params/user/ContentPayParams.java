/*
 * Builds the request arguments for paying for a piece of content, adding user, content, channel
 * and a fixed client code to the inherited map. When no user id was set, getMap takes it from the
 * UserManager singleton at the moment the map is built. The Parcel carries only the three instance
 * fields.
 */
package com.dravator.basic.dao.model.params.user;

import android.os.Parcel;
import android.text.TextUtils;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

import app.user2.UserManager;

public class ContentPayParams extends BaseParam {

    private String userId;
    private String contentId;
    private String channel;
    /**
     * Static, so it is never written to the Parcel; every instance sends the same "2" under
     * payClient.
     */
    private static final String payClient = "2";

    public ContentPayParams() {
    }

    public String getChannel() {
        return channel;
    }

    public String getContentId() {
        return contentId;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // An explicit userId wins, while a null or empty one is replaced by the id UserManager
        // returns. For example, userId "" sends that id instead, so an instance rebuilt from a
        // parcel with no userId still gets a value here.
        map.put("userId",TextUtils.isEmpty(userId)?UserManager.getInstance().getUserId():userId);
        map.put("contentId", contentId);
        map.put("payClient", payClient);
        map.put("channel", channel);
        return map;
    }

    public String getUserId() {
        return userId;
    }


    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.userId);
        dest.writeString(this.contentId);
        dest.writeString(this.channel);
    }

    public ContentPayParams(Parcel in) {
        super(in);
        this.userId = in.readString();
        this.contentId = in.readString();
        this.channel = in.readString();
    }

    public static final Creator<ContentPayParams> CREATOR = new Creator<ContentPayParams>() {
        @Override
        public ContentPayParams createFromParcel(Parcel source) {
            return new ContentPayParams(source);
        }

        @Override
        public ContentPayParams[] newArray(int size) {
            return new ContentPayParams[size];
        }
    };
}
