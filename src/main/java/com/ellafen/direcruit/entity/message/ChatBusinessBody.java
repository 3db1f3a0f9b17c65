/*
 * Carries company and user identity plus an enums value, set only by the constructor and exposed
 * by no accessors; onlineDialogChannel defaults to "app".
 */
package com.ellafen.direcruit.entity.message;

public class ChatBusinessBody {
    private String onlineDialogChannel = "app";
    private   String onlineDialogTime;
    private   String comId;
    private   String comName;
    private   String userId;
    private   String userName;
    private   String enums;

    public ChatBusinessBody(String comId, String comName, String userId, String userName, String enums) {
        this.comId = comId;
        this.comName = comName;
        this.userId = userId;
        this.userName = userName;
        this.enums = enums;
    }
}
