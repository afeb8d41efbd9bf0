/*
 * Models one card of a news page: an int card type named by the CARD_TYPE constants, a string show
 * type, many scalar strings and ints, and separate lists of nested beans for each kind of card
 * content. Besides its accessors, it is an Android Parcelable. writeToParcel writes the
 * BaseResponse state and then every field in one fixed order. The Parcel constructor, used by
 * CREATOR, and readFromParcel read them back in that same order. A Parcel carries values by
 * position only, so those three methods must change together. isSubstation is the one derived
 * check, built from cardType and channelCode.
 */
package com.dravator.basic.dao.model.response.news;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.model.response.ChannelBean;

import java.util.List;

/**
 * Extends BaseResponse, whose parcel state is written and read before any field of this class; the
 * list fields stay null until a setter, a parser or the Parcel constructor fills them.
 */
public class StyleCardBean extends BaseResponse {
    /**
     * 1、页面头部区域（含五张图片），头部区域为订阅模块
     **/
    public static final int CARD_TYPE_1 = 1;
    /**
     * 2、文章列表
     **/
    public static final int CARD_TYPE_2 = 2;

    /**
     * 3、图片轮播
     **/
    public static final int CARD_TYPE_3 = 3;

    /**
     * 4、通长图片
     **/
    public static final int CARD_TYPE_4 = 4;
    /**
     * 5、专题
     **/
    public static final int CARD_TYPE_5 = 5;

    /**
     * 6、双列图片1
     **/
    public static final int CARD_TYPE_6 = 6;
    /**
     * 7、双列图片2
     **/
    public static final int CARD_TYPE_7 = 7;
    /**
     * 8、函证
     **/
    public static final int CARD_TYPE_8 = 8;
    /**
     * 9、民生
     **/
    public static final int CARD_TYPE_9 = 9;
    /**
     * 10、云报量
     **/
    public static final int CARD_TYPE_10 = 10;
    /**
     * 11、城市入口
     **/
    public static final int CARD_TYPE_11 = 11;

    /**
     * 12、芯片
     **/
    public static final int CARD_TYPE_12 = 12;

    /**
     * 卡片的显示样式
     * 专题(卡片样式5) 1、列表图文 2、小图文 3、服务类 4、通长图+长标题 6、双列左图右文（显示切换）
     * <p>
     * 服务类(卡片样式3) 1、列表图文 2、小图文
     * <p>
     * 通长图(卡片样式4) 5、
     * 双列图片(卡片样式6) 5、
     * 双列图片(卡片样式7) 6、
     */
    private String showType;
    /**
     * 五张照片的区域
     */
    private List<ChannelBean> channelBeans;
    /**
     * 轮播卡片的类型
     */
    private List<PhotoCarouselCardBean> photoCarouselCardBeans;
    /**
     * 页面卡片的数据
     */
    private List<NewsItemBean> contentList;

    /**
     * The fields from id through author are plain strings that this class does not convert; each
     * is parceled as a string in the order writeToParcel uses.
     */
    private String id;
    private String title;
    private String description;
    /**
     * channelCode is the one string this class tests: isSubstation compares it with a fixed
     * literal.
     */
    private String channelCode;
    private String channelId;
    private String createtime;
    private String creatorId;
    private String author;
    /**
     * Holds one of the CARD_TYPE values, for example 2 for an article-list card; CARD_TYPE_1 is
     * the only value tested in this class, in isSubstation.
     */
    private int cardType;
    private String logo;
    private String headImg;
    /**
     * Parceled apart from the other scalar ints: it is written right after contentList, so moving
     * either line means moving its counterpart in both readers.
     */
    private int logoRes;
    private String siteId;
    private String jsonPath;
    /**
     * Parceled as an int directly after jsonPath; no range is checked, so any int the response
     * carries is kept.
     */
    private int contentType;

    /**
     * 外媒频道名称
     */
    private String fromChannelName;

