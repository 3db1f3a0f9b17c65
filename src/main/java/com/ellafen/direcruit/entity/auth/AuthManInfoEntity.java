/*
 * Read-only person details held as strings, including birth; nothing parses or checks them, and no
 * setter exists.
 */
package com.ellafen.direcruit.entity.auth;

public class AuthManInfoEntity {
    private String name;
    private String sex;
    private String birth;
    private String nationality;

    public String getName() {
        return name;
    }

    public String getSex() {
        return sex;
    }

    public String getBirth() {
        return birth;
    }

    public String getNationality() {
        return nationality;
    }
}
