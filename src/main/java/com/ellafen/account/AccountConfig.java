/*
 * Holds fixed build constants: the application id, a release build type, and debugging turned off.
 */
package com.ellafen.account;

public final class AccountConfig {
  public static final String APPLICATION_ID = "com.ellafen.account";
  public static final String BUILD_TYPE = "release";
  public static final boolean DEBUG = false;
}
