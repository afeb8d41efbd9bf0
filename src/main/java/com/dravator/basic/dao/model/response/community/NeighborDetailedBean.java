/*
 * Holds one entry with author, content, reply target and like data, plus an optional nested
 * CommunityListBean and nested entries of its own type, and serializes it through Android Parcels.
 * writeToParcel and the Parcel constructor keep one field order after the BaseResponse part.
 * Nested entries recurse through CREATOR, and totalBean goes through writeParcelable and
 * readParcelable. getPraiseCount is the only accessor with logic: when isPraise is 1 it raises the
 * count to at least 1, while the Parcel still stores the raw field.
 */
package com.dravator.basic.dao.model.response.community;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;

import java.util.List;

public class NeighborDetailedBean extends BaseResponse implements Parcelable {
    /**
     * A whole CommunityListBean nested here and written with writeParcelable, so its class name
     * travels with it and null is allowed.
     */
    private CommunityListBean totalBean;
    /**
     * Nested entries of the same type, each of which may hold its own list, so a Parcel round trip
     * rebuilds the whole tree.
     */
    private List<NeighborDetailedBean> list;
    private int style;
    private String id;
    private String contentId;
    private String userId;
    private String userName;
    private String headImage;
    private String content;
    private String pid;
    private String replyName;
    private String createtime;
    private String siteId;
    private String plateId;
    private String publishTime;
    private String sort;
    private int state;
    /**
     * An int flag; only the value 1 changes what getPraiseCount returns.
     */
    private int isPraise;
    private int praiseCount;
    /**
     * A long, parceled with writeLong and read back with readLong.
     */
    private long total;

    public CommunityListBean getTotalBean() {
        return totalBean;
    }

    public void setTotalBean(CommunityListBean totalBean) {
        this.totalBean = totalBean;
    }

    public List<NeighborDetailedBean> getList() {
        return list;
    }

    public void setList(List<NeighborDetailedBean> list) {
        this.list = list;
    }

    public int getStyle() {
        return style;
    }

    public void setStyle(int style) {
        this.style = style;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getContentId() {
        return contentId;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getHeadImage() {
        return headImage;
    }

    public void setHeadImage(String headImage) {
        this.headImage = headImage;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public String getReplyName() {
        return replyName;
    }

    public void setReplyName(String replyName) {
        this.replyName = replyName;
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

    public String getPublishTime() {
        return publishTime;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getIsPraise() {
        return isPraise;
    }

    public void setIsPraise(int isPraise) {
        this.isPraise = isPraise;
    }

    public int getPraiseCount() {
        // When isPraise is 1 the count is floored at 1, so a liked entry never reports zero. For
        // example, praiseCount 0 with isPraise 1 returns 1, praiseCount 5 returns 5, and
        // praiseCount 0 with isPraise 0 returns 0.
        if (getIsPraise() ==1){
            // A stored zero or negative count becomes 1 here, but the field itself is left
            // unchanged.
            return praiseCount > 0 ? praiseCount : 1;
        }
        return praiseCount;
    }

    /**
     * Stores the value as given; the floor applies only when reading through getPraiseCount.
     */
    public void setPraiseCount(int praiseCount) {
        this.praiseCount = praiseCount;
    }

    public long getTotal() {
        return total;
    }

    public void setTotal(long total) {
        this.total = total;
    }

    public NeighborDetailedBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parent's fields go first, matching super(in) in the Parcel constructor.
        super.writeToParcel(dest, flags);
        // Passes flags on to the nested bean; the reader supplies CommunityListBean's class loader
        // so the class can be found by name.
        dest.writeParcelable(this.totalBean, flags);
        dest.writeTypedList(this.list);
        dest.writeInt(this.style);
        dest.writeString(this.id);
        dest.writeString(this.contentId);
        dest.writeString(this.userId);
        dest.writeString(this.userName);
        dest.writeString(this.headImage);
        dest.writeString(this.content);
        dest.writeString(this.pid);
        dest.writeString(this.replyName);
        dest.writeString(this.createtime);
        dest.writeString(this.siteId);
        dest.writeString(this.plateId);
        dest.writeString(this.publishTime);
        dest.writeString(this.sort);
        dest.writeInt(this.state);
        dest.writeInt(this.isPraise);
        // Writes the raw field, not getPraiseCount, so the floor for liked entries is not stored:
        // a count of 0 with isPraise 1 is written as 0, read back as 0, and reported as 1 again by
        // the getter.
        dest.writeInt(this.praiseCount);
        dest.writeLong(this.total);
    }

    /**
     * Reads each field in the order writeToParcel writes it, starting with totalBean and then the
     * list.
     */
    public NeighborDetailedBean(Parcel in) {
        super(in);
        this.totalBean = in.readParcelable(CommunityListBean.class.getClassLoader());
        // Rebuilds the children by running this constructor through CREATOR for each one; a null
        // list written as -1 comes back as null.
        this.list = in.createTypedArrayList(NeighborDetailedBean.CREATOR);
        this.style = in.readInt();
        this.id = in.readString();
        this.contentId = in.readString();
        this.userId = in.readString();
        this.userName = in.readString();
        this.headImage = in.readString();
        this.content = in.readString();
        this.pid = in.readString();
        this.replyName = in.readString();
        this.createtime = in.readString();
        this.siteId = in.readString();
        this.plateId = in.readString();
        this.publishTime = in.readString();
        this.sort = in.readString();
        this.state = in.readInt();
        this.isPraise = in.readInt();
        this.praiseCount = in.readInt();
        this.total = in.readLong();
    }

    /**
     * Lets createTypedArrayList above, and any readParcelable call for this type, rebuild
     * instances through the Parcel constructor.
     */
    public static final Parcelable.Creator<NeighborDetailedBean> CREATOR = new Parcelable.Creator<NeighborDetailedBean>() {
        @Override
        public NeighborDetailedBean createFromParcel(Parcel source) {
            return new NeighborDetailedBean(source);
        }

        @Override
        public NeighborDetailedBean[] newArray(int size) {
            return new NeighborDetailedBean[size];
        }
    };
}
