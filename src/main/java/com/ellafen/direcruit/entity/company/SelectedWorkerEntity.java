/*
 * Immutable record of one chosen worker: five strings fixed at construction.
 */
package com.ellafen.direcruit.entity.company;

/**
 * 企业选中要邀请的求职者：简历 id、IM 账号、用户 id、手机号、姓名
 */
public class SelectedWorkerEntity {
    private String id;
    private String accid;
    private String userId;
    private String mobile;
    private String userName;

    /**
     * Argument order must match: the id first, then accid, user id, mobile and user name. All five
     * are strings, so a swap still compiles.
     */
    public SelectedWorkerEntity(String id, String accid, String userId, String mobile, String userName) {
        this.id = id;
        this.accid = accid;
        this.userId = userId;
        this.mobile = mobile;
        this.userName = userName;
    }

    public String getId() {
        return id;
    }

    public String getAccid() {
        return accid;
    }

    public String getUserId() {
        return userId;
    }

    public String getMobile() {
        return mobile;
    }

    public String getUserName() {
        return userName;
    }
}
