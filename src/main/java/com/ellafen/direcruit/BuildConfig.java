package com.ellafen.direcruit;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.ellafen.direcruit";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 23120101;
  public static final String VERSION_NAME = "2.7.2.0";
  public static final boolean IS_TEST_BUILD = false;
}
