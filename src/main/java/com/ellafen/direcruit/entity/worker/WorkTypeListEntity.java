package com.ellafen.direcruit.entity.worker;

import com.ellafen.baselibrary.data.entity.base.BaseEntity;

public class WorkTypeListEntity extends BaseEntity{
    private String id;
    private String name;
    private boolean isCheck;

    public WorkTypeListEntity(String name, boolean isCheck) {
        this.name = name;
        this.isCheck = isCheck;
    }
    public String getId() {
        return id;
    }

    public boolean getIsCheck() {
        return isCheck;
    }

    public String getName() {
        return name;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsCheck(boolean check) {
        isCheck = check;
    }

    public void setName(String name) {
        this.name = name;
    }
}
