/* Stand-in for the Aliyun API gateway SDK (com.alibaba.cloudapi.sdk): the gateway's services are not to be had here, so each request is answered with a failure. */
package com.alibaba.cloudapi.sdk.enums;

public enum HttpMethod {
    GET, POST_FORM, POST_BODY, PUT_BODY, DELETE
}
