/*
 * Holds one mode value in a static field shared across the process.
 */
package com.ellafen.account.utils;

/**
 * @description: 账号模块的运行模式
 **/
public class AccountUtils {

    private static int mode;

    public static void setMode(int mode) {
        AccountUtils.mode = mode;
    }
}
