/*
 * Holds a worker's homepage profile. The constructor fills the core fields, while header, national
 * and nativePlace stay null until their setters run. Besides the plain accessors, two helpers
 * build display text: getSexStr maps the numeric sex code to one of two labels, and getWorkStr
 * joins the work-type list with slashes. The class is Serializable, so an instance can be passed
 * whole wherever Java serialization is used.
 */
package com.ellafen.direcruit.entity.worker;

import java.io.Serializable;
import java.util.List;

public class WorkHomepageInfoEntity implements Serializable {
    private String header;
    private String name;
    private int sex;
    private String nation;
    private String phone;
    private String national;
    private String address;
    private String nativePlace;
    /**
     * Stored by reference with no copy, so later changes to the caller's list show up in
     * getWorkStr.
     */
    private List<String> workType;
    private String des;

    public WorkHomepageInfoEntity(String name, int sex, String nation, List<String> workType, String phone, String address, String des) {
        this.name = name;
        this.sex = sex;
        this.nation = nation;
        this.workType = workType;
        this.phone = phone;
        this.address = address;
        this.des = des;
    }

    public String getAddress() {
        return address;
    }

    public String getDes() {
        return des;
    }

    public String getHeader() {
        return header;
    }

    public String getName() {
        return name;
    }

    public String getNation() {
        return nation;
    }

    public String getNational() {
        return national;
    }

    public String getNativePlace() {
        return nativePlace;
    }

    public String getPhone() {
        return phone;
    }

    public int getSex() {
        return sex;
    }

    /**
     * Only the value 1 yields the first label; every other code, including 0 from an unset field,
     * yields the second.
     */
    public String getSexStr(){
        return sex==1?"男":"女";
    }

    /**
     * Returns an empty string for a null or empty list. Otherwise it joins the entries in list
     * order with "/" between them and none at the ends, so [a, b, c] gives "a/b/c". A null entry
     * is written as the text null.
     */
    public String getWorkStr(){
        if(workType== null || workType.size()<=0){
            return "";
        }
        StringBuffer stringBuffer = new StringBuffer();
        for (int i = 0; i < workType.size(); i++) {
            String s = workType.get(i);
            if(i==0){
                stringBuffer.append(s);
            }else{
                stringBuffer.append("/"+s);
            }
        }
        return stringBuffer.toString();
    }
    public List<String> getWorkType() {
        return workType;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNation(String nation) {
        this.nation = nation;
    }

    public void setNational(String national) {
        this.national = national;
    }

    public void setNativePlace(String nativePlace) {
        this.nativePlace = nativePlace;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setWorkType(List<String> workType) {
        this.workType = workType;
    }
}
