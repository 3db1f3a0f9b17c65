/*
 * Holds two phone strings, phone and callPhone, with getters and setters; nothing in this class
 * relates or validates them.
 */
package com.ellafen.direcruit.entity.company;

public class CallPhoneEntity {

    private String phone;
    private String callPhone;

    public String getCallPhone() {
        return callPhone;
    }

    public String getPhone() {
        return phone;
    }

    public void setCallPhone(String callPhone) {
        this.callPhone = callPhone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
