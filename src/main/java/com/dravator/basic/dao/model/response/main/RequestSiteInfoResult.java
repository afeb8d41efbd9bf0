/*
 * Holds the site configuration returned by the server and passes it between Android components as
 * a Parcelable. Most members just store and return a field. getExpandInfo is the exception: it
 * re-parses the siteExtent JSON string on each call and writes what it finds into the shared
 * expandInfo object, so its result depends on the latest setSiteExtent or setExpandInfo.
 * writeToParcel, readFromParcel and the Parcel constructor each handle the BaseResponse part
 * through super first. Each then handles the same 52 fields in the same order with matching types,
 * and any mismatch shifts every later read.
 */
package com.dravator.basic.dao.model.response.main;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.dravator.basic.common.base.BaseResponse;

import java.util.List;

import app.json.JsonUtils;

public class RequestSiteInfoResult extends BaseResponse implements Parcelable {

    private String apiSign;

    private int autowatermark;

    private String code;

    private String domain;

    private String guidePic;

    private String id;

    private int imageRadian;

    private int isShield;

    private int ischeck;

    private int iscomment;

    private int isonline;

    private String lesseeId;

    private String listviewRatio;

    private int listviewType;

    private String logo;

    private String name;

    private int opacity;

    private String path;

    private int splitLine;

    private int state;

    private String watermarkimg;

    private int watermarkpos;

    private String privacyStatementUrl;

    private String agreementUrl;

    private int isOpenPaiPai;

    //版本号
    private String version;

    //弹框地址
    private String ejectJsonPath;
    //浮标地址
    private String floatJsonPath;

    private String adJsonPath;
    //版本配置json地址
    private String versionJsonPath;
    //apk下载地址
    private String downloadUrl;

    /**
     * Sent as a typed list through ChannelJson.CREATOR, so each element must be a ChannelJson that
     * is itself Parcelable.
     */
    private List<ChannelJson> channelsJson;
    //扩展字段
    private ExpandInfoResponse expandInfo;

    ///默认 ali
    private String objectStorage = "ali";

    //支付能力
    private int payAbility;

    //列表模式
    private int listStyle;

    //静态包的唯一版本号
    private long siteStaticVersion;

    //播放按钮位置
    private int playBtPosition;

    //焦点图样式
    private int carouselType;

    private int isOpenHpb;

    private String hpbUrl;

    private String description;
    // 站点扩展信息 JSON，getExpandInfo 从中解析客户端模式等
    private String siteExtent;

    private String siteVersion;

    //是否安卓商店审核
    private int isAndriodStoreCheck;

    /**
     * Sent with writeStringList and rebuilt with createStringArrayList, so a null list stays null
     * and a non-null one comes back as a new ArrayList.
     */
    private List<String> openMarket;

    //记者证样式
    private int reporterCardStyle;

    /**
     * Sent with writeParcelable, which stores the object's class name, so the read side needs
     * TopNewsInfo's class loader to rebuild it.
     */
    private TopNewsInfo topNewsInfo;

    //小程序列表
    private List<AppMicroData> microAppList;

    //样式设置
    private AppStyleData appStyle;
    //站点主题色
    private String themeColor;

    private String defaultShareDesc;


    public String getAdJsonPath() {
        return adJsonPath;
    }

    public String getAgreementUrl() {
        return agreementUrl;
    }

    public String getApiSign() {
        return apiSign;
    }

    public AppStyleData getAppStyle() {
        return appStyle;
    }

    public int getAutowatermark() {
        return autowatermark;
    }

