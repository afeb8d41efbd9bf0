/*
 * Static getters for site identity and white-label settings. The api sign and the app key come
 * from the theme in AppThemeInstance; the app key is the theme's site id. Switches and values come
 * from FeatureConfig, each with its own default. UI hints come from string resources, and one
 * first-use flag comes from preferences. The class also hashes and encrypts text and parses
 * media-category channel codes; nothing is cached here, so each call reads its source again.
 */
package app.channel;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;

import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.dao.appConifg.AppThemeInstance;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

import app.util.AppContextHolder;
import app.util.Md5Util;
import app.util.PreferenceUtils;

/**
 * 站点与白标配置的读取入口：站点签名与 key 来自已加载的应用模板，开关与取值来自 FeatureConfig。
 */
public class AppConfigHelper {

    /** 媒体分类频道的别名前缀，前缀之后是媒体号分组的编码 */
    private static final String MEDIA_CATEGORY_PREFIX = "mediacategory";
    /**
     * Preference key for the first-use flag of basic-function mode.
     */
    private static final String KEY_BASIC_FUNCTION = "FIRST_BASIC_FUNCTION";
    /** 背景虚化的采样比例与半径，与 BlurTransformation2 的默认值一致 */
    private static final float BLUR_SAMPLING = 0.06f;
    private static final float BLUR_RADIUS = 25.0f;

    public static String getApiSign2() {
        return AppThemeInstance.getInstance().getAppTheme().getApiSign();
    }

    public static String getAppKey() {
        return AppThemeInstance.getInstance().getAppTheme().getSiteId();
    }

    /**
     * Returns an empty string when no appSecret is configured.
     */
    public static String getAppSecret() {
        return FeatureConfig.value("appSecret", "");
    }

    public static String getBaseUrl() {
        return RetrofitManager.getBaseUrl();
    }

    /**
     * 基础功能模式下配置的频道别名，默认推荐频道
     */
    public static String getBlankValue() {
        return FeatureConfig.value("basicFunctionChannel", "tuijian");
    }

    /**
     * getBlurScale and getOverlayRatio both return the sampling ratio 0.06, while getImageStyle
     * returns the radius 25. Editing either constant therefore changes every getter that returns
     * it.
     */
    public static float getBlurScale() {
        return BLUR_SAMPLING;
    }

    public static float getOverlayRatio() {
        return BLUR_SAMPLING;
    }

    public static float getImageStyle() {
        return BLUR_RADIUS;
    }

    /**
     * 置顶新闻卡片的样式，0 为不单独展示
     */
    public static int getDefaultMode() {
        // FeatureConfig.number falls back to 0 when the value is missing or not an integer.
        return FeatureConfig.number("defaultMode", 0);
    }

    public static int getMaxPreviewCount() {
        return FeatureConfig.number("maxPreviewCount", 0);
    }

    public static String getCommentHint(Context context) {
        return context.getString(com.dravator.basic.core.R.string.priralor_comment_hint);
    }

    /**
     * Uses the same text as the comment box hint.
     */
    public static String getSayHint(Context context) {
        return getCommentHint(context);
    }

    public static String getShareAppName() {
        return AppContextHolder.getAppName(AppContextHolder.getContext());
    }

    /**
     * hashString and encodePassword are both plain MD5 of the text, so they return the same result
     * for the same input.
     */
    public static String hashString(String text) {
        return Md5Util.md5(text);
    }

    public static String encodePassword(String text) {
        return Md5Util.md5(text);
    }

