/*
 * Immutable pair of a category id and its display name, fixed at construction.
 */
package com.ellafen.direcruit.entity.home;

/**
 * 首页视频分类（标签页）：分类 id 与名称
 */
public class VideoCateEntity {
    private String id;
    private String name;

    public VideoCateEntity(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
