/*
 * Carries edited resume fields: address, introduction, phone, job status and a list of work ids,
 * plus an optional resume id. The five-argument constructor leaves id null and the six-argument
 * one sets it, so whether id is present is what tells the two bodies apart.
 */
package com.ellafen.direcruit.entity.worker;

import java.util.List;

public class ResumeUpdateBody {

    private String address;
    private String id;
    private String introduce;
    private String phone;
    private String jobStatus;
    /**
     * Stores the list passed in, not a copy, so changes the caller makes after construction carry
     * over.
     */
    private List<String> workIds;

    public ResumeUpdateBody(String address, String introduce, String phone, List<String> workIds, String jobStatus) {
        this.address = address;
        this.introduce = introduce;
        this.phone = phone;
        this.workIds = workIds;
        this.jobStatus = jobStatus;
    }

    /**
     * id sits second, between address and introduce, while jobStatus stays last after workIds. The
     * compiler does not check the order of the String arguments around id.
     */
    public ResumeUpdateBody(String address, String id, String introduce, String phone, List<String> workIds, String jobStatus) {
        this.address = address;
        this.id = id;
        this.introduce = introduce;
        this.phone = phone;
        this.workIds = workIds;
        this.jobStatus = jobStatus;
    }

    public String getAddress() {
        return address;
    }

    public String getId() {
        return id;
    }

    public String getIntroduce() {
        return introduce;
    }

    public String getJobStatus() {
        return jobStatus;
    }

    public String getPhone() {
        return phone;
    }

    public List<String> getWorkIds() {
        return workIds;
    }

    public void setAddress(String address) {
        this.address = address;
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

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setWorkIds(List<String> workIds) {
        this.workIds = workIds;
    }
}
