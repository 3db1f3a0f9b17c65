/*
 * Holds one worker resume entry as a list row, with plain accessors for the raw fields and helpers
 * that turn them into ready display text. The address and distance helpers prefer the worker's
 * located position and fall back to the usual residence. The job status becomes an open or
 * not-open line, and sex picks an icon resource. The two work lists are each joined with slashes.
 * isUnRead ties viewStatus to the unviewed constant of ResumeReceiveFragment, and isCheck carries
 * a selection flag alongside the data.
 */
package com.ellafen.direcruit.entity.company;

import android.text.TextUtils;

import com.ellafen.baselibrary.data.entity.base.BaseEntity;
import com.ellafen.baselibrary.utils.ListUtils;
import com.ellafen.baselibrary.utils.StringUtils2;
import com.ellafen.direcruit.R;
import com.ellafen.direcruit.entity.worker.WorkTypeListEntity;
import com.ellafen.direcruit.ui.mine.company.ResumeReceiveFragment;

import java.util.List;

public class WorkerResumeListEntity extends BaseEntity {

    private String id;
    private String userId;
    private String userName;
    private String accid;
    private int count;
    private boolean isFit;
    /**
     * Distance of the usual residence, kept as text; getDistanceStr uses it only when distance is
     * empty.
     */
    private String resumeDistance;
    /**
     * Compared by isUnRead against ResumeReceiveFragment.UNVIEWED_STATUS.
     */
    private String viewStatus;
    private String resumeId;
    private String job;
    /**
     * Only the value PROCESSING counts as open in resumeOpen.
     */
    private String jobStatus;
    private String realName;
    /**
     * 1 selects the male icon; every other value, including the default 0, selects the female
     * icon.
     */
    private int sex;
    private int age;
    private String national;
    private String nativePlace;
    private String phone;
    private String address;
    private String area;
    private String city;
    private String province;
    private String avatar;
    private String introduce;
    private String distance;
    //查询当前位置
    private String positionProvince;
    private String positionCity;
    private String positionArea;
    /**
     * When non-empty, getAddressStr shows this located address in place of address.
     */
    private String positionAddress;

    public String getPositionProvince() {
        return positionProvince;
    }

    public void setPositionProvince(String positionProvince) {
        this.positionProvince = positionProvince;
    }

    public String getPositionCity() {
        return positionCity;
    }

    public void setPositionCity(String positionCity) {
        this.positionCity = positionCity;
    }

    public String getPositionArea() {
        return positionArea;
    }

    public void setPositionArea(String positionArea) {
        this.positionArea = positionArea;
    }

    public String getPositionAddress() {
        return positionAddress;
    }

    public void setPositionAddress(String positionAddress) {
        this.positionAddress = positionAddress;
    }

    /**
     * TextUtils.isEmpty treats null and "" alike, so either one gives the usual-residence label
     * followed by address; otherwise the located-address label is followed by positionAddress.
     */
    public String getAddressStr() {
        return (TextUtils.isEmpty(positionAddress) ? "常住地址：" + address : "定位地址：" + positionAddress);
    }

    public String getDistance() {
        return distance;
    }

