package com.dalnelix.app;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.dalnelix.app";
  public static final String BUILD_TYPE = "release";
  public static final String UTSVersion = "30413330313744";
  public static final String OAK = "YOUR_OAK";
  public static final String VERSION_NAME = "2.1.3";
  public static final int VERSION_CODE = 2;
}
