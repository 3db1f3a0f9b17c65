/*
 * Holds one saved classification choice: province, city, selected types, a single industry and
 * selected job types. The constructor and setters store the given references as they are, so the
 * lists returned by the getters are the same objects that were passed in, and any of them may be
 * null.
 */
package com.ellafen.direcruit.entity.worker;

import com.ellafen.direcruit.entity.PubTagEntity;

import java.util.List;

public class WorkClassificationSaveEntity {

    //省份
    private String saveProvince;
    //城市
    private String saveCity;
    //选中的类型
    private List<PubTagEntity> selectedTypeList;
    //选中的行业
    private PubTagEntity selectedIndustry;
    //选中的工种
    private List<PubTagEntity> selectedJobTypeList;

    /**
     * No argument is checked or copied; passing null leaves that field null.
     */
    public WorkClassificationSaveEntity(String saveProvince, String saveCity, List<PubTagEntity> selectedTypeList, PubTagEntity selectedIndustry, List<PubTagEntity> selectedJobTypeList) {
        this.saveProvince = saveProvince;
        this.saveCity = saveCity;
        this.selectedTypeList = selectedTypeList;
        this.selectedIndustry = selectedIndustry;
        this.selectedJobTypeList = selectedJobTypeList;
    }

    public String getSaveCity() {
        return saveCity;
    }

    public String getSaveProvince() {
        return saveProvince;
    }

    public PubTagEntity getSelectedIndustry() {
        return selectedIndustry;
    }

    public List<PubTagEntity> getSelectedJobTypeList() {
        return selectedJobTypeList;
    }

    public List<PubTagEntity> getSelectedTypeList() {
        return selectedTypeList;
    }

    public void setSaveCity(String saveCity) {
        this.saveCity = saveCity;
    }

    public void setSaveProvince(String saveProvince) {
        this.saveProvince = saveProvince;
    }

    public void setSelectedIndustry(PubTagEntity selectedIndustry) {
        this.selectedIndustry = selectedIndustry;
    }

    public void setSelectedJobTypeList(List<PubTagEntity> selectedJobTypeList) {
        this.selectedJobTypeList = selectedJobTypeList;
    }

    public void setSelectedTypeList(List<PubTagEntity> selectedTypeList) {
        this.selectedTypeList = selectedTypeList;
    }
}
