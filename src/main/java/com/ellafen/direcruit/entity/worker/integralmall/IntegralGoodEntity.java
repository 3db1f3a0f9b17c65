package com.ellafen.direcruit.entity.worker.integralmall;

public class IntegralGoodEntity {
    private String id;

    public String getId() {
        return id;
    }
}
