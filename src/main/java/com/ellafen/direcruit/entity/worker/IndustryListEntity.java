/*
 * Holds a named, checkable entry whose id is not taken by the constructor and stays null until
 * setId is called. The checked flag can be flipped later through setCheck.
 */
package com.ellafen.direcruit.entity.worker;

public class IndustryListEntity {

    private String name;
    private String id;
    private boolean isCheck;

    public IndustryListEntity(String name, boolean isCheck) {
        this.name = name;
        this.isCheck = isCheck;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }
}
