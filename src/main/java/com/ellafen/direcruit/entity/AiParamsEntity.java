package com.ellafen.direcruit.entity;

import com.ellafen.baselibrary.data.entity.base.BaseEntity;
import com.google.gson.l_2;

public class AiParamsEntity extends BaseEntity {

    private String authorization;
    private l_2 body;
    private int code;
    private l_2 header;
    private String message;
    private String method;
    private l_2 query;
    private String url;
    private String xbceDate;


    public String getAuthorization() {
        return authorization;
    }

    public l_2 getBody() {
        return body;
    }

    public int getCode() {
        return code;
    }

    public l_2 getHeader() {
        return header;
    }

    public String getMessage() {
        return message;
    }

    public String getMethod() {
        return method;
    }

    public l_2 getQuery() {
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

    public void setBody(l_2 body) {
        this.body = body;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setHeader(l_2 header) {
        this.header = header;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public void setQuery(l_2 query) {
        this.query = query;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setXbceDate(String xbceDate) {
        this.xbceDate = xbceDate;
    }
}
