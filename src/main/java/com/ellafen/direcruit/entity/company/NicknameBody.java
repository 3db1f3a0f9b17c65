/*
 * Carries one nickname string that is set only through the constructor and has no getter.
 */
package com.ellafen.direcruit.entity.company;

public class NicknameBody {

    /**
     * nickname : string
     */

    private String nickname;

    public NicknameBody(String nickname) {
        this.nickname = nickname;
    }
}
