/*
 * Describes one question-and-answer entry with its asker, answering media, files, price, praise
 * count and a nested list of more entries of the same type, and parcels all of it. The praised
 * state does not come from a field: getIsPraise and setIsPraise read and write the shared
 * InteractionCache under this entry's id, so the result depends on the cache, not on this object
 * alone. writeToParcel and the Parcel constructor handle the base-class data and then twenty-three
 * fields in one shared order.
 */
package com.dravator.basic.dao.model.response.subscribe;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;

import java.util.List;

import app.repository.InteractionCache;

public class QueryQuestionDetailResponse extends BaseResponse {

    public final static int TYPE_GRAPHIC = 1;
    public final static int TYPE_VOICE = 2;

    private String id;
    private String content;
    private String userId;
    private String userName;
    private String userPortrait;
    private String mediaId;
    private String mediaName;
    private String mediaPortrait;
    private String mediaRank;
    private String createTime;
    private List<String> files;
    private String userSign;
    private int praiseCount;
    /**
     * Only the Parcel constructor assigns this, and only writeToParcel and toString read it. The
     * getter and setter go to InteractionCache instead.
     */
    private int isPraise;
    private String price;
    private int isPaid;
    private int type;
    private String fileUrl;
    private int category;
    private int duration;
    /**
     * Nested entries of the same type, parcelled recursively through this class's CREATOR.
     */
    private List<QueryQuestionDetailResponse> list;
    //分享链接
    private String shareUrl;
    private String siteId;

    /**
     * Prints the isPraise field, not the cached state that getIsPraise returns. shareUrl and
     * siteId are not included.
     */
    @Override
    public String toString() {
        return "QueryQuestionDetailResponse{" +
                "id='" + id + '\'' +
                ", content='" + content + '\'' +
                ", userId='" + userId + '\'' +
                ", userName='" + userName + '\'' +
                ", userPortrait='" + userPortrait + '\'' +
                ", mediaId='" + mediaId + '\'' +
                ", mediaName='" + mediaName + '\'' +
                ", mediaPortrait='" + mediaPortrait + '\'' +
                ", mediaRank='" + mediaRank + '\'' +
                ", createTime='" + createTime + '\'' +
                ", files=" + files +
                ", userSign='" + userSign + '\'' +
                ", praiseCount=" + praiseCount +
                ", isPraise=" + isPraise +
                ", price='" + price + '\'' +
                ", isPaid=" + isPaid +
                ", list=" + list +
                ", type=" + type +
                ", fileUrl='" + fileUrl + '\'' +
                ", category=" + category +
                ", duration=" + duration +
                '}';
    }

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

    public int getIsPaid() {
        return isPaid;
    }

    /**
     * Returns what containsItem gives for the praised-question category and this id. The result
     * therefore depends on id being set and on the cache's current contents, not on the isPraise
     * field.
     */
    public int getIsPraise() {
        return InteractionCache.getInstance().containsItem(InteractionCache.TYPE_PRAISED_SUB_QA, id);
    }

    public List<QueryQuestionDetailResponse> getList() {
        return list;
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
        return praiseCount;
    }

    public String getPrice() {
        return price;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public String getSiteId() {
        return siteId;
    }

    public int getType() {
        return type;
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

    public void setIsPaid(int isPaid) {
        this.isPaid = isPaid;
    }

    /**
     * Only the value 1 adds this id to the praised set; any other value, such as 0 or 2, removes
     * it. The cache key is the current id, so id must be assigned before this call. The isPraise
     * field is left unchanged.
     */
    public void setIsPraise(int praise) {
        if (praise == 1) {
            InteractionCache.getInstance().addToList(InteractionCache.TYPE_PRAISED_SUB_QA, id);
        } else {
            InteractionCache.getInstance().removeItem(InteractionCache.TYPE_PRAISED_SUB_QA, id);
        }
    }

    public void setList(List<QueryQuestionDetailResponse> list) {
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

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }

    public void setType(int type) {
        this.type = type;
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

    public QueryQuestionDetailResponse() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base data goes first, matching super(in) in the constructor.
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
        dest.writeString(this.createTime);
        // files, and later list, sit in the middle of the sequence. A null value for either comes
        // back as null.
        dest.writeStringList(this.files);
        dest.writeString(this.userSign);
        dest.writeInt(this.praiseCount);
        dest.writeInt(this.isPraise);
        dest.writeString(this.price);
        dest.writeInt(this.isPaid);
        dest.writeTypedList(this.list);
        dest.writeInt(this.type);
        dest.writeString(this.fileUrl);
        dest.writeInt(this.category);
        dest.writeInt(this.duration);
        dest.writeString(this.shareUrl);
        dest.writeString(this.siteId);
    }

    public QueryQuestionDetailResponse(Parcel in) {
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
        this.createTime = in.readString();
        this.files = in.createStringArrayList();
        this.userSign = in.readString();
        this.praiseCount = in.readInt();
        // Restores the isPraise field only. InteractionCache is neither read nor updated while
        // unparcelling.
        this.isPraise = in.readInt();
        this.price = in.readString();
        this.isPaid = in.readInt();
        // Uses this class's own CREATOR, so nested entries are rebuilt recursively, each with its
        // own list.
        this.list = in.createTypedArrayList(QueryQuestionDetailResponse.CREATOR);
        this.type = in.readInt();
        this.fileUrl = in.readString();
        this.category = in.readInt();
        this.duration = in.readInt();
        // shareUrl and siteId are last both here and in writeToParcel, so the two sequences stay
        // aligned.
        this.shareUrl = in.readString();
        this.siteId = in.readString();
    }

    /**
     * Parcelable requires this for Android to rebuild instances and arrays from a Parcel.
     */
    public static final Parcelable.Creator<QueryQuestionDetailResponse> CREATOR = new Parcelable.Creator<QueryQuestionDetailResponse>() {
        @Override
        public QueryQuestionDetailResponse createFromParcel(Parcel source) {
            return new QueryQuestionDetailResponse(source);
        }

        @Override
        public QueryQuestionDetailResponse[] newArray(int size) {
            return new QueryQuestionDetailResponse[size];
        }
    };
}
