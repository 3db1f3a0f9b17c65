/*
 * Holds one points log line with every value as a string. It derives a signed display string and a
 * color resource from the sign of the integral text.
 */
package com.ellafen.direcruit.entity.worker;

import com.ellafen.baselibrary.data.entity.base.BaseEntity;
import com.ellafen.direcruit.R;

/**
 * 积分日志
 */
public class IntegralLogEntity extends BaseEntity {

    private String createTime;
    private String functionName;
    private String id;
    private String integral;

    public String getCreateTime() {
        return createTime;
    }

    public String getFunctionName() {
        return functionName;
    }

    public String getId() {
        return id;
    }

    public String getIntegral() {
        return integral;
    }

    /**
     * Prefixes a plus unless the text starts with a minus: 5 gives +5, 0 gives +0, and -3 stays
     * -3. integral must be non-null here.
     */
    public String getIntegralStr() {
        if (integral.startsWith("-")) {
            return integral;
        }
        return "+" + integral;
    }

    /**
     * Uses the same leading-minus test as getIntegralStr, so the color and the sign always agree.
     */
    public int integralColor() {
        if (integral.startsWith("-")) {
            return R.color.color_E84A60;
        }
        return R.color.color_6570FD;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setFunctionName(String functionName) {
        this.functionName = functionName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIntegral(String integral) {
        this.integral = integral;
    }
}
