/*
 * Holds compile-time constants for the debug flag, application id and build type.
 */
package app.config10;

/**
 * 保存项目的全局配置信息
 */
public final class AppConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.example.newsapp";
  public static final String BUILD_TYPE = "release";
}
