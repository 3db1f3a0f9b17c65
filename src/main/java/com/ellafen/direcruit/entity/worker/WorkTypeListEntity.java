/*
 * Describes one work type in a selection list. The two-argument constructor builds an entry with
 * only a name and a checked flag. The four-argument one records a chosen type together with the
 * industry it belongs to and leaves the flag false.
 */
package com.ellafen.direcruit.entity.worker;

import com.ellafen.baselibrary.data.entity.base.BaseEntity;

public class WorkTypeListEntity extends BaseEntity{
    private String id;
    private String name;
    private boolean isCheck;
    /**
     * industryId and industryName can be set only by the four-argument constructor; the other
     * constructor leaves them null.
     */
    private String industryId;
    private String industryName;

    public WorkTypeListEntity(String name, boolean isCheck) {
        this.name = name;
        this.isCheck = isCheck;
    }

    /**
     * 选中的工种及其所属行业
     */
    public WorkTypeListEntity(String industryId, String industryName, String id, String name) {
        this.industryId = industryId;
        this.industryName = industryName;
        this.id = id;
        this.name = name;
    }

    public String getIndustryId() {
        return industryId;
    }

    public String getIndustryName() {
        return industryName;
    }
    public String getId() {
        return id;
    }

    public boolean getIsCheck() {
        return isCheck;
    }

    public String getName() {
        return name;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsCheck(boolean check) {
        isCheck = check;
    }

    public void setName(String name) {
        this.name = name;
    }
}
