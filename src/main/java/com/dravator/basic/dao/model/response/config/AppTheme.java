/*
 * Holds the app's theme and layout settings: colours and fonts through AppThemeStyle, footer
 * entries, list and image display options, guide images and personal-centre config. Most members
 * are plain accessors, and setImageRadian is the only one that also pushes a rounded-image flag
 * into the BaseApplication instance. The class is Parcelable. writeToParcel emits the fields in
 * one fixed order, and both the Parcel constructor and readFromParcel consume them in that same
 * order. A field added to one of the three must be added at the same position in all of them.
 */
package com.dravator.basic.dao.model.response.config;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.dao.model.response.main.PersonalCenterConfig;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

public class AppTheme implements Parcelable {

    public static final int FOOT_ACR_HAVE = 1;

    /**
     * 头部类型枚举
     */
    public enum ToolType {
        /**
         * 图文
         */
        news,
        logo,
        /**
         * 公安、掌上等等
         */
        navImage,
        /**
         * 个人中心
         */
        personal,
        /**
         * 爆料
         */
        burst,
        /**
         * 电子报
         */
        epaper,
        /**
         * 搜索
         */
        search,
        /**
         * 频道
         */
        channel,
        /**
         * 媒体
         */
        wemedia,
        /**
         * 专题
         */
        topic,
        /**
         * 新-专题
         */
        scene,
        /**
         * 新-专题2
         */
        newScene,
        /**
         * 视频
         */
        video,
        /**
         * 热点
         */
        navCenter,
        /**
         * 融媒体
         */
        rft,
        /**
         * 便捷服务
         */
        serve,
        /**
         * 添加频道
         */
        addChannel,
        /**
         * 政务类型
         */
        politic,
        /**
         * 拍拍
         */
        paipai,
        /**
         * 视频直播/图文直播
         */
        showlive,
        /**
         * 社区
         */
        community,
        /**
         * 品牌专区
         */
        lighthouse,
        /**
         * 论坛
         */
        bbs,
        /**
         * 我的
         */
        personal2,
        /**
         * 扫一扫
         */
        scan,
        /**
         * 生活
         */
        livehood,
        /**
         * 天气及区域
         */
        weather,
        /**
         * 心愿
         */
        wish,
        qmp,
        /**
         * 外链
         */
        outlink
    }

