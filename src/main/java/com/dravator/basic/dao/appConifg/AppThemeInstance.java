/*
 * Holds the app's site theme and site settings in one shared instance, created the first time
 * InstanceHolder is used, with mode and theme state loaded from preferences when an app context is
 * available. initAppTheme picks the active theme from up to three sources in order: a pending
 * theme under APP_THEME, used only once all its nav icons exist on disk and then moved to
 * APP_THEME_LAST; the last accepted theme; and the bundled apptpl.json asset. The special display
 * mode is kept as JSON under APP_MODE_LAST, and each mode check runs it through computeDarkMode
 * against the current clock. Getters backed by appStyle fall back to defaults while it is null,
 * but getters that read mAppTheme or modeInfo dereference them directly and need initData to have
 * run first. A subset of the fields is carried through a Parcel in a fixed order.
 */
package com.dravator.basic.dao.appConifg;

import android.content.Context;
import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.dao.R;
import com.dravator.basic.dao.model.response.config.AppTheme;
import com.dravator.basic.dao.model.response.config.ChannelSubscribeFont;
import com.dravator.basic.dao.model.response.main.AppMicroData;
import com.dravator.basic.dao.model.response.main.AppStyleData;
import com.dravator.basic.dao.model.response.main.ChannelJson;
import com.dravator.basic.dao.model.response.main.ExpandInfoResponse;
import com.dravator.basic.dao.model.response.main.PersonalCenterConfig;
import com.dravator.basic.dao.model.response.main.TopNewsInfo;

import app.util.AppContextHolder;
import app.util.AppLogger;
import app.util.AppMetaData;
import app.util.DensityUtils;
import app.util.AssetUtils;
import app.util.ResUtils;
import app.util.PreferenceUtils;
import app.util.FeatureToggle;

import java.io.File;
import java.util.List;

import app.core.AppConstants;

import app.channel.AppConfig;

import app.json.JsonUtils;

public class AppThemeInstance implements Parcelable {
    public static final String APP_MODE = "app_mode";
    /**
     * Preference key holding the last saved ExpandInfoResponse as JSON; saveModeInfo writes it and
     * loadModeInfo reads it.
     */
    public static final String APP_MODE_LAST = "app_mode_last";
    public static final Creator<AppThemeInstance> CREATOR = new Creator<AppThemeInstance>() {
        @Override
        public AppThemeInstance createFromParcel(Parcel in) {
            return new AppThemeInstance(in);
        }

        @Override
        public AppThemeInstance[] newArray(int size) {
            return new AppThemeInstance[size];
        }
    };
    /**
     * Values that computeDarkMode can return; 0 means no special mode, including when no mode info
     * is active.
     */
    public static final int SOLEMN_MODE = 1;
    public static final int FESTIVE_MODE = 2;
    public static final int SOLEMN_HOME_MODE = 3;
    /**
     * Codes returned by getThemeColorCode; the two white variants (3 and 4) pair with plain blue
     * (1) and plain red (2).
     */
    public static final int BLUE = 1;
    public static final int RED = 2;
    public static final int BLUE_WHITE = 3;
    public static final int RED_WHITE = 4;
    private static final String TAG = "AppThemeInstance";
    /**
     * Stores the app version code seen by the last initAppTheme; a different installed code wipes
     * both stored themes.
     */
    private static final String APP_VERSION_CODE = "app_version_code";
    /**
     * Bundled asset used as the theme only when neither APP_THEME nor APP_THEME_LAST gives one.
     */
    private static final String CONFIG_ASSET_PATH = "apptpl.json";
    /**
     * APP_THEME holds a downloaded theme waiting for its icons; APP_THEME_LAST holds the theme
     * last accepted.
     */
    public static final String APP_THEME = "APP_THEME";
    public static final String APP_THEME_LAST = "APP_THEME_LAST";
    public static final String PRIVACY_STATEMENT_URL = "PRIVACY_STATEMENT_URL";
    public static final String AGREEMENT_URL = "agreementUrl";
    /**
     * Set only by the private constructor from AppContextHolder; the preference reads and writes
     * in this class use it.
     */
    private static Context mContext;
    public String objectStorage;
    /**
     * initAppTheme resets this to true on each run and sets it to false only when the theme comes
     * from the bundled asset.
     */
    private boolean hasUpdated = true;
    private AppTheme mAppTheme;
    private String privacyStatementUrl;
    private String agreementUrl;
    private int isOpenPaiPai;
    private long siteStaticVersion;
    private List<ChannelJson> channelsJson;
    private int isOpenLive;
    private boolean hasSiteInfo;
    private String adJsonPath;
    private String versionJsonPath;
    private String ejectJsonPath;
    private boolean interceptNewsProperty;
    private String logo;
    private String description;
    private String lesseeId;
    private String siteInfoId;
    private String siteInfoName;
    private String siteVersion;
    private String floatJsonPath;
    private TopNewsInfo topNewsInfo;
    /**
     * Filled by loadModeInfo; getCurrentDarkMode and isHideSmsLogin read it.
     */
    private ExpandInfoResponse modeInfo;

