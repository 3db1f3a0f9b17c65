/*
 * Request body holding a phone number and a captcha, both set only by the constructor.
 */
package com.ellafen.direcruit.entity.mine;

public class ChangePhoneBody {
    private String phone;
    private String captcha;

    public ChangePhoneBody(String phone, String captcha) {
        this.phone = phone;
        this.captcha = captcha;
    }
}
