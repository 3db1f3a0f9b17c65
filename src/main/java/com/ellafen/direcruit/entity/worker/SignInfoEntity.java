/*
 * Holds one day's sign-in state, point value and day name, and derives a display string and an
 * icon resource from them.
 */
package com.ellafen.direcruit.entity.worker;

import com.ellafen.baselibrary.data.entity.base.BaseEntity;
import com.ellafen.direcruit.R;

/**
 * 签到信息
 */
public class SignInfoEntity extends BaseEntity {

    private boolean sign;
    private int integral;
    private String dayName;

    public SignInfoEntity(boolean sign, int integral, String dayName) {
        this.sign = sign;
        this.integral = integral;
        this.dayName = dayName;
    }

    public String getDayName() {
        return dayName;
    }

    public int getIntegral() {
        return integral;
    }

    /**
     * Always prefixes a plus to the number, so 10 gives +10.
     */
    public String getIntegralStr() {
        return "+" + integral;
    }

    /**
     * Chooses the signed icon when sign is true and the unsigned icon otherwise.
     */
    public int getSignRes() {
        return sign ? R.mipmap.ic_worker_signed : R.mipmap.ic_worker_unsign;
    }

    public boolean isSign() {
        return sign;
    }

    public void setDayName(String dayName) {
        this.dayName = dayName;
    }

    public void setIntegral(int integral) {
        this.integral = integral;
    }

    public void setSign(boolean sign) {
        this.sign = sign;
    }
}
