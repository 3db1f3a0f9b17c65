/*
 * Represents one owned item with an end time, an icon, ids, a module name, a number, a rule text
 * and a times count, and turns the rule into display hints. getRuleShow reduces the rule to a unit
 * label, and titleRuleShow reports whether the rule mentions 天. Both depend only on rule.
 */
package com.ellafen.direcruit.entity.mine;

import com.ellafen.baselibrary.data.entity.base.BaseEntity;
import com.ellafen.baselibrary.utils.StringUtils2;

/*
    {
      "endTime": String,
      "icon": String,
      "id": String,
      "moduleId": String,
      "moduleName": String,
      "number": Integer,
      "rule": String,
      "times": Integer
    }
     */
public class MyDaojuListEntity extends BaseEntity {

    private String endTime, icon, id, moduleId, moduleName, rule;
    private int number, times;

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
     * Tests for 次, 人 and 条 in that order and returns the first one found, so "3人次" gives "次". With
     * none present the whole rule comes back, and a rule StringUtils2.isEmpty reports empty gives
     * "".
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
     * Returns true only for a non-empty rule containing 天, for example "30天". A rule such as "5次",
     * or an empty one, gives false.
     */
    public boolean titleRuleShow() {
        if (StringUtils2.isEmpty(rule)) {
            return false;
        } else {
            if (rule.contains("天")) {
                return true;
            }
        }
        return false;
    }
}
