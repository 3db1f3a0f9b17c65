/*
 * Result of an equity check. It holds a success flag and everything needed to show a prompt: alert
 * size, text and time, a jump URL, a label and URL for each of the left and right buttons, and a
 * remind time and type. The class only stores these values; callers decide when to use them.
 */
package com.ellafen.direcruit.entity.company;

import com.ellafen.baselibrary.data.entity.base.BaseEntity;

public class EquityCheckEntity extends BaseEntity {

    /**
     * The getter is isSuccess and the setter setSuccess, so both drop the field's is prefix.
     */
    private boolean isSuccess;
    /**
     * Held as a string, not a number, so callers must parse it before using it as a size.
     */
    private String alertSize;
    private String alertText;
    /**
     * An int that reads 0 when unset; this class does not fix its unit.
     */
    private int alertTime;
    private String jumpUrl;
    /**
     * The left button's label, paired with leftOneUrl; the right button uses the same
     * label-and-URL pair.
     */
    private String leftOneButton;
    private String leftOneUrl;
    /**
     * Stored as raw text and never parsed into a time here.
     */
    private String remindTime;
    /**
     * A string code whose values this class does not list or check.
     */
    private String remindType;
    private String rightOneButton;
    private String rightOneUrl;

    public String getAlertSize() {
        return alertSize;
    }

    public String getAlertText() {
        return alertText;
    }

    public int getAlertTime() {
        return alertTime;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public String getLeftOneButton() {
        return leftOneButton;
    }

    public String getLeftOneUrl() {
        return leftOneUrl;
    }

    public String getRemindTime() {
        return remindTime;
    }

    public String getRemindType() {
        return remindType;
    }

    public String getRightOneButton() {
        return rightOneButton;
    }

    public String getRightOneUrl() {
        return rightOneUrl;
    }

    public boolean isSuccess() {
        return isSuccess;
    }

    public void setAlertSize(String alertSize) {
        this.alertSize = alertSize;
    }

    public void setAlertText(String alertText) {
        this.alertText = alertText;
    }

    public void setAlertTime(int alertTime) {
        this.alertTime = alertTime;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    public void setLeftOneButton(String leftOneButton) {
        this.leftOneButton = leftOneButton;
    }

    public void setLeftOneUrl(String leftOneUrl) {
        this.leftOneUrl = leftOneUrl;
    }

    public void setRemindTime(String remindTime) {
        this.remindTime = remindTime;
    }

    public void setRemindType(String remindType) {
        this.remindType = remindType;
    }

    public void setRightOneButton(String rightOneButton) {
        this.rightOneButton = rightOneButton;
    }

    public void setRightOneUrl(String rightOneUrl) {
        this.rightOneUrl = rightOneUrl;
    }

    public void setSuccess(boolean success) {
        isSuccess = success;
    }
}
