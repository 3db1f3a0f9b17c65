/*
 * Holds a detail record with explanation text, an image URL, a module name, a number, a rule text
 * and a times count, and getRuleShow reduces the rule to a unit label for display.
 */
package com.ellafen.direcruit.entity.mine;

import com.ellafen.baselibrary.data.entity.base.BaseEntity;
import com.ellafen.baselibrary.utils.StringUtils2;

public class DaojuDetailEntity extends BaseEntity {
    private String detailExplain, detailImgUrl, moduleName;
    private int number;
    private String rule;
    private int times;

    public String getDetailExplain() {
        return detailExplain;
    }

    public String getDetailImgUrl() {
        return detailImgUrl;
    }

    public String getModuleName() {
        return moduleName;
    }

    public int getNumber() {
        return number;
    }

    public String getRule() {
        return rule;
    }

    /**
     * Checks for 次, then 人, then 条, and the first match wins, so a rule containing both 人 and 次
     * yields "次". A rule with none of them is returned whole, and one that StringUtils2.isEmpty
     * reports empty gives "".
     */
    public String getRuleShow() {
        if (StringUtils2.isEmpty(rule)) {
            return "";
        } else {
            if (rule.contains("次")) {
                return "次";
            } else if (rule.contains("人")) {
                return "人";
            } else if (rule.contains("条")) {
                return "条";
            } else {
                return rule;
            }
        }
    }

    public int getTimes() {
        return times;
    }

    public void setDetailExplain(String detailExplain) {
        this.detailExplain = detailExplain;
    }

    public void setDetailImgUrl(String detailImgUrl) {
        this.detailImgUrl = detailImgUrl;
    }

    public void setModuleName(String moduleName) {
        this.moduleName = moduleName;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public void setRule(String rule) {
        this.rule = rule;
    }

    public void setTimes(int times) {
        this.times = times;
    }
}
