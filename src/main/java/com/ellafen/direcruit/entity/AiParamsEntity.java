/*
 * Carries a request description split into named parts: method and url strings, and query, header
 * and body as Gson JsonObject trees. It also holds authorization and xbceDate strings, an integer
 * code and a message. It inherits from BaseEntity and adds only plain accessors, with no checks or
 * conversion.
 */
package com.ellafen.direcruit.entity;

import com.ellafen.baselibrary.data.entity.base.BaseEntity;
import com.google.gson.JsonObject;

public class AiParamsEntity extends BaseEntity {

    private String authorization;
    /**
     * Kept as an untyped JsonObject, so members are read by key. getBody returns this same mutable
     * object, so edits made through it change the entity.
     */
    private JsonObject body;
    /**
     * Stays 0 when never set.
     */
    private int code;
    private JsonObject header;
    private String message;
    private String method;
    private JsonObject query;
    private String url;
    private String xbceDate;


    public String getAuthorization() {
        return authorization;
    }

    public JsonObject getBody() {
        return body;
    }

    public int getCode() {
        return code;
    }

    public JsonObject getHeader() {
        return header;
    }

    public String getMessage() {
        return message;
    }

    public String getMethod() {
        return method;
    }

    public JsonObject getQuery() {
        return query;
    }

    public String getUrl() {
        return url;
    }

    public String getXbceDate() {
        return xbceDate;
    }

    public void setAuthorization(String authorization) {
        this.authorization = authorization;
    }

    public void setBody(JsonObject body) {
        this.body = body;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setHeader(JsonObject header) {
        this.header = header;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public void setQuery(JsonObject query) {
        this.query = query;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setXbceDate(String xbceDate) {
        this.xbceDate = xbceDate;
    }
}
