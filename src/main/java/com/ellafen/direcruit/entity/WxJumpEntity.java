/*
 * Holds two integers, type and param, both 0 until set; this class does not define what their
 * values mean.
 */
package com.ellafen.direcruit.entity;

public class WxJumpEntity {

    private int param;
    private int type;

    public int getParam() {
        return param;
    }

    public int getType() {
        return type;
    }

    public void setParam(int param) {
        this.param = param;
    }

    public void setType(int type) {
        this.type = type;
    }
}
