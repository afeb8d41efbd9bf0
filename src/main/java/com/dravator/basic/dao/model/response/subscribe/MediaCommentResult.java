/*
 * Models one page of comments on a content, with the same class serving as the page and as each
 * comment in its list. writeToParcel lets the base class write first, then writes content,
 * createTime, userName, userPortrait and the list. The Parcel constructor reads them back in that
 * exact order, so both methods must change together.
 */
package com.dravator.basic.dao.model.response.subscribe;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseListResponse;

import java.util.List;

/**
 * One page of comments on a media content: the answer holds them in list, each entry one comment.
 */
public class MediaCommentResult extends BaseListResponse {

    private String content;
    private String createTime;
    private String userName;
    private String userPortrait;
    private List<MediaCommentResult> list;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserPortrait() {
        return userPortrait;
    }

    public void setUserPortrait(String userPortrait) {
        this.userPortrait = userPortrait;
    }

    public List<MediaCommentResult> getList() {
        return list;
    }

    public void setList(List<MediaCommentResult> list) {
        this.list = list;
    }

    public MediaCommentResult() {
    }

    public MediaCommentResult(Parcel in) {
        // Must stay the first read, because the base-class values are the first written.
        super(in);
        this.content = in.readString();
        this.createTime = in.readString();
        this.userName = in.readString();
        this.userPortrait = in.readString();
        // Each entry is rebuilt by this class's CREATOR, so nested lists are read recursively; a
        // null list stays null.
        this.list = in.createTypedArrayList(MediaCommentResult.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.content);
        dest.writeString(this.createTime);
        dest.writeString(this.userName);
        dest.writeString(this.userPortrait);
        // Each entry also writes its own base values and its own list, so a comment that holds a
        // list adds a further level.
        dest.writeTypedList(this.list);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<MediaCommentResult> CREATOR = new Parcelable.Creator<MediaCommentResult>() {
        @Override
        public MediaCommentResult createFromParcel(Parcel source) {
            return new MediaCommentResult(source);
        }

        @Override
        public MediaCommentResult[] newArray(int size) {
            return new MediaCommentResult[size];
        }
    };
}
