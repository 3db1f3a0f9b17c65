package com.ellafen.direcruit.entity.mine;

import com.ellafen.baselibrary.data.entity.base.BaseEntity;

import java.text.DecimalFormat;

public class DaojuBuyTypeListEntity extends BaseEntity {

    /**
     * discount is shown only while it is at most discountReview. Both default to 0, so an entity
     * with neither set passes that test and would show "0折".
     */
    private float account, discount, discountReview, oldAccount;
    private String id, rule, introduction,payExplain,payImgUrl,meName;
    private int days, times;
    private boolean recommend, isCheck;

    public float getAccount() {
        return account;
    }

    /**
     * DecimalFormat("0.##") keeps up to two fraction digits and drops trailing zeros. An account
     * of 12.5 gives "12.5元" and 10.0 gives "10元".
     */
    public String getAccountStr() {
        DecimalFormat decimalFormat = new DecimalFormat("0.##");
        return decimalFormat.format(account) + "元";
    }

    public int getDays() {
        return days;
    }

    /**
     * days is printed raw, so 30 gives "有效期30天" and an unset 0 gives "有效期0天".
     */
    public String getDaysStr() {
        return "有效期" + days + "天";
    }

    public float getDiscount() {
        return discount;
    }

    public float getDiscountReview() {
        return discountReview;
    }

    public String getId() {
        return id;
    }

    public String getIntroduction() {
        return introduction;
    }

    public float getOldAccount() {
        return oldAccount;
    }

    public String getOldAccountStr() {
        DecimalFormat decimalFormat = new DecimalFormat("0.##");
        return decimalFormat.format(oldAccount) + "元";
    }

    public String getRule() {
        return rule;
    }

    public int getTimes() {
        return times;
    }

    public boolean isRecommend() {
        return recommend;
    }

    public void setAccount(float account) {
        this.account = account;
    }

    public void setDays(int days) {
        this.days = days;
    }

    public void setDiscount(float discount) {
        this.discount = discount;
    }

    public void setDiscountReview(float discountReview) {
        this.discountReview = discountReview;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public void setOldAccount(float oldAccount) {
        this.oldAccount = oldAccount;
    }

    public void setRecommend(boolean recommend) {
        this.recommend = recommend;
    }

    public void setRule(String rule) {
        this.rule = rule;
    }

    public void setTimes(int times) {
        this.times = times;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    /**
     * Has four outcomes. Recommended with discount 8.5 and discountReview 9 gives "推荐：8.5折".
     * Recommended with discount 9.5 above 9 gives "推荐". Not recommended with 8.5 gives "8.5折". Not
     * recommended with 9.5 gives "".
     */
    public String getRecommendDiscountStr() {
        if (recommend) {
            if (discount <= discountReview) {
                DecimalFormat decimalFormat = new DecimalFormat("0.##");
                return "推荐：" + decimalFormat.format(discount) + "折";
            } else {
                return "推荐";
            }
        } else if (discount <= discountReview) {
            DecimalFormat decimalFormat = new DecimalFormat("0.##");
            return decimalFormat.format(discount) + "折";
        } else {
            return "";
        }
    }

    /**
     * Returns true in exactly the cases where getRecommendDiscountStr returns a non-empty string,
     * so keep both conditions in step when either changes.
     */
    public boolean showRecommendDiscount() {
        if (recommend) {
            return true;
        }
        return discount <= discountReview;
    }

    public String getPayExplain() {
        return payExplain;
    }

    public void setPayExplain(String payExplain) {
        this.payExplain = payExplain;
    }

    public String getPayImgUrl() {
        return payImgUrl;
    }

    public void setPayImgUrl(String payImgUrl) {
        this.payImgUrl = payImgUrl;
    }

    public String getMeName() {
        return meName;
    }

    public void setMeName(String meName) {
        this.meName = meName;
    }
}
