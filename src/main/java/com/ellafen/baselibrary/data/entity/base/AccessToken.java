/*
 * Mutable pair of header name and token value; TokenInterceptor sends the token under tokenName,
 * or under Authorization when the name is empty.
 */
package com.ellafen.baselibrary.data.entity.base;

import java.io.Serializable;

/**
 * 登录令牌：tokenName 为请求头的名字，token 为令牌内容
 */
public class AccessToken implements Serializable {
    private String tokenName;
    private String token;

    /**
     * Leaves both fields null.
     */
    public AccessToken() {
    }

    public AccessToken(String tokenName, String token) {
        this.tokenName = tokenName;
        this.token = token;
    }

    public String getTokenName() {
        return tokenName;
    }

    public void setTokenName(String tokenName) {
        this.tokenName = tokenName;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
