/*
 * Describes a comment being posted: the target contentId, the author's userId, the text, and an
 * optional pid. getMap always sends the first three and adds pid only when it is non-empty. The
 * Parcel always carries all four, in the order contentId, userId, content, pid.
 */
package com.dravator.basic.dao.model.params.community;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class CommentParams extends BaseParam {

    private String contentId;
    private String userId;
    private String content;
    private String pid;


    public CommentParams() {
    }

    public String getContent() {
        return content;
    }

    public String getContentId() {
        return contentId;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        map.put("contentId", contentId);
        map.put("userId", userId);
        map.put("content", content);
        // When pid is null or empty, the key is absent rather than mapped to an empty value. For
        // example, pid "17" adds pid=17, while an unset pid adds nothing.
        if (!TextUtils.isEmpty(pid))
            map.put("pid", pid);
        return map;
    }

    public String getPid() {
        return pid;
    }

    public String getUserId() {
        return userId;
    }

    public void setContent(String content) {

        this.content = content;
    }

    public void setContentId(String contentId) {

        this.contentId = contentId;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public void setUserId(String userId) {

        this.userId = userId;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.contentId);
        dest.writeString(this.userId);
        dest.writeString(this.content);
        // pid is written even when it is null or empty, so it survives the Parcel round trip
        // unchanged. getMap still decides afterward whether to send it.
        dest.writeString(this.pid);
    }

    public CommentParams(Parcel in) {
        super(in);
        this.contentId = in.readString();
        this.userId = in.readString();
        this.content = in.readString();
        this.pid = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<CommentParams> CREATOR = new Parcelable.Creator<CommentParams>() {
        @Override
        public CommentParams createFromParcel(Parcel source) {
            return new CommentParams(source);
        }

        @Override
        public CommentParams[] newArray(int size) {
            return new CommentParams[size];
        }
    };
}
