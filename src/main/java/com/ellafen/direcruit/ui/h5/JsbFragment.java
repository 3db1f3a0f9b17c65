/*
 * Shows one H5 home page, for either the worker or the company side, chosen by a page key set
 * before the view is built. initView registers for EventBus and shows an offline panel when there
 * is no network. It wires the WebView the same way as the activity host: chrome client, JavaScript
 * bridge, Gson and progress bar. It then loads the page, adds a status-bar top margin and restarts
 * location. Events arriving later are relayed to the page through named bridge handlers until
 * onDestroy releases the WebView and unregisters.
 */
package com.ellafen.direcruit.ui.h5;

import android.net.Uri;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.ellafen.baselibrary.ui.BaseFragment;
import com.ellafen.baselibrary.utils.NetworkUtils;
import com.ellafen.baselibrary.utils.ViewUtils;
import com.ellafen.direcruit.R;
import com.ellafen.direcruit.databinding.FragmentJsbBinding;
import com.ellafen.direcruit.utils.LocationHelper;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.OnBridgeCallback;
import com.google.gson.Gson;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import common.ClearH5CacheEvent;
import event.DislikeEvent;
import events.JingGangSelectEvent;

public class JsbFragment extends BaseFragment<FragmentJsbBinding> {
    /**
     * Set through setPageKey. It must be set before initView runs, because initView reads it only
     * once.
     */
    private String pageKey;
    public static final String PAGE_KEY_HOME_WORKER = "JSB_PAGE_KEY_HOME_WORKER";
    public static final String PAGE_KEY_HOME_COMPANY = "JSB_PAGE_KEY_HOME_COMPANY";
    public static final String CLASS_NAME = JsbFragment.class.getName();

    /**
     * Installs location callbacks that take no action, then restarts locating on the shared
     * LocationHelper instance.
     */
    private static void startLocating(final BridgeWebView webView) {

        LocationHelper.getInstance().setLocationCallback(new LocationHelper.LocationCallback() {
            // 定位成功回调
            @Override
            public void onLocationSuccess(String province, String city, String district, double longitude, double latitude, String province1, String city1) {

            }

            // 定位失败回调
            @Override
            public void onLocationFailed() {

            }
        });
        LocationHelper.getInstance().restartLocation();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_jsb;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {

        EventBus.getDefault().register(this);

        // Decides when the view is built whether the offline layout covers the page.
        updateNetworkErrorVisibility();
        binding.nonetBinding.retryView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A retry while still offline does nothing and leaves the error layout up.
                if (!NetworkUtils.isConnected()) {
                    return;
                }
                // Reloads first, then hides the error layout now that the network is back.
                binding.webView.reload();
                updateNetworkErrorVisibility();
            }
        });

        binding.webView.setWebChromeClient(new WebChromeClient() {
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
        // Registered under the same WebViewJavascriptBridge name, with the shared callback map, as
        // in the activity host.
        binding.webView.addJavascriptInterface(
                new JsBridgeInterface(getContext(),
                        binding.webView.getCallbacks(), binding.webView), "WebViewJavascriptBridge");
        binding.webView.setGson(new Gson());
        binding.webView.setLoadListener(new BridgeWebView.OnLoadListener() {
            @Override
            public void loadStart() {
                binding.progressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void loadFinish() {
                binding.progressBar.setVisibility(View.GONE);
            }
        });
        // With no page key set, the WebView is wired but stays blank.
        if (pageKey == null)
            return;
        switch (pageKey) {
            case PAGE_KEY_HOME_WORKER:
                // Adds a top margin equal to the status bar height before the page loads.
                applyStatusBarTopMargin();
                binding.webView.loadUrl(H5UrlBuilder.buildH5Url(getContext(), "views/home-user/index.html"));
                startLocating(binding.webView);
                break;
            case PAGE_KEY_HOME_COMPANY:
                applyStatusBarTopMargin();
                binding.webView.loadUrl(H5UrlBuilder.buildH5Url(getContext(), "views/home-firm/index.html"));
                startLocating(binding.webView);
                break;
        }
    }

    @Override
    public void onDestroy() {
        // The null checks cover a destroy that happens before the view was ever bound.
        if (binding != null && binding.webView != null) {
            WebViewReleaser.release(binding.webView);
        }
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Must be called before the view is created; a later change has no effect on the page already
     * loaded.
     */
    public void setPageKey(String pageKey) {
        this.pageKey = pageKey;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void unlikeRefresh(DislikeEvent event) {
        if (binding.webView != null) {
            new StringBuilder().append("jsbFragment unlikeRefresh:").append(event.getReleaseId());
            // Forwards the released item's id to the page's addLose handler and ignores the reply.
            binding.webView.callHandler("addLose", event.getReleaseId(), new OnBridgeCallback() {
                @Override
                public void onCallBack(String returnJosn) {

                }
            });
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void selectJingGang(JingGangSelectEvent event) {
        if (binding.webView != null) {
            new StringBuilder().append("jsbFragment selectJingGang:").append(event.getData());
            // Hands the selection's data to the page's load handler.
            binding.webView.callHandler("load", event.getData(), new OnBridgeCallback() {
                @Override
                public void onCallBack(String returnJosn) {

                }
            });
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void clearH5CacheRefresh(ClearH5CacheEvent event) {
        if (binding.webView != null) {
            // Asks the page to clear its local storage, with no payload.
            binding.webView.callHandler("removeLocalStorage", null, new OnBridgeCallback() {
                @Override
                public void onCallBack(String returnJosn) {
                }
            });
        }
    }

    /**
     * Casts the layout params to FrameLayout.LayoutParams, so the WebView must sit inside a
     * FrameLayout or this throws ClassCastException.
     */
    private void applyStatusBarTopMargin() {
        ((FrameLayout.LayoutParams) binding.webView.getLayoutParams()).setMargins(0, ViewUtils.getStatusBarHeight(), 0, 0);
    }

    private void updateNetworkErrorVisibility() {
        // When connected, the loading layout is hidden; otherwise it is shown. This check runs
        // only when the view is built and after a successful retry.
        if (NetworkUtils.isConnected()) {
            binding.loadingLayout.setVisibility(View.GONE);
        } else {
            binding.loadingLayout.setVisibility(View.VISIBLE);
        }
    }

}
