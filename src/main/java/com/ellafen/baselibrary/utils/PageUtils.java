/*
 * Clamps a page number to at least 1, so 0 or a negative page becomes 1.
 */
package com.ellafen.baselibrary.utils;

/**
 * 分页页码：列表从第 1 页开始，请求用的页码与列表页码相同
 */
public class PageUtils {

    public static int toInt(int page) {
        return Math.max(page, 1);
    }
}
