/*
 * Request body holding an app id, a timestamp, a signature and an image URL, all fixed by the
 * constructor.
 */
package com.ellafen.direcruit.entity.auth;

public class OcrBody {
    private String appid;
    /**
     * A boxed Long, so it may be null.
     */
    private Long timestamp;
    private String sign;
    private String url;

    public OcrBody(String appid, Long timestamp, String sign, String url) {
        this.appid = appid;
        this.timestamp = timestamp;
        this.sign = sign;
        this.url = url;
    }
}
