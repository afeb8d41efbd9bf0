/*
 * Carries one answer entry from the subscribe responses: text, author and media details, attached
 * files, praise data and media length, and moves it through an Android Parcel. writeToParcel and
 * the Parcel constructor handle the same nineteen fields in the same order, so adding, removing or
 * reordering a field means editing both in step. Two getters reshape values on the way out:
 * getContent turns null into an empty string, and getPraiseCount lifts a zero count to one when
 * the entry is marked as praised. Every other getter returns the stored value as it is.
 */
package com.dravator.basic.dao.model.response.subscribe;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.List;

public class AnswerBean implements Parcelable {

    /**
     * id
     */
    private String id;
    /**
     * 内容
     */
    private String content;
    /**
     * 用户id
     */
    private String userId;
    /**
     * 用户名称
     */
    private String userName;
    /**
     * 用户头像
     */
    private String userPortrait;
    /**
     * 媒体id
     */
    private String mediaId;
    /**
     * 媒体名称
     */
    private String mediaName;
    /**
     * 媒体头像
     */
    private String mediaPortrait;
    /**
     * 媒体级别
     */
    private String mediaRank;
    /**
     * 文件列表
     */
    private List<String> files;
    /**
     * 咨询状态
     */
    private String state;
    /**
     * 阅读状态
     */
    private int readState;
    /**
     * 创建时间
     */
    private String createTime;
    /**
     * 个性签名
     */
    private String userSign;

    /**
     * 点赞数
     */
    private String praiseCount;

    /**
     * getPraiseCount treats the value 1 as praised; no other value is given a meaning in this
     * class.
     */
    private int isPraise;

    /**
     * 文件路径
     */
    private String fileUrl;

    /**
     * Like the other int fields, this stays 0 unless a setter or the Parcel constructor fills it
     * in.
     */
    private int category;
    /**
     * 时长
     */
    private int duration;

    public int getCategory() {
        return category;
    }

    /**
     * TextUtils.isEmpty is true for both null and "", so callers always get a non-null string; the
     * field itself keeps null and is parceled as null.
     */
    public String getContent() {
        return TextUtils.isEmpty(content) ? "" : content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getDuration() {
        return duration;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller that changes it changes this bean.
     */
    public List<String> getFiles() {
        return files;
    }

    public String getId() {
        return id;
    }

    public int getIsPraise() {
        return isPraise;
    }

    public String getMediaId() {
        return mediaId;
    }

    public String getMediaName() {
        return mediaName;
    }

    public String getMediaPortrait() {
        return mediaPortrait;
    }

    public String getMediaRank() {
        return mediaRank;
    }

    /**
     * Keeps a praised entry from showing a count of zero: for example, isPraise 1 with praiseCount
     * "0" or null returns "1", while isPraise 1 with "5" returns "5".
     */
    public String getPraiseCount() {
        // Only the literal string "0" is matched, so a value such as "00" or " 0" passes through
        // unchanged.
        if (getIsPraise() == 1 && (TextUtils.isEmpty(praiseCount) || TextUtils.equals("0", praiseCount))) {
            return "1";
        }
        // When isPraise is not 1 the raw field is returned, which may be null or "0".
        return praiseCount;
    }

    public int getReadState() {
        return readState;
    }

    public String getState() {
        return state;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserPortrait() {
        return userPortrait;
    }

    public String getUserSign() {
        return userSign;
    }

    public void setCategory(int category) {
        this.category = category;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public void setFiles(List<String> files) {
        this.files = files;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Changing this flag can change what getPraiseCount returns even though praiseCount is left as
     * it is.
     */
    public void setIsPraise(int isPraise) {
        this.isPraise = isPraise;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    public void setMediaName(String mediaName) {
        this.mediaName = mediaName;
    }

    public void setMediaPortrait(String mediaPortrait) {
        this.mediaPortrait = mediaPortrait;
    }

    public void setMediaRank(String mediaRank) {
        this.mediaRank = mediaRank;
    }

    public void setPraiseCount(String praiseCount) {
        this.praiseCount = praiseCount;
    }

    public void setReadState(int readState) {
        this.readState = readState;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserPortrait(String userPortrait) {
        this.userPortrait = userPortrait;
    }

    public void setUserSign(String userSign) {
        this.userSign = userSign;
    }

    /**
     * Needed so the bean can be built empty and filled through the setters, leaving every String
     * and the list null and every int 0.
     */
    public AnswerBean() {
    }

    /**
     * Returning 0 tells Android that the parceled contents hold no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the raw fields, not the getter results, so the empty-string and praise-count
     * substitutions are never stored in the Parcel.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.content);
        dest.writeString(this.userId);
        dest.writeString(this.userName);
        dest.writeString(this.userPortrait);
        dest.writeString(this.mediaId);
        dest.writeString(this.mediaName);
        dest.writeString(this.mediaPortrait);
        dest.writeString(this.mediaRank);
        // writeStringList records a null list differently from an empty one, and
        // createStringArrayList in the constructor brings back null or an empty ArrayList to
        // match.
        dest.writeStringList(this.files);
        dest.writeString(this.state);
        dest.writeInt(this.readState);
        dest.writeString(this.createTime);
        dest.writeString(this.userSign);
        dest.writeString(this.praiseCount);
        dest.writeInt(this.isPraise);
        dest.writeString(this.fileUrl);
        dest.writeInt(this.category);
        dest.writeInt(this.duration);
    }

    /**
     * Reads in exactly the order writeToParcel writes; reading one field early or late shifts
     * every later field and mixes strings with ints.
     */
    public AnswerBean(Parcel in) {
        this.id = in.readString();
        this.content = in.readString();
        this.userId = in.readString();
        this.userName = in.readString();
        this.userPortrait = in.readString();
        this.mediaId = in.readString();
        this.mediaName = in.readString();
        this.mediaPortrait = in.readString();
        this.mediaRank = in.readString();
        // Creates a new ArrayList each time, so the rebuilt bean does not share its list with the
        // one that was written.
        this.files = in.createStringArrayList();
        this.state = in.readString();
        this.readState = in.readInt();
        this.createTime = in.readString();
        this.userSign = in.readString();
        // The raw count is restored here; the praised adjustment applies again only when
        // getPraiseCount is called.
        this.praiseCount = in.readString();
        this.isPraise = in.readInt();
        this.fileUrl = in.readString();
        this.category = in.readInt();
        this.duration = in.readInt();
    }

    /**
     * Android looks up this static field, which must be named CREATOR, to rebuild AnswerBean
     * objects, and AnswerResponse uses it to rebuild its list.
     */
    public static final Creator<AnswerBean> CREATOR = new Creator<AnswerBean>() {
        @Override
        public AnswerBean createFromParcel(Parcel source) {
            return new AnswerBean(source);
        }

        @Override
        public AnswerBean[] newArray(int size) {
            return new AnswerBean[size];
        }
    };
}
