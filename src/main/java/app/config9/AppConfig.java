/*
 * Build constants for this package: a release build type, an application id and debugging switched
 * off.
 */
package app.config9;

public final class AppConfig {
    public static final String BUILD_TYPE = "release";
    public static final String APPLICATION_ID = "com.example.app";
    public static final boolean DEBUG = false;
}
