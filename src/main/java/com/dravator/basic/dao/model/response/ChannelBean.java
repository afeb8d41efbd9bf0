/*
 * Models one channel record from a response: its identity, parent id, display and push flags,
 * resource paths, source type and a nested list of sub-channels. It also holds a catalogue of
 * string constants for channel codes and source types. The bean travels between Android components
 * as a Parcelable. writeToParcel and the Parcel constructor must handle the same fields in the
 * same order, with the BaseResponse data first and sub-channels nested through CREATOR. Equality
 * and hashing use only id, so collections treat two beans with the same id as one item whatever
 * their other fields hold. Carousel behaviour is partly handed to CarouselDefaults.
 */
package com.dravator.basic.dao.model.response;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.model.response.news.CarouselData;
import com.dravator.basic.dao.model.response.news.CarouselDefaults;

import java.util.List;

import dialog.SearchableItem;

public class ChannelBean extends BaseResponse implements Parcelable, Cloneable, CarouselData, SearchableItem {

    /**
     * Channel code constants are plain strings, so two constants with equal values cannot be told
     * apart in a comparison. For example, CHANNEL_CODE_LIANGJIANG_G_AFFAIRS and
     * CHANNEL_CODE_POLICY both hold "policy".
     */
    public final static String CHANNEL_CODE_JIA_XIU_GUI_YANG_HOT = "guiyangjiaxiurebang";
    public final static String CHANNEL_CODE_JIA_XIU_GUI_YANG_24H = "guiyangjiaxiu24h";

    public final static String CHANNEL_CODE_JX_HAC = "jiaxiu_navi_add_channel";
    public final static String CHANNEL_CODE_JX_HB = "jiaxiu_home_banner";
    public final static String CHANNEL_CODE_JX_HOME = "jiaxiu_home_channel_center";
    public final static String CHANNEL_CODE_JX_HTC = "jiaxiu_home_top_channel";

    public final static String CHANNEL_CODE_ZHANG_JIA_JIE_HOT = "zhangjiajierebang";
    public final static String CHANNEL_CODE_ZHANG_JIA_JIE_24H = "zhangjiajie24h";

    public final static String CHANNEL_CODE_EERDUOSI_LOCAL = "local_eerduosi";
    public final static String CHANNEL_CODE_EERDUOSI_JIAYUAN = "jiayuan";
    public final static String CHANNEL_CODE_EERDUOSI_JIAYUAN_WDSQ = "wodeshequ";
    public final static String CHANNEL_CODE_EERDUOSI_JIAYUAN_SHFW = "shenghuofuwu";
    public final static String CHANNEL_CODE_EERDUOSI_JUJIAO = "eerduosijujiao";
    public final static String CHANNEL_CODE_LEADER = "mmpoliticalleader";
    public final static String CHANNEL_CODE_EERDUOSI_KDS = "kds";
    public final static String CHANNEL_CODE_EERDUOSI_DBZ = "dbz";
    public final static String CHANNEL_CODE_EERDUOSI_LB = "lb";
    public final static String CHANNEL_CODE_EERDUOSI_TGB = "tgb";
    public final static String CHANNEL_CODE_EERDUOSI_TOPIC = "topic_image";
    public final static String CHANNEL_CODE_CK_NEWS = "news";
    public final static String CHANNEL_CODE_DZBL = "dzbl";
    public final static String CHANNEL_CODE_ZMHD = "zmhddh";
    public final static String CHANNEL_CODE_DONG_GUAN_HOT = "dongguanrebang";
    public final static String CHANNEL_CODE_YZTZB = "yztzb";
    public final static String CHANNEL_CODE_FLASH = "kuaixun";
    public final static String CHANNEL_CODE_SHEQU = "shequ";

    public final static String CHANNEL_CODE_LEADER_TOPIC = "dzbl_3_1_leaderspecial";

