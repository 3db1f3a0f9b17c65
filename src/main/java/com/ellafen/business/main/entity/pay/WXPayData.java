/*
 * Carries the parameters a WeChat Pay order response supplies for launching a payment (app id,
 * partner id, prepay id, nonce, timestamp and signature) as private fields with no setters, read
 * through getters.
 */
package com.ellafen.business.main.entity.pay;

/**
 * 微信支付下单返回的调起参数
 */
public class WXPayData {
    private String appid;
    private String partnerid;
    private String prepayid;
    private String noncestr;
    private String timestamp;
    private String sign;

    public String getAppid() {
        return appid;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getSign() {
        return sign;
    }
}