    /**
     * Cover image strings come in plain and _s pairs for indices 1 to 3, plus a single mCoverImg;
     * all seven are parceled one after another, each plain value before its _s partner.
     */
    private String mCoverImg;
    private String mCoverImg1;
    private String mCoverImg1_s;
    private String mCoverImg2;
    private String mCoverImg2_s;
    private String mCoverImg3;
    private String mCoverImg3_s;
    /**
     * mListpattern and picRatio are ints parceled together after the cover images; this class
     * stores them but never branches on them.
     */
    private int mListpattern;
    private int picRatio;
    /**
     * Parceled right after showType and before the content list.
     */
    private String tally;

    /**
     * 民生资讯内容
     */
    private List<MinshengBean> minshengBeans;

    /**
     * 函证资讯内容
     */
    private List<CloudRctBean> cloudRctmentBeans;
    /**
     * 城市资讯内容
     */
    private List<CityInfoPortBean> cityInfoPortBeans;

    /**
     * 芯片
     */
    private List<NewsItemBean> breakingNews;


    public String getShowType() {
        return showType;
    }

    public void setShowType(String showType) {
        this.showType = showType;
    }

    /**
     * Returns the held list itself, not a copy, so a caller that edits it changes this card's
     * content; it is null when nothing was set or parsed.
     */
    public List<NewsItemBean> getContentList() {
        return contentList;
    }

    /**
     * Stores the given reference as is; a later change to the caller's list shows up here and in
     * the next writeToParcel.
     */
    public void setContentList(List<NewsItemBean> contentList) {
        this.contentList = contentList;
    }

    public String getTally() {
        return tally;
    }

    public void setTally(String tally) {
        this.tally = tally;
    }

    public int getPicRatio() {
        return picRatio;
    }

    public void setPicRatio(int picRatio) {
        this.picRatio = picRatio;
    }

    public int getContentType() {
        return contentType;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public String getJsonPath() {
        return jsonPath;
    }

    public void setJsonPath(String jsonPath) {
        this.jsonPath = jsonPath;
    }

    public String getSiteId() {
        return siteId;
    }

    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }

    public int getmListpattern() {
        return mListpattern;
    }

    public void setmListpattern(int mListpattern) {
        this.mListpattern = mListpattern;
    }

    public String getmCoverImg() {
        return mCoverImg;
    }

    public void setmCoverImg(String mCoverImg) {
        this.mCoverImg = mCoverImg;
    }

    /**
     * Returns the raw int, to be matched against the CARD_TYPE constants as isSubstation does.
     */
    public int getCardType() {
        return cardType;
    }

