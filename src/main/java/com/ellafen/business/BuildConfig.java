package com.ellafen.business;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.ellafen.business";
  public static final String BUILD_TYPE = "release";
}
