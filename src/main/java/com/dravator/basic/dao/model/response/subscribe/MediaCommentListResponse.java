/*
 * Models a paged answer of comments in which the same class serves both as the answer and as each
 * comment in its list, so a comment can itself carry a list. writeToParcel first hands the Parcel
 * to the base class, then writes the nine comment fields, and finally writes the list, which
 * repeats the whole layout for every entry. Reading walks the same sequence. The base constructor
 * and base writeToParcel must therefore run first in both directions, and any new field needs the
 * same slot in both methods.
 */
package com.dravator.basic.dao.model.response.subscribe;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseListResponse;

import java.util.List;

/**
 * The comments received on the user's media contents: the answer holds them in list, and each
 * entry is one comment with the content it was written on.
 */
public class MediaCommentListResponse extends BaseListResponse {

    private String content;
    private String contentId;
    private String contentTitle;
    private int contentType;
    private int mListpattern;
    private String createTime;
    private String province;
    private String userName;
    private String userPortrait;
    /**
     * Entries are of this same type, so each one also carries the base-class values and a list of
     * its own.
     */
    private List<MediaCommentListResponse> list;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getContentId() {
        return contentId;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public String getContentTitle() {
        return contentTitle;
    }

    public void setContentTitle(String contentTitle) {
        this.contentTitle = contentTitle;
    }

    public int getContentType() {
        return contentType;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public int getmListpattern() {
        return mListpattern;
    }

    public void setmListpattern(int mListpattern) {
        this.mListpattern = mListpattern;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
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

    public List<MediaCommentListResponse> getList() {
        return list;
    }

    public void setList(List<MediaCommentListResponse> list) {
        this.list = list;
    }

    public MediaCommentListResponse() {
    }

    public MediaCommentListResponse(Parcel in) {
        // Base-class values come first in the stream, matching the super.writeToParcel call that
        // opens writeToParcel.
        super(in);
        this.content = in.readString();
        this.contentId = in.readString();
        this.contentTitle = in.readString();
        this.contentType = in.readInt();
        // contentType and mListpattern are adjacent ints. Swapping their order in only one method
        // raises no error and silently exchanges the two values.
        this.mListpattern = in.readInt();
        this.createTime = in.readString();
        this.province = in.readString();
        this.userName = in.readString();
        this.userPortrait = in.readString();
        // Rebuilds every entry through this class's own CREATOR, which re-enters this constructor.
        // A list written as null comes back null, and an empty list comes back empty.
        this.list = in.createTypedArrayList(MediaCommentListResponse.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.content);
        dest.writeString(this.contentId);
        dest.writeString(this.contentTitle);
        dest.writeInt(this.contentType);
        dest.writeInt(this.mListpattern);
        dest.writeString(this.createTime);
        dest.writeString(this.province);
        dest.writeString(this.userName);
        dest.writeString(this.userPortrait);
        // Writes the entry count and then each entry through its own writeToParcel, so the depth
        // of nested lists sets the recursion depth.
        dest.writeTypedList(this.list);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<MediaCommentListResponse> CREATOR = new Parcelable.Creator<MediaCommentListResponse>() {
        @Override
        public MediaCommentListResponse createFromParcel(Parcel source) {
            return new MediaCommentListResponse(source);
        }

        @Override
        public MediaCommentListResponse[] newArray(int size) {
            return new MediaCommentListResponse[size];
        }
    };
}
