/*
 * Carries the parameters of a paged worker search by city, position, work types, age range, sex
 * and label. The one constructor sets every field at once, and setters can change them afterwards.
 * lat, lon and the age bounds are primitives, so an unset value reads as 0 and cannot be told
 * apart from a real zero.
 */
package com.ellafen.direcruit.entity.worker;

import java.io.Serializable;
import java.util.List;

public class WorkerBodyRequest implements Serializable {
    private int pageNo;
    private int pageSize;
    private String city;
    private double lat;
    private double lon;
    private List<String> workIds;
    /**
     * Nothing keeps startAge at or below endAge; both values are passed on as given.
     */
    private int startAge;
    private int endAge;
    /**
     * sex is a String here, while the homepage entity stores it as an int code.
     */
    private String sex;
    private String label;

    public WorkerBodyRequest(int pageNo, int pageSize, String city, double lat, double lon, List<String> workIds, int startAge, int endAge, String sex, String label) {
        this.pageNo = pageNo;
        this.pageSize = pageSize;
        this.city = city;
        this.lat = lat;
        this.lon = lon;
        // Stored by reference, without a copy.
        this.workIds = workIds;
        this.startAge = startAge;
        this.endAge = endAge;
        this.sex = sex;
        this.label = label;
    }

    public String getCity() {
        return city;
    }

    public int getEndAge() {
        return endAge;
    }

    public String getLabel() {
        return label;
    }

    public double getLat() {
        return lat;
    }

    public double getLon() {
        return lon;
    }

    public int getPageNo() {
        return pageNo;
    }

    public int getPageSize() {
        return pageSize;
    }

    public String getSex() {
        return sex;
    }

    public int getStartAge() {
        return startAge;
    }

    public List<String> getWorkIds() {
        return workIds;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setEndAge(int endAge) {
        this.endAge = endAge;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setLon(double lon) {
        this.lon = lon;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setStartAge(int startAge) {
        this.startAge = startAge;
    }

    public void setWorkIds(List<String> workIds) {
        this.workIds = workIds;
    }
}
