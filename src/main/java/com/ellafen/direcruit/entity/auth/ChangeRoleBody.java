/*
 * Request body pairing a phone number with a role name; it has no getters, so a serializer reads
 * it.
 */
package com.ellafen.direcruit.entity.auth;

public class ChangeRoleBody {
    private String phone;
    private String roleName;

    public ChangeRoleBody(String phone, String roleName) {
        this.phone = phone;
        this.roleName = roleName;
    }
}
