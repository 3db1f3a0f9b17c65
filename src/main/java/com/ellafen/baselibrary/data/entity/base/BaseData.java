/*
 * Generic response envelope filled by Gson; ApiObserver routes on errcode, and its helpers inspect
 * data.
 */
package com.ellafen.baselibrary.data.entity.base;

import java.io.Serializable;

/**
 * 接口统一返回结构：errcode 为 0 表示成功，errmsg 为提示信息，sonCode 为业务子码，data 为数据。
 */
public class BaseData<T> implements Serializable {
    private int errcode;
    private String errmsg;
    private int sonCode;
    private T data;
    /**
     * A second payload of the same type T as data.
     */
    private T data2;

    public int getErrcode() {
        return errcode;
    }

    public String getErrmsg() {
        return errmsg;
    }

    public int getSonCode() {
        return sonCode;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public T getData2() {
        return data2;
    }
}
