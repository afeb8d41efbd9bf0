package app.config13;

public final class BuildConfig {

    public static final boolean DEBUG = false;

    public static final String APPLICATION_ID = "com.dravator.module_uar";

    public static final String BUILD_TYPE = "release";

    public static final boolean LOG_ENABLED = false;
}
