/*
 * One row of a followed-company list: the enterprise id, avatar and name, a record id, the user
 * id, a follow flag and a local selection flag.
 */
package com.ellafen.direcruit.entity.company;

import com.ellafen.baselibrary.data.entity.base.BaseEntity;

public class CompanyFollowListEntity extends BaseEntity {

    private String enterpriseId;
    private String enterpriseAvatar;
    private String enterpriseName;
    private String id;
    /**
     * Starts false like any boolean field; the setter is named setFocus.
     */
    private boolean isFocus;
    private String userId;
    /**
     * Starts true, unlike isFocus, so a new row counts as checked until setCheck(false) is called.
     */
    private boolean isCheck = true;

    public String getEnterpriseAvatar() {
        return enterpriseAvatar;
    }

    public String getEnterpriseId() {
        return enterpriseId;
    }

    public String getEnterpriseName() {
        return enterpriseName;
    }

    /**
     * Record id, separate from enterpriseId; the two are different values and should not be used
     * in place of each other.
     */
    public String getId() {
        return id;
    }

    public String getUserId() {
        return userId;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public boolean isFocus() {
        return isFocus;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public void setEnterpriseAvatar(String enterpriseAvatar) {
        this.enterpriseAvatar = enterpriseAvatar;
    }

    public void setEnterpriseId(String enterpriseId) {
        this.enterpriseId = enterpriseId;
    }

    public void setEnterpriseName(String enterpriseName) {
        this.enterpriseName = enterpriseName;
    }

    public void setFocus(boolean focus) {
        isFocus = focus;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
