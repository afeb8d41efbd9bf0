/*
 * Holds the fields of one entry: string fields such as cover image, record URL and title, long
 * duration and visit count, and int cast state and isTop. It can also act as a container, because
 * its list field holds more instances of the same class. Parceling writes the base state, six
 * strings, two longs, two ints and the nested list, and the Parcel constructor reads them in that
 * same order.
 */
package com.dravator.basic.dao.model.response.subscribe;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.dravator.basic.common.base.BaseListResponse;

import java.util.List;

public class XcLiveBean extends BaseListResponse {

    //直播中
    public static final int CASTSTATE_LIVING = 0;
    //结束
    public static final int CASTSTATE_STOP = 3;

    private String castCoverImg;
    /**
     * Compared against CASTSTATE_LIVING and CASTSTATE_STOP. Because an int field starts at 0, a
     * bean whose setCastState was never called reads as CASTSTATE_LIVING.
     */
    private int castState;
    private String contentId;
    private String createtime;
    private long duration;
    private int isTop;
    private String onlineUser;
    private String recordUrl;
    private String title;
    private long visitCount;

    /**
     * Nested entries of the same type. Each nested entry carries its own base state and its own
     * list through the parcel, so the structure is recursive, and a null or empty list ends it.
     */
    private List<XcLiveBean> list;

    public XcLiveBean() {
    }

    public String getCastCoverImg() {
        return castCoverImg;
    }

    public int getCastState() {
        return castState;
    }

    public String getContentId() {
        return contentId;
    }

    public String getCreatetime() {
        return createtime;
    }

    public long getDuration() {
        return duration;
    }

    public int getIsTop() {
        return isTop;
    }

    public List<XcLiveBean> getList() {
        return list;
    }

    public String getOnlineUser() {
        return onlineUser;
    }

    public String getRecordUrl() {
        return recordUrl;
    }

    /**
     * TextUtils.isEmpty is true for both null and a zero-length string, so this getter never
     * returns null. For example, a null title returns "", while a title of a single space is
     * returned unchanged.
     */
    public String getTitle() {
        if(TextUtils.isEmpty(title))
            return "";
        return title;
    }

    public long getVisitCount() {
        return visitCount;
    }

    public void setCastCoverImg(String castCoverImg) {
        this.castCoverImg = castCoverImg;
    }

    public void setCastState(int castState) {
        this.castState = castState;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setIsTop(int isTop) {
        this.isTop = isTop;
    }

    public void setList(List<XcLiveBean> list) {
        this.list = list;
    }

    public void setOnlineUser(String onlineUser) {
        this.onlineUser = onlineUser;
    }

    public void setRecordUrl(String recordUrl) {
        this.recordUrl = recordUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setVisitCount(long visitCount) {
        this.visitCount = visitCount;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.castCoverImg);
        dest.writeString(this.contentId);
        dest.writeString(this.createtime);
        dest.writeString(this.onlineUser);
        dest.writeString(this.recordUrl);
        dest.writeString(this.title);
        // The longs and ints come after all six strings and before the list. For example, duration
        // is the seventh value after the base state, and the constructor must read it seventh.
        dest.writeLong(this.duration);
        dest.writeLong(this.visitCount);
        dest.writeInt(this.castState);
        dest.writeInt(this.isTop);
        dest.writeTypedList(this.list);
    }

    public XcLiveBean(Parcel in) {
        super(in);
        this.castCoverImg = in.readString();
        this.contentId = in.readString();
        this.createtime = in.readString();
        this.onlineUser = in.readString();
        this.recordUrl = in.readString();
        this.title = in.readString();
        this.duration = in.readLong();
        this.visitCount = in.readLong();
        this.castState = in.readInt();
        this.isTop = in.readInt();
        // Passes this class's own CREATOR, so each nested element is rebuilt through this same
        // constructor, including its own nested list.
        this.list = in.createTypedArrayList(CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Must stay public, static and named CREATOR for Android to find it. The Parcel constructor
     * also uses it to read nested entries.
     */
    public static final Parcelable.Creator<XcLiveBean> CREATOR = new Parcelable.Creator<XcLiveBean>() {
        @Override
        public XcLiveBean createFromParcel(Parcel source) {
            return new XcLiveBean(source);
        }

        @Override
        public XcLiveBean[] newArray(int size) {
            return new XcLiveBean[size];
        }
    };
}
