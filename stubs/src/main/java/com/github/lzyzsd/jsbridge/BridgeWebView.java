/* Stand-in for JsBridge's BridgeWebView (library not served): a WebView that carries messages between
   the page's JavaScript and the app.
   - Page to app: the app adds a BaseJavascriptInterface (under the name "WebViewJavascriptBridge");
     the page calls its @JavascriptInterface methods with a message and a callback id, and the app
     answers with sendResponse(data, callbackId).
   - App to page: callHandler(name, data, callback) passes {handlerName, data, callbackId} to the
     handler the page registered under that name; the page's answer comes back through the
     interface's response(data, callbackId) and reaches the callback.
   When a page has loaded, a small script is injected that gives the page
   window.WebViewJavascriptBridgeJs with registerHandler(name, fn(data, respond)),
   callNative(method, data, fn(response)) and the _handleMessageFromNative entry used above. */
package com.github.lzyzsd.jsbridge;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public class BridgeWebView extends WebView {

    public interface OnLoadListener {
        void loadStart();

        void loadFinish();
    }

    /** The app's side of the bridge, added with addJavascriptInterface. Subclasses add the page's
        entry points; the page's answers to callHandler arrive through response. */
    public abstract static class BaseJavascriptInterface {
        private final Map<String, OnBridgeCallback> callbacks;
        private final Handler mainHandler = new Handler(Looper.getMainLooper());

        public BaseJavascriptInterface(Map<String, OnBridgeCallback> callbacks) {
            this.callbacks = callbacks;
        }

        /** a plain message from the page; returns the app's answer */
        @JavascriptInterface
        public abstract String send(String data);

        /** the page's answer to the app's call with this callback id */
        @JavascriptInterface
        public void response(final String data, String responseId) {
            if (responseId == null) return;
            final OnBridgeCallback callback = callbacks.remove(responseId);
            if (callback != null) mainHandler.post(() -> callback.onCallBack(data));
        }
    }

    static final String BRIDGE_SCRIPT = "(function(){"
            + "if(window.WebViewJavascriptBridgeJs)return;"
            + "var handlers={},callbacks={},uid=0;"
            + "function str(d){return d==null?null:(typeof d==='string'?d:JSON.stringify(d));}"
            + "window.WebViewJavascriptBridgeJs={"
            + "registerHandler:function(name,fn){handlers[name]=fn;},"
            + "callNative:function(method,data,fn){var id='js_'+(++uid)+'_'+Date.now();if(fn)callbacks[id]=fn;"
            + "window.WebViewJavascriptBridge[method](str(data),id);},"
            + "_handleMessageFromNative:function(m){"
            + "if(m.responseId){var cb=callbacks[m.responseId];if(cb){delete callbacks[m.responseId];cb(m.responseData);}return;}"
            + "var h=handlers[m.handlerName];"
            + "var respond=function(d){if(m.callbackId)window.WebViewJavascriptBridge.response(str(d),m.callbackId);};"
            + "if(h)h(m.data,respond);else respond(null);}};"
            + "document.dispatchEvent(new Event('WebViewJavascriptBridgeReady'));"
            + "})();";

    private final Map<String, OnBridgeCallback> callbacks = new ConcurrentHashMap<>();
    private final AtomicLong uniqueId = new AtomicLong();
    private Gson gson = new Gson();
    private OnLoadListener loadListener;

    public BridgeWebView(Context context) {
        super(context);
        init();
    }

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void init() {
        getSettings().setJavaScriptEnabled(true);
        setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                if (loadListener != null) loadListener.loadStart();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                evaluateJavascript(BRIDGE_SCRIPT, null);
                if (loadListener != null) loadListener.loadFinish();
            }
        });
    }

    public Map<String, OnBridgeCallback> getCallbacks() {
        return callbacks;
    }

    public void setGson(Gson gson) {
        this.gson = gson;
    }

    public void setLoadListener(OnLoadListener listener) {
        loadListener = listener;
    }

    /** calls the page's handler registered under handlerName; its answer goes to callback */
    public void callHandler(String handlerName, Object data, OnBridgeCallback callback) {
        JsonObject message = new JsonObject();
        message.addProperty("handlerName", handlerName);
        message.add("data", gson.toJsonTree(data));
        if (callback != null) {
            String callbackId = "native_" + uniqueId.incrementAndGet() + "_" + System.currentTimeMillis();
            callbacks.put(callbackId, callback);
            message.addProperty("callbackId", callbackId);
        }
        deliver(message);
    }

    /** answers the page's call that came with callbackId */
    public void sendResponse(Object data, String callbackId) {
        JsonObject message = new JsonObject();
        message.addProperty("responseId", callbackId);
        message.add("responseData", gson.toJsonTree(data));
        deliver(message);
    }

    private void deliver(JsonObject message) {
        final String script = "window.WebViewJavascriptBridgeJs&&window.WebViewJavascriptBridgeJs._handleMessageFromNative("
                + gson.toJson(message) + ");";
        if (Looper.myLooper() == Looper.getMainLooper()) {
            evaluateJavascript(script, null);
        } else {
            post(() -> evaluateJavascript(script, null));
        }
    }
}
