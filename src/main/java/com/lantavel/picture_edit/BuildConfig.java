package com.lantavel.picture_edit;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.lantavel.picture_edit";
  public static final String BUILD_TYPE = "release";
}
