package com.dorreren.unity_helpers_android;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");
  public static final String LIBRARY_PACKAGE_NAME = "com.dorreren.unity_helpers_android";
  public static final String BUILD_TYPE = "debug";
}
