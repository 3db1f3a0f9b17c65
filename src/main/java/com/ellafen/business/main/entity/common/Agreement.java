/*
 * Holds an agreement or article record as a title, rich-text content and creation time, read back
 * through getters only.
 */
package com.ellafen.business.main.entity.common;

/**
 * 协议 / 文章富文本
 */
public class Agreement {
    private String title;
    private String content;
    private String createTime;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }
}
