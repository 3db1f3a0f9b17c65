/*
 * Decides a pay button's text and enabled state from memberFlag and an expiration argument.
 */
package com.ellafen.direcruit.entity.mine;

public class JudgeExpireTimeEntity {
    /**
     "memberFlag": Integer,
     "days": Integer
     */
    private int memberFlag, days;

    public int getDays() {
        return days;
    }

    public int getMemberFlag() {
        return memberFlag;
    }

    public void setDays(int days) {
        this.days = days;
    }

    public void setMemberFlag(int memberFlag) {
        this.memberFlag = memberFlag;
    }

    /**
     * Flag 0 gives "立即开通", and flag 1 with expiration true gives "立即续费". Any other case, such as
     * flag 1 unexpired or flag 2, returns expireText unchanged.
     */
    public String getPayBtnText(boolean expiration,String expireText){
        if(memberFlag == 0){
            return "立即开通";
        }else if(memberFlag == 1){
            if(expiration){
                return "立即续费";
            }
        }
        return expireText;
    }

    /**
     * Returns true in exactly the cases where getPayBtnText returns a fixed label rather than
     * expireText.
     */
    public boolean getPayEnable(boolean expiration){
        if(memberFlag == 0){
           return true;
        }else if(memberFlag == 1){
            if(expiration){
                return true;
            }
        }
        return false;
    }
}
