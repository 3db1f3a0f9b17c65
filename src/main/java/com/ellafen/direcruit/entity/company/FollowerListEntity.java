/*
 * One follower profile row. It holds personal details, two separate sets of location fields, a
 * resume id and a list of worker names. getWorkStr is the only method that computes anything: it
 * joins workerNames with "/" for display. Every other member just stores or returns a value.
 */
package com.ellafen.direcruit.entity.company;

import com.ellafen.baselibrary.data.entity.base.BaseEntity;

import java.util.List;

public class FollowerListEntity extends BaseEntity {

    /**
     * A boxed Integer, so the age can be null when unknown.
     */
    private Integer age;
    private String area;
    private String avatar;
    private String city;
    private String id;
    private String introduce;
    /**
     * A String rather than a boolean, so callers compare text instead of testing a flag.
     */
    private String isRealName;
    private String job;
    private String national;
    private String nativePlace;
    private String phone;
    /**
     * The position fields form a second province, city and area set, kept apart from province,
     * city and area; the two sets need not match.
     */
    private String positionArea;
    private String positionCity;
    private String positionProvince;
    private String province;
    private String realName;
    private String sex;
    private String resumeId;

    /**
     * getWorkerNames returns this list itself, so changes a caller makes to it show up in
     * getWorkStr.
     */
    private List<String> workerNames;

    /**
     * Null or empty lists give "". Otherwise the names are joined with "/" and no slash is left at
     * either end: ["A","B","C"] gives "A/B/C" and ["A"] gives "A".
     */
    public String getWorkStr() {
        if (workerNames != null && workerNames.size() > 0) {
            StringBuffer buffer = new StringBuffer();
            int index = 0;
            for (String item : workerNames) {
                // The post-increment compares the old value, so only the first element, when index
                // is still 0, skips the slash.
                if (index++ == 0) {
                    buffer.append(item);
                } else {
                    // A null element is appended as the text "/null", or "null" if it comes first.
                    buffer.append("/" + item);
                }
            }
            return buffer.toString();
        } else {
            return "";
        }
    }

    public Integer getAge() {
        return age;
    }

    public String getArea() {
        return area;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getCity() {
        return city;
    }

    public String getId() {
        return id;
    }

    public String getIntroduce() {
        return introduce;
    }

    public String getIsRealName() {
        return isRealName;
    }

    public String getJob() {
        return job;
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

    public String getPositionArea() {
        return positionArea;
    }

    public String getPositionCity() {
        return positionCity;
    }

    public String getPositionProvince() {
        return positionProvince;
    }

    public String getProvince() {
        return province;
    }

    public String getRealName() {
        return realName;
    }

    public String getResumeId() {
        return resumeId;
    }

    public String getSex() {
        return sex;
    }

    public List<String> getWorkerNames() {
        return workerNames;
    }

    public void setAge(Integer age) {
        this.age = age;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public void setIsRealName(String isRealName) {
        this.isRealName = isRealName;
    }

    public void setJob(String job) {
        this.job = job;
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

    public void setPositionArea(String positionArea) {
        this.positionArea = positionArea;
    }

    public void setPositionCity(String positionCity) {
        this.positionCity = positionCity;
    }

    public void setPositionProvince(String positionProvince) {
        this.positionProvince = positionProvince;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setResumeId(String resumeId) {
        this.resumeId = resumeId;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setWorkerNames(List<String> workerNames) {
        this.workerNames = workerNames;
    }
}
