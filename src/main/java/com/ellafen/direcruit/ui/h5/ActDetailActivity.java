/*
 * Shows an activity's detail page in a bridge-enabled WebView. The caller's activity id and title
 * arrive in the launch bundle, the page URL is fetched from ActApi using the cached user's phone
 * and id, and the WebView then loads that URL. initUI wires the chrome client, the JavaScript
 * bridge and the progress bar, and onDestroy releases the WebView before the base class tears
 * down.
 */
package com.ellafen.direcruit.ui.h5;

import com.ellafen.baselibrary.utils.ActivityUtils;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.ellafen.baselibrary.data.base.ApiServiceFactory;
import com.ellafen.baselibrary.data.base.ApiSchedulers;
import com.ellafen.baselibrary.data.base.ApiObserver;
import com.ellafen.baselibrary.data.cache.UserManager;
import com.ellafen.baselibrary.data.entity.base.BaseData;
import com.ellafen.baselibrary.data.entity.base.UserInfoEntity;
import com.ellafen.baselibrary.ui.BaseActivity;
import com.ellafen.direcruit.R;
import com.ellafen.direcruit.databinding.ActivityActDetailBinding;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.trello.rxlifecycle2.android.ActivityEvent;

import app.api.ActApi;

public class ActDetailActivity extends BaseActivity<ActivityActDetailBinding> {
    public static final String ACTIVITY_ID_KEY = "KEY_ACTIVITYID";

    public static final String TITLE_KEY = "KEY_TITLE";

    private void loadDetailUrl() {
        showProgress("");

        UserInfoEntity userInfoEntity = UserManager.getInstance();

        ApiServiceFactory
                .create(ActApi.class)
                .getActivityDetailUrl(getIntent().getStringExtra(ACTIVITY_ID_KEY), userInfoEntity.getUserInfo().getPhone(), userInfoEntity.getUserInfo().getId())
                .compose(ApiSchedulers.applySchedulers())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ApiObserver<BaseData<String>>(this) {
                    @Override
                    public void onSuccess(BaseData<String> data) {
                        // The page loads only when dataExist accepts the response; otherwise the
                        // WebView is left empty.
                        if (dataExist(data)) {
                            mBinding.webView.loadUrl(data.getData());
                        }
                    }
                });
    }

    /**
     * Both values go in a bundle that is read back through getIntent(): the id by loadDetailUrl
     * and the title by initUI.
     */
    public static void launch(Context context, String activityId, String title) {
        Bundle bundle = new Bundle();
        bundle.putString(ACTIVITY_ID_KEY, activityId);
        bundle.putString(TITLE_KEY, title);
        ActivityUtils.startActivityWithBundle(context, ActDetailActivity.class, bundle);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_act_detail;
    }

    @Override
    protected void initData() {
        loadDetailUrl();
    }

    @Override
    protected void initUI() {
        mBinding.webView.setWebChromeClient(new WebChromeClient() {
            public void openFileChooser(ValueCallback<Uri> valueCallback) {
            }

            public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType) {
                openFileChooser(valueCallback);
            }

            public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType,
                                        String capture) {
                openFileChooser(valueCallback);
            }

            @Override
            public boolean onShowFileChooser(WebView webView,
                                             ValueCallback<Uri[]> filePathCallback,
                                             FileChooserParams fileChooserParams) {
                return true;
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
            }
        });

        // Registered under the name WebViewJavascriptBridge so page scripts can reach the bridge
        // callbacks of this same BridgeWebView.
        mBinding.webView.addJavascriptInterface(new JsBridgeInterface(this, mBinding.webView.getCallbacks(),
                mBinding.webView), "WebViewJavascriptBridge");
        mBinding.webView.setGson(new com.google.gson.Gson());
        // The progress bar is visible only between the bridge's load-start and load-finish events.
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

        getTvTitle().setText(getIntent().getStringExtra(TITLE_KEY));
    }

    @Override
    protected void initUISavedInstanceState(Bundle savedInstanceState) {
    }

    @Override
    protected void onDestroy() {
        // Skips the release when the binding or its WebView was never created.
        if (mBinding != null && mBinding.webView != null) {
            WebViewReleaser.release(mBinding.webView);
        }

        super.onDestroy();
    }
}
