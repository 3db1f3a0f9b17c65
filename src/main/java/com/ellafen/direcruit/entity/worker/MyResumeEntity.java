/*
 * Holds one resume and derives display strings from its raw fields. Text getters substitute an
 * empty string or a fixed prompt when a field is empty. The two work-string getters join the names
 * of workList entries with different separators, and isSelf compares this resume's id with the one
 * held by the UserManager singleton. The class is Serializable, so the WorkTypeListEntity elements
 * of workList must also be serializable for the object to serialize.
 */
package com.ellafen.direcruit.entity.worker;

import android.text.TextUtils;

import com.ellafen.baselibrary.utils.DateUtils;
import com.ellafen.baselibrary.utils.StringUtils2;

import com.ellafen.baselibrary.data.cache.UserManager;

import java.io.Serializable;
import java.util.List;

/**
 * 我的简历
 */
public class MyResumeEntity implements Serializable {

    private String phone;
    private String recentArea;
    private String national;
    /**
     * Primitive, so an unset age reads 0 and prints as 0 in getBaseInfoStr.
     */
    private int age;
    private String address;
    private String nativePlace;
    private String avatar;
    private String jobStatus;
    private String recentCity;
    private String sex;
    private String name;
    private String realName;
    private String userId;
    private String recentProvince;
    private String birthday;
    private String resumeDistance;
    private String userName;
    private String workType;
    private String id;
    private String userPhone;
    private String introduce;
    private String workStatus;
    private String lastOnlineTime;
    private String accid;
    /**
     * May be null; the work-string getters treat null and empty the same way.
     */
    private List<WorkTypeListEntity> workList;

    public String getAccid() {
        return accid;
    }

    public String getAddress() {
        return address;
    }

    public int getAge() {
        return age;
    }

    public String getAvatar() {
        return avatar;
    }

    /**
     * Builds four label-and-value lines joined by newlines. String concatenation prints a null
     * field as the text null, while age always prints a number.
     */
    public String getBaseInfoStr() {
        return "性别：" + sex + "\n年龄：" + age + "\n民族：" + national + "\n电话：" + phone;
    }

    /**
     * Parses birthday as yyyy-MM-dd and reformats it with a year-and-month pattern, dropping the
     * day. Under SimpleDateFormat-style patterns, 1990-05-20 becomes 1990年5月. An empty birthday
     * returns an empty string before any parsing.
     */
    public String getBirthDayChinese() {
        if (StringUtils2.isEmpty(birthday)) {
            return "";
        } else {
            return DateUtils.format(DateUtils.parse(birthday, "yyyy-MM-dd"), "yyyy年M月");
        }
    }

    public String getBirthday() {
        return birthday;
    }

    public String getId() {
        return id;
    }

    public String getIntroduce() {
        return introduce;
    }

    /**
     * Returns a fixed prompt asking the viewer to contact the worker when the introduction is
     * empty, and otherwise the introduction itself.
     */
    public String getIntroduceStr() {
        if (StringUtils2.isEmpty(introduce)) {
            return "当前工人还没填写简介，快联系工人了解更多吧~";
        }
        return introduce;
    }

    public String getJobStatus() {
        return jobStatus;
    }

    public String getLastOnlineTime() {
        return lastOnlineTime;
    }

    /**
     * Turns a null lastOnlineTime into an empty string, since TextUtils.isEmpty is true both for
     * null and for a zero-length string.
     */
    public String getLastOnlineTimeStr() {
        if (TextUtils.isEmpty(lastOnlineTime)) {
            return "";
        } else {
            return lastOnlineTime;
        }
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

    public String getRecentArea() {
        return recentArea;
    }

    public String getRecentCity() {
        return recentCity;
    }

    public String getRecentProvince() {
        return recentProvince;
    }

    public String getResumeDistance() {
        return resumeDistance;
    }

    public String getSex() {
        return sex;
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

    public String getWorkStatus() {
        return workStatus;
    }

    /**
     * Joins the names of workList entries with a slash. Names A, B and C give A/B/C, a single
     * entry gives just its name, and a null or empty list gives an empty string. The entry at
     * index 0, as found by indexOf, gets no leading separator.
     */
    public String getWorkStr() {
        if (workList != null && workList.size() > 0) {
            StringBuffer sb = new StringBuffer();
            for (WorkTypeListEntity entity : workList) {
                if (workList.indexOf(entity) == 0) {
                    sb.append(entity.getName());
                } else {
                    sb.append("/" + entity.getName());
                }
            }
            return sb.toString();
        } else {
            return "";
        }
    }

    /**
     * Does the same joining as getWorkStr but with a full-width comma, so A, B and C give A，B，C.
     */
    public String getWorkStr2() {
        if (workList != null && workList.size() > 0) {
            StringBuffer sb = new StringBuffer();
            for (WorkTypeListEntity entity : workList) {
                if (workList.indexOf(entity) == 0) {
                    sb.append(entity.getName());
                } else {
                    sb.append("，" + entity.getName());
                }
            }
            return sb.toString();
        } else {
            return "";
        }
    }

    public String getWorkType() {
        return workType;
    }

    /**
     * True when the resume id stored in UserManager equals this id. TextUtils.equals also returns
     * true when both are null, so an unset id matches an absent stored id.
     */
    public boolean isSelf() {
        return TextUtils.equals(UserManager.getInstance().getResumeId(), id);
    }

    public void setAccid(String accid) {
        this.accid = accid;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public void setJobStatus(String jobStatus) {
        this.jobStatus = jobStatus;
    }

    public void setLastOnlineTime(String lastOnlineTime) {
        this.lastOnlineTime = lastOnlineTime;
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

    public void setResumeDistance(String resumeDistance) {
        this.resumeDistance = resumeDistance;
    }

    public void setSex(String sex) {
        this.sex = sex;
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

    public void setWorkStatus(String workStatus) {
        this.workStatus = workStatus;
    }

    public void setWorkType(String workType) {
        this.workType = workType;
    }

    /**
     * Substitutes a fixed not-uploaded message when nativePlace is empty, so the view never shows
     * a blank.
     */
    public String showNativePlace() {
        if (StringUtils2.isEmpty(nativePlace)) {
            return "当前用户未上传哦~";
        }
        return nativePlace;
    }
}
