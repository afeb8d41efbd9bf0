/*
 * Holds an answer to a question, and converts it to a request map and a Parcel. It carries text,
 * optional file ids and media references, a type, a category and a duration. getMap is not
 * read-only: when questionMediaId is non-empty it sets the category field to 2 before writing it,
 * so later calls and writeToParcel also see 2. fileIds, questionMediaId and duration are optional
 * in the map, while the other six keys are always put. The Parcel order is the six strings, then
 * type, category and duration.
 */
package com.dravator.basic.dao.model.params.subscribe;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class AnswerQuestionParams extends BaseParam {
    private String content, fileIds, askUserId, mediaId, pid , questionMediaId ;
    /**
     * category starts at 1, and only getMap or setCategory change it; type and duration start at
     * 0.
     */
    private int type, category = 1 , duration ;

    public AnswerQuestionParams() {
    }

    public String getAskUserId() {
        return askUserId;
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
        map.put("content", content);
        map.put("askUserId", askUserId);
        map.put("mediaId", mediaId);
        map.put("type", String.valueOf(type));
        map.put("pid", pid);
        if (!TextUtils.isEmpty(fileIds)) {
            map.put("fileIds", fileIds);
        }
        // Example: category 1 and questionMediaId "m7" give map entries questionMediaId "m7" and
        // category "2". The field then stays 2 even if questionMediaId is cleared later. A
        // setCategory(3) made before getMap is overwritten in the same way.
        if (!TextUtils.isEmpty(questionMediaId)) {
            map.put("questionMediaId", questionMediaId);
            category = 2 ;
        }
        // A duration of 0 or below leaves the key out, so zero and negative values both count as
        // no duration; 45 is sent as "45".
        if (duration > 0) {
            map.put("duration", String.valueOf(duration));
        }
        // Put last so that it reflects the possible switch to 2 made just above; moving this line
        // before the questionMediaId check would send the old category.
        map.put("category", String.valueOf(category));
        return map;
    }

    public String getMediaId() {
        return mediaId;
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

    public void setAskUserId(String askUserId) {
        this.askUserId = askUserId;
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
        dest.writeString(this.askUserId);
        dest.writeString(this.mediaId);
        dest.writeString(this.pid);
        dest.writeString(this.questionMediaId);
        dest.writeInt(this.type);
        dest.writeInt(this.category);
        dest.writeInt(this.duration);
    }

    /**
     * Reads the strings and then the ints in the order writeToParcel used. category is read from
     * the Parcel rather than left at its default of 1, so a 2 set by an earlier getMap carries
     * over.
     */
    public AnswerQuestionParams(Parcel in) {
        super(in);
        this.content = in.readString();
        this.fileIds = in.readString();
        this.askUserId = in.readString();
        this.mediaId = in.readString();
        this.pid = in.readString();
        this.questionMediaId = in.readString();
        this.type = in.readInt();
        this.category = in.readInt();
        this.duration = in.readInt();
    }

    public static final Parcelable.Creator<AnswerQuestionParams> CREATOR = new Parcelable.Creator<AnswerQuestionParams>() {
        @Override
        public AnswerQuestionParams createFromParcel(Parcel source) {
            return new AnswerQuestionParams(source);
        }

        @Override
        public AnswerQuestionParams[] newArray(int size) {
            return new AnswerQuestionParams[size];
        }
    };
}
