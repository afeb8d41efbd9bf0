/*
 * Compile-time constants giving the debug flag, application id and build type.
 */
package app.config6;

public final class SubscribeBuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.dravator.basic.subscribe";
  public static final String BUILD_TYPE = "release";
}
