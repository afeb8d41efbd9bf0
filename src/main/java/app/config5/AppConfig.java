/*
 * Build constants fixed when compiling: a release build with debugging off, the application id,
 * the product flavor, and the version code and name.
 */
package app.config5;

public final class AppConfig {
    public static final boolean IS_DEBUG = false;
    public static final String APPLICATION_ID = "com.example.localnews";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "regional_news";
    public static final int VERSION_CODE = 493;
    public static final String VERSION_NAME = "2.4.0";
}
