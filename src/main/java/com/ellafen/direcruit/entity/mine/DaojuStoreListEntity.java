package com.ellafen.direcruit.entity.mine;

public class DaojuStoreListEntity {
    private String id;

    public String getId() {
        return id;
    }
}