    /**
     * 用服务端公钥（配置项 rsaPublicKey，Base64 的 X.509）加密；未配置公钥时只做 Base64 编码
     */
    public static String encryptCommenter(String text) {
        // Null text is treated as empty, so the result is never null. The bytes are always UTF-8.
        byte[] data = text == null ? new byte[0] : text.getBytes(StandardCharsets.UTF_8);
        String key = FeatureConfig.value("rsaPublicKey", "");
        if (TextUtils.isEmpty(key)) {
            // Base64 without line breaks, the same encoding used for the RSA output below.
            return Base64.encodeToString(data, Base64.NO_WRAP);
        }
        try {
            // Any failure returns an empty string. Examples are a malformed key, or text longer
            // than PKCS#1 padding allows, which is the key size minus 11 bytes.
            PublicKey publicKey = KeyFactory.getInstance("RSA")
                    .generatePublic(new X509EncodedKeySpec(Base64.decode(key, Base64.DEFAULT)));
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.ENCRYPT_MODE, publicKey);
            return Base64.encodeToString(cipher.doFinal(data), Base64.NO_WRAP);
        } catch (Exception e) {
            return "";
        }
    }

    public static boolean isMediaCategory(String code) {
        // A code equal to the prefix with nothing after it is not a media category.
        return code != null && code.startsWith(MEDIA_CATEGORY_PREFIX) && code.length() > MEDIA_CATEGORY_PREFIX.length();
    }

    public static String stripMediaPrefix(String code) {
        if (!isMediaCategory(code)) {
            return code;
        }
        // One leading underscore or hyphen is dropped, so mediacategory_news and mediacategorynews
        // both give news.
        String rest = code.substring(MEDIA_CATEGORY_PREFIX.length());
        return rest.startsWith("_") || rest.startsWith("-") ? rest.substring(1) : rest;
    }

    /**
     * 配置项 jiaYuanAliases（逗号分隔）里列出的频道别名
     */
    public static boolean isAllowedShareTarget(String alias) {
        if (TextUtils.isEmpty(alias)) {
            return false;
        }
        // An unset value splits into a single empty item, which cannot match because empty aliases
        // were rejected above. Items are trimmed but the alias is not, and matching is
        // case-sensitive.
        for (String item : FeatureConfig.value("jiaYuanAliases", "").split(",")) {
            if (alias.equals(item.trim())) {
                return true;
            }
        }
        return false;
    }

    /**
     * 短视频类型 1 显示回到频道首页的按钮
     */
    public static boolean shouldShowForType(int type) {
        return type == 1;
    }

    public static boolean isFirstBasicFunctionOpened(Context context) {
        // Persisted in preferences, so the flag survives restarts until setFirstBasicFunction
        // changes it.
        return PreferenceUtils.getBoolean(context, KEY_BASIC_FUNCTION);
    }

    public static void setFirstBasicFunction(Context context, boolean opened) {
        PreferenceUtils.putBoolean2(context, KEY_BASIC_FUNCTION, opened);
    }

    /**
     * 是否初始化 X5 内核
     */
    public static boolean resetQbSdkIfNeeded(Context application) {
        // Returns the x5Enabled switch, which is on unless configured otherwise.
        return FeatureConfig.flag("x5Enabled", true);
    }

    /**
     * Each switch below reads the setting of the same name. Only isNotCustomSite,
     * isPosterShareEnabled, isSmallWindowEnabled and isStandardSite default to true; the rest
     * default to false.
     */
    public static boolean isAvailable() {
        return FeatureConfig.flag("isAvailable", false);
    }

    public static boolean isCommunitySite() {
        return FeatureConfig.flag("isCommunitySite", false);
    }

    public static boolean isEnabledByDefault() {
        return FeatureConfig.flag("isEnabledByDefault", false);
    }

    public static boolean isExtendedSite() {
        return FeatureConfig.flag("isExtendedSite", false);
    }

    public static boolean isHonorRestricted() {
        return FeatureConfig.flag("isHonorRestricted", false);
    }

    public static boolean isInvitationEnabled() {
        return FeatureConfig.flag("isInvitationEnabled", false);
    }

    public static boolean isLegacyFlavor() {
        return FeatureConfig.flag("isLegacyFlavor", false);
    }

    public static boolean isMultiSite() {
        return FeatureConfig.flag("isMultiSite", false);
    }

    public static boolean isNotCustomSite() {
        return FeatureConfig.flag("isNotCustomSite", true);
    }

    public static boolean isNotDefaultSite() {
        return FeatureConfig.flag("isNotDefaultSite", false);
    }

    public static boolean isNotSupported() {
        return FeatureConfig.flag("isNotSupported", false);
    }

    public static boolean isPosterShareEnabled() {
        return FeatureConfig.flag("isPosterShareEnabled", true);
    }

    public static boolean isSmallVideoEnabled() {
        return FeatureConfig.flag("isSmallVideoEnabled", false);
    }

    public static boolean isSmallWindowEnabled() {
        return FeatureConfig.flag("isSmallWindowEnabled", true);
    }

    public static boolean isSpecialSite() {
        return FeatureConfig.flag("isSpecialSite", false);
    }

    public static boolean isStandardSite() {
        return FeatureConfig.flag("isStandardSite", true);
    }

    public static boolean isTenantSite() {
        return FeatureConfig.flag("isTenantSite", false);
    }

    public static boolean isTestBuild() {
        return FeatureConfig.flag("isTestBuild", false);
    }

    public static boolean isThemeSiteEnabled() {
        return FeatureConfig.flag("isThemeSiteEnabled", false);
    }

    public static boolean isUnrestricted() {
        return FeatureConfig.flag("isUnrestricted", false);
    }

    public static boolean isWhiteLabel() {
        return FeatureConfig.flag("isWhiteLabel", false);
    }

    public static boolean useNativeFontSize() {
        return FeatureConfig.flag("useNativeFontSize", false);
    }
}
