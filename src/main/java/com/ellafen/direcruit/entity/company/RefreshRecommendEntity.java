/*
 * Describes a recommendation setting: a province, a city, a list of work types and an id string,
 * plus creation and effect time strings. Besides plain accessors, it builds a slash-joined label
 * from the work type names.
 */
package com.ellafen.direcruit.entity.company;

import com.ellafen.direcruit.entity.worker.WorkTypeListEntity;

import java.util.List;

public class RefreshRecommendEntity {
    private String recommendProvince;
    private String createTime;
    private String effectTime;
    private String recommendCity;
    private List<WorkTypeListEntity> workList;
    /**
     * Kept as a raw string. Nothing in this class keeps it in step with workList, so setting one
     * does not change the other.
     */
    private String recommendWorkIds;

    public String getCreateTime() {
        return createTime;
    }

    public String getEffectTime() {
        return effectTime;
    }

    public String getRecommendCity() {
        return recommendCity;
    }

    public String getRecommendProvince() {
        return recommendProvince;
    }

    public List<WorkTypeListEntity> getWorkList() {
        return workList;
    }

    public String getRecommendWorkIds() {
        return recommendWorkIds;
    }

    /**
     * Yields "" when workList is null or empty. Otherwise it writes the name at index 0 bare and
     * prefixes each later name with "/", so [A, B] gives "A/B". A null name is appended as the
     * text "null".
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

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setEffectTime(String effectTime) {
        this.effectTime = effectTime;
    }

    public void setRecommendCity(String recommendCity) {
        this.recommendCity = recommendCity;
    }

    public void setRecommendProvince(String recommendProvince) {
        this.recommendProvince = recommendProvince;
    }

    public void setRecommendWorkIds(String recommendWorkIds) {
        this.recommendWorkIds = recommendWorkIds;
    }

    public void setWorkList(List<WorkTypeListEntity> workList) {
        this.workList = workList;
    }

}
