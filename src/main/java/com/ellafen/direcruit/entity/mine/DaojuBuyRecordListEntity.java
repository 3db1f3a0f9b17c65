/*
 * Holds one purchase record: creation and payment time strings, a number and day count, a module
 * name, a rule text, a payment type code and an amount. It also derives display text from these
 * fields. The time getters reformat the raw yyyy-MM-dd HH:mm:ss strings through DateUtils, and
 * getPayTypeStr maps the payment code to a fixed label. Every derived getter reads only the stored
 * fields, so the setters must run before the display getters mean anything.
 */
package com.ellafen.direcruit.entity.mine;

import android.text.TextUtils;

import com.ellafen.baselibrary.data.entity.base.BaseEntity;
import com.ellafen.baselibrary.utils.DateUtils;
import com.ellafen.baselibrary.utils.StringUtils2;

public class DaojuBuyRecordListEntity extends BaseEntity {

    /**
     * "createTime": String,
     * "payTime": String,
     * "number": Integer,
     * "days": Integer,
     * "moduleName": String,
     * "rule": String,
     * "payType": String
     * "account": float,
     */
    private float account;
    private String createTime, moduleName, payTime, payType, rule;
    private int number, days;

    public float getAccount() {
        return account;
    }

    public String getCreateTime() {
        return createTime;
    }

    /**
     * Parses createTime with the pattern yyyy-MM-dd HH:mm:ss and writes it back as yyyy.MM.dd
     * HH:mm:ss, so only the date separators change from dashes to dots. When StringUtils2.isEmpty
     * reports the field empty, it returns "" without parsing.
     */
    public String getCreateTimeStr() {
        if (!StringUtils2.isEmpty(createTime)) {
            return DateUtils.format(DateUtils.parse(createTime, "yyyy-MM-dd HH:mm:ss"), "yyyy.MM.dd HH:mm:ss");
        }
        return "";
    }

    public int getDays() {
        return days;
    }

    public String getModuleName() {
        return moduleName;
    }

    public int getNumber() {
        return number;
    }

    public String getPayTime() {
        return payTime;
    }

    public String getPayTimeStr() {
        if (!StringUtils2.isEmpty(payTime)) {
            return DateUtils.format(DateUtils.parse(payTime, "yyyy-MM-dd HH:mm:ss"), "yyyy.MM.dd HH:mm:ss");
        }
        return "";
    }

    /**
     * Uses the same parse as getPayTimeStr but drops the time of day and writes the date with 年, 月
     * and 日 after year, month and day, giving the title form.
     */
    public String getPayTimeTitle() {
        if (!StringUtils2.isEmpty(payTime)) {
            return DateUtils.format(DateUtils.parse(payTime, "yyyy-MM-dd HH:mm:ss"), "yyyy年MM月dd日");
        }
        return "";
    }

    public String getPayType() {
        return payType;
    }

    /**
     * Compares payType exactly and case-sensitively against five codes with TextUtils.equals,
     * which also accepts null. The literal "NULL" is a text code, not a null field. A null or
     * unknown code falls through to "".
     */
    public String getPayTypeStr() {
        if (TextUtils.equals(payType, "NULL")) {
            return "免费";
        } else if (TextUtils.equals(payType, "OFFLINE")) {
            return "线下";
        } else if (TextUtils.equals(payType, "WECHAT")) {
            return "微信";
        } else if (TextUtils.equals(payType, "ZFB")) {
            return "支付宝";
        } else if (TextUtils.equals(payType, "APPLE")) {
            return "苹果支付";
        } else {
            return "";
        }
    }

    public String getRule() {
        return rule;
    }

    public void setAccount(float account) {
        this.account = account;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDays(int days) {
        this.days = days;
    }

    public void setModuleName(String moduleName) {
        this.moduleName = moduleName;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public void setRule(String rule) {
        this.rule = rule;
    }
}
