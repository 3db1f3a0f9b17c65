/*
 * Models a worker entry with profile and contact data, current and recent location fields, resume,
 * top, fit and real-name markers, and an isCheck flag. Display helpers derive text from the raw
 * values: the distance string becomes a metre or kilometre label, and the sex code picks an icon.
 * Work types become a slash label, built either from the workList objects or from the
 * comma-separated workName string. The helpers read only the string distance and never the int
 * resumeDistance.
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

public class WorkerListNewEntity extends BaseEntity {

    private String accid;
    private String address;
    /**
     * This is a boxed Integer, so getAge returns null when no age was set, and unboxing that null
     * into an int would throw.
     */
    private Integer age;
    private String area;
    private String avatar;
    private String birthday;
    private String city;
    /**
     * Stored as text and parsed each time a distance helper runs; resumeDistance is a separate int
     * that none of these helpers read.
     */
    private String distance;
    private String hidePhone;
    private String id;
    private String introduce;
    /**
     * isFit and isTop are boxed Booleans, so getFit and getTop return null rather than false when
     * a value was never set.
     */
    private Boolean isFit;
    private Boolean isTop;
    /**
     * Primitive doubles default to 0.0 when never set, so an unset position looks the same as 0,0.
     */
    private double lat;
    private double lon;
    private String national;
    private String nativePlace;
    private String phone;
    private String positionAddress;
    private String province;
    private String realName;
    private String recentArea;
    private String recentCity;
    private String recentProvince;
    private int resumeDistance;
    private String resumeId;
    private String sex;
    private String userId;
    private String userName;
    private String userPhone;
    private List<WorkTypeListEntity> workList;
    private String workName;
    private String workNames;
    /**
     * Set by both setIsRealName and the Boolean overload of setRealName.
     */
    private Boolean isRealName;
    /**
     * Defaults to false; within this class only setCheck writes it.
     */
    private boolean isCheck;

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

    public String getArea() {
        return area;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getCity() {
        return city;
    }

    public String getDistance() {
        return distance;
    }

    /**
     * Parses distance with ListUtils.toFloat up to three times. A value above 1000 is divided by
     * 1000 and labelled km; anything else keeps its value and is labelled m. So "2500" formats 2.5
     * with km, and "1000" is formatted as 1000 with m.
     */
    public String getDistanceKilo() {
        return ListUtils.toFloat(distance) > 1000 ? NumberFormatUtils.format(ListUtils.toFloat(distance) / 1000) + "km" :
                NumberFormatUtils.format(ListUtils.toFloat(distance) ) + "m";
    }

    public String getDistanceStr() {
        // The int cast drops the fractional part, so "87.6" shows as 87m, and no km conversion
        // happens here.
        return "距离：" + (int) ListUtils.toFloat(distance) + "m";
    }

    public Boolean getFit() {
        return isFit;
    }

    public String getHidePhone() {
        return hidePhone;
    }

    public String getId() {
        return id;
    }

    public String getIntroduce() {
        return introduce;
    }

    public String getIntroduceStr() {
        // Returns the fixed prompt text when StringUtils2.isEmpty reports the introduction as
        // empty.
        return StringUtils2.isEmpty(introduce) ? "当前工人还没填写简介，快联系工人了解更多吧~" : introduce;
    }

    public Boolean getIsRealName() {
        return isRealName;
    }


    public double getLat() {
        return lat;
    }

    public double getLon() {
        return lon;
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

    public String getPositionAddress() {
        return positionAddress;
    }

    public String getProvince() {
        return province;
    }

    public String getRealName() {
        return realName;
    }

    public String getRecentArea() {
        return recentArea;
    }

    public String getRecentCity() {
        return recentCity;
    }

    public String getRecentProvince() {
        return recentProvince;
    }

    public int getResumeDistance() {
        return resumeDistance;
    }

    public String getResumeId() {
        return resumeId;
    }

    public String getSex() {
        return sex;
    }

    public int getSexRes() {
//        女性的sex值为"2"
        return TextUtils.equals(sex, "2") ? R.mipmap.ic_sex_female : R.mipmap.ic_sex_man;
    }

    public Boolean getTop() {
        return isTop;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public List<WorkTypeListEntity> getWorkList() {
        return workList;
    }

    public String getWorkName() {
        return workName;
    }

    public String getWorkNameStr() {
        // When StringUtils2.isEmpty reports workName empty, this returns "". Otherwise replaceAll
        // treats "," as a regex that matches a literal comma, so "A,B,C" becomes "A/B/C".
        return StringUtils2.isEmpty(workName) ? "" : workName.replaceAll(",", "/");
    }

    public String getWorkNames() {
        return workNames;
    }

    /**
     * Unlike getWorkNameStr, this builds the label from the workList objects. It returns "" for a
     * null or empty list, and otherwise prefixes every name after the first with "/", so [A, B]
     * gives "A/B".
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

    public void setAccid(String accid) {
        this.accid = accid;
    }

    public void setAddress(String address) {
        this.address = address;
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

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public void setFit(Boolean fit) {
        isFit = fit;
    }

    public void setHidePhone(String hidePhone) {
        this.hidePhone = hidePhone;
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

    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setLon(double lon) {
        this.lon = lon;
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

    public void setPositionAddress(String positionAddress) {
        this.positionAddress = positionAddress;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    /**
     * This Boolean overload writes isRealName, the same field as setIsRealName; the String
     * overload below writes realName.
     */
    public void setRealName(Boolean realName) {
        isRealName = realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setRecentArea(String recentArea) {
        this.recentArea = recentArea;
    }

    public void setRecentCity(String recentCity) {
        this.recentCity = recentCity;
    }

    public void setRecentProvince(String recentProvince) {
        this.recentProvince = recentProvince;
    }

    public void setResumeDistance(int resumeDistance) {
        this.resumeDistance = resumeDistance;
    }

    public void setResumeId(String resumeId) {
        this.resumeId = resumeId;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setTop(Boolean top) {
        isTop = top;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    public void setWorkList(List<WorkTypeListEntity> workList) {
        this.workList = workList;
    }

    public void setWorkName(String workName) {
        this.workName = workName;
    }

    public void setWorkNames(String workNames) {
        this.workNames = workNames;
    }
}
