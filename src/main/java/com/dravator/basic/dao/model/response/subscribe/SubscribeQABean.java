/*
 * Models a question-and-answer item: the asker, the answering media account, content, price,
 * praise state, audio file addresses and a list of SubscribeQAChildBean children, on top of
 * BaseResponse state. Values arrive through setters and move between Android components as a
 * Parcelable, with the parent's data written first and the class's own fields after it in one
 * fixed order that the Parcel constructor mirrors. Some getters adjust what they return: getList
 * never yields null, getPraiseCount keeps a praised item at one or more, and getPrice turns the
 * string price into an int.
 */
package com.dravator.basic.dao.model.response.subscribe;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.dravator.basic.common.base.BaseResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * 问答
 */
public class SubscribeQABean extends BaseResponse {

    private String id;//问答id
    private String content;//内容
    private String userId;//提问人用户id
    private String userName;//提问人姓名
    private String userPortrait;//提问人头像
    private String mediaId;//媒体id
    private String mediaName;//媒体名称
    private String mediaPortrait;//媒体头像
    private String mediaRank;//媒体级别
    private String price;//价格
    private String isPaid;//是否付费媒体 0不是 1是
    private String readState;//已读状态 0未读 1已读
    /**
     * Written with writeStringList and rebuilt by createStringArrayList, so a null list comes back
     * null.
     */
    private List<String> files;//音频地址集合
    private String createTime;//创建时间
    private String userSign;//用户签名
    private int praiseCount;//点赞数量
    private int isPraise;// 是否点赞 0未点赞 1是点赞
    private String fileUrl;//语音数组地址
    private int category;//类型 1图片 2语音 3文字
    private int duration;//语音时长
    private String state;//排序状态
    /**
     * Each child is written through writeTypedList and rebuilt via SubscribeQAChildBean.CREATOR,
     * so that class must stay Parcelable for this bean to be parcelled.
     */
    private List<SubscribeQAChildBean> list;//子评论列表
    /**
     * Written and read last in the parcel, and left out of toString.
     */
    private String siteId;

    public int getCategory() {
        return category;
    }

    public String getContent() {
        return content;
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

    public List<String> getFiles() {
        return files;
    }

    public String getId() {
        return id;
    }

    public String getIsPaid() {
        return isPaid;
    }

    /**
     * 是否点赞 0未点赞 1是点赞
     */
    public int getIsPraise() {
        return isPraise;
    }

    /**
     * For a null list this returns a fresh empty ArrayList on each call without storing it, so
     * adding to it does not change the bean; use setList to attach children.
     */
    public List<SubscribeQAChildBean> getList() {
        return list == null ? new ArrayList<>() : list;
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

    public int getPraiseCount() {
        // When isPraise is 1 the count is at least 1, so an item the user praised never shows
        // zero. With isPraise 1, praiseCount 0 gives 1 and 7 gives 7; with isPraise 0, a count of
        // 0 gives 0, and any other isPraise returns the stored count unchanged.
        return getIsPraise() == 1 ? (praiseCount > 0 ? praiseCount : 1) : praiseCount;
    }

    /**
     * Converts the string price into an int. The value must be a base-10 integer such as "15",
     * because text like "9.9" makes Integer.valueOf throw NumberFormatException.
     */
    public int getPrice() {
        if (TextUtils.isEmpty(price)) {
            // A null or empty price is replaced in the field itself, so later calls and
            // writeToParcel see "0" rather than the missing value.
            price = "0";
        }
        return Integer.valueOf(price);
    }

    public String getReadState() {
        return readState;
    }

    public String getSiteId() {
        return siteId;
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

    public void setIsPaid(String isPaid) {
        this.isPaid = isPaid;
    }

    public void setIsPraise(int isPraise) {
        this.isPraise = isPraise;
    }

    public void setList(List<SubscribeQAChildBean> list) {
        this.list = list;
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

    public void setPraiseCount(int praiseCount) {
        this.praiseCount = praiseCount;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setReadState(String readState) {
        this.readState = readState;
    }

    public void setSiteId(String siteId) {
        this.siteId = siteId;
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

    @Override
    public String toString() {
        // Covers every field except list and siteId, and prints the raw praiseCount and price
        // rather than the values the adjusted getters return.
        return "SubscribeQABean{" +
                "id='" + id + '\'' +
                ", content='" + content + '\'' +
                ", userId='" + userId + '\'' +
                ", userName='" + userName + '\'' +
                ", userPortrait='" + userPortrait + '\'' +
                ", mediaId='" + mediaId + '\'' +
                ", mediaName='" + mediaName + '\'' +
                ", mediaPortrait='" + mediaPortrait + '\'' +
                ", mediaRank='" + mediaRank + '\'' +
                ", price='" + price + '\'' +
                ", isPaid='" + isPaid + '\'' +
                ", readState='" + readState + '\'' +
                ", files=" + files +
                ", createTime='" + createTime + '\'' +
                ", userSign='" + userSign + '\'' +
                ", praiseCount=" + praiseCount +
                ", isPraise=" + isPraise +
                ", fileUrl='" + fileUrl + '\'' +
                ", category=" + category +
                ", duration=" + duration +
                ", state='" + state + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.id);
        dest.writeString(this.content);
        dest.writeString(this.userId);
        dest.writeString(this.userName);
        dest.writeString(this.userPortrait);
        dest.writeString(this.mediaId);
        dest.writeString(this.mediaName);
        dest.writeString(this.mediaPortrait);
        dest.writeString(this.mediaRank);
        dest.writeString(this.price);
        dest.writeString(this.isPaid);
        dest.writeString(this.readState);
        dest.writeStringList(this.files);
        dest.writeString(this.createTime);
        dest.writeString(this.userSign);
        dest.writeInt(this.praiseCount);
        dest.writeInt(this.isPraise);
        dest.writeString(this.fileUrl);
        dest.writeInt(this.category);
        dest.writeInt(this.duration);
        dest.writeString(this.state);
        dest.writeTypedList(this.list);
        dest.writeString(this.siteId);
    }

    public SubscribeQABean() {
    }

    public SubscribeQABean(Parcel in) {
        // super(in) has to read the parent's data before the first string here is read, matching
        // the write side.
        super(in);
        this.id = in.readString();
        this.content = in.readString();
        this.userId = in.readString();
        this.userName = in.readString();
        this.userPortrait = in.readString();
        this.mediaId = in.readString();
        this.mediaName = in.readString();
        this.mediaPortrait = in.readString();
        this.mediaRank = in.readString();
        this.price = in.readString();
        this.isPaid = in.readString();
        this.readState = in.readString();
        this.files = in.createStringArrayList();
        this.createTime = in.readString();
        this.userSign = in.readString();
        this.praiseCount = in.readInt();
        this.isPraise = in.readInt();
        this.fileUrl = in.readString();
        this.category = in.readInt();
        this.duration = in.readInt();
        this.state = in.readString();
        this.list = in.createTypedArrayList(SubscribeQAChildBean.CREATOR);
        this.siteId = in.readString();
    }

    /**
     * Android finds this public static field by name to rebuild instances from a parcel;
     * createFromParcel defers to the Parcel constructor and newArray simply allocates the array.
     */
    public static final Parcelable.Creator<SubscribeQABean> CREATOR = new Parcelable.Creator<SubscribeQABean>() {
        @Override
        public SubscribeQABean createFromParcel(Parcel source) {
            return new SubscribeQABean(source);
        }

        @Override
        public SubscribeQABean[] newArray(int size) {
            return new SubscribeQABean[size];
        }
    };
}
