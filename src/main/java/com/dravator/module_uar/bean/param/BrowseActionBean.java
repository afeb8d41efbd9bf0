package com.dravator.module_uar.bean.param;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class BrowseActionBean implements Parcelable {

    /**
     * Reads in exactly the order writeToParcel writes; a reordered or added field must change in
     * both places, or later values are read from the wrong positions.
     */
    public BrowseActionBean(Parcel in) {
        actType = in.readString();
        // The class loader of PageInfoBean lets the parcel find that type's creator; a null
        // fromPageInfo written by writeParcelable comes back as null.
        fromPageInfo = in.readParcelable(PageInfoBean.class.getClassLoader());
        fromRecPosId = in.readString();
        stayTime = in.readDouble();
        scrollProp = in.readDouble();
        disinterestId = in.readString();
        spamType = in.readInt();
        copyrightSource = in.readString();
        // createStringArrayList returns null when a null list was written, so keywords stays null
        // across the parcel if it was null before.
        keywords = in.createStringArrayList();
    }

    public BrowseActionBean() {
    }

    /**
     * Names the action kinds listed on actType; actType itself is a plain String, so the field is
     * not limited to these names.
     */
    public enum BrowseActType {
        open,
        close,
        mark,
        share,
        score,
        like,
        dislike,
        comment,
        disinterest
    }

    /**
     * 	浏览行为类型（取值为）：
     * 	open：打开
     * 	close：关闭
     * 	mark：点击标记
     * 	share：点击分享
     * 	score：评分
     * 	like：支持/取消支持
     * 	dislike：反对/取消反对
     * 	comment：评价
     * 	disinterest：点击不感兴趣
     */
    private String actType;//浏览行为类型

    /** 来源页面信息 **/
    private PageInfoBean fromPageInfo;

    /**
     * 来源推荐位ID
     */
    private String fromRecPosId;//来源推荐位Id

    /**
     * 停留时长
     */
    private double stayTime;//停留时长

    /**
     * 滚动比例
     */
    private double scrollProp;//滚动条百分比

    /**
     * 不感兴趣ID
     */
    private String disinterestId;//屏蔽ID

    /**
     * 不感兴趣类型
     */
    private int spamType;//屏蔽类型

    /** 版权来源 **/
    private String copyrightSource;//版权来源

    /** 文章关键字 **/
    private List<String> keywords;

    public void setActType(String actType) {
        this.actType = actType;
    }

    public void setFromPageInfo(PageInfoBean fromPageInfo) {
        this.fromPageInfo = fromPageInfo;
    }

    public void setFromRecPosId(String fromRecPosId) {
        this.fromRecPosId = fromRecPosId;
    }

    public void setStayTime(double stayTime) {
        this.stayTime = stayTime;
    }

    public void setScrollProp(double scrollProp) {
        this.scrollProp = scrollProp;
    }

    public void setDisinterestId(String disinterestId) {
        this.disinterestId = disinterestId;
    }

    public void setSpamType(int spamType) {
        this.spamType = spamType;
    }

    public void setCopyrightSource(String copyrightSource) {
        this.copyrightSource = copyrightSource;
    }

    public void setKeywords(List<String> keywords) {
        this.keywords = keywords;
    }

    public String getActType() {
        return actType;
    }

    public PageInfoBean getFromPageInfo() {
        return fromPageInfo;
    }

    public String getFromRecPosId() {
        return fromRecPosId;
    }

    public double getStayTime() {
        return stayTime;
    }

    public double getScrollProp() {
        return scrollProp;
    }

    public String getDisinterestId() {
        return disinterestId;
    }

    public int getSpamType() {
        return spamType;
    }

    public String getCopyrightSource() {
        return copyrightSource;
    }

    public List<String> getKeywords() {
        return keywords;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.actType);
        // flags is passed on so the nested PageInfoBean is written under the same write flags as
        // this object.
        dest.writeParcelable(this.fromPageInfo, flags);
        dest.writeString(this.fromRecPosId);
        dest.writeDouble(this.stayTime);
        dest.writeDouble(this.scrollProp);
        dest.writeString(this.disinterestId);
        dest.writeInt(this.spamType);
        dest.writeString(this.copyrightSource);
        // writeStringList writes the size first and then each string, and createStringArrayList
        // reads them back in that form.
        dest.writeStringList(this.keywords);
    }

    /**
     * Android looks up this static CREATOR to rebuild a BrowseActionBean from a parcel; newArray
     * only allocates an empty array of the requested size.
     */
    public static final Creator<BrowseActionBean> CREATOR = new Creator<BrowseActionBean>() {
        @Override
        public BrowseActionBean createFromParcel(Parcel in) {
            return new BrowseActionBean(in);
        }

        @Override
        public BrowseActionBean[] newArray(int size) {
            return new BrowseActionBean[size];
        }
    };
}
