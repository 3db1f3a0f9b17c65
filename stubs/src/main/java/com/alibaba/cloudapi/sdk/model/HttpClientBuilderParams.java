/* Stand-in for the Aliyun API gateway SDK (com.alibaba.cloudapi.sdk): the gateway's services are not to be had here, so each request is answered with a failure. */
package com.alibaba.cloudapi.sdk.model;

import com.alibaba.cloudapi.sdk.enums.Scheme;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

public class HttpClientBuilderParams {
    private String appKey;
    private String appSecret;
    private String host;
    private Scheme scheme = Scheme.HTTP;
    private SSLSocketFactory sslSocketFactory;
    private X509TrustManager x509TrustManager;
    private HostnameVerifier hostnameVerifier;

    public void setAppKey(String appKey) { this.appKey = appKey; }
    public void setAppSecret(String appSecret) { this.appSecret = appSecret; }
    public void setHost(String host) { this.host = host; }
    public void setScheme(Scheme scheme) { this.scheme = scheme; }
    public void setSslSocketFactory(SSLSocketFactory f) { sslSocketFactory = f; }
    public void setX509TrustManager(X509TrustManager m) { x509TrustManager = m; }
    public void setHostnameVerifier(HostnameVerifier v) { hostnameVerifier = v; }

    public String getHost() { return host; }
    public Scheme getScheme() { return scheme; }
}