    //人才栏目
    public final static String CHANNEL_CODE_LIANGJIANG_RENCAI = "rencai";
    public final static String CHANNEL_CODE_LIANGJIANG_TOUZI = "touzi";

    public final static String CHANNEL_CODE_LIANGJIANG_SPTJ = "sptuijian";
    //机构
    public final static String CHANNEL_CODE_LIANGJIANG_INSTITUTION = "lj_institution";
    //国家事务
    public final static String CHANNEL_CODE_LIANGJIANG_G_AFFAIRS = "policy";
    public final static String CHANNEL_CODE_LIANGJIANG_POLICY = "lj_policy";
    public final static String CHANNEL_CODE_LIANGJIANG_LEADER = "lj_leader";



    /**
     * 视听频道code
     */
    public final static String CHANNEL_CODE_FUNAN_SHITING = "st";
    public final static String CHANNEL_NAME_FUNAN_SHITING = "视听";

    /**
     * 用户绑定的街道频道code
     */
    public final static String CHANNEL_CODE_USER_BOUND_STREET = "CHANNEL_CODE_USER_BOUND_STREET";

    public static final String CHANNEL_CODE_CHILD_CHANNEL_S4_ = "child_channel_s4_";

    /**
     * 实时频道code
     */
    public final static String CHANNEL_CODE_24_HOURS = "xinhua_24_1_temp";

    public final static String CHANNEL_CODE_ZBTD = "zhubotandian";


    public final static String CHANNEL_CODE_HUTU_1 = "xinhua_hutu_1_temp";

    /**
     * 全媒派编辑专区的code
     */
    public final static String CHANNEL_CODE_QMP_XH = "xinhua_priralor";

    /**
     * 全媒派-我的稿件的code
     */
    public final static String CHANNEL_CODE_QMP_MY = "qmpmy";

    /**
     * 全媒派- 已发表的code
     */
    public final static String CHANNEL_CODE_QMP_PUBLISH = "qmppublish";

    public final static String CHANNEL_CODE_QMP_WZBK = "jx_wenzhengbaike";

    public final static String CHANNEL_CODE_JIA_XIU_LOCAL = "xuexishijian";
    public final static String CHANNEL_CODE_LOCAL = "local";
    /**
     * 直播全屏播放页频道
     */
    public final static String CHANNEL_CODE_LIVE_FULLESCREEN = "dgzhibo";
    /**
     * 直播全屏播放页小视频Id
     */
    public final static String CHANNEL_CODE_SMALL_VIDEO_FULLESCREEN = "smallvideo_fullscreen";


    public final static String CHANNEL_CODE_SELF_DEFINE_SCAN = "self_define_scan";

    /**
     * 分站频道
     */
    public final static String CHANNEL_CODE_FENZHAN = "quanmeifenzhan";

    public final static String CHANNEL_CODE_SHSJ_HOME = "lbfw";

    public final static String CHANNEL_CODE_TOPIC_PLATE = "ycbkht";

    public final static String CHANNEL_CODE_ZZGY_ASK_GOV = "zzgy_askgovernment";

    public final static String CHANNEL_CODE_ZZGY_LOCAL = "local_zhizhiguiyang";

    public final static String CHANNEL_CODE_POLICY = "policy";
    public final static String CHANNEL_CODE_CKDYGZ = "cankaodygz";

    /**
     * 输入语音搜索语
     */
    public final static String CHANNEL_CODE_FJ_SEARCH_VOICE = "fj_search_voice";

    public final static String CHANNEL_CODE_TOUTIAO = "toutiao";


    /**
     * 飞卡频道
     */
    public static final String CHANNEL_CODE_FLY_CARD = "flycard";

    public static final String CHANNEL_CODE_TOPIC_NEWS_FLASH = "dravator_topic_ztq";

    /**
     * 今日要闻
     */
    public static final String CHANNEL_CODE_TODAY_YAOWEN = "jinriyaowen";

