package com.ellafen.baselibrary.data.base;

/**
 * 基础库的运行配置
 */
public class BaseConfig {
    /** 应用是否配置了渠道号 */
    public static boolean hasChannel;
}
