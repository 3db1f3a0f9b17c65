/*
 * Holds a chosen set of work types plus a province and a city, and joins the work type names into
 * one slash-separated label for display. It implements Serializable.
 */
package com.ellafen.direcruit.entity.company;

import com.ellafen.direcruit.entity.worker.WorkTypeListEntity;

import java.io.Serializable;
import java.util.List;

public class RecommendOptionEntity implements Serializable {
    private List<WorkTypeListEntity> workList;
    private String city;
    private String province;

    /**
     * Returns "" when workList is null or empty. Otherwise the element for which indexOf returns 0
     * is written bare and every other name gets a leading "/", so names A, B, C give "A/B/C".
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

    public String getCity() {
        return city;
    }

    public String getProvince() {
        return province;
    }

    public List<WorkTypeListEntity> getWorkList() {
        return workList;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setWorkList(List<WorkTypeListEntity> workList) {
        this.workList = workList;
    }
}