    public static final String CHANNEL_CODE_LIANGJIANG_YAOWEN = "liangjiangyaowen";
    /**
     * 政策服务
     */
    public static final String CHANNEL_CODE_LIANGJIANG_POLICY_SERVICE = "policyservice";
    public final static String CHANNEL_CODE_ANCHOR_RECOMMEND = "mediacategory";
    public final static String CHANNEL_CODE_AIYIWU_TUIJIAN = "aiyiwutuijian";

    /**
     * 灵活就业季频道
     */
    public final static String CHANNEL_CODE_CLOUD_JOB = "cloudapplicationjob";

    /**
     * 智慧社区
     */
    public final static String CHANNEL_CODE_SMART_COMMUNITY = "cloudapplicationsmartcommunity";

    /**
     * sourceType
     */
    public static final String SOURCE_TYPE_INNER = "inner";
    /**
     * sourceType is a free String field, so any value is stored and parcelled unchanged. Nothing
     * in this class checks it against these constants.
     */
    public static final String SOURCE_TYPE_OTHER = "other";
    public static final String SOURCE_TYPE_RFT = "rft";
    public static final String SOURCE_TYPE_LINK = "link";
    public static final String SOURCE_TYPE_SHOWLIVE = "showlive";
    public static final String SOURCE_TYPE_LIGHTHOUSE = "lighthouse";
    /**
     * 微信订阅
     */
    public static final String SOURCE_TYPE_SUBSCRIBE = "mp";
    /**
     * 党员管理
     */
    public static final String SOURCE_TYPE_PARTY = "party";
    /**
     * 啪啪管理
     */
    public static final String SOURCE_TYPE_PAIPAI = "paipai";
    public static final String SOURCE_TYPE_MPPP = "mppp";
    public static final String SOURCE_TYPE_TOPIC = "topic";

    public static final String SOURCE_TYPE_BBS = "bbs";
    public static final String SOURCE_TYPE_CHANNEL_BBS = "channel_bbs";
    /**
     * 直播
     */
    public static final String SOURCE_TYPE_LIVE = "live";
    public static final String SOURCE_TYPE_LIVEHOOD = "livehood";

    public static final String SOURCE_TYPE_COMMUNITY = "community";
    public static final String SOURCE_TYPE_LIVE_NEW = "newlive";

    /**
     * 小小心愿
     */
    public static final String SOURCE_TYPE_TINY_DREAM = "wish";

    /**
     * The only field that equals and hashCode look at. A null id is allowed and counts as equal to
     * another null id.
     */
    private String id;
    private String pid;// 父级栏目ID
    private String name;
    private String description;
    private String alias;
    private String thumb;
    private String thumbon;
    private String siteId;
    /**
     * Plain int with no range check here. It is parcelled right after alias, in the order fixed by
     * writeToParcel.
     */
    private int channelType;
    private String jsonPath; // 子频道的json地址
    private String longCode;// 行业code
    private int contentType; // 内容模型 0：内容模型（后台标准模型） 1 页面模型 2 外部链接 3 子频道
    // url字段不为空请直接连接到url字段地址 4 视频
    private int isFixed; // 是否固定频道 1固定频道（频道不允许管理员添加和删除） 0非固定频道
    private String linkUrl; // 外链地址
    private int isInjection; // 是否允许推送 1 不允许 0 允许
    private int isShield; // 是否屏蔽 1 屏蔽 0未屏蔽
    /**
     * These flags have no accessors beyond get/set and no logic in this class. They only take part
     * in parceling, in the order set by writeToParcel.
     */
    private int ischeck;
    private int iscomment;
    private int isshow; // 1 前端显示 0 不显示
    private int isShowSub;
    private int isDefaultSub; // 1 默认显示子栏目
    private int sort;
    /**
     * Selection state is public, has accessors as well, and is parcelled as a byte. A selection
     * made on one screen therefore survives being passed through a Parcel.
     */
    public boolean isSelected = false;
    public boolean isMainSelected = false;

    /**
     * 是否开通智能推荐 0关闭 1开通 2带时间区间
     */
    private int isOpenRecommend;

