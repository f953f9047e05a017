package com.soltalor.darkzone;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.soltalor.darkzone";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 602349;
  public static final String VERSION_NAME = "15.5.0";
}
