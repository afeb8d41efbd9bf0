/*
 * Holds build-time constants as static finals: app identity and build type, log level bounds,
 * feature switches, a database version and tab counts. DEBUG and every feature switch are false,
 * so code that branches on them takes the disabled path. Being compile-time constants, their
 * values are inlined into the code that reads them.
 */
package app.config7;

public final class AppConfig {

    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.dravator.basic.core";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "";
    public static final String FLAVOR_DIMENSION = "";
    public static final int VERSION_CODE = 0;

    public static final int MIN_LOG_LEVEL = 2;
    public static final int MAX_LOG_LEVEL = 4;
    public static final int MIN_SDK = 0;

    public static final boolean ENABLE_ANALYTICS = false;
    public static final boolean ENABLE_CRASH_REPORT = false;
    public static final boolean ENABLE_PUSH = false;
    public static final boolean ENABLE_DEBUG_MENU = false;
    public static final int DATABASE_VERSION = 0;
    public static final boolean ENABLE_CACHE = false;
    public static final boolean ENABLE_LOGIN = false;
    public static final boolean ENABLE_SHARE = false;
    public static final boolean ENABLE_PAYMENT = false;

    public static final int TAB_COUNT = 2;
    public static final int MIN_TAB_COUNT = 1;
    public static final boolean ENABLE_UPDATE = false;
}
