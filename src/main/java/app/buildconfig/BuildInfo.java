package app.buildconfig;

/**
 * Build constants in the shape of a generated BuildConfig.
 */
public final class BuildInfo {

    /**
     * These values are fixed constants and do not change with the actual build variant.
     */
    public static final String APPLICATION_ID = "com.dravator.module_politics";

    public static final String BUILD_TYPE = "release";

    public static final boolean DEBUG = false;
}
