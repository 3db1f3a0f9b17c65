/*
 * Holds a single string, set and read through a plain getter and setter, saying whether an
 * invitation code is required.
 */
package com.ellafen.account.entity;

public class InviteCodeInputInfoEntity {
    //是否必填
    private String invitationCodeRequired;

    public String getInvitationCodeRequired() {
        return invitationCodeRequired;
    }

    public void setInvitationCodeRequired(String invitationCodeRequired) {
        this.invitationCodeRequired = invitationCodeRequired;
    }
}
