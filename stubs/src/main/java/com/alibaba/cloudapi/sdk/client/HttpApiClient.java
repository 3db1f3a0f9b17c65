/* Stand-in for the Aliyun API gateway SDK (com.alibaba.cloudapi.sdk): the gateway's services are not to be had here, so each request is answered with a failure. */
package com.alibaba.cloudapi.sdk.client;

import com.alibaba.cloudapi.sdk.model.ApiCallback;
import com.alibaba.cloudapi.sdk.model.ApiRequest;
import com.alibaba.cloudapi.sdk.model.HttpClientBuilderParams;

import java.io.IOException;

public class HttpApiClient {
    private HttpClientBuilderParams params;

    public void init(HttpClientBuilderParams params) {
        this.params = params;
    }

    /** Answers with a failure: before init(), or because the gateway's host is not reachable from here. */
    public void sendAsyncRequest(ApiRequest request, ApiCallback callback) {
        if (callback == null) return;
        if (params == null) {
            callback.onFailure(request, new IllegalStateException("client not initialised"));
            return;
        }
        callback.onFailure(request, new IOException("API gateway " + params.getHost() + " not available"));
    }
}
