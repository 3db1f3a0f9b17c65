/*
 * Full-screen host for one H5 page, picked by a page key in the launching intent. initUI reads the
 * key and an optional params string, and wires the WebView with a chrome client, the JavaScript
 * bridge, Gson and a progress-bar listener. It then loads the page URL from H5UrlBuilder and sets
 * the title. While the activity is alive, EventBus events are forwarded to the page through bridge
 * handlers; registration happens in initUISavedInstanceState and is undone in onDestroy.
 */
package com.ellafen.direcruit.ui.h5;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.ellafen.baselibrary.ui.BaseActivity;
import com.ellafen.baselibrary.utils.JsonUtils;
import com.ellafen.direcruit.R;
import com.ellafen.direcruit.databinding.ActivityJsbBinding;
import com.ellafen.direcruit.entity.h5.H5ToPageParamEntity;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.OnBridgeCallback;
import com.google.gson.Gson;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import common.ClearH5CacheEvent;
import event.DislikeEvent;

public class JsbActivity extends BaseActivity<ActivityJsbBinding> {

    /**
     * Page key read from the intent; in initUI it selects both the URL and the title.
     */
    private String pageKey;
    /**
     * Raw params extra whose meaning depends on the page key: an id for the feedback detail page
     * and JSON for the worker page.
     */
    private String params;
    /**
     * Intent extra names that callers must use when starting this activity.
     */
    public static final String PAGE_KEY_EXTRA = "jsbPageKey";
    public static final String PARAMS_KEY_EXTRA = "jsbParamsKey";
    public static final String PAGE_KEY_CONFIGURATION_USER = "JSB_PAGE_KEY_CONFIGURATION_USER";
    public static final String PAGE_KEY_FEEDBACK = "JSB_PAGE_KEY_FEEDBACK";
    public static final String PAGE_KEY_FEEDBACK_LIST = "JSB_PAGE_KEY_FEEDBACK_LIST";
    public static final String PAGE_KEY_USER_SEARCH = "JSB_PAGE_KEY_USER_SEARCH";
    public static final String PAGE_KEY_COMPANY_HOME = "JSB_PAGE_KEY_COMPANY_HOME";
    public static final String PAGE_KEY_FEEDBACK_DETAIL = "JSB_PAGE_KEY_FEEDBACK_DETAIL";
    public static final String PAGE_KEY_WORKER_DOUBLE_11 = "JSB_PAGE_KEY_WORKER_DOUBLE_11";

    @Override
    protected void initData() {
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_jsb;
    }

    @Override
    protected void initUI() {

        pageKey = getIntent().getStringExtra(PAGE_KEY_EXTRA);
        params = getIntent().getStringExtra(PARAMS_KEY_EXTRA);
        // onShowFileChooser returns true, which tells the WebView this client has taken the file
        // request.
        mBinding.webView.setWebChromeClient(new WebChromeClient() {
            public void openFileChooser(ValueCallback<Uri> uploadMsg) {
            }

            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType) {
                openFileChooser(uploadMsg);
            }

            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
                openFileChooser(uploadMsg);
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                return true;
            }
        });
        // Registered as WebViewJavascriptBridge, the global name the page's scripts use to reach
        // DiPinJStoApp. It shares the WebView's own callback map.
        mBinding.webView.addJavascriptInterface(
                new JsBridgeInterface(JsbActivity.this,
                        mBinding.webView.getCallbacks(), mBinding.webView), "WebViewJavascriptBridge");
        mBinding.webView.setGson(new Gson());
        mBinding.webView.setLoadListener(new BridgeWebView.OnLoadListener() {
            @Override
            public void loadStart() {
                mBinding.progressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void loadFinish() {
                mBinding.progressBar.setVisibility(View.GONE);
            }
        });
        // Without a page key the WebView is set up but nothing loads; an unknown key behaves the
        // same way.
        if (pageKey == null)
            return;
        switch (pageKey) {
            case PAGE_KEY_FEEDBACK:
                getTvTitle().setText("反馈建议");
                mBinding.webView.loadUrl(H5UrlBuilder.buildH5Url(JsbActivity.this, "views/feedback/index.html"));
                break;
            case PAGE_KEY_FEEDBACK_LIST:
                getTvTitle().setText("我的反馈");
                mBinding.webView.loadUrl(H5UrlBuilder.buildH5Url(JsbActivity.this, "views/feedback-list/index.html"));
                break;
            case PAGE_KEY_USER_SEARCH:
                // The search page sets no title and instead turns on the binding's loading flag.
                mBinding.setLoading(true);
                mBinding.webView.loadUrl(H5UrlBuilder.buildH5Url(JsbActivity.this, "views/search/index.html"));
                break;
            case PAGE_KEY_COMPANY_HOME:
                getTvTitle().setText("企业主页");
                mBinding.webView.loadUrl(H5UrlBuilder.buildH5Url(JsbActivity.this, "views/firm-edit/index.html"));
                break;
            case PAGE_KEY_FEEDBACK_DETAIL:
                getTvTitle().setText("反馈建议");
                // params becomes the id query value, so params 42 gives
                // ...feedback-detail/index.html?token=...&id=42.
                mBinding.webView.loadUrl(H5UrlBuilder.buildH5Url(JsbActivity.this, "views/feedback-detail/index.html", "&id=" + params));
                break;
            case PAGE_KEY_WORKER_DOUBLE_11:
                // A params string that fails to parse, or has no param or title, is swallowed and
                // leaves the default title; the page still loads.
                try {
                    H5ToPageParamEntity data = JsonUtils.fromJson(params, H5ToPageParamEntity.class);
                    getTvTitle().setText(data.getParam().getTitle());
                } catch (Exception ignored) {

                }
                mBinding.webView.loadUrl(H5UrlBuilder.buildH5Url(JsbActivity.this, "views/two11-user/index.html"));
                break;
        }

    }

    @Override
    protected void initUISavedInstanceState(Bundle savedInstanceState) {
        // The subscriber methods below only receive events after this registration, and onDestroy
        // undoes it.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        if (mBinding != null && mBinding.webView != null) {
            // The WebView is released before the base class tears down the activity.
            WebViewReleaser.release(mBinding.webView);
        }
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void unlikeRefresh(DislikeEvent event) {
        if (mBinding.webView != null) {
            // Passes the released item's id to the page's addLose handler; the reply is ignored.
            mBinding.webView.callHandler("addLose", event.getReleaseId(), new OnBridgeCallback() {
                @Override
                public void onCallBack(String returnJosn) {

                }
            });
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void clearH5CacheRefresh(ClearH5CacheEvent event) {
        if (mBinding.webView != null) {
            // Asks the page to clear its local storage, sending no data.
            mBinding.webView.callHandler("removeLocalStorage", null, new OnBridgeCallback() {
                @Override
                public void onCallBack(String returnJosn) {
                }
            });
        }
    }

}
