/* Stand-in for the Aliyun SDK's common utils (not served): null-or-empty test. */
package com.aliyun.common.utils;

public class StringUtils {
    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }
}
