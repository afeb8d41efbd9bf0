/*
 * Carries one item's data as 31 plain fields with getters and setters and makes it Parcelable.
 * writeToParcel and the Parcel constructor both walk every field in declaration order, five as
 * ints and the rest as strings, and that shared order is the only thing tying the two together.
 * CREATOR exposes the Parcel constructor to the framework, and GoldListBean nests a GoldBean
 * through writeParcelable and readParcelable, so a change to this layout affects that class as
 * well.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;
import android.os.Parcelable;

public class GoldBean implements Parcelable {

    /**
     * Five fields are ints (mListpattern, loginState, type, sort, isFixedService); they default to
     * 0, carry no range check, and this class attaches no meaning to any particular value.
     */
    private int mListpattern;
    private int loginState;
    private String groupId;
    private String icon;
    /**
     * The cover image fields come in numbered variants (mCoverImg, mCoverImg1 to mCoverImg3), each
     * with an _s counterpart further down; they are independent strings, and each setter changes
     * only its own field.
     */
    private String mCoverImg3;
    private String description;
    private String mCoverImg1;
    private String mCoverImg2;
    private String title;
    private int type;
    private String mCoverImg3_s;
    private String mCoverImg2_s;
    private String mCoverImg1_s;
    /**
     * Identifier strings such as miniProgramId, nativeCode, builtinCode and siteId are opaque
     * here; no method validates, parses or combines them.
     */
    private String miniProgramId;
    private String nativeCode;
    private String servicename;
    private String id;
    private String mCoverImg;
    private String createtime;
    private String miniProgramHomePage;
    private String shorttitle;
    private String mCoverImg_s;
    private String builtinCode;
    /**
     * sort is only stored and parcelled; nothing in this class orders or compares by it.
     */
    private int sort;
    private String builtinName;
    private String url;
    private String mCarouselImg;
    private String mCarouselImg_s;
    private int isFixedService;
    /**
     * siteId also exists on GoldListBean; the two are separate fields and nothing keeps them
     * equal.
     */
    private String siteId;
    private String publishTime;

    /**
     * Accessor names capitalize the field's leading m, giving getMListpattern and setMListpattern;
     * any code that finds properties by accessor name has to use that spelling.
     */
    public int getMListpattern() {
        return mListpattern;
    }

    public void setMListpattern(int mListpattern) {
        this.mListpattern = mListpattern;
    }

    public int getLoginState() {
        return loginState;
    }

    public void setLoginState(int loginState) {
        this.loginState = loginState;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getMCoverImg3() {
        return mCoverImg3;
    }

    public void setMCoverImg3(String mCoverImg3) {
        this.mCoverImg3 = mCoverImg3;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getMCoverImg1() {
        return mCoverImg1;
    }

    public void setMCoverImg1(String mCoverImg1) {
        this.mCoverImg1 = mCoverImg1;
    }

    public String getMCoverImg2() {
        return mCoverImg2;
    }

    public void setMCoverImg2(String mCoverImg2) {
        this.mCoverImg2 = mCoverImg2;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getMCoverImg3_s() {
        return mCoverImg3_s;
    }

    public void setMCoverImg3_s(String mCoverImg3_s) {
        this.mCoverImg3_s = mCoverImg3_s;
    }

    public String getMCoverImg2_s() {
        return mCoverImg2_s;
    }

    public void setMCoverImg2_s(String mCoverImg2_s) {
        this.mCoverImg2_s = mCoverImg2_s;
    }

    public String getMCoverImg1_s() {
        return mCoverImg1_s;
    }

    public void setMCoverImg1_s(String mCoverImg1_s) {
        this.mCoverImg1_s = mCoverImg1_s;
    }

    public String getMiniProgramId() {
        return miniProgramId;
    }

    public void setMiniProgramId(String miniProgramId) {
        this.miniProgramId = miniProgramId;
    }

    public String getNativeCode() {
        return nativeCode;
    }

    public void setNativeCode(String nativeCode) {
        this.nativeCode = nativeCode;
    }

    public String getServicename() {
        return servicename;
    }

    public void setServicename(String servicename) {
        this.servicename = servicename;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMCoverImg() {
        return mCoverImg;
    }

    public void setMCoverImg(String mCoverImg) {
        this.mCoverImg = mCoverImg;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public String getMiniProgramHomePage() {
        return miniProgramHomePage;
    }

    public void setMiniProgramHomePage(String miniProgramHomePage) {
        this.miniProgramHomePage = miniProgramHomePage;
    }

    public String getShorttitle() {
        return shorttitle;
    }

    public void setShorttitle(String shorttitle) {
        this.shorttitle = shorttitle;
    }

    public String getMCoverImg_s() {
        return mCoverImg_s;
    }

    public void setMCoverImg_s(String mCoverImg_s) {
        this.mCoverImg_s = mCoverImg_s;
    }

    public String getBuiltinCode() {
        return builtinCode;
    }

    public void setBuiltinCode(String builtinCode) {
        this.builtinCode = builtinCode;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public String getBuiltinName() {
        return builtinName;
    }

    public void setBuiltinName(String builtinName) {
        this.builtinName = builtinName;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getMCarouselImg() {
        return mCarouselImg;
    }

    public void setMCarouselImg(String mCarouselImg) {
        this.mCarouselImg = mCarouselImg;
    }

    public String getMCarouselImg_s() {
        return mCarouselImg_s;
    }

    public void setMCarouselImg_s(String mCarouselImg_s) {
        this.mCarouselImg_s = mCarouselImg_s;
    }

    public int getIsFixedService() {
        return isFixedService;
    }

    public void setIsFixedService(int isFixedService) {
        this.isFixedService = isFixedService;
    }

    public String getSiteId() {
        return siteId;
    }

    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    @Override
    public int describeContents() {
        // 0 means no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The stream is 2 ints, 7 strings, 1 int, 13 strings, 1 int, 4 strings, 1 int, 2 strings;
        // the constructor must read exactly this sequence, and putting an int where a string is
        // expected desynchronises every later read.
        dest.writeInt(this.mListpattern);
        dest.writeInt(this.loginState);
        dest.writeString(this.groupId);
        dest.writeString(this.icon);
        dest.writeString(this.mCoverImg3);
        dest.writeString(this.description);
        dest.writeString(this.mCoverImg1);
        dest.writeString(this.mCoverImg2);
        dest.writeString(this.title);
        // type sits between title and mCoverImg3_s on both sides; a new field must be inserted at
        // the same position in this method and in the Parcel constructor.
        dest.writeInt(this.type);
        dest.writeString(this.mCoverImg3_s);
        dest.writeString(this.mCoverImg2_s);
        dest.writeString(this.mCoverImg1_s);
        dest.writeString(this.miniProgramId);
        dest.writeString(this.nativeCode);
        dest.writeString(this.servicename);
        dest.writeString(this.id);
        dest.writeString(this.mCoverImg);
        dest.writeString(this.createtime);
        dest.writeString(this.miniProgramHomePage);
        dest.writeString(this.shorttitle);
        dest.writeString(this.mCoverImg_s);
        dest.writeString(this.builtinCode);
        dest.writeInt(this.sort);
        dest.writeString(this.builtinName);
        dest.writeString(this.url);
        dest.writeString(this.mCarouselImg);
        dest.writeString(this.mCarouselImg_s);
        dest.writeInt(this.isFixedService);
        dest.writeString(this.siteId);
        dest.writeString(this.publishTime);
    }

    /**
     * Leaves every string null and every int 0; this still parcels, since Parcel writes null
     * strings and readString returns them as null.
     */
    public GoldBean() {
    }

    public GoldBean(Parcel in) {
        // Reads mirror writeToParcel one for one; the first two readInt calls fill mListpattern
        // then loginState, so swapping them would exchange the two values without any error.
        this.mListpattern = in.readInt();
        this.loginState = in.readInt();
        this.groupId = in.readString();
        this.icon = in.readString();
        this.mCoverImg3 = in.readString();
        this.description = in.readString();
        this.mCoverImg1 = in.readString();
        this.mCoverImg2 = in.readString();
        this.title = in.readString();
        this.type = in.readInt();
        this.mCoverImg3_s = in.readString();
        this.mCoverImg2_s = in.readString();
        this.mCoverImg1_s = in.readString();
        this.miniProgramId = in.readString();
        this.nativeCode = in.readString();
        this.servicename = in.readString();
        this.id = in.readString();
        this.mCoverImg = in.readString();
        this.createtime = in.readString();
        this.miniProgramHomePage = in.readString();
        this.shorttitle = in.readString();
        this.mCoverImg_s = in.readString();
        this.builtinCode = in.readString();
        // sort is the 24th value in the stream, after 23 earlier reads, which matches its write
        // position.
        this.sort = in.readInt();
        this.builtinName = in.readString();
        this.url = in.readString();
        this.mCarouselImg = in.readString();
        this.mCarouselImg_s = in.readString();
        this.isFixedService = in.readInt();
        this.siteId = in.readString();
        this.publishTime = in.readString();
    }

    /**
     * The framework looks up CREATOR by name to rebuild a GoldBean, including when GoldListBean
     * calls readParcelable.
     */
    public static final Parcelable.Creator<GoldBean> CREATOR = new Parcelable.Creator<GoldBean>() {
        @Override
        public GoldBean createFromParcel(Parcel source) {
            return new GoldBean(source);
        }

        @Override
        public GoldBean[] newArray(int size) {
            // Returns a null-filled array of the requested size.
            return new GoldBean[size];
        }
    };
}
