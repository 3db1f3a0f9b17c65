/*
 * Models one worker entry with profile, contact, location and work type fields, and adds display
 * helpers that turn raw values into text or drawable resource ids. The distance is kept as a
 * string and parsed to a float each time a distance helper runs. The sex code chooses between
 * paired icons, and the work types are joined into a slash label.
 */
package com.ellafen.direcruit.entity.company;

import android.text.TextUtils;

import com.ellafen.baselibrary.data.entity.base.BaseEntity;
import com.ellafen.baselibrary.utils.ListUtils;
import com.ellafen.baselibrary.utils.NumberFormatUtils;
import com.ellafen.baselibrary.utils.StringUtils2;
import com.ellafen.direcruit.R;
import com.ellafen.direcruit.entity.worker.WorkTypeListEntity;

import java.util.List;

public class WorkerListEntity extends BaseEntity {
    /**
     * Defaults to false; within this class it is written only by setCheck.
     */
    private boolean isCheck;

    private String accid;
    private String address;
    /**
     * This is a boxed Integer, so getAge can return null; unboxing that null into an int would
     * throw.
     */
    private Integer age;
    private String avatar;
    private String birthday;
    private String distance;
    private String id;
    private String introduce;
    private String jobStatus;
    private double lat;
    private double lon;
    private String name;
    private String national;
    private String nativePlace;
    private String phone;
    /**
     * Written by both setIsRealName and the Boolean overload of setRealName, and may be null.
     */
    private Boolean isRealName;
    private String realName;
    private String reviewTime;
    private String sex;
    private List<WorkTypeListEntity> workList;


    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public String getAccid() {
        return accid;
    }

    public String getAddress() {
        return address;
    }

    public Integer getAge() {
        return age;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getDistance() {
        return distance;
    }

    /**
     * Parses distance with ListUtils.toFloat up to three times. A value above 1000 is divided by
     * 1000 and given the suffix km; any other value is formatted as is with m. For "1500" this
     * formats 1.5 and adds km, while "1000" fails the test and is shown with m.
     */
    public String getDistanceKilo() {
        return ListUtils.toFloat(distance) > 1000 ? NumberFormatUtils.format(ListUtils.toFloat(distance) / 1000) + "km" :
                NumberFormatUtils.format(ListUtils.toFloat(distance) ) + "m";
    }

    public String getDistanceStr() {
        // The int cast truncates the parsed float toward zero, so "1234.9" shows as 1234m, and no
        // km conversion is done.
        return "距离：" + (int) ListUtils.toFloat(distance) + "m";
    }

    public String getId() {
        return id;
    }

    public String getIntroduce() {
        return introduce;
    }

    public String getIntroduceStr() {
        // Falls back to a fixed prompt text whenever StringUtils2.isEmpty reports the introduction
        // as empty.
        return StringUtils2.isEmpty(introduce) ? "当前工人还没填写简介，快联系工人了解更多吧~" : introduce;
    }

    public Boolean getIsRealName() {
        return isRealName;
    }

    public String getJobStatus() {
        return jobStatus;
    }

    public double getLat() {
        return lat;
    }

    public double getLon() {
        return lon;
    }

    public String getName() {
        return name;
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

    public String getRealName() {
        return realName;
    }

    public String getReviewTime() {
        return reviewTime;
    }

    public String getSex() {
        return sex;
    }

    public int getSexRes() {
//        女性的sex值为"2"
        return TextUtils.equals(sex, "2") ? R.mipmap.ic_sex_female : R.mipmap.ic_sex_man;
    }

    public List<WorkTypeListEntity> getWorkList() {
        return workList;
    }

    /**
     * Returns "" for a null or empty list. Otherwise each name after the first is prefixed with
     * "/", so [A, B, C] gives "A/B/C".
     */
    public String getWorkStr() {
        if (null != workList && workList.size() > 0) {
            StringBuffer sb = new StringBuffer();
            for (WorkTypeListEntity w :
                    workList) {
                if (workList.indexOf(w) == 0) {
                    sb.append(w.getName());
                } else {
                    sb.append("/" + w.getName());
                }
            }
            return sb.toString();
        }
        return "";
    }

    public int getWorkerItemSexRes() {
//        女性的sex值为"2"
        return TextUtils.equals(sex, "2") ? R.mipmap.ic_item_worker_woman : R.mipmap.ic_item_worker_man;
    }

    public void setAccid(String accid) {
        this.accid = accid;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAge(Integer age) {
        this.age = age;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public void setIsRealName(Boolean realName) {
        isRealName = realName;
    }

    public void setJobStatus(String jobStatus) {
        this.jobStatus = jobStatus;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setLon(double lon) {
        this.lon = lon;
    }

    public void setName(String name) {
        this.name = name;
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

    /**
     * This Boolean overload sets isRealName, the same field that setIsRealName sets; the String
     * overload below sets realName.
     */
    public void setRealName(Boolean realName) {
        isRealName = realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setReviewTime(String reviewTime) {
        this.reviewTime = reviewTime;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setWorkList(List<WorkTypeListEntity> workList) {
        this.workList = workList;
    }
}
