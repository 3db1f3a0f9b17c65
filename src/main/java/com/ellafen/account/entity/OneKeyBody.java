/*
 * Carries a single token value, set once through the constructor.
 */
package com.ellafen.account.entity;

/**
 * 一键登录参数：运营商认证返回的 token
 */
public class OneKeyBody {
    private String token;

    public OneKeyBody(String token) {
        this.token = token;
    }
}
