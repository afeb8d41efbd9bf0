/*
 * Holds fixed constants for a release build, with debug and logging switched off, readable without
 * an instance.
 */
package app.config2;

public final class AppConfig {
  public static final String APPLICATION_ID = "com.example.basic.main";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 0;
  public static final String FLAVOR = "";
  public static final boolean DEBUG = false;
  public static final boolean LOGGING_ENABLED = false;
}
