/*
 * Holds one entry of an order list and turns its status string into an action label, a colour
 * resource and a status text. Each of the three helpers checks LOAD_SEND first, then LOAD_RECEIVE,
 * and treats every other value, including null, as the last state. TextUtils.equals keeps a null
 * status from throwing.
 */
package com.ellafen.direcruit.entity.worker.integralmall;

import android.text.TextUtils;

import com.ellafen.baselibrary.data.entity.base.BaseEntity;
import com.ellafen.direcruit.R;

public class OrderEntity extends BaseEntity {

    private Integer amount;
    private String createTime;
    private String id;
    private Integer integral;
    private String productId;
    private String productImgUrl;
    private String productName;
    private Integer productNumber;
    private String status;

    public Integer getAmount() {
        return amount;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getId() {
        return id;
    }

    public Integer getIntegral() {
        return integral;
    }

    /**
     * Gives a non-empty label only for LOAD_SEND and LOAD_RECEIVE; every other status, null
     * included, returns an empty string.
     */
    public String getOptionStr() {
        if (TextUtils.equals("LOAD_SEND", status)) {
            return "查看订单";
        } else if (TextUtils.equals("LOAD_RECEIVE", status)) {
            return "确认收货";
        } else {
            return "";
        }
    }

    public String getProductId() {
        return productId;
    }

    public String getProductImgUrl() {
        return productImgUrl;
    }

    public String getProductName() {
        return productName;
    }

    public Integer getProductNumber() {
        return productNumber;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Returns a colour resource id, not a colour value, so callers must resolve it. LOAD_SEND and
     * LOAD_RECEIVE share color_E84A60, and all other statuses get color_134098.
     */
    public int orderStatusColor() {
        if (TextUtils.equals("LOAD_SEND", status)) {
            return R.color.color_E84A60;
        } else if (TextUtils.equals("LOAD_RECEIVE", status)) {
            return R.color.color_E84A60;
        } else {
            return R.color.color_134098;
        }
    }

    /**
     * Uses the same three-way split as the other helpers, so adding a status means updating all
     * three to keep text, colour and action label in step.
     */
    public String orderStatusText() {
        if (TextUtils.equals("LOAD_SEND", status)) {
            return "待发货";
        } else if (TextUtils.equals("LOAD_RECEIVE", status)) {
            return "待收货";
        } else {
            return "已完成";
        }
    }

    public void setAmount(Integer amount) {
        this.amount = amount;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIntegral(Integer integral) {
        this.integral = integral;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setProductImgUrl(String productImgUrl) {
        this.productImgUrl = productImgUrl;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProductNumber(Integer productNumber) {
        this.productNumber = productNumber;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
