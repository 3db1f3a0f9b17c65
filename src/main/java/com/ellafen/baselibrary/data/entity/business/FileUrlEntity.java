/*
 * Holds the url returned after an upload; Gson fills the field, which has no setter.
 */
package com.ellafen.baselibrary.data.entity.business;

import java.io.Serializable;

/**
 * 上传文件后返回的地址
 */
public class FileUrlEntity implements Serializable {
    private String url;

    public String getUrl() {
        return url;
    }
}
