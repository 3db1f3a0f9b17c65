package com.ellafen.baselibrary.utils;

/**
 * 页面视图辅助对象的类型（设置页面持有此类型的字段）
 */
public class ViewHelper {
}
