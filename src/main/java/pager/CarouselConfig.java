/*
 * Compile-time constants: a debug flag, application id and build type.
 */
package pager;

public final class CarouselConfig {

    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.dravator.carousel";
    public static final String BUILD_TYPE = "release";
}
