/*
 * Entry point that page scripts call through the bridge. DiPinJStoApp parses the JSON message and
 * routes it by model name to JsbDispatcher, together with the context, WebView and callback id.
 * send answers any plain bridge message with a fixed string.
 */
package com.ellafen.direcruit.ui.h5;

import android.content.Context;
import android.webkit.JavascriptInterface;

import com.ellafen.baselibrary.utils.JsonUtils;
import com.ellafen.direcruit.entity.JsbTempModle;
import com.ellafen.direcruit.ui.h5.parsejsb.JsbDispatcher;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.OnBridgeCallback;

import java.util.Map;

public class JsBridgeInterface extends BridgeWebView.BaseJavascriptInterface {

    private Context context;
    private BridgeWebView webView;

    /**
     * This form leaves webView null, and that null is what the dispatcher receives.
     */
    public JsBridgeInterface(Context context, Map<String, OnBridgeCallback> map) {
        super(map);
        this.context = context;
    }

    public JsBridgeInterface(Context context, Map<String, OnBridgeCallback> map, BridgeWebView webView) {
        super(map);
        this.context = context;
        this.webView = webView;
    }

    @JavascriptInterface
    public void DiPinJStoApp(String msg, String callbackId) {
        new StringBuilder().append("js调用原生方法：").append(msg).append(", callbackId: ").append(callbackId).append(" ").append(Thread.currentThread().getName());
        JsbTempModle modle = JsonUtils.fromJson(msg, JsbTempModle.class);
        // Text that does not parse into a model is dropped with no reply.
        if (modle == null)
            return;
        // Only the h5_Views model is handled; any other name is ignored.
        switch (modle.getModelName()) {
            case "h5_Views":
                JsbDispatcher.dispatch(context, webView, modle, callbackId);
                break;
        }
    }

    @Override
    public String send(String s) {
        new StringBuilder().append("js发送消息给原生：").append(s);
        return "it is default response";
    }

}