    /**
     * 是否开通置顶 0关闭 1开通 2带时间区间
     */
    private int isOpenTop;


    /**
     * Compared against nothing in this class. It is simply stored, returned and parcelled as a
     * String.
     */
    private String sourceType;
    private int rftType;
    /**
     * May be null. The Parcel round trip keeps null as null and a list as a new list of rebuilt
     * children.
     */
    private List<ChannelBean> subChannelList;


    /**
     * 是否开通固定位置 0关闭 1开通 2带时间区间
     */
    private int isOpenfixedPosition;

    /**
     * 置顶编码
     */
    private String recommendCode;

    /**
     * 子频道显示页面  //1下拉样式  2 tablayout样式
     */
    private int subChannelShowStyle;

    /**
     * 是否展示栏目下全部
     */
    private int isSubShowAll;

    /**
     * 栏目图标
     */
    private String logo;

    /**
     * 是否开通 0未开启 1开启打赏
     */
    private String isReward;

    /**
     * 海报机静音时不播放的栏目名称
     */
    private String otherChannel;

    /**
     * 海报机静音时播放其他站点的栏目名称
     */
    private String otherSite;

    private String otherChannelId;

    /**
     * Exposed as isVirtual()/setVirtual(). It is parcelled as one byte, where 1 means true and any
     * nonzero byte read back means true.
     */
    private boolean isVirtual;

    private String virtualName;

    private String styleCardJsonPath;
    /**
     * 轮播图上的文字显示配置
     */
    private String carouselJsonPath;

    /**
     * 混合模式频道配置信息文件
     */
    private String channelInfoJsonPath;

    /**
     * 栏目文件
     */
    private String versionPath;

    /**
     * Starts at -1 for beans built with any of the three plain constructors. A bean rebuilt from a
     * Parcel carries whatever value was written, so -1 can also arrive that way.
     */
    private int index = -1;


    /**
     * Reads fields in exactly the order writeToParcel writes them, after super(in) consumes the
     * BaseResponse part. Adding, removing or reordering a field in only one of the two methods
     * shifts every later read and yields wrong values.
     */
    public ChannelBean(Parcel in) {
        super(in);
        alias = in.readString();
        channelType = in.readInt();
        contentType = in.readInt();
        description = in.readString();
        id = in.readString();
        isDefaultSub = in.readInt();
        isFixed = in.readInt();
        isInjection = in.readInt();
        isShield = in.readInt();
        ischeck = in.readInt();
        iscomment = in.readInt();
        isshow = in.readInt();
        isShowSub = in.readInt();
        jsonPath = in.readString();
        longCode = in.readString();
        name = in.readString();
        pid = in.readString();
        siteId = in.readString();
        sort = in.readInt();
        sourceType = in.readString();
        rftType = in.readInt();
        thumb = in.readString();
        thumbon = in.readString();
        // Rebuilds each child through CREATOR, which calls this same constructor, so nested
        // sub-channels are restored recursively. If writeTypedList wrote a null list, this returns
        // null.
        subChannelList = in.createTypedArrayList(CREATOR);
        isOpenRecommend = in.readInt();
        isOpenTop = in.readInt();
        isOpenfixedPosition = in.readInt();
        recommendCode = in.readString();
        subChannelShowStyle = in.readInt();
        isSubShowAll = in.readInt();
        logo = in.readString();
        isReward = in.readString();
        otherChannel = in.readString();
        otherSite = in.readString();
        linkUrl = in.readString();
        styleCardJsonPath = in.readString();
        carouselJsonPath = in.readString();
        channelInfoJsonPath= in.readString();
        versionPath= in.readString();
        otherChannelId = in.readString();

        // Booleans are stored as single bytes. Any nonzero byte becomes true, matching the 1/0
        // that writeToParcel writes.
        isVirtual = in.readByte() != 0;
        virtualName = in.readString();
        index = in.readInt();
        isSelected = in.readByte() != 0;
        isMainSelected = in.readByte() != 0;
    }

