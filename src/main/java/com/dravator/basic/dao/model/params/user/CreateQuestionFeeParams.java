/*
 * Collects the inputs for creating a paid question (the text, attached file ids, user, media id
 * and channel) and turns them into request map entries and a Parcel form. Each getMap call puts
 * content, userId, mediaId, channel and the fixed payClient, but adds fileIds only when it is
 * non-empty. The Parcel carries the five instance fields in declaration order.
 */
package com.dravator.basic.dao.model.params.user;

import android.os.Parcel;
import android.text.TextUtils;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class CreateQuestionFeeParams extends BaseParam {
    private String content;//问题内容
    private String fileIds;
    private String userId;
    private String mediaId;
    private String channel;
    /**
     * A static constant, so it bypasses the Parcel and is the same for every instance.
     */
    private static final String payClient = "2";

    public String getChannel() {
        return channel;
    }

    public String getContent() {
        return content;
    }

    public String getFileIds() {
        return fileIds;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        map.put("content", content);
        map.put("userId", userId);
        map.put("mediaId", mediaId);
        map.put("channel", channel);
        map.put("payClient",payClient);
        // TextUtils.isEmpty treats null and "" alike, so with no attachments this call adds no
        // fileIds key instead of adding an empty one. A value such as "a,b" is passed through
        // unchanged.
        if (!TextUtils.isEmpty(fileIds)) {
            map.put("fileIds", fileIds);
        }
        return map;
    }

    public String getMediaId() {
        return mediaId;
    }

    public String getUserId() {
        return userId;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setFileIds(String fileIds) {
        this.fileIds = fileIds;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public CreateQuestionFeeParams() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Writes content, fileIds, userId, mediaId and channel in this order; the Parcel
        // constructor reads them back in the same sequence.
        dest.writeString(this.content);
        dest.writeString(this.fileIds);
        dest.writeString(this.userId);
        dest.writeString(this.mediaId);
        dest.writeString(this.channel);
    }

    public CreateQuestionFeeParams(Parcel in) {
        super(in);
        this.content = in.readString();
        this.fileIds = in.readString();
        this.userId = in.readString();
        this.mediaId = in.readString();
        this.channel = in.readString();
    }

    public static final Creator<CreateQuestionFeeParams> CREATOR = new Creator<CreateQuestionFeeParams>() {
        @Override
        public CreateQuestionFeeParams createFromParcel(Parcel source) {
            return new CreateQuestionFeeParams(source);
        }

        @Override
        public CreateQuestionFeeParams[] newArray(int size) {
            return new CreateQuestionFeeParams[size];
        }
    };
}
