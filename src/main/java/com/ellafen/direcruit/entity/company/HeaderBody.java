/*
 * Request body holding an avatar and a role name; it has no getters, so a serializer reads it.
 */
package com.ellafen.direcruit.entity.company;

public class HeaderBody {
    private String avatar;
    private String roleName;

    public HeaderBody(String avatar, String roleName) {
        this.avatar = avatar;
        this.roleName = roleName;
    }
}
