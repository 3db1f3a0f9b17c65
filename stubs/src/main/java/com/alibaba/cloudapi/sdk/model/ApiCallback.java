/* Stand-in for the Aliyun API gateway SDK (com.alibaba.cloudapi.sdk): the gateway's services are not to be had here, so each request is answered with a failure. */
package com.alibaba.cloudapi.sdk.model;

public interface ApiCallback {
    void onFailure(ApiRequest request, Exception e);

    void onResponse(ApiRequest request, ApiResponse response);
}
