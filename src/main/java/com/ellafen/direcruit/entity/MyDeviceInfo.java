/*
 * Records a screen height and a status bar height, both fixed by the constructor, with no getters
 * or setters.
 */
package com.ellafen.direcruit.entity;

public class MyDeviceInfo {

    private int screenHeight;      //屏幕高度
    private int statusBarHeight;

    public MyDeviceInfo(int screenHeight, int statusBarHeight) {
        this.screenHeight = screenHeight;
        this.statusBarHeight = statusBarHeight;
    }
}
