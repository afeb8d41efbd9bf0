/*
 * Fixed build constants: debug off, release build type, package name.
 */
package app.config12;

public final class AppConfig {

    public static final boolean DEBUG = false;
    public static final String PACKAGE_NAME = "com.example.app";
    public static final String BUILD_TYPE = "release";
}