    public String getCarouselThemeColor() {
        return carouselThemeColor;
    }

    public void setCarouselThemeColor(String carouselThemeColor) {
        this.carouselThemeColor = carouselThemeColor;
    }

    public void setDarkMode(String darkMode) {
        this.darkMode = darkMode;
    }

    private String carouselThemeColor;

    private String darkMode;
    /**
     * Holder class: the JVM creates the instance when this class is first initialized, which class
     * loading does once and under its own lock.
     */
    public static class InstanceHolder {
        public static AppThemeInstance instance = new AppThemeInstance();

        public static AppThemeInstance getInstance() {
            return instance;
        }
    }

    public static final AppThemeInstance getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * Loading is skipped when no app context is available yet, which leaves mAppTheme and modeInfo
     * null, so getters that dereference them throw until initData runs.
     */
    private AppThemeInstance() {
        mContext = AppContextHolder.getAppContext();
        if (mContext != null) {
            AppLogger.debug(TAG, "initData ");
            initData();
        }

    }
    /**
     * Until setAppStyle gives a value, these appStyle getters return defaults: 0 for most, 1 for
     * getLivePreviewStyle.
     */
    public int getHomePageSpecialCarouselSetting() {
        return null == appStyle ?  0 :appStyle.getHomePageSpecialCarouselSetting();
    }
    public int getLeaderStyle() {
        return null == appStyle ?  0 :appStyle.getLeaderStyle();
    }

    public int getLivePreviewStyle() {
        return null == appStyle ?  1 :appStyle.getLivePreviewStyle();
    }

    public int getReporterCardStyle() {
        return reporterCardStyle;
    }

    public void setReporterCardStyle(int reporterCardStyle) {
        this.reporterCardStyle = reporterCardStyle;
    }

    public int getHorizontalVideoChannelStyle() {
        return null == appStyle ?  0 :appStyle.getHorizontalVideoChannelStyle();
    }

    public int getRadioChannelStyle() {
        return null == appStyle ?  0 :appStyle.getRadioChannelStyle();
    }
    public int getHomeTitleChannelStyle() {
        return null == appStyle ?  0 :appStyle.getHomeTitleChannelStyle();
    }
    private int reporterCardStyle;

    public int getTopicDetailStyle() {
        return null == appStyle ?  0 :appStyle.getTopicDetailStyle();
    }

    private AppStyleData appStyle;

    public AppStyleData getAppStyle() {
        return appStyle;
    }

    public void setAppStyle(AppStyleData appStyle) {
        this.appStyle = appStyle;
    }

    /**
     * A missing appStyle is replaced by an empty AppStyleData, so a null or empty color string
     * gives 0. A string Color.parseColor rejects is caught and also gives 0. For example,
     * "#FF0000" yields 0xFFFF0000.
     */
    public int getHomeTitleChannelBackgroundColor() {
        AppStyleData data = null != appStyle ? appStyle : new AppStyleData();
        String color = data.getHomeTitleChannelBackground();
        if (!TextUtils.isEmpty(color)) {
            try {
                return Color.parseColor(color);
            } catch (Exception e) {
                e.printStackTrace();
                return 0;
            }
        } else {
            return 0;
        }

    }

