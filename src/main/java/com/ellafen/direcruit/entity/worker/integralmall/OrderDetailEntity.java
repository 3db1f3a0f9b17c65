/*
 * Holds the full detail of one order, including courier and receiver data, and maps its status
 * string to display values. getOrderStatusRes, orderStatusText and isExpressShow all branch on the
 * same status values: LOAD_SEND, LOAD_RECEIVE, and anything else, which falls into the last
 * branch. Comparison goes through TextUtils.equals, so a null status matches neither string and
 * takes the last branch instead of throwing.
 */
package com.ellafen.direcruit.entity.worker.integralmall;

import android.text.TextUtils;

import com.ellafen.direcruit.R;

public class OrderDetailEntity {
    /**
     * amount, integral and productNumber are boxed and stay null until set, since there is no
     * explicit constructor.
     */
    private Integer amount;
    private String courierCompany;
    private String courierNumber;
    private String createTime;
    private String id;
    private Integer integral;
    private String productId;
    private String productImgUrl;
    private String productName;
    private Integer productNumber;
    private String receiverAddress;
    private String receiverName;
    private String receiverPhone;
    private String status;

    public Integer getAmount() {
        return amount;
    }

    public String getCourierCompany() {
        return courierCompany;
    }

    public String getCourierNumber() {
        return courierNumber;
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
     * Returns an image resource id. For example, status LOAD_RECEIVE gives
     * ic_order_status_deliver, and an unknown or null status gives ic_order_status_finish.
     */
    public int getOrderStatusRes() {
        if (TextUtils.equals("LOAD_SEND", status)) {
            return R.mipmap.ic_order_status_pre;
        } else if (TextUtils.equals("LOAD_RECEIVE", status)) {
            return R.mipmap.ic_order_status_deliver;
        } else {
            return R.mipmap.ic_order_status_finish;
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

    public String getReceiverAddress() {
        return receiverAddress;
    }

    public String getReceiverName() {
        return receiverName;
    }

    public String getReceiverPhone() {
        return receiverPhone;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Returns false only when status equals LOAD_SEND; null or any other value gives true.
     */
    public boolean isExpressShow() {
        return !TextUtils.equals("LOAD_SEND", status);
    }

    /**
     * The text for each status differs from OrderEntity.orderStatusText for the same value. A new
     * status must be added here, in getOrderStatusRes and in isExpressShow together, or it falls
     * into the final branch of each.
     */
    public String orderStatusText() {
        if (TextUtils.equals("LOAD_SEND", status)) {
            return "配货中";
        } else if (TextUtils.equals("LOAD_RECEIVE", status)) {
            return "已发货";
        } else {
            return "已完成";
        }
    }

    public void setAmount(Integer amount) {
        this.amount = amount;
    }

    public void setCourierCompany(String courierCompany) {
        this.courierCompany = courierCompany;
    }

    public void setCourierNumber(String courierNumber) {
        this.courierNumber = courierNumber;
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

    public void setReceiverAddress(String receiverAddress) {
        this.receiverAddress = receiverAddress;
    }

    public void setReceiverName(String receiverName) {
        this.receiverName = receiverName;
    }

    public void setReceiverPhone(String receiverPhone) {
        this.receiverPhone = receiverPhone;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
