/*
 * Fixed build settings for this library: release build, debug flag off.
 */
package com.ellafen.baselibrary;

public final class BaseLibConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE = "com.ellafen.baselibrary";
  public static final String BUILD_TYPE = "release";
}
