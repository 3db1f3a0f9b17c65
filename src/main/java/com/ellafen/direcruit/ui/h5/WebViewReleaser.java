/*
 * Tears a WebView down in a fixed order, and the view must not be used afterwards.
 */
package com.ellafen.direcruit.ui.h5;

import android.view.ViewGroup;
import android.webkit.WebView;

/**
 * 页面销毁时释放 WebView：从父布局移除、停止加载并销毁
 */
public class WebViewReleaser {
    public static void release(WebView webView) {
        // WebView.destroy expects the view to be out of the view hierarchy already, so removal
        // from the parent comes first.
        if (webView.getParent() instanceof ViewGroup) {
            ((ViewGroup) webView.getParent()).removeView(webView);
        }
        webView.stopLoading();
        webView.clearHistory();
        webView.removeAllViews();
        webView.destroy();
    }
}
