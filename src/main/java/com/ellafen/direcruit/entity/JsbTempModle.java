/*
 * Serializable holder of a template name, a business payload and a business type, set together in
 * the constructor and changeable through setters.
 */
package com.ellafen.direcruit.entity;

import java.io.Serializable;

/**
 * There is no no-argument constructor, so every instance starts with all three values chosen by
 * the caller.
 */
public class JsbTempModle implements Serializable {

    private String modelName; // 模版名称
    /**
     * Held as Object, so Java serialization of the holder only succeeds if the value stored here
     * is itself serializable.
     */
    private Object data; // 业务数据
    private String type; // 业务类型

    public JsbTempModle(String modelName, Object data, String type) {
        this.modelName = modelName;
        this.data = data;
        this.type = type;
    }

    public Object getData() {
        return data;
    }

    public String getModelName() {
        return modelName;
    }

    public String getType() {
        return type;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    public void setType(String type) {
        this.type = type;
    }
}