    public String getAdJsonPath() {
        return adJsonPath;
    }

    public void setAdJsonPath(String adJsonPath) {
        this.adJsonPath = adJsonPath;
    }

    public String getVersionJsonPath() {
        return versionJsonPath;
    }

    public void setVersionJsonPath(String versionJsonPath) {
        this.versionJsonPath = versionJsonPath;
    }

    public String getEjectJsonPath() {
        return ejectJsonPath;
    }

    public void setEjectJsonPath(String ejectJsonPath) {
        this.ejectJsonPath = ejectJsonPath;
    }

    public boolean isInterceptNewsProperty() {
        return interceptNewsProperty;
    }

    public void setInterceptNewsProperty(boolean interceptNewsProperty) {
        this.interceptNewsProperty = interceptNewsProperty;
    }

    public String getFloatJsonPath() {
        return floatJsonPath;
    }

    public void setFloatJsonPath(String floatJsonPath) {
        this.floatJsonPath = floatJsonPath;
    }

    public List<ChannelJson> getChannelsJson() {
        return channelsJson;
    }

    public void setChannelsJson(List<ChannelJson> channelsJson) {
        this.channelsJson = channelsJson;
    }

    /**
     * The JSON is written only when nothing is stored yet or when the stored value parses and is
     * not equal to the new one. If the stored text parses to null, nothing is written.
     * loadModeInfo always runs afterwards, so a null argument just reloads the stored value.
     */
    public void saveModeInfo(ExpandInfoResponse expandInfoResponse) {
        if (null != expandInfoResponse) {
            String lastMode = PreferenceUtils.getString(mContext, APP_MODE_LAST);
            if (!TextUtils.isEmpty(lastMode)) {
                ExpandInfoResponse lastModeData = JsonUtils.fromJson(lastMode, ExpandInfoResponse.class);
                if (null != lastModeData) {
                    if (!expandInfoResponse.equals(lastModeData)) {
                        PreferenceUtils.putString3(mContext, APP_MODE_LAST, JsonUtils.toJson(expandInfoResponse));
                    }
                }
            } else {
                PreferenceUtils.putString3(mContext, APP_MODE_LAST, JsonUtils.toJson(expandInfoResponse));
            }
        }
        loadModeInfo();
    }


    /**
     * When nothing is stored, an empty ExpandInfoResponse is used, so computeDarkMode reads that
     * object's default values.
     */
    public void loadModeInfo() {
        String lastMode = PreferenceUtils.getString(mContext, APP_MODE_LAST);
        if (TextUtils.isEmpty(lastMode)) {
            modeInfo = new ExpandInfoResponse();
        } else {
            modeInfo = JsonUtils.fromJson(lastMode, ExpandInfoResponse.class);
        }
    }

    /**
     * isExpire 1 keeps the mode only inside the inclusive window from start time to end time,
     * measured in epoch milliseconds against System.currentTimeMillis. isExpire 0 keeps it without
     * a time limit, and any other value gives 0. For example, with start 1000 and end 2000, a
     * clock of 1500 returns getDarkMode(), while 2001 returns 0.
     */
    public int computeDarkMode(ExpandInfoResponse modeInfo) {
        if (null != modeInfo) {
            if (modeInfo.getIsExpire() == 1) {
                long currentTime = System.currentTimeMillis();
                if (currentTime >= modeInfo.getStartTime() && currentTime <= modeInfo.getEndTime()) {
                    return modeInfo.getDarkMode();
                }
            } else if (modeInfo.getIsExpire() == 0) {
                return modeInfo.getDarkMode();
            }
        }
        return 0;
    }

    public int getCurrentDarkMode() {
        return computeDarkMode(modeInfo);
    }

    public List<AppMicroData> getMicroAppList() {
        return microAppList;
    }

    public void setMicroAppList(List<AppMicroData> microAppList) {
        this.microAppList = microAppList;
    }

    private List<AppMicroData> microAppList;

