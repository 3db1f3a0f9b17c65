/*
 * Holds the details of one goods item. There is no explicit constructor, and every field is an
 * object type, so each starts null until its setter fills it.
 */
package com.ellafen.direcruit.entity.worker.integralmall;

import java.io.Serializable;

public class IntegralGoodDetailEntity implements Serializable {
    private String carouselUrl;
    private String coverUrl;
    private String id;
    /**
     * integral is kept as a String, unlike the Integer integral on the order classes, so any
     * arithmetic on it needs parsing first.
     */
    private String integral;
    private String introduce;
    /**
     * inventoryNumber and sales are boxed and stay null if never set.
     */
    private Integer inventoryNumber;
    private Integer sales;
    private String title;

    public String getCarouselUrl() {
        return carouselUrl;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public String getId() {
        return id;
    }

    public String getIntegral() {
        return integral;
    }

    public String getIntroduce() {
        return introduce;
    }

    public Integer getInventoryNumber() {
        return inventoryNumber;
    }

    public Integer getSales() {
        return sales;
    }

    public String getTitle() {
        return title;
    }

    public void setCarouselUrl(String carouselUrl) {
        this.carouselUrl = carouselUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIntegral(String integral) {
        this.integral = integral;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public void setInventoryNumber(Integer inventoryNumber) {
        this.inventoryNumber = inventoryNumber;
    }

    public void setSales(Integer sales) {
        this.sales = sales;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
