/*
 * Holds one shipping address record with three region ids (pid, cid, did), a street address, a
 * contact name and telephone, and an isTop value. The two constructors differ only in whether id
 * is supplied. Neither sets fullName or postCode, which come only from setters. getPCDStr derives
 * the rest of the address by removing the street address from fullName.
 */
package com.ellafen.direcruit.entity.worker.integralmall;

import com.ellafen.baselibrary.data.entity.base.BaseEntity;

import java.io.Serializable;

public class AddressEntity extends BaseEntity implements Serializable {
    private String address;
    private String cid;
    private String did;
    private String fullName;
    private String id;
    private Integer isTop;
    private String name;
    private String pid;
    private String postCode;
    private String tel;

    public AddressEntity(String address, String pid, String cid, String did, Integer isTop, String name, String tel) {
        this.address = address;
        this.pid = pid;
        this.cid = cid;
        this.did = did;
        this.isTop = isTop;
        this.name = name;
        this.tel = tel;
    }

    public String getAddress() {
        return address;
    }

    public String getCid() {
        return cid;
    }

    public String getDid() {
        return did;
    }

    public String getFullName() {
        return fullName;
    }

    public String getId() {
        return id;
    }

    public Integer getIsTop() {
        return isTop;
    }

    public String getName() {
        return name;
    }

    /**
     * Removes every occurrence of address from fullName. For example, fullName "X City Y Road 5"
     * with address "Y Road 5" gives "X City ". If fullName or address is null, the call throws
     * inside the try and the method returns an empty string instead.
     */
    public String getPCDStr(){
        String str = "";
        try {
            str = fullName.replace(address,"");
        }catch (Exception e){

        }
        return str;
    }
    public String getPid() {
        return pid;
    }

    public String getPostCode() {
        return postCode;
    }

    public String getTel() {
        return tel;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public void setDid(String did) {
        this.did = did;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsTop(Integer isTop) {
        this.isTop = isTop;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public void setPostCode(String postCode) {
        this.postCode = postCode;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }


    /**
     * Same as the seven-argument constructor but also sets id.
     */
    public AddressEntity(String address, String pid, String cid, String did, String id, Integer isTop, String name, String tel) {
        this.address = address;
        this.pid = pid;
        this.cid = cid;
        this.did = did;
        this.id = id;
        this.isTop = isTop;
        this.name = name;
        this.tel = tel;
    }
}
