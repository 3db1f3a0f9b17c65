/*
 * Describes one entitlement entry with its counts, end time, icon and a free-text rule, and
 * derives two display hints from that rule text. getRuleShow pulls a unit word out of the rule,
 * and titleRuleShow tells whether the rule mentions days. Both read only the rule field, so a call
 * to setRule changes both results.
 */
package com.ellafen.direcruit.entity.mine;

import com.ellafen.baselibrary.data.entity.base.BaseEntity;
import com.ellafen.baselibrary.utils.StringUtils2;

public class MyEquityListEntity extends BaseEntity {

    private String endTime;
    private String icon;
    private String id;
    private String moduleId;
    private String moduleName;
    private int number;
    /**
     * Free text that getRuleShow and titleRuleShow scan for single characters; nothing here parses
     * it further.
     */
    private String rule;
    private int times;

    public String getEndTime() {
        return endTime;
    }

    public String getIcon() {
        return icon;
    }

    public String getId() {
        return id;
    }

    public String getModuleId() {
        return moduleId;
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
     * Checks the rule for 次, then 人, then 条, and returns the first one found, so a rule containing
     * both 人 and 次 yields 次. If none of them appears, the whole rule is returned as is. An empty
     * rule gives the empty string.
     */
    public String getRuleShow() {
        String ruleShow = "";
        if (StringUtils2.isEmpty(rule)) {
            ruleShow = "";
        } else {
            if (rule.contains("次")) {
                ruleShow = "次";
            } else if (rule.contains("人")) {
                ruleShow = "人";
            } else if (rule.contains("条")) {
                ruleShow = "条";
            } else {
                ruleShow = rule;
            }
        }

        return ruleShow;
    }

    public int getTimes() {
        return times;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setModuleId(String moduleId) {
        this.moduleId = moduleId;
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


    /**
     * True only when the rule is non-empty and contains 天. This check is independent of
     * getRuleShow, so a rule such as 3天5次 gives true here and 次 from getRuleShow.
     */
    public boolean titleRuleShow() {
        boolean titleRuleShow = false;
        if (StringUtils2.isEmpty(rule)) {
            titleRuleShow = false;
        } else {
            if (rule.contains("天")) {
                titleRuleShow = true;
            } else {
                titleRuleShow = false;
            }
        }
        return titleRuleShow;
    }

}
