package uni.bridge;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.dravator.uni";
  public static final String BUILD_TYPE = "release";
}
