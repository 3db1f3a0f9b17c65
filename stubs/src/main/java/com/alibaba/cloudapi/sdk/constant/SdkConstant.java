/* Stand-in for the Aliyun API gateway SDK (com.alibaba.cloudapi.sdk): the gateway's services are not to be had here, so each request is answered with a failure. */
package com.alibaba.cloudapi.sdk.constant;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public class SdkConstant {
    public static final Charset CLOUDAPI_ENCODING = StandardCharsets.UTF_8;
}