    /**
     * The source is chosen by whether distance is empty. If empty (null or ""), resumeDistance
     * goes under the residence-distance label; otherwise distance goes under the located-distance
     * label. Both values pass through ListUtils.toInt, and "m" is appended after either branch.
     */
    public String getDistanceStr() {
        return (TextUtils.isEmpty(distance) ?
                "常住地址距离："+ListUtils.toInt(resumeDistance) : "定位距离："+ListUtils.toInt(distance)) +
                "m";
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    /**
     * TextUtils.equals is null-safe, so a null jobStatus gives the not-open text, as does any
     * status other than PROCESSING.
     */
    public String resumeOpen(){

        return TextUtils.equals(jobStatus,"PROCESSING")?"简历是否对外开放:开放":"简历是否对外开放:未开放";
    }
    /**
     * Returns a fixed prompt to contact the worker when StringUtils2 reports introduce empty;
     * otherwise returns introduce unchanged.
     */
    public String getIntroduceStr() {
        return StringUtils2.isEmpty(introduce) ? "当前工人还没填写简介，快联系工人了解更多吧~" : introduce;
    }

    /**
     * Plain concatenation, so a null job shows as the text null after the label.
     */
    public String getJobStr() {
        return "应聘岗位：" + job;
    }

    /**
     * sex 1 maps to the male mipmap; any other value maps to the female one.
     */
    public int getSexRes() {
        return sex == 1 ? R.mipmap.ic_sex_man : R.mipmap.ic_sex_female;
    }

    /**
     * Work types whose names getWorkStr joins.
     */
    private List<WorkTypeListEntity> workList;

    public boolean isUnRead() {
        return TextUtils.equals(viewStatus, ResumeReceiveFragment.UNVIEWED_STATUS);
    }

    /**
     * Same mapping as getSexRes: 1 gives the male icon, anything else the female icon.
     */
    public int getSexRes1() {
        return sex == 1 ? R.mipmap.ic_sex_man : R.mipmap.ic_sex_female;
    }

    /**
     * Selection flag kept with the entry; within this class only setCheck changes it.
     */
    private boolean isCheck;

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    // 工作名称列表
    private List<String> workerNames;

    /**
     * Joins workerNames with "/" between entries and none before the first, so [A, B, C] gives
     * "A/B/C". A null or empty list gives "".
     */
    public String getWorkNamesStr() {
        if (workerNames != null && workerNames.size() > 0) {
            StringBuffer sb = new StringBuffer();
            for (int i = 0; i < workerNames.size(); i++) {
                String workerName = workerNames.get(i);
                if (i == 0) {
                    sb.append(workerName);
                } else {
                    sb.append("/" + workerName);
                }
            }
            return sb.toString();
        }
        return "";
    }

    /**
     * Joins the names of the workList entries with "/" between them. Whether to add the separator
     * is decided by indexOf, which compares by equals. A null or empty list returns "".
     */
    public String getWorkStr() {
        String workStr = "";
        if (workList != null && workList.size() > 0) {
            StringBuffer sb = new StringBuffer();
            for (WorkTypeListEntity work : workList) {
                if (workList.indexOf(work) == 0) {
                    sb.append(work.getName());
                } else {
                    sb.append("/" + work.getName());
                }
            }
            workStr = sb.toString();
        }
        return workStr;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getAccid() {
        return accid;
    }

    public void setAccid(String accid) {
        this.accid = accid;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }


    public boolean isFit() {
        return isFit;
    }

    public void setFit(boolean fit) {
        isFit = fit;
    }

    public String getResumeDistance() {
        return resumeDistance;
    }

    public void setResumeDistance(String resumeDistance) {
        this.resumeDistance = resumeDistance;
    }

    public String getViewStatus() {
        return viewStatus;
    }

    public void setViewStatus(String viewStatus) {
        this.viewStatus = viewStatus;
    }

    public String getResumeId() {
        return resumeId;
    }

    public void setResumeId(String resumeId) {
        this.resumeId = resumeId;
    }

    public String getJob() {
        return job;
    }

    public void setJob(String job) {
        this.job = job;
    }

    public String getJobStatus() {
        return jobStatus;
    }

    public void setJobStatus(String jobStatus) {
        this.jobStatus = jobStatus;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public String getNational() {
        return national;
    }

    public void setNational(String national) {
        this.national = national;
    }

    public String getNativePlace() {
        return nativePlace;
    }

    public void setNativePlace(String nativePlace) {
        this.nativePlace = nativePlace;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public List<WorkTypeListEntity> getWorkList() {
        return workList;
    }

    public void setWorkList(List<WorkTypeListEntity> workList) {
        this.workList = workList;
    }

}
