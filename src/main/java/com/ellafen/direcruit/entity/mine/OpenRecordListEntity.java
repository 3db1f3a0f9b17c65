/*
 * Holds one opened-membership record: payment, period and grade values as raw strings, plus an int
 * day count. Three methods derive display values from these. getGradeName and getLevelRes both map
 * the memberGrade code, and getPayStr maps the payWay code, each to a fixed label or icon resource
 * with a fallback for unknown codes.
 */
package com.ellafen.direcruit.entity.mine;

import android.text.TextUtils;

import com.ellafen.baselibrary.data.entity.base.BaseEntity;
import com.ellafen.baselibrary.utils.StringUtils2;
import com.ellafen.direcruit.R;

public class OpenRecordListEntity extends BaseEntity {

    private String effectTime;
    private String memberGrade;
    private String title;
    private String expireTime;
    private String amount;
    private String id;
    private String payWay;
    private String payTime;
    /**
     * Primitive, so it reads 0 when never set.
     */
    private int days;

    public String getAmount() {
        return amount;
    }

    public int getDays() {
        return days;
    }

    public String getEffectTime() {
        return effectTime;
    }

    public String getExpireTime() {
        return expireTime;
    }

    /**
     * Maps the grade code to a label. An empty code or IRON gives the basic label, BRASS the
     * standard one and SILVER the professional one, and any other code, such as GOLD, falls back
     * to the basic label.
     */
    public String getGradeName() {
        if (StringUtils2.isEmpty(memberGrade) || TextUtils.equals("IRON", memberGrade)) {
            return "基础版会员";
        } else if (TextUtils.equals("BRASS", memberGrade)) {
            return "标准版会员";
        } else if (TextUtils.equals("SILVER", memberGrade)) {
            return "专业版会员";
        } else {
            return "基础版会员";
        }
    }

    public String getId() {
        return id;
    }

    /**
     * BRASS gives the level-2 icon and SILVER the level-3 icon. Every other value, including IRON
     * and null, also gets the level-2 icon, since TextUtils.equals returns false when a null is
     * compared with a literal.
     */
    public int getLevelRes() {
        if (TextUtils.equals("BRASS", memberGrade)) {
            return R.mipmap.ic_open_level_2;
        } else if (TextUtils.equals("SILVER", memberGrade)) {
            return R.mipmap.ic_open_level_3;
        } else {
            return R.mipmap.ic_open_level_2;
        }
    }

    public String getMemberGrade() {
        return memberGrade;
    }

    /**
     * Compares against literal codes, so the text NULL means free, while an actual null or any
     * unknown code yields an empty string.
     */
    public String getPayStr() {
        if (TextUtils.equals(payWay, "NULL")) {
            return "免费";
        } else if (TextUtils.equals(payWay, "OFFLINE")) {
            return "线下";
        } else if (TextUtils.equals(payWay, "WECHAT")) {
            return "微信";
        } else if (TextUtils.equals(payWay, "ZFB")) {
            return "支付宝";
        } else if (TextUtils.equals(payWay, "APPLE")) {
            return "苹果支付";
        } else {
            return "";
        }
    }

    public String getPayTime() {
        return payTime;
    }

    public String getPayWay() {
        return payWay;
    }

    public String getTitle() {
        return title;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setDays(int days) {
        this.days = days;
    }

    public void setEffectTime(String effectTime) {
        this.effectTime = effectTime;
    }

    public void setExpireTime(String expireTime) {
        this.expireTime = expireTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMemberGrade(String memberGrade) {
        this.memberGrade = memberGrade;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public void setPayWay(String payWay) {
        this.payWay = payWay;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