    /**
     * Android finds this factory through the public static field named CREATOR. Renaming it or
     * making it non-static breaks unparceling of ChannelBean, including the sub-channel lists
     * above.
     */
    public static final Creator<ChannelBean> CREATOR = new Creator<ChannelBean>() {
        @Override
        public ChannelBean createFromParcel(Parcel in) {
            // Each element is built with the Parcel constructor, so reading one element consumes
            // exactly what one writeToParcel call produced.
            return new ChannelBean(in);
        }

        @Override
        public ChannelBean[] newArray(int size) {
            // Returns an array of nulls of the requested size, as Parcelable.Creator expects.
            return new ChannelBean[size];
        }
    };

    public int getSubChannelShowStyle() {
        return subChannelShowStyle;
    }

    public void setSubChannelShowStyle(int subChannelShowStyle) {
        this.subChannelShowStyle = subChannelShowStyle;
    }

    public int getIsSubShowAll() {
        return isSubShowAll;
    }

    public void setIsSubShowAll(int isSubShowAll) {
        this.isSubShowAll = isSubShowAll;
    }

    /**
     * Leaves every field at its default: null strings and lists, zero ints, false booleans, except
     * index, which is -1.
     */
    public ChannelBean() {
    }

    /**
     * A bean made with only id and name equals any fuller bean with the same id. It can therefore
     * serve as a key for contains, indexOf or remove on a list of channels.
     */
    public ChannelBean(String id, String name) {
        this.id = id;
        this.name = name;
    }

