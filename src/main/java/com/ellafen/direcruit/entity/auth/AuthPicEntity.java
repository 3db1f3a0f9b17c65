/*
 * Holds one path string, read-only and filled only by deserialization.
 */
package com.ellafen.direcruit.entity.auth;

public class AuthPicEntity {
    private String absolutePath;

    public String getAbsolutePath() {
        return absolutePath;
    }
}
