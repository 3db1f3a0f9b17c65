/*
 * Immutable IM account id and token, rebuilt by ImInfoStore.get from stored strings, where either
 * may be null.
 */
package com.ellafen.baselibrary.data.entity.business;

import java.io.Serializable;

/**
 * 云信 IM 登录账号与令牌
 */
public class IMInfo implements Serializable {
    private String accid;
    private String token;

    public IMInfo(String accid, String token) {
        this.accid = accid;
        this.token = token;
    }

    public String getAccid() {
        return accid;
    }

    public String getToken() {
        return token;
    }
}
