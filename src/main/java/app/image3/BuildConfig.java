package app.image3;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.lihang";
  public static final String BUILD_TYPE = "release";
}
