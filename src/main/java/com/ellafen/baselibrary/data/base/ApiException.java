/*
 * Turns any request failure into one ApiException whose code is either an HTTP status or one of
 * the four constants. handle checks the exception types in order and returns the first match, so
 * an existing ApiException passes through unchanged.
 */
package com.ellafen.baselibrary.data.base;

import com.google.gson.JsonParseException;

import org.json.JSONException;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.text.ParseException;

import retrofit2.HttpException;

/**
 * 请求失败（网络、HTTP、解析）统一转换成的异常，code 为错误类型或 HTTP 状态码。
 */
public class ApiException extends Exception {
    /** 未知错误 */
    public static final int UNKNOWN = 1000;
    /** 解析错误 */
    public static final int PARSE_ERROR = 1001;
    /** 网络错误 */
    public static final int NETWORK_ERROR = 1002;
    /** 连接超时 */
    public static final int TIMEOUT_ERROR = 1003;

    private final int code;

    public ApiException(int code, String message, Throwable cause) {
        super(message, cause);
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public static ApiException handle(Throwable e) {
        if (e instanceof ApiException) {
            return (ApiException) e;
        }
        if (e instanceof HttpException) {
            HttpException httpException = (HttpException) e;
            // Example: a 404 response gives code 404 and the message "服务器异常(404)".
            return new ApiException(httpException.code(), "服务器异常(" + httpException.code() + ")", e);
        }
        if (e instanceof JsonParseException || e instanceof JSONException || e instanceof ParseException) {
            return new ApiException(PARSE_ERROR, "数据解析错误", e);
        }
        // This check must stay before the IOException check, since SocketTimeoutException is an
        // IOException and would otherwise be reported as a network error.
        if (e instanceof SocketTimeoutException) {
            return new ApiException(TIMEOUT_ERROR, "网络连接超时，请稍后重试", e);
        }
        if (e instanceof ConnectException || e instanceof UnknownHostException || e instanceof IOException) {
            return new ApiException(NETWORK_ERROR, "网络连接失败，请检查网络", e);
        }
        // Also reached when e is null, since instanceof is false for null.
        return new ApiException(UNKNOWN, "未知错误", e);
    }
}
