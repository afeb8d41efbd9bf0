/*
 * Collects seven string values (user name, file address, title, channel type, description, media
 * id and cover), exposes them as a string map and copies them through an Android Parcel. getMap
 * treats mediaId differently from the other fields, while the Parcel path writes all seven fields
 * unconditionally. A round trip therefore keeps an empty mediaId that the map would leave out.
 */
package com.dravator.basic.dao.model.params.alrecord;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class CreatALPaipaiParams extends BaseParam {
    private String userName;
    private String fileUrl;//文件地址
    /**
     * Several fields share one declaration, but their position in the Parcel is set by
     * writeToParcel, not by this order.
     */
    private String title, channelType, description, mediaId, cover;


    public CreatALPaipaiParams() {
    }

    public String getChannelType() {
        return channelType;
    }

    public String getCover() {
        return cover;
    }

    public String getDescription() {
        return description;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    /**
     * mediaId is added only when TextUtils.isEmpty is false, so both null and "" leave the key
     * out; for example, mediaId "" gives a map without a mediaId entry. The other six keys are put
     * every time, null or not.
     */
    public HashMap<String, String> getMap() {
        super.getMap();

        map.put("userName", userName);
        if (!TextUtils.isEmpty(mediaId))
            map.put("mediaId", mediaId);
        map.put("title", title);
        map.put("fileUrl", fileUrl);
        map.put("channelType", channelType);
        map.put("description", description);
        map.put("cover", cover);
        return map;
    }

    public String getMediaId() {
        return mediaId;
    }

    public String getTitle() {
        return title;
    }

    public String getUsername() {
        return userName;
    }


    public void setChannelType(String channelType) {
        this.channelType = channelType;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }


    public void setDescription(String description) {
        this.description = description;
    }


    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }


    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }


    public void setTitle(String title) {
        this.title = title;
    }


    public void setUsername(String userName) {
        this.userName = userName;
    }


    public static final Parcelable.Creator<CreatALPaipaiParams> CREATOR = new Parcelable.Creator<CreatALPaipaiParams>() {
        public CreatALPaipaiParams createFromParcel(Parcel in) {
            return new CreatALPaipaiParams(in);
        }

        public CreatALPaipaiParams[] newArray(int size) {
            return new CreatALPaipaiParams[size];
        }
    };

    /**
     * The order here is userName, mediaId, title, fileUrl, channelType, description, cover, which
     * differs from the declaration order; the Parcel constructor must mirror it exactly.
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeString(userName);
        out.writeString(mediaId);
        out.writeString(title);
        out.writeString(fileUrl);
        out.writeString(channelType);
        out.writeString(description);
        out.writeString(cover);
    }


    public CreatALPaipaiParams(Parcel in) {
        super(in);
        userName = in.readString();
        mediaId = in.readString();
        title = in.readString();
        fileUrl = in.readString();
        channelType = in.readString();
        description = in.readString();
        cover = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
