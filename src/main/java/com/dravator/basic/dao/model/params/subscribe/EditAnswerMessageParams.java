/*
 * Carries content, askUserId, mediaId and id for editing an answer. getMap puts all four into the
 * map that BaseParam prepares, on every call and whether or not they are null. writeToParcel and
 * the Parcel constructor move them in the same order after the BaseParam part, and CREATOR
 * rebuilds instances through that constructor.
 */
package com.dravator.basic.dao.model.params.subscribe;

import android.os.Parcel;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class EditAnswerMessageParams extends BaseParam {
    private String content;
    private String askUserId;
    private String mediaId;
    private String id;

    public EditAnswerMessageParams() {
    }

    public String getAskUserId() {
        return askUserId;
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
        // None of these keys is filtered, so a field that was never set is still sent, as a key
        // with a null value.
        map.put("content", content);
        map.put("askUserId", askUserId);
        map.put("mediaId", mediaId);
        map.put("id", id);
        return map;
    }

    public String getMediaId() {
        return mediaId;
    }

    public void setAskUserId(String askUserId) {
        this.askUserId = askUserId;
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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // This order of content, askUserId, mediaId and then id must match the reads in the Parcel
        // constructor, or the values end up in the wrong fields.
        dest.writeString(this.content);
        dest.writeString(this.askUserId);
        dest.writeString(this.mediaId);
        dest.writeString(this.id);
    }

    public EditAnswerMessageParams(Parcel in) {
        super(in);
        this.content = in.readString();
        this.askUserId = in.readString();
        this.mediaId = in.readString();
        this.id = in.readString();
    }

    public static final Creator<EditAnswerMessageParams> CREATOR = new Creator<EditAnswerMessageParams>() {
        @Override
        public EditAnswerMessageParams createFromParcel(Parcel source) {
            return new EditAnswerMessageParams(source);
        }

        @Override
        public EditAnswerMessageParams[] newArray(int size) {
            return new EditAnswerMessageParams[size];
        }
    };
}
