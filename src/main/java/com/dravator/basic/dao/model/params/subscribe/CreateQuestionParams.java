/*
 * Collects the fields of a question request. Setters fill the fields, and getMap adds them to the
 * map that BaseParam prepares: some keys go in on every call, and others only when they carry a
 * value. writeToParcel and the Parcel constructor move the same nine fields in one shared order
 * after the BaseParam part, and CREATOR rebuilds instances through that constructor.
 */
package com.dravator.basic.dao.model.params.subscribe;

import android.os.Parcel;
import android.text.TextUtils;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

/**
 * Question request. The category field defaults to 1 (a written question) and is parcelled.
 */
public class CreateQuestionParams extends BaseParam {

    private String content;
    private String fileIds;
    private String questionMediaId;
    private int category = 1;
    /**
     * Sent only when it is greater than 0, so a duration that is 0 or negative never reaches the
     * request.
     */
    private int duration;
    private String mediaId;
    private int type;
    private String pid;
    private int openIntention;

    public CreateQuestionParams() {
    }

    public int getCategory() {
        return category;
    }

    public String getContent() {
        return content;
    }

    public int getDuration() {
        return duration;
    }

    public String getFileIds() {
        return fileIds;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // mediaId goes in on every call, even when null, unlike the other string fields below.
        map.put("mediaId", mediaId);
        // type, openIntention and category are always sent, so ints that were never set still
        // arrive as "0", or as "1" for category.
        map.put("type", String.valueOf(type));
        map.put("openIntention", String.valueOf(openIntention));
        map.put("category", String.valueOf(category));
        // Example: a duration of 15 adds "duration" = "15", while 0 leaves the key out.
        if (duration > 0) {
            map.put("duration", String.valueOf(duration));
        }
        // These string keys are added only when TextUtils.isEmpty is false, so a null or
        // zero-length value omits the key entirely.
        if (!TextUtils.isEmpty(content)) {
            map.put("content", content);
        }
        if (!TextUtils.isEmpty(fileIds)) {
            map.put("fileIds", fileIds);
        }
        if (!TextUtils.isEmpty(pid)) {
            map.put("pid", pid);
        }
        if (!TextUtils.isEmpty(questionMediaId)) {
            map.put("questionMediaId", questionMediaId);
        }
        return map;
    }

    public String getMediaId() {
        return mediaId;
    }

    public int getOpenIntention() {
        return openIntention;
    }

    public String getPid() {
        return pid;
    }

    public String getQuestionMediaId() {
        return questionMediaId;
    }

    public int getType() {
        return type;
    }

    public void setCategory(int category) {
        this.category = category;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setFileIds(String fileIds) {
        this.fileIds = fileIds;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    public void setOpenIntention(int openIntention) {
        this.openIntention = openIntention;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public void setQuestionMediaId(String questionMediaId) {
        this.questionMediaId = questionMediaId;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.content);
        dest.writeString(this.fileIds);
        dest.writeString(this.questionMediaId);
        // ints and strings are interleaved here, and the constructor must call readInt and
        // readString in exactly this sequence.
        dest.writeInt(this.category);
        dest.writeInt(this.duration);
        dest.writeString(this.mediaId);
        dest.writeInt(this.type);
        dest.writeString(this.pid);
        dest.writeInt(this.openIntention);
    }

    public CreateQuestionParams(Parcel in) {
        super(in);
        this.content = in.readString();
        this.fileIds = in.readString();
        this.questionMediaId = in.readString();
        // The field initializer sets category to 1 before this line runs, and the parcelled value
        // then replaces it, so the default of 1 only holds for objects built with the no-argument
        // constructor.
        this.category = in.readInt();
        this.duration = in.readInt();
        this.mediaId = in.readString();
        this.type = in.readInt();
        this.pid = in.readString();
        this.openIntention = in.readInt();
    }

    public static final Creator<CreateQuestionParams> CREATOR = new Creator<CreateQuestionParams>() {
        @Override
        public CreateQuestionParams createFromParcel(Parcel source) {
            return new CreateQuestionParams(source);
        }

        @Override
        public CreateQuestionParams[] newArray(int size) {
            return new CreateQuestionParams[size];
        }
    };
}
