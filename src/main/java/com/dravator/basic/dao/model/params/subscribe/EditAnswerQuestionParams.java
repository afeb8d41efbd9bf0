/*
 * Carries content, askUserId, mediaId and id for editing an answer to a question. getMap puts
 * these four into the map that BaseParam prepares, plus a userId key that no field backs.
 * writeToParcel and the Parcel constructor move the four fields in the same order after the
 * BaseParam part, and CREATOR rebuilds instances through that constructor.
 */
package com.dravator.basic.dao.model.params.subscribe;

import android.os.Parcel;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class EditAnswerQuestionParams extends BaseParam {

    private String content;
    private String askUserId;
    private String mediaId;
    private String id;

    public EditAnswerQuestionParams() {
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
        // userId is not a field of this class. A fixed value is put for it on every call, before
        // the four keys that fields back, and it is not parcelled.
        map.put("userId", "");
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
        // The same four fields are written here, in the order the Parcel constructor reads them
        // back; the userId entry from getMap is not part of the parcel.
        dest.writeString(this.content);
        dest.writeString(this.askUserId);
        dest.writeString(this.mediaId);
        dest.writeString(this.id);
    }

    public EditAnswerQuestionParams(Parcel in) {
        super(in);
        this.content = in.readString();
        this.askUserId = in.readString();
        this.mediaId = in.readString();
        this.id = in.readString();
    }

    public static final Creator<EditAnswerQuestionParams> CREATOR = new Creator<EditAnswerQuestionParams>() {
        @Override
        public EditAnswerQuestionParams createFromParcel(Parcel source) {
            return new EditAnswerQuestionParams(source);
        }

        @Override
        public EditAnswerQuestionParams[] newArray(int size) {
            return new EditAnswerQuestionParams[size];
        }
    };
}
