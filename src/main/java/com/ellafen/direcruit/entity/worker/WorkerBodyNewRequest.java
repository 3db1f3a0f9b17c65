/*
 * Carries the query parameters for a paged worker search. The constructor sets paging, the sort
 * list and busType. Every other filter is a boxed type that stays null until its setter is called,
 * so a caller can leave a filter out instead of sending a zero. OrderBody describes one sort
 * criterion as a key, a strategy and a weight, and the order list may hold several of them. Both
 * classes are Serializable, and OrderBody is static so it can be created without an outer
 * instance.
 */
package com.ellafen.direcruit.entity.worker;

import java.io.Serializable;
import java.util.List;

public class WorkerBodyNewRequest implements Serializable {
    private int pageNo;
    private int pageSize;
    private List<OrderBody> order;
    /**
     * Defaults to an empty string, but the constructor overwrites it with whatever is passed,
     * including null.
     */
    private String busType="";
    private String releaseId;
    private Integer type;
    private List<String> workIds;
    private Integer schType;
    private String province;
    private String city;
    private String area;
    /**
     * lon and lat are boxed Doubles, so an absent position stays null rather than 0.0, which is
     * itself a valid coordinate.
     */
    private Double lon;
    private Double lat;
    private Integer num;
    private String date;
    private Boolean orderLock;

    public WorkerBodyNewRequest(int pageNo, int pageSize, List<OrderBody> order, String busType) {
        this.pageNo = pageNo;
        this.pageSize = pageSize;
        // The list is stored as given, not copied, so later edits to it change this request.
        this.order = order;
        this.busType = busType;
    }

    public String getArea() {
        return area;
    }

    public String getBusType() {
        return busType;
    }

    public String getCity() {
        return city;
    }

    public String getDate() {
        return date;
    }

    public Double getLat() {
        return lat;
    }

    public Double getLon() {
        return lon;
    }

    public Integer getNum() {
        return num;
    }

    public List<OrderBody> getOrder() {
        return order;
    }

    public Boolean getOrderLock() {
        return orderLock;
    }

    public int getPageNo() {
        return pageNo;
    }

    public int getPageSize() {
        return pageSize;
    }

    public String getProvince() {
        return province;
    }

    public String getReleaseId() {
        return releaseId;
    }

    public Integer getSchType() {
        return schType;
    }

    public Integer getType() {
        return type;
    }

    public List<String> getWorkIds() {
        return workIds;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setBusType(String busType) {
        this.busType = busType;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setLat(Double lat) {
        this.lat = lat;
    }

    public void setLon(Double lon) {
        this.lon = lon;
    }

    public void setNum(Integer num) {
        this.num = num;
    }

    public void setOrder(List<OrderBody> order) {
        this.order = order;
    }

    public void setOrderLock(Boolean orderLock) {
        this.orderLock = orderLock;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setReleaseId(String releaseId) {
        this.releaseId = releaseId;
    }

    public void setSchType(Integer schType) {
        this.schType = schType;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public void setWorkIds(List<String> workIds) {
        this.workIds = workIds;
    }

    /**
     * Holds one sort criterion exactly as given. Nothing here checks key, strategy or weight, and
     * the boxed weight may be null.
     */
    public static class OrderBody implements Serializable{
        private String key;
        private String strategy;
        private Integer weight;

        public OrderBody(String key, String strategy, Integer weight) {
            this.key = key;
            this.strategy = strategy;
            this.weight = weight;
        }

        public String getKey() {
            return key;
        }

        public String getStrategy() {
            return strategy;
        }

        public Integer getWeight() {
            return weight;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public void setStrategy(String strategy) {
            this.strategy = strategy;
        }

        public void setWeight(Integer weight) {
            this.weight = weight;
        }
    }
}
