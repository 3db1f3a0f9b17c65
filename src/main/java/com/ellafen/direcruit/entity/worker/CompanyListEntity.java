/*
 * Pairs a name with a checked flag, both set at construction and both changeable afterwards, so a
 * list of these can track which names are checked.
 */
package com.ellafen.direcruit.entity.worker;

import com.ellafen.baselibrary.data.entity.base.BaseEntity;

public class CompanyListEntity extends BaseEntity {

    private boolean isCheck;
    private String name;

    public CompanyListEntity(boolean isCheck, String name) {
        this.isCheck = isCheck;
        this.name = name;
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

    public void setName(String name) {
        this.name = name;
    }
}
