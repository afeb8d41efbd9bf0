/*
 * Holds compile-time constants: a debug flag, application id, build type, version code, preload
 * count and minimum version.
 */
package config;

public final class AppConfig {

    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.dravator.basic.news";
    public static final String BUILD_TYPE = "release";
    public static final int VERSION_CODE = 2;
    public static final int PRELOAD_COUNT = 4;
    public static final int MIN_VERSION = 2;
}