    /**
     * 播放按钮位置
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface PlayBtnPos {
        /**
         * 中
         */
        int CENTER = 1;
        /**
         * 左下
         */
        int BOTTOM_LEFT = 2;
        /**
         * 右上
         */
        int RIGHT_TOP = 3;
        /**
         * 左上
         */
        int LEFT_TOP = 4;
        /**
         * 右下
         */
        int BOTTOM_RIGHT = 5;
    }

    /**
     * Kept as a raw String rather than a ToolType value, so any text is accepted and nothing here
     * matches it against the enum names.
     */
    private String toolType;

    /**
     * Nested colour and font settings, parcelled as a nested Parcelable, so a null style comes
     * back as null after a round trip.
     */
    private AppThemeStyle style;
    private String version;
    private String siteId;
    private int footAcr;
    private String footToolScope;
    /**
     * Footer entries are parcelled with writeTypedList and rebuilt through FootListBean.CREATOR,
     * so that class must keep a CREATOR whose read order matches its own writeToParcel.
     */
    private List<FootListBean> footList;
    private String apiSign;
    /**
     * Parcelled with writeStringList, so a null list is read back as null rather than as an empty
     * list.
     */
    private List<String> attrList;
    private List<String> desktopIconList;
    private String baseUrl;
    private int darkMode;
    /**
     * 频道页面样式 单列 双列 三角
     */
    private int listviewType;
    /**
     * 列表显示的图片比例 1.6 1.3 1.2 1
     */
    private String listviewRatio;
    /**
     * 列表标题显示在图上或下
     */
    private int listStyle;
    /**
     * 图片圆角
     */
    private int imageRadian;
    /**
     * 列表间隔线
     */
    private int splitLine;
    /**
     * 播放按钮位置
     */
    private int playBtPosition;
    /**
     * 首页轮播样式
     */
    private int carouselType;
    /**
     * 是否开启 Hpb 功能
     */
    private int isOpenHpb;
    /**
     * Hpb H5 地址
     */
    private String hpbUrl;
    /**
     * 新手引导图 carousel数字轮播 preview扫墓轮播
     */
    private List<String> guidePageImg;
    /**
     * 是否开启新手引导
     */
    private int isOpenGuide;

    /**
     * Read back with PersonalCenterConfig's class loader, which readParcelable uses to resolve the
     * class name stored when the object was written.
     */
    private PersonalCenterConfig personalCenterConfig;


    /**
     * Public, and not written by writeToParcel, so every copy built from a Parcel starts at false
     * whatever the value was before writing.
     */
    public boolean hasUpdate = false;

    public String getApiSign() {
        return apiSign;
    }

    public List<String> getAttrList() {
        return attrList;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public int getCarouselType() {
        return carouselType;
    }

    public int getDarkMode() {
        return darkMode;
    }

    public List<String> getDesktopIconList() {
        return desktopIconList;
    }

    public int getFootAcr() {
        return footAcr;
    }

    public List<FootListBean> getFootList() {
        return footList;
    }

    public String getFootToolScope() {
        return footToolScope;
    }

    public List<String> getGuidePageImg() {
        return guidePageImg;
    }

    public String getHpbUrl() {
        return hpbUrl;
    }

    public int getImageRadian() {
        return imageRadian;
    }

    public int getIsOpenGuide() {
        return isOpenGuide;
    }

    public int getIsOpenHpb() {
        return isOpenHpb;
    }

    public int getListStyle() {
        return listStyle;
    }

    public String getListviewRatio() {
        return listviewRatio;
    }

    public int getListviewType() {
        return listviewType;
    }

    public PersonalCenterConfig getPersonalCenterConfig() {
        return personalCenterConfig;
    }

    public int getPlayBtPosition() {
        return playBtPosition;
    }

    public String getSiteId() {
        return siteId;
    }

    public int getSplitLine() {
        return splitLine;
    }

    public AppThemeStyle getStyle() {
        return style;
    }

    public String getToolType() {
        return toolType;
    }

    public String getVersion() {
        return version;
    }

    public void setApiSign(String apiSign) {
        this.apiSign = apiSign;
    }

    public void setAttrList(List<String> attrList) {
        this.attrList = attrList;
    }

    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public void setCarouselType(int carouselType) {
        this.carouselType = carouselType;
    }

    public void setDarkMode(int darkMode) {
        this.darkMode = darkMode;
    }

    public void setDesktopIconList(List<String> desktopIconList) {
        this.desktopIconList = desktopIconList;
    }

    public void setFootAcr(int footAcr) {
        this.footAcr = footAcr;
    }

    public void setFootList(List<FootListBean> footList) {
        this.footList = footList;
    }

    public void setFootToolScope(String footToolScope) {
        this.footToolScope = footToolScope;
    }

    public void setGuidePageImg(List<String> guidePageImg) {
        this.guidePageImg = guidePageImg;
    }

    public void setHpbUrl(String hpbUrl) {
        this.hpbUrl = hpbUrl;
    }

    /**
     * Besides storing the value, this sets the application-wide rounded-image flag. A value of 1
     * turns it on, and any other value, such as 0 or 2, turns it off. The Parcel constructor and
     * readFromParcel assign the field directly, so unparcelling a theme leaves that flag
     * unchanged.
     */
    public void setImageRadian(int imageRadian) {
        this.imageRadian = imageRadian;
        //图片是否圆角
        BaseApplication.instance().setRoundImg(imageRadian == 1);
    }

    public void setIsOpenGuide(int isOpenGuide) {
        this.isOpenGuide = isOpenGuide;
    }

    public void setIsOpenHpb(int isOpenHpb) {
        this.isOpenHpb = isOpenHpb;
    }

    public void setListStyle(int listStyle) {
        this.listStyle = listStyle;
    }

    public void setListviewRatio(String listviewRatio) {
        this.listviewRatio = listviewRatio;
    }

    public void setListviewType(int listviewType) {
        this.listviewType = listviewType;
    }

    public void setPersonalCenterConfig(PersonalCenterConfig personalCenterConfig) {
        this.personalCenterConfig = personalCenterConfig;
    }

    /**
     * Takes a plain int without the PlayBtnPos annotation, so a value such as 0 or 9 is stored as
     * given even though PlayBtnPos only names 1 to 5.
     */
    public void setPlayBtPosition(int playBtPosition) {
        this.playBtPosition = playBtPosition;
    }

    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }

    public void setSplitLine(int splitLine) {
        this.splitLine = splitLine;
    }

    public void setStyle(AppThemeStyle style) {
        this.style = style;
    }

    public void setToolType(String toolType) {
        this.toolType = toolType;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    /**
     * Returns 0, so the flattened form declares no special objects such as file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes every field except hasUpdate in a fixed order. Strings, string lists, typed lists and
     * nested Parcelables may each be null because Parcel records a null marker for them. Ints are
     * written as they are, so unset ones travel as 0.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.toolType);
        // writeParcelable stores the class name before the style's own fields, which lets
        // readParcelable find AppThemeStyle.CREATOR on the way back.
        dest.writeParcelable(this.style, flags);
        dest.writeString(this.version);
        dest.writeString(this.siteId);
        dest.writeInt(this.footAcr);
        dest.writeString(this.footToolScope);
        // Calls each FootListBean's own writeToParcel, so that class's write and read order is
        // part of this stream too.
        dest.writeTypedList(this.footList);
        dest.writeString(this.apiSign);
        dest.writeStringList(this.attrList);
        dest.writeStringList(this.desktopIconList);
        dest.writeString(this.baseUrl);
        dest.writeInt(this.darkMode);
        dest.writeInt(this.listviewType);
        dest.writeString(this.listviewRatio);
        dest.writeInt(this.listStyle);
        dest.writeInt(this.imageRadian);
        dest.writeInt(this.splitLine);
        dest.writeInt(this.playBtPosition);
        dest.writeInt(this.carouselType);
        dest.writeInt(this.isOpenHpb);
        dest.writeString(this.hpbUrl);
        dest.writeStringList(this.guidePageImg);
        dest.writeInt(this.isOpenGuide);
        // Written last, so both readers must also read it last.
        dest.writeParcelable(this.personalCenterConfig, flags);
    }

    public AppTheme() {
    }

    /**
     * Rebuilds a theme by reading the fields in exactly the order writeToParcel wrote them.
     * Reading one field out of step shifts every later read onto the wrong value.
     */
    public AppTheme(Parcel in) {
        this.toolType = in.readString();
        // The class loader lets readParcelable resolve the class name that writeParcelable stored
        // ahead of the style.
        this.style = in.readParcelable(AppThemeStyle.class.getClassLoader());
        this.version = in.readString();
        this.siteId = in.readString();
        this.footAcr = in.readInt();
        this.footToolScope = in.readString();
        // Yields null when the footer list was written as null.
        this.footList = in.createTypedArrayList(FootListBean.CREATOR);
        this.apiSign = in.readString();
        this.attrList = in.createStringArrayList();
        this.desktopIconList = in.createStringArrayList();
        this.baseUrl = in.readString();
        this.darkMode = in.readInt();
        this.listviewType = in.readInt();
        this.listviewRatio = in.readString();
        this.listStyle = in.readInt();
        // Assigned directly, bypassing setImageRadian, so the application rounded-image flag is
        // not touched while unparcelling.
        this.imageRadian = in.readInt();
        this.splitLine = in.readInt();
        this.playBtPosition = in.readInt();
        this.carouselType = in.readInt();
        this.isOpenHpb = in.readInt();
        this.hpbUrl = in.readString();
        this.guidePageImg = in.createStringArrayList();
        this.isOpenGuide = in.readInt();
        this.personalCenterConfig = in.readParcelable(PersonalCenterConfig.class.getClassLoader());
    }

    /**
     * Refills an existing instance from a Parcel using the same sequence as the Parcel
     * constructor, overwriting every parcelled field; hasUpdate keeps its current value.
     */
    public void readFromParcel(Parcel source) {
        this.toolType = source.readString();
        this.style = source.readParcelable(AppThemeStyle.class.getClassLoader());
        this.version = source.readString();
        this.siteId = source.readString();
        this.footAcr = source.readInt();
        this.footToolScope = source.readString();
        this.footList = source.createTypedArrayList(FootListBean.CREATOR);
        this.apiSign = source.readString();
        this.attrList = source.createStringArrayList();
        this.desktopIconList = source.createStringArrayList();
        this.baseUrl = source.readString();
        this.darkMode = source.readInt();
        this.listviewType = source.readInt();
        this.listviewRatio = source.readString();
        this.listStyle = source.readInt();
        this.imageRadian = source.readInt();
        this.splitLine = source.readInt();
        this.playBtPosition = source.readInt();
        this.carouselType = source.readInt();
        this.isOpenHpb = source.readInt();
        this.hpbUrl = source.readString();
        this.guidePageImg = source.createStringArrayList();
        this.isOpenGuide = source.readInt();
        this.personalCenterConfig = source.readParcelable(PersonalCenterConfig.class.getClassLoader());
    }

    /**
     * Used when readParcelable, for example in AppConfigBean, rebuilds a theme; newArray only
     * allocates an array of nulls.
     */
    public static final Parcelable.Creator<AppTheme> CREATOR = new Parcelable.Creator<AppTheme>() {
        @Override
        public AppTheme createFromParcel(Parcel source) {
            return new AppTheme(source);
        }

        @Override
        public AppTheme[] newArray(int size) {
            return new AppTheme[size];
        }
    };
}
