/*
 * Lists the selectable years of work experience, each with a numeric code and a display label, in
 * ascending order.
 */
package com.ellafen.baselibrary.utils.constant;

import java.util.Arrays;
import java.util.List;

/**
 * 工作经历的从业年限：1～10 年与 10 年以上
 */
public enum EnumDoneYear {
    YEAR_1(1, "1年"),
    YEAR_2(2, "2年"),
    YEAR_3(3, "3年"),
    YEAR_4(4, "4年"),
    YEAR_5(5, "5年"),
    YEAR_6(6, "6年"),
    YEAR_7(7, "7年"),
    YEAR_8(8, "8年"),
    YEAR_9(9, "9年"),
    YEAR_10(10, "10年"),
    /**
     * Code 11, one past YEAR_10, is the value for more than ten years.
     */
    YEAR_MORE(11, "10年以上");

    private final int value;
    private final String name;

    EnumDoneYear(int value, String name) {
        this.value = value;
        this.name = name;
    }

    public int getValue() {
        return value;
    }

    public String getName() {
        return name;
    }

    /**
     * 选择器里的全部选项
     */
    public static List<EnumDoneYear> getSelectList() {
        // Wraps a fresh values() array, so the list follows declaration order and is fixed-size:
        // adding or removing throws UnsupportedOperationException.
        return Arrays.asList(values());
    }
}
