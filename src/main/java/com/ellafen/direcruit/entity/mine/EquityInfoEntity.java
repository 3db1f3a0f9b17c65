/*
 * Models one equity package with an amount, a code, a name, an id and a list of per-module
 * entries. Each entry is held by the inner ModuleEquity class with an icon, a code, a name, a
 * number and a number-with-period text. The class does not extend BaseEntity, and it only stores
 * and returns values, with no derived getters.
 */
package com.ellafen.direcruit.entity.mine;

import java.util.List;

/*
    {
      "amount": Integer,
      "equityCode": String,
      "equityName": String,
      "id": String,
      "moduleDTO": List<ModuleEquity>
    }
     */
public class EquityInfoEntity {
    /*
           {
          "icon": String,
          "moduleEquityCode": String,
          "moduleEquityName": String,
          "number": Integer,
          "numberAndPeriod": String
        }
        */

    private int amount;
    private String equityCode, equityName, id;
    /**
     * Null until setModuleDTO runs. getModuleDTO hands back the same list reference it holds, so a
     * caller that changes the list changes this entity's contents.
     */
    private List<ModuleEquity> moduleDTO;

    public int getAmount() {
        return amount;
    }

    public String getEquityCode() {
        return equityCode;
    }

    public String getEquityName() {
        return equityName;
    }

    public String getId() {
        return id;
    }

    public List<ModuleEquity> getModuleDTO() {
        return moduleDTO;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setEquityCode(String equityCode) {
        this.equityCode = equityCode;
    }

    public void setEquityName(String equityName) {
        this.equityName = equityName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setModuleDTO(List<ModuleEquity> moduleDTO) {
        this.moduleDTO = moduleDTO;
    }

    /**
     * This is a non-static inner class, so every instance keeps a reference to an enclosing
     * EquityInfoEntity. Constructing one directly needs an outer instance, as in outer.new
     * ModuleEquity().
     */
    public class ModuleEquity {
        /**
         * numberAndPeriod is a separate text field kept alongside number, not computed from it.
         */
        private String icon, moduleEquityCode, moduleEquityName, numberAndPeriod;
        private int number;

        public String getIcon() {
            return icon;
        }

        public String getModuleEquityCode() {
            return moduleEquityCode;
        }

        public String getModuleEquityName() {
            return moduleEquityName;
        }

        public int getNumber() {
            return number;
        }

        public String getNumberAndPeriod() {
            return numberAndPeriod;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setModuleEquityCode(String moduleEquityCode) {
            this.moduleEquityCode = moduleEquityCode;
        }

        public void setModuleEquityName(String moduleEquityName) {
            this.moduleEquityName = moduleEquityName;
        }

        public void setNumber(int number) {
            this.number = number;
        }

        public void setNumberAndPeriod(String numberAndPeriod) {
            this.numberAndPeriod = numberAndPeriod;
        }
    }


}
