/*
 * Immutable phone and password pair that CacheManager.saveLoginInfo stores; a null part removes
 * that key there.
 */
package com.ellafen.baselibrary.data.entity.business;

import java.io.Serializable;

/**
 * 上次登录的账号信息：手机号与密码（可为空）
 */
public class LoginInfo implements Serializable {
    private String phone;
    private String password;

    public LoginInfo(String phone, String password) {
        this.phone = phone;
        this.password = password;
    }

    public String getPhone() {
        return phone;
    }

    public String getPassword() {
        return password;
    }
}
