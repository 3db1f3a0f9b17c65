/*
 * Reads a nested JSON object; getParam returns null when the param key is absent.
 */
package com.ellafen.direcruit.entity.h5;

/**
 * 网页打开原生页面时带的参数（JSON）：param.title 为页面标题
 */
public class H5ToPageParamEntity {
    private Param param;

    public Param getParam() {
        return param;
    }

    public static class Param {
        private String title;

        public String getTitle() {
            return title;
        }
    }
}
