/*
 * Build constants: a release build type with debugging off, plus the application identifier.
 */
package player;

public final class AppConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.dravator.gsyplayer";
  public static final String BUILD_TYPE = "release";
}
