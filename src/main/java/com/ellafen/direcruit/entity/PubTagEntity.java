/*
 * Serves several tag uses through four constructors, each filling a different subset of fields.
 * Fields a constructor does not set stay null or 0, and check always starts false.
 */
package com.ellafen.direcruit.entity;

import java.io.Serializable;

/**
 * 标签：视频/系统标签、工种选择项（可带父级）、列表里按样式显示的文字标签
 */
public class PubTagEntity implements Serializable {
    private String id;
    private String content;
    private String parentId;
    private String parentContent;
    private boolean check;
    /**
     * 0 unless the three-argument constructor set it; Android never assigns 0 as a resource id.
     */
    private int backgroundRes;
    private int colorRes;

    public PubTagEntity(String content) {
        this.content = content;
    }

    /**
     * Differs from the one-argument constructor only by arity, so argument order matters: id
     * first, then the content.
     */
    public PubTagEntity(String id, String content) {
        this.id = id;
        this.content = content;
    }

    public PubTagEntity(String content, int backgroundRes, int colorRes) {
        this.content = content;
        this.backgroundRes = backgroundRes;
        this.colorRes = colorRes;
    }

    /**
     * Parent id and text come first, then the tag's own id and text.
     */
    public PubTagEntity(String parentId, String parentContent, String id, String content) {
        this.parentId = parentId;
        this.parentContent = parentContent;
        this.id = id;
        this.content = content;
    }

    public String getId() {
        return id;
    }

    public String getContent() {
        return content;
    }

    public String getParentId() {
        return parentId;
    }

    public String getParentContent() {
        return parentContent;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public int getBackgroundRes() {
        return backgroundRes;
    }

    public int getColorRes() {
        return colorRes;
    }
}
