/*
 * Holds compile-time settings for the build variant, domain, logging, caching, updates, analytics,
 * retries and first page index. The variant name and LOG_OPEN are derived from DEBUG, so flipping
 * that one flag switches the name to "debug" and turns logging on.
 */
package app.config3;

/**
 * 应用统一配置
 */
public final class AppConfig {

    /**
     * DEBUG 模式
     */
    public static final boolean DEBUG = false;

    /**
     * A fixed package name string; unlike the variant name and LOG_OPEN, it does not depend on
     * DEBUG.
     */
    public static final String DAO_PACKAGE_NAME = "com.dravator.basic.dao";

    /**
     * 构建变体名称
     */
    public static final String CONFIG_BUILD_VARIANT = DEBUG ? "debug" : "release";

    /**
     * 应用程序域名
     */
    public static final String CONFIG_URL_DOMAIN = DEBUG ? "https://news.example/" : "https://news.example/";

    /**
     * 应用程序后缀
     */
    public static final String CONFIG_APP_SUFFIX = DEBUG ? "" : "";

    /**
     * 是否允许打印日志
     */
    public static final boolean LOG_OPEN = DEBUG;

    /**
     * 是否允许开启缓存
     */
    public static final boolean USE_CACHE = true;

    /**
     * 是否开启更新
     */
    public static final boolean UPDATE_OPEN = true;

    /**
     * 是否开启数据分析
     */
    public static final boolean ANALYSIS_OPEN = true;

    /**
     * 缺省网络请求重试次数
     */
    public static final int RETRY_COUNT = 5;

    /**
     * 首次刷新时分页页码
     */
    public static final int FIRST_PAGE_INDEX = 0;

}