    /**
     * id stays null here. Two beans built this way are equal to each other and both hash to 0,
     * whatever their links.
     */
    public ChannelBean(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public int getIsOpenRecommend() {
        return isOpenRecommend;

    }

    public void setIsOpenRecommend(int isOpenRecommend) {
        this.isOpenRecommend = isOpenRecommend;
    }

    public int getIsOpenTop() {
        return isOpenTop;
    }

    public void setIsOpenTop(int isOpenTop) {
        this.isOpenTop = isOpenTop;
    }

    public int getIsOpenfixedPosition() {
        return isOpenfixedPosition;
    }

    public void setIsOpenfixedPosition(int isOpenfixedPosition) {
        this.isOpenfixedPosition = isOpenfixedPosition;
    }

    public String getRecommendCode() {
        return recommendCode;
    }


    public void setRecommendCode(String recommendCode) {
        this.recommendCode = recommendCode;
    }

    public int getIsFixed() {
        return isFixed;
    }

    public void setIsFixed(int isFixed) {
        this.isFixed = isFixed;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getOtherChannel() {
        return otherChannel;
    }

    public void setOtherChannel(String otherChannel) {
        this.otherChannel = otherChannel;
    }

    public String getOtherSite() {
        return otherSite;
    }

    /**
     * The searchable icon is the thumb field, not logo or thumbon. Changing thumb through setThumb
     * also changes what getIcon returns.
     */
    @Override
    public String getIcon() {
        return thumb;
    }

    public void setOtherSite(String otherSite) {
        this.otherSite = otherSite;
    }

    public String getOtherChannelId() {
        return otherChannelId;
    }

    public void setOtherChannelId(String otherChannelId) {
        this.otherChannelId = otherChannelId;
    }

    public boolean isVirtual() {
        return isVirtual;
    }

    public void setVirtual(boolean virtual) {
        isVirtual = virtual;
    }

    public String getVirtualName() {
        return virtualName;
    }

    public void setVirtualName(String virtualName) {
        this.virtualName = virtualName;
    }

    public String getAlias() {
        return alias;
    }

    public String getStyleCardJsonPath() {
        return styleCardJsonPath;
    }

    public void setStyleCardJsonPath(String styleCardJsonPath) {
        this.styleCardJsonPath = styleCardJsonPath;
    }

    public String getCarouselJsonPath() {
        return carouselJsonPath;
    }

    public void setCarouselJsonPath(String carouselJsonPath) {
        this.carouselJsonPath = carouselJsonPath;
    }

    public String getVersionPath() {
        return versionPath;
    }

    public void setVersionPath(String versionPath) {
        this.versionPath = versionPath;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getThumbon() {
        return thumbon;
    }

    public void setThumbon(String thumbon) {
        this.thumbon = thumbon;
    }

    public String getSiteId() {
        return siteId;
    }

    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }

    public int getChannelType() {
        return channelType;
    }

    public void setChannelType(int channelType) {
        this.channelType = channelType;
    }

    public String getJsonPath() {
        return jsonPath;
    }

    public void setJsonPath(String jsonPath) {
        this.jsonPath = jsonPath;
    }

    public String getLongCode() {
        return longCode;
    }

    public void setLongCode(String longCode) {
        this.longCode = longCode;
    }

    public int getContentType() {
        return contentType;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public int getIsInjection() {
        return isInjection;
    }

    public void setIsInjection(int isInjection) {
        this.isInjection = isInjection;
    }

    public int getIsShield() {
        return isShield;
    }

    public void setIsShield(int isShield) {
        this.isShield = isShield;
    }

    public int getIscheck() {
        return ischeck;
    }

    public void setIscheck(int ischeck) {
        this.ischeck = ischeck;
    }

    public int getIscomment() {
        return iscomment;
    }

    public void setIscomment(int iscomment) {
        this.iscomment = iscomment;
    }

    public int getIsshow() {
        return isshow;
    }

    public void setIsshow(int isshow) {
        this.isshow = isshow;
    }

    public int getIsShowSub() {
        return isShowSub;
    }

    public void setIsShowSub(int isShowSub) {
        this.isShowSub = isShowSub;
    }

    public int getIsDefaultSub() {
        return isDefaultSub;
    }

    public void setIsDefaultSub(int isDefaultSub) {
        this.isDefaultSub = isDefaultSub;
    }


    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public String getSourceType() {
        return sourceType;
    }

    public void setSourceType(String sourceType) {
        this.sourceType = sourceType;
    }

    public int getRftType() {
        return rftType;
    }

    public void setRftType(int rftType) {
        this.rftType = rftType;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    /**
     * Also satisfies the searchable interface, so the name shown in search is the same field
     * setName changes.
     */
    @Override
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Always null for channels. Carousel code gets no title or image from a ChannelBean.
     */
    @Override
    public String getCarouselTitle() {
        return null;
    }

    @Override
    public String getCarouselImg() {
        return null;
    }

    /**
     * The value comes from CarouselDefaults.getDefaultText called with this bean, not from any
     * field read here.
     */
    @Override
    public String getCarouselVideo() {
        return CarouselDefaults.getDefaultText(this);
    }

    /**
     * The result is whatever CarouselDefaults.isDisabled returns for this bean. Nothing here is
     * involved in the decision.
     */
    @Override
    public boolean isVideoNews() {
        return CarouselDefaults.isDisabled(this);
    }

    /**
     * The result is whatever CarouselDefaults.isEnabled returns for this bean.
     */
    @Override
    public boolean isNotShowCarouseTitle() {
        return CarouselDefaults.isEnabled(this);
    }

    //判断数据是否重复 相同的是栏目的id相同
    @Override
    public boolean equals(Object obj) {
        // instanceof accepts subclasses, so a subclass instance with the same id also compares
        // equal.
        if (obj == null || !(obj instanceof ChannelBean)) {
            return false;
        }
        ChannelBean b = (ChannelBean) obj;
        // TextUtils.equals returns true when both ids are null, or when they hold equal text. For
        // example, ids "12" and "12" are equal even if names differ.
        return TextUtils.equals(id, b.id);
    }

    @Override
    public int hashCode() {
        // Matches equals: equal ids give equal hashes, and all null-id beans share hash 0.
        // Changing id while the bean is in a HashSet or HashMap key leaves it in the wrong bucket.
        return id == null ? 0 : id.hashCode();
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public boolean isMainSelected() {
        return isMainSelected;
    }

    public void setMainSelected(boolean mainSelected) {
        isMainSelected = mainSelected;
    }

    //是否开启智能推荐
    public boolean isOpenRecommend() {
        // Only the value 1 counts as open. A value of 2, which the field comment ties to a time
        // window, returns false here. Callers wanting to treat 2 as open must read
        // getIsOpenRecommend().
        return isOpenRecommend == 1;
    }

    public List<ChannelBean> getSubChannelList() {
        return subChannelList;
    }

    public void setSubChannelList(List<ChannelBean> subChannelList) {
        this.subChannelList = subChannelList;
    }

    /**
     * Writes the BaseResponse part first, then every field in the fixed order the Parcel
     * constructor reads. Any change here must be mirrored there at the same position.
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeString(alias);
        out.writeInt(channelType);
        out.writeInt(contentType);
        out.writeString(description);
        out.writeString(id);
        out.writeInt(isDefaultSub);
        out.writeInt(isFixed);
        out.writeInt(isInjection);
        out.writeInt(isShield);
        out.writeInt(ischeck);
        out.writeInt(iscomment);
        out.writeInt(isshow);
        out.writeInt(isShowSub);
        out.writeString(jsonPath);
        out.writeString(longCode);
        out.writeString(name);
        out.writeString(pid);
        out.writeString(siteId);
        out.writeInt(sort);
        out.writeString(sourceType);
        out.writeInt(rftType);
        out.writeString(thumb);
        out.writeString(thumbon);
        // Calls writeToParcel on each child, so the whole sub-channel tree is written. A null list
        // is written as a marker that reads back as null.
        out.writeTypedList(subChannelList);
        out.writeInt(isOpenRecommend);
        out.writeInt(isOpenTop);
        out.writeInt(isOpenfixedPosition);
        out.writeString(recommendCode);
        out.writeInt(subChannelShowStyle);
        out.writeInt(isSubShowAll);
        out.writeString(logo);
        out.writeString(isReward);
        out.writeString(otherChannel);
        out.writeString(otherSite);
        out.writeString(linkUrl);
        out.writeString(styleCardJsonPath);
        out.writeString(carouselJsonPath);
        out.writeString(channelInfoJsonPath);
        out.writeString(versionPath);
        out.writeString(otherChannelId);
        // Booleans go out as 1 or 0 bytes because this code writes them with writeByte. The
        // constructor reads them with readByte in the same slots.
        out.writeByte((byte) (isVirtual ? 1 : 0));
        out.writeString(virtualName);
        // index is parcelled, so a value set with setIndex survives the round trip. The default -1
        // survives too.
        out.writeInt(index);
        out.writeByte((byte) (isSelected ? 1 : 0));
        out.writeByte((byte) (isMainSelected ? 1 : 0));
    }

    /**
     * Zero means the written data holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public String getIsReward() {
        return isReward;
    }

    public void setIsReward(String isReward) {
        this.isReward = isReward;
    }

    /**
     * Returns the result of super.clone() cast to ChannelBean. No field, including subChannelList,
     * is copied separately here.
     */
    @Override
    public Object clone() {
        ChannelBean o = null;
        try {
            o = (ChannelBean) super.clone();
        } catch (CloneNotSupportedException e) {
            // If super.clone() throws, the stack trace is printed and the method goes on to return
            // null. Callers must handle a null result.
            e.printStackTrace();
        }
        return o;
    }

    public String getChannelInfoJsonPath() {
        return channelInfoJsonPath;
    }

    public void setChannelInfoJsonPath(String channelInfoJsonPath) {
        this.channelInfoJsonPath = channelInfoJsonPath;
    }

    /**
     * Returns -1 until setIndex is called, unless a different value was carried in through a
     * Parcel.
     */
    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}
