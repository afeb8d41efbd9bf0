/*
 * Fixed build values: debug switched off, an application id and a build type.
 */
package app.update;

public final class UpdateConstants {

  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.vector.update_app";
  public static final String BUILD_TYPE = "release";
}