    /**
     * Each of these checks recomputes the mode from the clock, so a mode window can open or close
     * between two calls.
     */
    public boolean isSolemnMode() {
        return SOLEMN_MODE == getCurrentDarkMode();
    }
    public boolean isSolemnOrFestiveMode() {
          return isSolemnMode() || isFestiveMode();
    }
    public boolean isSolemnHomeMode() {
        return SOLEMN_HOME_MODE == getCurrentDarkMode();
    }
    public boolean isFestiveMode() {
        return FESTIVE_MODE == getCurrentDarkMode();
    }
    /**
     * A theme can be both blue and white: code 3 passes isBlueTheme and isWhiteTheme.
     */
    public boolean isBlueTheme() {
        return getThemeColorCode() == BLUE_WHITE || getThemeColorCode() == BLUE;
    }
    public boolean isWhiteTheme() {
        return getThemeColorCode() == BLUE_WHITE || getThemeColorCode() == RED_WHITE;
    }
    /**
     * Index 0 for the two blue codes, 1 for the two red codes; getThemeColor2 picks its resource
     * color by this index.
     */
    public int getThemeIndex() {
        return getThemeColorCode() == BLUE || getThemeColorCode() == BLUE_WHITE ?
                0 : 1;
    }
    /**
     * Codes outside the four cases keep the red default "#E02717". Switching on a null code string
     * throws NullPointerException, as Java string switches do.
     */
    public String getThemeColorHex() {
        String value = "#E02717";
        switch (getAppTheme().getStyle().getThemeColor().getCode()) {
            case "bluecolor":
            case "bluewhitecolor":
                value = "#007EFF";
                break;
            case "redcolor":
            case "redwhitecolor":
                value = "#E02717";
                break;
        }
        return value;
    }

    /**
     * The plain blue and plain red themes use the theme's own color text (getThemeColorText). The
     * white variants use fixed values, and unknown codes keep "#F54D42".
     */
    public int getThemeColorValue() {
        String value = "#F54D42";
        switch (getAppTheme().getStyle().getThemeColor().getCode()) {
            case "bluecolor":
            case "redcolor":
                value = getThemeColorText();
                break;
            case "redwhitecolor":
                value = "#F54D42";
                break;
            case "bluewhitecolor":
                value = "#01A6EA";
                break;
        }
        return ResUtils.parseColor(value);
    }
    public String getCurrentThemeColorHex() {
        return getThemeColorHex();
    }

    /**
     * True for the plain red theme, whose header is red (the white variants have white headers).
     */
    public boolean isRedHeaderStyle() {
        return getThemeColorCode() == RED;
    }

    /**
     * The carousel color the site sets, or the theme's hex color when it sets none.
     */
    public String getDefaultCarouselColor() {
        return TextUtils.isEmpty(carouselThemeColor) ? getThemeColorHex() : carouselThemeColor;
    }

    /**
     * Whether the site switches its top news on (switch value exactly "1"); unlike hasSyChannel, the
     * channel list is not checked.
     */
    public boolean isTopNewsEnabled() {
        return null != topNewsInfo && TextUtils.equals(topNewsInfo.getSyIsOpen(), "1");
    }
    /**
     * Reads through the shared instance rather than this object, so a copy rebuilt from a Parcel
     * still reports the shared theme's setting.
     */
    public ChannelSubscribeFont getChannelSubscribe2() {
        return getInstance().getAppTheme().getStyle().getChannelSubscribe();
    }

    public int getThemeColor2() {
        return getThemeIndex() == 0 ? ContextCompat.getColor(mContext, R.color.color_theme_blue) : ContextCompat.getColor(mContext, R.color.color_theme_red);
    }

    public String getThemeColorText() {
        return mAppTheme.getStyle().getThemeColor().getColor();
    }

    /**
     * Unknown codes fall back to 2 (RED), so a theme with an unrecognized code behaves as plain
     * red in isBlueTheme, isWhiteTheme and getThemeIndex.
     */
    public int getThemeColorCode() {
        int code = 2;
        switch (mAppTheme.getStyle().getThemeColor().getCode()) {
            case "bluecolor":
                code = 1;
                break;
            case "redcolor":
                code = 2;
                break;
            case "bluewhitecolor":
                code = 3;
                break;
            case "redwhitecolor":
                code = 4;
                break;
        }
        return code;
    }

