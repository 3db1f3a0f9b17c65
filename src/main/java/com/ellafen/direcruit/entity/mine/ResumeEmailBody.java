/*
 * Request body carrying one email address, set by the constructor.
 */
package com.ellafen.direcruit.entity.mine;

public class ResumeEmailBody {
    private String email;

    public ResumeEmailBody(String email) {
        this.email = email;
    }
}