    public void setCardType(int cardType) {
        this.cardType = cardType;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public int getLogoRes() {
        return logoRes;
    }

    public void setLogoRes(int logoRes) {
        this.logoRes = logoRes;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getAuthor() {
        return author;
    }

    public String getHeadImg() {
        return headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public String getFromChannelName() {
        return fromChannelName;
    }

    public void setFromChannelName(String fromChannelName) {
        this.fromChannelName = fromChannelName;
    }

    public String getmCoverImg1() {
        return mCoverImg1;
    }

    public void setmCoverImg1(String mCoverImg1) {
        this.mCoverImg1 = mCoverImg1;
    }

    public String getmCoverImg1_s() {
        return mCoverImg1_s;
    }

    public void setmCoverImg1_s(String mCoverImg1_s) {
        this.mCoverImg1_s = mCoverImg1_s;
    }

    public String getmCoverImg2() {
        return mCoverImg2;
    }

    public void setmCoverImg2(String mCoverImg2) {
        this.mCoverImg2 = mCoverImg2;
    }

    public String getmCoverImg2_s() {
        return mCoverImg2_s;
    }

    public void setmCoverImg2_s(String mCoverImg2_s) {
        this.mCoverImg2_s = mCoverImg2_s;
    }

    public String getmCoverImg3() {
        return mCoverImg3;
    }

    public void setmCoverImg3(String mCoverImg3) {
        this.mCoverImg3 = mCoverImg3;
    }

    public String getmCoverImg3_s() {
        return mCoverImg3_s;
    }

    public void setmCoverImg3_s(String mCoverImg3_s) {
        this.mCoverImg3_s = mCoverImg3_s;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setAuthor(String author) {
        this.author = author;
    }


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public String getCreatorId() {
        return creatorId;
    }

    public void setCreatorId(String creatorId) {
        this.creatorId = creatorId;
    }

    public List<ChannelBean> getChannelBeans() {
        return channelBeans;
    }

    public void setChannelBeans(List<ChannelBean> channelBeans) {
        this.channelBeans = channelBeans;
    }

    public List<PhotoCarouselCardBean> getPhotoCarouselCardBeans() {
        return photoCarouselCardBeans;
    }

    public void setPhotoCarouselCardBeans(List<PhotoCarouselCardBean> photoCarouselCardBeans) {
        this.photoCarouselCardBeans = photoCarouselCardBeans;
    }

    public List<MinshengBean> getMinshengBeans() {
        return minshengBeans;
    }

    public void setMinshengBeans(List<MinshengBean> minshengBeans) {
        this.minshengBeans = minshengBeans;
    }

    public List<CloudRctBean> getCloudRctmentBeans() {
        return cloudRctmentBeans;
    }

    public void setCloudRctmentBeans(List<CloudRctBean> cloudRctmentBeans) {
        this.cloudRctmentBeans = cloudRctmentBeans;
    }

    public List<CityInfoPortBean> getCityInfoPortBeans() {
        return cityInfoPortBeans;
    }

    public void setCityInfoPortBeans(List<CityInfoPortBean> cityInfoPortBeans) {
        this.cityInfoPortBeans = cityInfoPortBeans;
    }

    /**
     * For building a card through setters; every string and list starts null and every int 0.
     */
    public StyleCardBean() {

    }

    /**
     * 是否是全媒分站
     */
    public boolean isSubstation() {
        // Both conditions must hold: cardType 1 with channelCode "quanmeifenzhan" gives true,
        // while cardType 2 with that code, or cardType 1 with a null or different code, gives
        // false, since TextUtils.equals returns false when only one side is null.
        return CARD_TYPE_1 == cardType && TextUtils.equals(getChannelCode(), "quanmeifenzhan");
    }

    /**
     * Parcelable factory: createFromParcel goes through the Parcel constructor, not
     * readFromParcel, so both readers need the same field order.
     */
    public static final Parcelable.Creator<StyleCardBean> CREATOR = new Parcelable.Creator<StyleCardBean>() {
        @Override
        public StyleCardBean createFromParcel(Parcel in) {
            return new StyleCardBean(in);
        }

        @Override
        public StyleCardBean[] newArray(int size) {
            return new StyleCardBean[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero means the parceled form holds no file descriptors or other special objects.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base class state goes first, matching the super(in) and super.readFromParcel calls that
        // start both readers.
        super.writeToParcel(dest, flags);
        // From here on each write has a read at the same position; a missing, added or reordered
        // line shifts every later value, for example an int read where a string was written.
        dest.writeString(id);
        dest.writeString(title);
        dest.writeString(description);
        dest.writeString(channelCode);
        dest.writeString(channelId);
        dest.writeString(createtime);
        dest.writeString(creatorId);
        dest.writeString(author);
        dest.writeInt(cardType);
        dest.writeString(logo);
        dest.writeString(headImg);
        dest.writeString(siteId);
        dest.writeString(jsonPath);
        dest.writeInt(contentType);
        dest.writeString(fromChannelName);
        dest.writeString(mCoverImg);
        dest.writeString(mCoverImg1);
        dest.writeString(mCoverImg1_s);
        dest.writeString(mCoverImg2);
        dest.writeString(mCoverImg2_s);
        dest.writeString(mCoverImg3);
        dest.writeString(mCoverImg3_s);
        dest.writeInt(mListpattern);
        dest.writeInt(picRatio);
        dest.writeString(showType);
        dest.writeString(tally);
        // Typed lists are written through each element's own writeToParcel and rebuilt with that
        // element type's CREATOR.
        dest.writeTypedList(contentList);

        dest.writeInt(logoRes);
        // The remaining lists follow in this order: minshengBeans, cloudRctmentBeans,
        // cityInfoPortBeans, channelBeans, photoCarouselCardBeans and breakingNews.
        dest.writeTypedList(minshengBeans);
        dest.writeTypedList(cloudRctmentBeans);
        dest.writeTypedList(cityInfoPortBeans);
        dest.writeTypedList(channelBeans);
        dest.writeTypedList(photoCarouselCardBeans);
        dest.writeTypedList(breakingNews);
    }

    @Override
    public void readFromParcel(Parcel in) {
        // Refills this existing instance from a parcel; it repeats the read sequence of the Parcel
        // constructor step for step and must track writeToParcel the same way.
        super.readFromParcel(in);
        id = in.readString();
        title = in.readString();
        description = in.readString();
        channelCode = in.readString();
        channelId = in.readString();
        createtime = in.readString();
        creatorId = in.readString();
        author = in.readString();
        cardType = in.readInt();
        logo = in.readString();
        headImg = in.readString();
        siteId = in.readString();
        jsonPath = in.readString();
        contentType = in.readInt();
        fromChannelName = in.readString();
        mCoverImg = in.readString();
        mCoverImg1 = in.readString();
        mCoverImg1_s = in.readString();
        mCoverImg2 = in.readString();
        mCoverImg2_s = in.readString();
        mCoverImg3 = in.readString();
        mCoverImg3_s = in.readString();
        mListpattern = in.readInt();
        picRatio = in.readInt();
        showType = in.readString();
        tally = in.readString();
        // Each createTypedArrayList call builds a new list with the element type's CREATOR,
        // replacing any list the instance held before.
        contentList = in.createTypedArrayList(NewsItemBean.CREATOR);

        logoRes = in.readInt();
        minshengBeans = in.createTypedArrayList(MinshengBean.CREATOR);
        cloudRctmentBeans = in.createTypedArrayList(CloudRctBean.CREATOR);
        cityInfoPortBeans = in.createTypedArrayList(CityInfoPortBean.CREATOR);
        channelBeans = in.createTypedArrayList(ChannelBean.CREATOR);
        photoCarouselCardBeans = in.createTypedArrayList(PhotoCarouselCardBean.CREATOR);
        // breakingNews reuses NewsItemBean.CREATOR, the same element type as contentList.
        breakingNews = in.createTypedArrayList(NewsItemBean.CREATOR);
    }


    /**
     * Used by CREATOR; reads the same sequence as readFromParcel, but into a fresh object.
     */
    public StyleCardBean(Parcel in) {
        // Lets BaseResponse consume its own values first, so the next read lands on id.
        super(in);
        id = in.readString();
        title = in.readString();
        description = in.readString();
        channelCode = in.readString();
        channelId = in.readString();
        createtime = in.readString();
        creatorId = in.readString();
        author = in.readString();
        cardType = in.readInt();
        logo = in.readString();
        headImg = in.readString();
        siteId = in.readString();
        jsonPath = in.readString();
        contentType = in.readInt();
        fromChannelName = in.readString();
        mCoverImg = in.readString();
        mCoverImg1 = in.readString();
        mCoverImg1_s = in.readString();
        mCoverImg2 = in.readString();
        mCoverImg2_s = in.readString();
        mCoverImg3 = in.readString();
        mCoverImg3_s = in.readString();
        mListpattern = in.readInt();
        picRatio = in.readInt();
        showType = in.readString();
        tally = in.readString();
        contentList = in.createTypedArrayList(NewsItemBean.CREATOR);

        logoRes = in.readInt();
        minshengBeans = in.createTypedArrayList(MinshengBean.CREATOR);
        cloudRctmentBeans = in.createTypedArrayList(CloudRctBean.CREATOR);
        cityInfoPortBeans = in.createTypedArrayList(CityInfoPortBean.CREATOR);
        channelBeans = in.createTypedArrayList(ChannelBean.CREATOR);
        photoCarouselCardBeans = in.createTypedArrayList(PhotoCarouselCardBean.CREATOR);
        breakingNews = in.createTypedArrayList(NewsItemBean.CREATOR);
    }

    /**
     * Show type codes kept as strings because showType is a String; a card whose showType is "5"
     * matches SHOW_TYPE_PHOTO_5.
     */
    public static final String SHOW_TYPE_TOPIC_1 = "1";
    public static final String SHOW_TYPE_TOPIC_2 = "2";
    public static final String SHOW_TYPE_SERVICE_1 = "3";
    public static final String SHOW_TYPE_SERVICE_2 = "4";
    public static final String SHOW_TYPE_PHOTO_5 = "5";
    public static final String SHOW_TYPE_PHOTO_6 = "6";
}
