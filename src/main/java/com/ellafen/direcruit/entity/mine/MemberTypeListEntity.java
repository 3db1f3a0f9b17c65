/*
 * Describes one selectable member type with string amounts, a grade, an id, a memberGrade code, a
 * rule description, and check and disabled flags. It builds a per-day price text and picks a
 * mipmap image resource from memberGrade.
 */
package com.ellafen.direcruit.entity.mine;

import android.text.TextUtils;

import com.ellafen.direcruit.R;

/*
    {
      "amount": String,
      "dayAmount": String,
      "grade": String,
      "id": String,
      "memberGrade": String,
      "ruleDesc":String,
      "isCheck":boolean,
      "disabled":boolean,
    }
     */
public class MemberTypeListEntity {

    private String amount, dayAmount, grade, id, memberGrade,ruleDesc;
    private boolean isCheck,disabled;

    /**
     * Uses plain concatenation, so a dayAmount of "1.5" gives "1.5元/天" and an unset null one gives
     * "null元/天".
     */
    public String dayAmountStr(){
        return dayAmount + "元/天";
    }

    public String getAmount() {
        return amount;
    }

    public String getDayAmount() {
        return dayAmount;
    }

    public String getGrade() {
        return grade;
    }

    public String getId() {
        return id;
    }

    public String getMemberGrade() {
        return memberGrade;
    }

    /**
     * TextUtils.equals accepts null, so an unset grade does not throw here. Only "SILVER" maps to
     * ic_menber_center_type_3, while "BRASS", any other code and null all get
     * ic_menber_center_type_2.
     */
    public int getRes(){
        if(TextUtils.equals(memberGrade, "BRASS")){
            return R.mipmap.ic_menber_center_type_2;
        }else if(TextUtils.equals(memberGrade, "SILVER")){
            return R.mipmap.ic_menber_center_type_3;
        }
        return R.mipmap.ic_menber_center_type_2;
    }

    public String getRuleDesc() {
        return ruleDesc;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public boolean isDisabled() {
        return disabled;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public void setDayAmount(String dayAmount) {
        this.dayAmount = dayAmount;
    }

    public void setDisabled(boolean disabled) {
        this.disabled = disabled;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMemberGrade(String memberGrade) {
        this.memberGrade = memberGrade;
    }

    public void setRuleDesc(String ruleDesc) {
        this.ruleDesc = ruleDesc;
    }
}
