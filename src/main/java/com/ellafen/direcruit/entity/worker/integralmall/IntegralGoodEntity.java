/*
 * Read-only goods item with id, title, cover URL and an integral value, which is kept as a String
 * and not a number.
 */
package com.ellafen.direcruit.entity.worker.integralmall;

public class IntegralGoodEntity {
    private String id;
    private String title;
    private String integral;
    private String coverUrl;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getIntegral() {
        return integral;
    }

    public String getCoverUrl() {
        return coverUrl;
    }
}