    public int getTfs1() {
        return null == appStyle ? 0 : appStyle.getTfs1();
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getPrivacyStatementUrl() {
        return privacyStatementUrl;
    }

    /**
     * A null value is ignored, and a value equal to the current one causes no write. initData
     * reads this key back on startup.
     */
    public void setPrivacyStatementUrl(String privacyStatementUrl) {
        if (null != privacyStatementUrl) {
            if (!privacyStatementUrl.equals(this.privacyStatementUrl)) {
                PreferenceUtils.putString3(mContext, PRIVACY_STATEMENT_URL, privacyStatementUrl);
                this.privacyStatementUrl = privacyStatementUrl;
            }
        }
    }

    public String getAgreementUrl() {
        return agreementUrl;
    }

    /**
     * Same rule as setPrivacyStatementUrl: null is ignored and only a changed value is written.
     * initData does not read this key back.
     */
    public void setAgreementUrl(String agreementUrl) {
        if (null != agreementUrl) {
            if (!agreementUrl.equals(this.agreementUrl)) {
                PreferenceUtils.putString3(mContext, AGREEMENT_URL, agreementUrl);
                this.agreementUrl = agreementUrl;
            }
        }
    }

    public AppTheme getAppTheme() {
        return mAppTheme;
    }

    /**
     * Also pushes the theme's image-rounding flag to BaseApplication, so appTheme must be non-null
     * here.
     */
    public void setAppTheme(AppTheme appTheme) {
        mAppTheme = appTheme;
        BaseApplication.instance().setRoundImg(isImageRadian());
    }

    public PersonalCenterConfig getPersonalCenterConfig() {
        return mAppTheme.getPersonalCenterConfig();
    }

    public int getPayAbility() {
        return payAbility;
    }

    public void setPayAbility(int payAbility) {
        this.payAbility = payAbility;
    }

    private int payAbility;

    public boolean isOpenPaiPai() {
        return isOpenPaiPai == 1;
    }

    public void setOpenPaiPai(int isOpenPaiPai) {
        this.isOpenPaiPai = isOpenPaiPai;
    }

    public long getSiteStaticVersion() {
        return siteStaticVersion;
    }

    public void setSiteStaticVersion(long siteStaticVersion) {
        this.siteStaticVersion = siteStaticVersion;
    }

    /**
     * 站点id
     */
    public String getSiteId2() {
        // Unlike most theme getters, this one returns null instead of throwing when no theme is
        // loaded.
        if (null == mAppTheme) return null;
        return mAppTheme.getSiteId();
    }

    public boolean isShowRegion() {
        return null != appStyle && appStyle.getShowRegion() == 1;
    }
   public int getRegionLevel() {
       return null == appStyle ? 0 : appStyle.getRegionLevel();
    }
    /**
     * Joins the theme's base URL, the safe-center page path and the site id as the sid query
     * value.
     */
    public String getSafeCenterUrl() {
        return getAppTheme().getBaseUrl() + "/html/safeCenter/safeCenter.html?sid=" + getInstance().getAppTheme().getSiteId();
    }

    public String getObjectStorage() {
        return objectStorage;
    }

    public void setObjectStorage(String objectStorage) {
        this.objectStorage = objectStorage;
    }

    /**
     * Returns false whenever the store check flag is 0. Otherwise siteVersion must equal the value
     * from AppContextHolder.getVersionName, and openMarket must contain the UMENG_CHANNEL
     * meta-data value. For example, with the flag at 1, matching versions, openMarket ["a", "b"]
     * and channel "b", the result is true.
     */
    public boolean isAndroidStoreChannel(Context context) {
        if (isAndriodStoreCheck == 0) return false;
        String metaChannel = AppContextHolder.getVersionName(context);
        String metaData = AppMetaData.getMetaData("UMENG_CHANNEL");
        return TextUtils.equals(siteVersion, metaChannel) && (null != openMarket && openMarket.contains(metaData));
    }

    public String getSiteInfoName() {
        return siteInfoName;
    }

    public void setSiteInfoName(String siteInfoName) {
        this.siteInfoName = siteInfoName;
    }

    public String getSiteVersion() {
        return siteVersion;
    }

    public void setSiteVersion(String siteVersion) {
        this.siteVersion = siteVersion;
    }

    public void setAndroidStoreCheck(int androidStoreCheck) {
        isAndriodStoreCheck = androidStoreCheck;
    }

    public List<String> getOpenMarket() {
        return openMarket;
    }

    public void setOpenMarket(List<String> openMarket) {
        this.openMarket = openMarket;
    }

    private List<String> openMarket;
    /**
     * Set through setAndroidStoreCheck and carried through the Parcel; 0 turns off
     * isAndroidStoreChannel.
     */
    private int isAndriodStoreCheck;

    public int getCarouselType() {
        return mAppTheme.getCarouselType();
    }

    public boolean isOpenVideoRecommend() {
        return null != appStyle && appStyle.getOpenVideoRecommend() == 1;
    }

    public boolean isOpenGuide() {
        return mAppTheme.getIsOpenGuide() == 1;
    }

    public boolean hasFeatureEnabled() {
        return FeatureToggle.getInstance().isEnabled();
    }

    public boolean isImageRadian() {
        return mAppTheme.getImageRadian() == 1;
    }

    public List<String> getGuidePageImg() {
        return mAppTheme.getGuidePageImg();
    }

    /**
     * True only when the switch value is exactly "1" and the channel list is non-null and
     * non-empty.
     */
    public boolean hasSyChannel() {
            if (null != topNewsInfo) {
                if (TextUtils.equals(topNewsInfo.getSyIsOpen(),"1") ) {
                    List<TopNewsInfo.SyChannelBean> list = topNewsInfo.getSyChannel();
                    return null != list && !list.isEmpty();
                } else {
                    return false;
                }
            } else {
                return false;
            }
    }

    public boolean isTxStorage() {
        return null != objectStorage && objectStorage.equals("tx");
    }

    public boolean isHwStorage() {
        return null != objectStorage && objectStorage.equals("hw");
    }

    /**
     * Maps "hw" to 3, "ali" to 1 and "tx" to 2. A null or unrecognized value also gives 1, the
     * same as "ali".
     */
    public int getObjectStorageType() {
        if (null != objectStorage) {
            switch (objectStorage) {
                case "hw": return 3;
                case "ali": return 1;
                case "tx": return 2;
            }
        }
        return 1;
    }
    /**
     * Builds <rootPath2>/NavIcon/<name>. For example, a name of "12" gives
     * ".../NavIcon/12". initAppTheme passes the theme version as the name, so each theme version
     * has its own icon folder.
     */
    public String getNavIconPath(String name) {
        return String.format("%s%s%s%s%s", AppConstants.rootPath2,
                File.separator, "NavIcon", File.separator, name);
    }

    /**
     * Same path as getNavIconPath(mAppTheme.getVersion()), which is the folder initAppTheme
     * checked for the active theme's icons.
     */
    public String getCurrentNavIconPath() {
        return String.format("%s%s%s%s%s", AppConstants.rootPath2,
                File.separator, "NavIcon", File.separator, mAppTheme.getVersion());
    }

    /**
     * Needs both build support from AppConfig and the site flag set to 1; without topNewsInfo it
     * returns false.
     */
    public boolean isSystemSecurityProtectionEnabled() {
        if (AppConfig.isSecurityProtectionSupported()) {
            return topNewsInfo != null && topNewsInfo.getEnableSystemSecurityProtection() == 1;
        }
        return false;
    }

    public boolean isHasSiteInfo() {
        return hasSiteInfo;
    }

    public void setHasSiteInfo(boolean hasSiteInfo) {
        this.hasSiteInfo = hasSiteInfo;
    }

    public String getLesseeId() {
        return lesseeId;
    }

    public void setLesseeId(String lesseeId) {
        this.lesseeId = lesseeId;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    /**
     * Prefers the news list's match font when it is non-empty, otherwise uses the top nav's search
     * font color.
     */
    public String getSearchFont() {
        return !TextUtils.isEmpty(mAppTheme.getStyle().getNewsList().getEsMatchFont()) ?
                mAppTheme.getStyle().getNewsList().getEsMatchFont() : mAppTheme.getStyle().getTopNav()
                .getSearchFontColor();
    }

    public String getDetailVoicePlay2() {
        return mAppTheme.getStyle().getRft().getDetailVoicePlay();
    }

    public void setTopNewsInfo(TopNewsInfo topNewsInfo) {
        this.topNewsInfo = topNewsInfo;
    }

    public TopNewsInfo getTopNewsInfo() {
        return topNewsInfo;
    }
    /**
     * Dereferences modeInfo directly, so loadModeInfo must have run first.
     */
    public boolean isHideSmsLogin() {
        return modeInfo.isHideSmsLogin();
    }

    public String getSiteInfoId() {
        return siteInfoId;
    }

    public void setSiteInfoId(String siteInfoId) {
        this.siteInfoId = siteInfoId;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    private String downloadUrl;

    private String securityCenter;

    public String getCommentSetting() {
        return null == appStyle ? "" : appStyle.getCmtContent();
    }

    public boolean isHasUpdated() {
        return hasUpdated;
    }

    public final void initAppTheme() {
        // The default of -1 never equals a real version code, so a first run also clears both
        // theme keys and records the current code.
        int lastVersionCode = PreferenceUtils.getInt(mContext, APP_VERSION_CODE, -1);
        if (lastVersionCode != DensityUtils.getVersionCode(mContext)) {
            PreferenceUtils.putString3(mContext, APP_THEME, "");
            PreferenceUtils.putString3(mContext, APP_THEME_LAST, "");
            PreferenceUtils.putInt2(mContext, APP_VERSION_CODE, DensityUtils.getVersionCode(mContext));
        }
        String newAppTheme = PreferenceUtils.getString(mContext, APP_THEME);
        hasUpdated = true;
        if (!TextUtils.isEmpty(newAppTheme)) {
            boolean hasCompleteDownload = true;
            AppTheme appTheme = JsonUtils.fromJson(newAppTheme, AppTheme.class);
            // If the pending JSON does not parse or has no icon list, APP_THEME is left as it is,
            // so the next call tries it again.
            if (null != appTheme && null != appTheme.getAttrList()) {
                for (String iconurl : appTheme.getAttrList()) {
                    if (!TextUtils.isEmpty(iconurl)) {
                        // Keeps the text from the last "/" onward, slash included, so an entry
                        // "a/b/icon.png" is looked up as <NavIcon>/<version>/ followed by
                        // "/icon.png". An entry without "/" keeps its whole text, because
                        // the -1 from lastIndexOf is raised to a start index of 0.
                        String path = String.format("%s%s%s", getNavIconPath(appTheme.getVersion()), File.separator, iconurl.substring(Math.max(0, iconurl.lastIndexOf("/"))));
                        File file = new File(path);
                        if (!file.exists()) {
                            // One missing icon keeps the pending theme waiting; the method falls
                            // through to the last accepted theme.
                            hasCompleteDownload = false;
                            break;
                        }
                    }
                }
                // Promotes the pending theme: it becomes active, the pending key is cleared and
                // its JSON becomes the last accepted theme. The return skips the fallback steps
                // below.
                if (hasCompleteDownload) {
                    mAppTheme = appTheme;
                    PreferenceUtils.putString3(mContext, APP_THEME, "");
                    PreferenceUtils.putString3(mContext, APP_THEME_LAST, newAppTheme);
                    return;
                } else {
                    AppLogger.debug(TAG, "initAppTheme: hasCompleteDownload=false");
                }
            } else {
                AppLogger.debug(TAG, "initAppTheme: newAppThemeStr==null");
            }
        }
        // Fallback order: the last accepted theme, then the bundled asset. If the asset text is
        // empty, mAppTheme keeps whatever it held before.
        String lastAppTheme = PreferenceUtils.getString(mContext, APP_THEME_LAST);
        if (TextUtils.isEmpty(lastAppTheme)) {
            AppLogger.debug(TAG, "initAppTheme: lastAppTheme=" + lastAppTheme);
            String localTheme = AssetUtils.readAssetFile(mContext, CONFIG_ASSET_PATH);
            if (!TextUtils.isEmpty(localTheme)) {
                hasUpdated = false;
                mAppTheme = JsonUtils.fromJson(localTheme, AppTheme.class);
                AppLogger.debug(TAG, "initAppTheme: mAppTheme=" + mAppTheme);
            }
        } else {
            mAppTheme = JsonUtils.fromJson(lastAppTheme, AppTheme.class);
            AppLogger.debug(TAG, "initAppTheme: mAppTheme=" + mAppTheme);
        }
        // Applies the active theme's image-rounding flag; this needs mAppTheme to be non-null.
        BaseApplication.instance().setRoundImg(isImageRadian());
    }

    /**
     * Mode info loads before the theme, and the privacy URL is read from preferences last.
     */
    public void initData() {
        loadModeInfo();
        initAppTheme();
        privacyStatementUrl = PreferenceUtils.getString(mContext, PRIVACY_STATEMENT_URL);
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; a field added to one method
     * must be added at the same position in the other. Fields not carried, such as appStyle,
     * modeInfo, topNewsInfo, openMarket and objectStorage, keep their defaults in the copy, and
     * initData does not run.
     */
    public AppThemeInstance(Parcel in) {
        mAppTheme = in.readParcelable(AppTheme.class.getClassLoader());
        hasUpdated = in.readByte() != 0;
        privacyStatementUrl = in.readString();
        agreementUrl = in.readString();
        isOpenPaiPai = in.readInt();
        securityCenter = in.readString();
        siteStaticVersion = in.readLong();
        channelsJson = in.createTypedArrayList(ChannelJson.CREATOR);
        isOpenLive = in.readInt();
        hasSiteInfo = in.readByte() != 0;
        adJsonPath = in.readString();
        versionJsonPath = in.readString();
        ejectJsonPath = in.readString();
        interceptNewsProperty = in.readByte() != 0;
        logo = in.readString();
        description = in.readString();
        lesseeId = in.readString();
        siteInfoId = in.readString();
        siteInfoName = in.readString();
        siteVersion = in.readString();
        isAndriodStoreCheck = in.readInt();
        reporterCardStyle = in.readInt();
        defaultShareDesc = in.readString();
    }

    /**
     * Order must match the Parcel constructor field for field; mAppTheme goes through AppTheme's
     * own Parcelable code and channelsJson through ChannelJson.CREATOR.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(mAppTheme, flags);
        dest.writeByte((byte) (hasUpdated ? 1 : 0));
        dest.writeString(privacyStatementUrl);
        dest.writeString(agreementUrl);
        dest.writeInt(isOpenPaiPai);
        dest.writeString(securityCenter);
        dest.writeLong(siteStaticVersion);
        dest.writeTypedList(channelsJson);
        dest.writeInt(isOpenLive);
        dest.writeByte((byte) (hasSiteInfo ? 1 : 0));
        dest.writeString(adJsonPath);
        dest.writeString(versionJsonPath);
        dest.writeString(ejectJsonPath);
        dest.writeByte((byte) (interceptNewsProperty ? 1 : 0));
        dest.writeString(logo);
        dest.writeString(description);
        dest.writeString(lesseeId);
        dest.writeString(siteInfoId);
        dest.writeString(siteInfoName);
        dest.writeString(siteVersion);
        dest.writeInt(isAndriodStoreCheck);
        dest.writeInt(reporterCardStyle);
        dest.writeString(defaultShareDesc);
    }

    /**
     * 0 means the parcel contains no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public String getDefaultShareDesc() {
        return defaultShareDesc;
    }

    public void setDefaultShareDesc(String defaultShareDesc) {
        this.defaultShareDesc = defaultShareDesc;
    }

    private String defaultShareDesc;
}
