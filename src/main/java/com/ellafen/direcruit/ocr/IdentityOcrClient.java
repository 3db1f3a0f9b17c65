/*
 * Wraps the Alibaba Cloud API gateway client to call an identity-card OCR service over HTTPS on a
 * fixed host. Callers get the single shared instance through getInstance. configure must run on it
 * before recognizeIdCard, because configure builds the signing credentials and TLS settings and
 * hands them to the base client's init. recognizeIdCard then posts the image address as a small
 * JSON body and returns without waiting. The result arrives later on the caller's ApiCallback.
 */
package com.ellafen.direcruit.ocr;

import com.alibaba.cloudapi.sdk.client.HttpApiClient;
import com.alibaba.cloudapi.sdk.constant.SdkConstant;
import com.alibaba.cloudapi.sdk.enums.HttpMethod;
import com.alibaba.cloudapi.sdk.enums.Scheme;
import com.alibaba.cloudapi.sdk.model.ApiCallback;
import com.alibaba.cloudapi.sdk.model.ApiRequest;
import com.alibaba.cloudapi.sdk.model.HttpClientBuilderParams;
import com.google.gson.Gson;

import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public class IdentityOcrClient extends HttpApiClient {
    /**
     * Created lazily on the first getInstance call and kept for the life of the process. The
     * private constructor means getInstance is the only way to obtain a client.
     */
    private static IdentityOcrClient instance = null;
    private IdentityOcrClient(){}
    public static IdentityOcrClient getInstance () {
        if (instance == null) {
            instance = new IdentityOcrClient();
        }
        return instance;
    }

    /**
     * 在使用SDK之前,必须先初始化SDK
     *
     * @param appKey
     * @param appSecret
     */

    public void configure ( String appKey, String appSecret ) {
        // The gateway SDK signs each request with this app key and secret.
        HttpClientBuilderParams httpClientBuilderParams = new HttpClientBuilderParams();
        httpClientBuilderParams.setAppKey( appKey );
        httpClientBuilderParams.setAppSecret( appSecret );
        //使用系统默认的证书信任管理器
        X509TrustManager trustManager;
        SSLContext sslContext;
        try {
            // Initialising the factory with a null KeyStore makes it use the platform's default
            // trusted certificates. The first manager it returns is cast to X509TrustManager.
            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance( TrustManagerFactory.getDefaultAlgorithm() );
            trustManagerFactory.init( (KeyStore) null );
            trustManager = (X509TrustManager) trustManagerFactory.getTrustManagers()[0];
            sslContext = SSLContext.getInstance( "SSL" );
            sslContext.init( null, new TrustManager[]{trustManager}, new SecureRandom() );
        } catch ( NoSuchAlgorithmException e ) {
            // Each checked setup failure is rethrown unchecked, so configure fails outright and
            // never reaches init.
            throw new RuntimeException( e );
        } catch ( KeyStoreException e ) {
            throw new RuntimeException( e );
        } catch ( KeyManagementException e ) {
            throw new RuntimeException( e );
        }
        HostnameVerifier hostnameVerifier = HttpsURLConnection.getDefaultHostnameVerifier();

        // The socket factory, trust manager and hostname verifier are passed together, so the
        // SDK's HTTP layer uses the same platform defaults for all three.
        httpClientBuilderParams.setSslSocketFactory( sslContext.getSocketFactory() );
        httpClientBuilderParams.setX509TrustManager(trustManager);
        httpClientBuilderParams.setHostnameVerifier(hostnameVerifier);

        httpClientBuilderParams.setHost( "puhui.shumaidata.com" );

        httpClientBuilderParams.setScheme( Scheme.HTTPS );

        // Hands the finished parameters to the base gateway client; recognizeIdCard depends on
        // this having run.
        init( httpClientBuilderParams );
    }



    public void recognizeIdCard ( String imageUrl,ApiCallback callback ) {

        // The body is a one-field JSON object, for example {"url":"<imageUrl>"}.
        Map map = new HashMap<>();
        map.put("url",imageUrl);

        String ocrIdentity = new Gson().toJson(map);


        // POST_BODY sends the encoded JSON bytes as the raw request body to the fixed OCR path on
        // the configured host.
        ApiRequest request = new ApiRequest( HttpMethod.POST_BODY,
                "/idcard-ocr/photo/puhui",
                ocrIdentity.getBytes( SdkConstant.CLOUDAPI_ENCODING ) );

        // Returns at once; the outcome is delivered only through callback.
        sendAsyncRequest( request, callback );
    }

}