    public int getCarouselType() {
        return carouselType;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made by the caller show up in this
     * object and in any later parcel.
     */
    public List<ChannelJson> getChannelsJson() {
        return channelsJson;
    }

    public String getCode() {
        return code;
    }

    public String getDefaultShareDesc() {
        return defaultShareDesc;
    }

    public String getDescription() {
        return description;
    }

    public String getDomain() {
        return domain;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public String getEjectJsonPath() {
        return ejectJsonPath;
    }

    /**
     * Builds the extended info from siteExtent on every call rather than caching the parse. When
     * siteExtent is null or empty it returns expandInfo untouched, which is null unless it was set
     * or read from a parcel. Otherwise it makes sure expandInfo exists and parses the JSON into an
     * ExpandNewResponse. It then copies the dark mode, expiry flag, start and end times and slogan
     * onto expandInfo, overwriting those values; fields it does not copy are kept.
     */
    public ExpandInfoResponse getExpandInfo() {
        if (!TextUtils.isEmpty(siteExtent)) {
            if (expandInfo == null) {
                // Created before parsing, so a non-empty siteExtent always yields a non-null
                // result even when the parse gives null.
                expandInfo = new ExpandInfoResponse();
            }
            ExpandNewResponse expandNewResponse = JsonUtils.fromJson(siteExtent, ExpandNewResponse.class);
            // A null parse leaves expandInfo as it was, whether just created empty or holding
            // earlier values.
            if (expandNewResponse != null) {
                int clientMode = expandNewResponse.getClientMode();
                // clientMode is translated, not copied: 2 gives darkMode 2, 3 gives 1, 4 gives 3,
                // and any other value gives 0. For example, a siteExtent whose clientMode is 3
                // leaves expandInfo with darkMode 1.
                if (clientMode == 2) {
                    expandInfo.setDarkMode(2);
                } else if (clientMode == 3) {
                    expandInfo.setDarkMode(1);
                } else if (clientMode == 4) {
                    expandInfo.setDarkMode(3);
                } else {
                    expandInfo.setDarkMode(0);
                }
                // These four values are copied straight from the parsed object, with no mapping.
                expandInfo.setIsExpire(expandNewResponse.getIsExpire());
                expandInfo.setEndTime(expandNewResponse.getEndTimestamp());
                expandInfo.setStartTime(expandNewResponse.getStartTimestamp());
                expandInfo.setAppSlogan(expandNewResponse.getAppSlogan());
            }
        }
        // The same object is returned on each call, so callers share it and see the changes made
        // by later calls.
        return expandInfo;
    }

    public String getFloatJsonPath() {
        return floatJsonPath;
    }

    public String getGuidePic() {
        return guidePic;
    }

    public String getHpbUrl() {
        return hpbUrl;
    }

    public String getId() {
        return id;
    }

    public int getImageRadian() {
        return imageRadian;
    }

    public int getIsAndriodStoreCheck() {
        return isAndriodStoreCheck;
    }

    public int getIsOpenHpb() {
        return isOpenHpb;
    }

    public int getIsOpenPaiPai() {
        return isOpenPaiPai;
    }

    public int getIsShield() {
        return isShield;
    }

    public int getIscheck() {
        return ischeck;
    }

    public int getIscomment() {
        return iscomment;
    }

    public int getIsonline() {
        return isonline;
    }

    public String getLesseeId() {
        return lesseeId;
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

    public String getLogo() {
        return logo;
    }

    public List<AppMicroData> getMicroAppList() {
        return microAppList;
    }

    public String getName() {
        return name;
    }

    /**
     * Gives "ali" only for an instance built with the no-arg constructor and never changed; a copy
     * made from a parcel returns whatever string was written, which may be null.
     */
    public String getObjectStorage() {
        return objectStorage;
    }

    public int getOpacity() {
        return opacity;
    }

    public List<String> getOpenMarket() {
        return openMarket;
    }

    public String getPath() {
        return path;
    }

    public int getPayAbility() {
        return payAbility;
    }

    public int getPlayBtPosition() {
        return playBtPosition;
    }

    public String getPrivacyStatementUrl() {
        return privacyStatementUrl;
    }

    public int getReporterCardStyle() {
        return reporterCardStyle;
    }

    public String getSiteExtent() {
        return siteExtent;
    }

    public long getSiteStaticVersion() {
        return siteStaticVersion;
    }

    public String getSiteVersion() {
        return siteVersion;
    }

    public int getSplitLine() {
        return splitLine;
    }

    public int getState() {
        return state;
    }

    public String getThemeColor() {
        return themeColor;
    }

    public TopNewsInfo getTopNewsInfo() {
        return topNewsInfo;
    }

    public String getVersion() {
        return version;
    }

    public String getVersionJsonPath() {
        return versionJsonPath;
    }

    public String getWatermarkimg() {
        return watermarkimg;
    }

    public int getWatermarkpos() {
        return watermarkpos;
    }

    /**
     * Refills an existing instance from a parcel in place, reading in exactly the order
     * writeToParcel wrote. It repeats the Parcel constructor's reads, so a field added to one must
     * be added to both, and to writeToParcel, at the same position.
     */
    @Override
    public void readFromParcel(Parcel source) {
        // The base-class part comes first because writeToParcel writes it first.
        super.readFromParcel(source);
        this.apiSign = source.readString();
        this.autowatermark = source.readInt();
        this.code = source.readString();
        this.domain = source.readString();
        this.guidePic = source.readString();
        this.id = source.readString();
        this.imageRadian = source.readInt();
        this.isShield = source.readInt();
        this.ischeck = source.readInt();
        this.iscomment = source.readInt();
        this.isonline = source.readInt();
        this.lesseeId = source.readString();
        this.listviewRatio = source.readString();
        this.listviewType = source.readInt();
        this.logo = source.readString();
        this.name = source.readString();
        this.opacity = source.readInt();
        this.path = source.readString();
        this.splitLine = source.readInt();
        this.state = source.readInt();
        this.watermarkimg = source.readString();
        this.watermarkpos = source.readInt();
        this.privacyStatementUrl = source.readString();
        this.agreementUrl = source.readString();
        this.isOpenPaiPai = source.readInt();
        this.adJsonPath = source.readString();
        this.versionJsonPath = source.readString();
        this.ejectJsonPath = source.readString();
        this.floatJsonPath = source.readString();
        this.downloadUrl = source.readString();
        // Read as a long to match writeLong; reading it as an int would consume only half of it
        // and misalign every field after it.
        this.siteStaticVersion = source.readLong();
        this.objectStorage = source.readString();
        // createTypedArrayList builds a new list with ChannelJson.CREATOR, replacing the old list
        // object; a null that was written comes back as null.
        this.channelsJson = source.createTypedArrayList(ChannelJson.CREATOR);
        // Replaces the current expandInfo object with the one from the parcel; the class loader
        // lets Android find the class whose name writeParcelable stored.
        this.expandInfo = source.readParcelable(ExpandInfoResponse.class.getClassLoader());
        this.payAbility = source.readInt();
        this.version = source.readString();
        this.listStyle = source.readInt();
        this.playBtPosition = source.readInt();
        this.carouselType = source.readInt();
        this.isOpenHpb = source.readInt();
        this.hpbUrl = source.readString();
        this.description = source.readString();
        this.siteExtent = source.readString();
        this.siteVersion = source.readString();
        this.isAndriodStoreCheck = source.readInt();
        this.openMarket = source.createStringArrayList();
        this.reporterCardStyle = source.readInt();
        // Read with AppStyleData's class loader so the class named in the parcel can be found; a
        // null written there comes back as null.
        this.appStyle = source.readParcelable(AppStyleData.class.getClassLoader());
        this.microAppList = source.createTypedArrayList(AppMicroData.CREATOR);
        this.topNewsInfo = source.readParcelable(TopNewsInfo.class.getClassLoader());
        this.themeColor = source.readString();
        this.defaultShareDesc = source.readString();

    }

    public void setAdJsonPath(String adJsonPath) {
        this.adJsonPath = adJsonPath;
    }

    public void setAgreementUrl(String agreementUrl) {
        this.agreementUrl = agreementUrl;
    }

    public void setApiSign(String apiSign) {
        this.apiSign = apiSign;
    }

    public void setAppStyle(AppStyleData appStyle) {
        this.appStyle = appStyle;
    }

    public void setAutowatermark(int autowatermark) {
        this.autowatermark = autowatermark;
    }

    public void setCarouselType(int carouselType) {
        this.carouselType = carouselType;
    }

    public void setChannelsJson(List<ChannelJson> channelsJson) {
        this.channelsJson = channelsJson;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setDefaultShareDesc(String defaultShareDesc) {
        this.defaultShareDesc = defaultShareDesc;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public void setEjectJsonPath(String ejectJsonPath) {
        this.ejectJsonPath = ejectJsonPath;
    }

    /**
     * getExpandInfo later overwrites darkMode, the expiry flag, the start and end times and the
     * slogan on this object whenever siteExtent is non-empty and parses, so values set here for
     * those fields do not survive that call.
     */
    public void setExpandInfo(ExpandInfoResponse expandInfo) {
        this.expandInfo = expandInfo;
    }

    public void setFloatJsonPath(String floatJsonPath) {
        this.floatJsonPath = floatJsonPath;
    }

    public void setGuidePic(String guidePic) {
        this.guidePic = guidePic;
    }

    public void setHpbUrl(String hpbUrl) {
        this.hpbUrl = hpbUrl;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImageRadian(int imageRadian) {
        this.imageRadian = imageRadian;
    }

    public void setIsAndriodStoreCheck(int isAndriodStoreCheck) {
        this.isAndriodStoreCheck = isAndriodStoreCheck;
    }

    public void setIsOpenHpb(int isOpenHpb) {
        this.isOpenHpb = isOpenHpb;
    }

    public void setIsOpenPaiPai(int isOpenPaiPai) {
        this.isOpenPaiPai = isOpenPaiPai;
    }

    public void setIsShield(int isShield) {
        this.isShield = isShield;
    }

    public void setIscheck(int ischeck) {
        this.ischeck = ischeck;
    }

    public void setIscomment(int iscomment) {
        this.iscomment = iscomment;
    }

    public void setIsonline(int isonline) {
        this.isonline = isonline;
    }

    public void setLesseeId(String lesseeId) {
        this.lesseeId = lesseeId;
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

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setMicroAppList(List<AppMicroData> microAppList) {
        this.microAppList = microAppList;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setObjectStorage(String objectStorage) {
        this.objectStorage = objectStorage;
    }

    public void setOpacity(int opacity) {
        this.opacity = opacity;
    }

    public void setOpenMarket(List<String> openMarket) {
        this.openMarket = openMarket;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setPayAbility(int payAbility) {
        this.payAbility = payAbility;
    }

    public void setPlayBtPosition(int playBtPosition) {
        this.playBtPosition = playBtPosition;
    }

    public void setPrivacyStatementUrl(String privacyStatementUrl) {
        this.privacyStatementUrl = privacyStatementUrl;
    }

    public void setReporterCardStyle(int reporterCardStyle) {
        this.reporterCardStyle = reporterCardStyle;
    }

    /**
     * Takes effect on the next getExpandInfo call; a null or empty value stops the re-parse and
     * leaves expandInfo as it last was.
     */
    public void setSiteExtent(String siteExtent) {
        this.siteExtent = siteExtent;
    }

    public void setSiteStaticVersion(long siteStaticVersion) {
        this.siteStaticVersion = siteStaticVersion;
    }

    public void setSiteVersion(String siteVersion) {
        this.siteVersion = siteVersion;
    }

    public void setSplitLine(int splitLine) {
        this.splitLine = splitLine;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setThemeColor(String themeColor) {
        this.themeColor = themeColor;
    }

    public void setTopNewsInfo(TopNewsInfo topNewsInfo) {
        this.topNewsInfo = topNewsInfo;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setVersionJsonPath(String versionJsonPath) {
        this.versionJsonPath = versionJsonPath;
    }

    public void setWatermarkimg(String watermarkimg) {
        this.watermarkimg = watermarkimg;
    }

    public void setWatermarkpos(int watermarkpos) {
        this.watermarkpos = watermarkpos;
    }

    /**
     * Zero means the parcelled content holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Flattens the base part through super, then 52 fields in a fixed order that readFromParcel
     * and the Parcel constructor repeat. Strings, ints and the long are written directly; lists go
     * through writeTypedList or writeStringList, and nested objects go through writeParcelable.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.apiSign);
        dest.writeInt(this.autowatermark);
        dest.writeString(this.code);
        dest.writeString(this.domain);
        dest.writeString(this.guidePic);
        dest.writeString(this.id);
        dest.writeInt(this.imageRadian);
        dest.writeInt(this.isShield);
        dest.writeInt(this.ischeck);
        dest.writeInt(this.iscomment);
        dest.writeInt(this.isonline);
        dest.writeString(this.lesseeId);
        dest.writeString(this.listviewRatio);
        dest.writeInt(this.listviewType);
        dest.writeString(this.logo);
        dest.writeString(this.name);
        dest.writeInt(this.opacity);
        dest.writeString(this.path);
        dest.writeInt(this.splitLine);
        dest.writeInt(this.state);
        dest.writeString(this.watermarkimg);
        dest.writeInt(this.watermarkpos);
        dest.writeString(this.privacyStatementUrl);
        dest.writeString(this.agreementUrl);
        dest.writeInt(this.isOpenPaiPai);
        dest.writeString(this.adJsonPath);
        dest.writeString(this.versionJsonPath);
        dest.writeString(this.ejectJsonPath);
        dest.writeString(this.floatJsonPath);
        dest.writeString(this.downloadUrl);
        dest.writeLong(this.siteStaticVersion);
        dest.writeString(this.objectStorage);
        // writeTypedList writes the element count, or -1 for null, then each element;
        // createTypedArrayList on the read side relies on that count.
        dest.writeTypedList(this.channelsJson);
        // writeParcelable records the class name before the content and passes flags on, so a null
        // expandInfo is written as a null marker and read back as null.
        dest.writeParcelable(this.expandInfo, flags);
        dest.writeInt(this.payAbility);
        dest.writeString(this.version);
        dest.writeInt(this.listStyle);
        dest.writeInt(this.playBtPosition);
        dest.writeInt(this.carouselType);
        dest.writeInt(this.isOpenHpb);
        dest.writeString(this.hpbUrl);
        dest.writeString(this.description);
        dest.writeString(this.siteExtent);
        dest.writeString(this.siteVersion);
        dest.writeInt(this.isAndriodStoreCheck);
        dest.writeStringList(this.openMarket);
        dest.writeInt(this.reporterCardStyle);
        dest.writeParcelable(this.appStyle, flags);
        dest.writeTypedList(this.microAppList);
        dest.writeParcelable(this.topNewsInfo, flags);
        dest.writeString(this.themeColor);
        dest.writeString(this.defaultShareDesc);
    }

    /**
     * Leaves every field at its default: null references, zero numbers and objectStorage set to
     * "ali".
     */
    public RequestSiteInfoResult() {
    }

    /**
     * Builds a copy from a parcel written by writeToParcel, letting super(in) consume the base
     * part first. The field initializer has already set objectStorage to "ali" when this body
     * runs, but the read below replaces it with the parcelled value.
     */
    public RequestSiteInfoResult(Parcel in) {
        super(in);
        this.apiSign = in.readString();
        this.autowatermark = in.readInt();
        this.code = in.readString();
        this.domain = in.readString();
        this.guidePic = in.readString();
        this.id = in.readString();
        this.imageRadian = in.readInt();
        this.isShield = in.readInt();
        this.ischeck = in.readInt();
        this.iscomment = in.readInt();
        this.isonline = in.readInt();
        this.lesseeId = in.readString();
        this.listviewRatio = in.readString();
        this.listviewType = in.readInt();
        this.logo = in.readString();
        this.name = in.readString();
        this.opacity = in.readInt();
        this.path = in.readString();
        this.splitLine = in.readInt();
        this.state = in.readInt();
        this.watermarkimg = in.readString();
        this.watermarkpos = in.readInt();
        this.privacyStatementUrl = in.readString();
        this.agreementUrl = in.readString();
        this.isOpenPaiPai = in.readInt();
        this.adJsonPath = in.readString();
        this.versionJsonPath = in.readString();
        this.ejectJsonPath = in.readString();
        this.floatJsonPath = in.readString();
        this.downloadUrl = in.readString();
        this.siteStaticVersion = in.readLong();
        this.objectStorage = in.readString();
        this.channelsJson = in.createTypedArrayList(ChannelJson.CREATOR);
        this.expandInfo = in.readParcelable(ExpandInfoResponse.class.getClassLoader());
        this.payAbility = in.readInt();
        this.version = in.readString();
        this.listStyle = in.readInt();
        this.playBtPosition = in.readInt();
        this.carouselType = in.readInt();
        this.isOpenHpb = in.readInt();
        this.hpbUrl = in.readString();
        this.description = in.readString();
        this.siteExtent = in.readString();
        this.siteVersion = in.readString();
        this.isAndriodStoreCheck = in.readInt();
        this.openMarket = in.createStringArrayList();
        this.reporterCardStyle = in.readInt();
        this.appStyle = in.readParcelable(AppStyleData.class.getClassLoader());
        this.microAppList = in.createTypedArrayList(AppMicroData.CREATOR);
        this.topNewsInfo = in.readParcelable(TopNewsInfo.class.getClassLoader());
        this.themeColor = in.readString();
        this.defaultShareDesc = in.readString();
    }

    /**
     * Android looks up this public static CREATOR field to rebuild instances; createFromParcel
     * goes through the Parcel constructor, not through readFromParcel.
     */
    public static final Parcelable.Creator<RequestSiteInfoResult> CREATOR = new Parcelable.Creator<RequestSiteInfoResult>() {
        @Override
        public RequestSiteInfoResult createFromParcel(Parcel source) {
            return new RequestSiteInfoResult(source);
        }

        @Override
        public RequestSiteInfoResult[] newArray(int size) {
            // Returns an array of the requested size whose slots are all null.
            return new RequestSiteInfoResult[size];
        }
    };
}
