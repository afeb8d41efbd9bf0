/*
 * Holds a community post together with nested posts of the same type and a list of image entries,
 * and serializes it through Android Parcels. Both lists are written with writeTypedList and
 * restored with createTypedArrayList through each type's CREATOR, so nested posts recurse to any
 * depth. writeToParcel and the Parcel constructor must list the fields in the same order after the
 * BaseResponse part. The image list is reached under two accessor pairs, getFileList/setFileList
 * and getImgList/setImgList, and both pairs share the one fileList field.
 */
package com.dravator.basic.dao.model.response.community;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.model.response.shot.ImageInfo;

import java.util.List;

public class CommunityListBean extends BaseResponse implements Parcelable {
    /**
     * Child posts of the same type. A null list survives a Parcel round trip as null, because
     * writeTypedList writes -1 for it.
     */
    private List<CommunityListBean> list;
    private int style;
    /**
     * Image entries. writeTypedList requires ImageInfo to be Parcelable, and the reader rebuilds
     * the entries with ImageInfo.CREATOR.
     */
    private List<ImageInfo> fileList;
    private String id;
    private String title;
    private String userId;
    private String content;
    private String createtime;
    private String siteId;
    private String plateId;
    private String sort;
    private String topSort;
    private String topPlateId;
    private int state;
    private String publishTime;
    private String personalSignature;
    private String userImg;
    /**
     * The three counts are longs written with writeLong, so values beyond the int range survive a
     * round trip; total is an int and goes through writeInt.
     */
    private long commentCount;
    private long praiseCount;
    private long shareCount;
    private String url;
    private int total;
    private String userName;
    private String topPlateName;

    public List<CommunityListBean> getList() {
        return list;
    }

    public void setList(List<CommunityListBean> list) {
        this.list = list;
    }

    public int getStyle() {
        return style;
    }

    public void setStyle(int style) {
        this.style = style;
    }

    public List<ImageInfo> getFileList() {
        return fileList;
    }

    public void setFileList(List<ImageInfo> fileList) {
        this.fileList = fileList;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public String getSiteId() {
        return siteId;
    }

    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }

    public String getPlateId() {
        return plateId;
    }

    public void setPlateId(String plateId) {
        this.plateId = plateId;
    }

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public String getTopSort() {
        return topSort;
    }

    public void setTopSort(String topSort) {
        this.topSort = topSort;
    }

    public String getTopPlateId() {
        return topPlateId;
    }

    public void setTopPlateId(String topPlateId) {
        this.topPlateId = topPlateId;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public String getPersonalSignature() {
        return personalSignature;
    }

    public void setPersonalSignature(String personalSignature) {
        this.personalSignature = personalSignature;
    }

    public String getUserImg() {
        return userImg;
    }

    public void setUserImg(String userImg) {
        this.userImg = userImg;
    }

    public long getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(long commentCount) {
        this.commentCount = commentCount;
    }

    public long getPraiseCount() {
        return praiseCount;
    }

    public void setPraiseCount(long praiseCount) {
        this.praiseCount = praiseCount;
    }

    public long getShareCount() {
        return shareCount;
    }

    public void setShareCount(long shareCount) {
        this.shareCount = shareCount;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getTopPlateName() {
        return topPlateName;
    }

    public void setTopPlateName(String topPlateName) {
        this.topPlateName = topPlateName;
    }

    /**
     * Returns the same list object as getFileList, not a copy.
     */
    public List<ImageInfo> getImgList() {
        return fileList;
    }

    /**
     * Replaces fileList, so a later getFileList call or Parcel write sees this list; passing null
     * clears the list for both accessor pairs.
     */
    public void setImgList(List<ImageInfo> imgList) {
        this.fileList = imgList;
    }

    public CommunityListBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must come first, because the Parcel constructor reads the parent's fields through
        // super(in) before anything below.
        super.writeToParcel(dest, flags);
        // Each child post is written by its own writeToParcel, including that child's own
        // children.
        dest.writeTypedList(this.list);
        dest.writeInt(this.style);
        dest.writeTypedList(this.fileList);
        dest.writeString(this.id);
        dest.writeString(this.title);
        dest.writeString(this.userId);
        dest.writeString(this.content);
        dest.writeString(this.createtime);
        dest.writeString(this.siteId);
        dest.writeString(this.plateId);
        dest.writeString(this.sort);
        dest.writeString(this.topSort);
        dest.writeString(this.topPlateId);
        dest.writeInt(this.state);
        dest.writeString(this.publishTime);
        dest.writeString(this.personalSignature);
        dest.writeString(this.userImg);
        // Three longs in a row; reading any of them with readInt instead would shift every later
        // field.
        dest.writeLong(this.commentCount);
        dest.writeLong(this.praiseCount);
        dest.writeLong(this.shareCount);
        dest.writeString(this.url);
        dest.writeInt(this.total);
        dest.writeString(this.userName);
        dest.writeString(this.topPlateName);
    }

    /**
     * Reads the fields in the exact order writeToParcel wrote them. A field added to one method
     * must be added at the same position in the other.
     */
    public CommunityListBean(Parcel in) {
        super(in);
        // Recurses: CREATOR calls this constructor again for every child post.
        this.list = in.createTypedArrayList(CommunityListBean.CREATOR);
        this.style = in.readInt();
        // Builds a new ArrayList through ImageInfo.CREATOR, or null if a null list was written.
        this.fileList = in.createTypedArrayList(ImageInfo.CREATOR);
        this.id = in.readString();
        this.title = in.readString();
        this.userId = in.readString();
        this.content = in.readString();
        this.createtime = in.readString();
        this.siteId = in.readString();
        this.plateId = in.readString();
        this.sort = in.readString();
        this.topSort = in.readString();
        this.topPlateId = in.readString();
        this.state = in.readInt();
        this.publishTime = in.readString();
        this.personalSignature = in.readString();
        this.userImg = in.readString();
        this.commentCount = in.readLong();
        this.praiseCount = in.readLong();
        this.shareCount = in.readLong();
        this.url = in.readString();
        this.total = in.readInt();
        this.userName = in.readString();
        this.topPlateName = in.readString();
    }

    /**
     * Used by createTypedArrayList above, and it is also how readParcelable rebuilds this bean
     * when another class, such as the detail response, nests it.
     */
    public static final Parcelable.Creator<CommunityListBean> CREATOR = new Parcelable.Creator<CommunityListBean>() {
        @Override
        public CommunityListBean createFromParcel(Parcel source) {
            return new CommunityListBean(source);
        }

        @Override
        public CommunityListBean[] newArray(int size) {
            return new CommunityListBean[size];
        }
    };
}
