/*
 * Holds the four strings of an answer message: content, the asking user's id, a media id and pid.
 * It turns them into a request map and a Parcel. getMap always puts all four keys, so any field
 * left unset goes in with a null value. The Parcel order is base data, then content, askUserId,
 * mediaId and pid, on both the write and the read side.
 */
package com.dravator.basic.dao.model.params.subscribe;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class AnswerMessageParams extends BaseParam {
    private String content, askUserId, mediaId, pid;

    public AnswerMessageParams() {
    }

    public String getAskUserId() {
        return askUserId;
    }

    public String getContent() {
        return content;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        map.put("content", content);
        map.put("askUserId", askUserId);
        map.put("mediaId", mediaId);
        map.put("pid", pid);
        return map;
    }

    public String getMediaId() {
        return mediaId;
    }

    public String getPid() {
        return pid;
    }

    public void setAskUserId(String askUserId) {
        this.askUserId = askUserId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.content);
        dest.writeString(this.askUserId);
        dest.writeString(this.mediaId);
        dest.writeString(this.pid);
    }

    /**
     * Each readString call consumes the next value written by writeToParcel, so the four reads
     * must follow the write order exactly after super(in).
     */
    public AnswerMessageParams(Parcel in) {
        super(in);
        this.content = in.readString();
        this.askUserId = in.readString();
        this.mediaId = in.readString();
        this.pid = in.readString();
    }

    public static final Parcelable.Creator<AnswerMessageParams> CREATOR = new Parcelable.Creator<AnswerMessageParams>() {
        @Override
        public AnswerMessageParams createFromParcel(Parcel source) {
            return new AnswerMessageParams(source);
        }

        @Override
        public AnswerMessageParams[] newArray(int size) {
            return new AnswerMessageParams[size];
        }
    };
}
