/*
 * Shows one of three things in a single WebView: a rich-text agreement fetched by id, a remote
 * URL, or inline HTML. The launch extras written by start or startWithContent decide which one.
 * initUI sets the WebView up with JavaScript off and link navigation blocked; for explicit URL
 * launches, configureWebView then turns JavaScript on and lets links load in place. File-upload
 * requests from a page open an image picker, and the pending WebView callback waits in a field
 * until onActivityResult delivers the pick. Back presses walk WebView history until the first
 * finished page is showing again.
 */
package com.ellafen.business.main.ui;

import app.api.MessageApi;
import android.annotation.TargetApi;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.core.content.ContextCompat;

import com.ellafen.baselibrary.data.base.ApiObserver;
import com.ellafen.baselibrary.data.base.ApiServiceFactory;
import com.ellafen.baselibrary.data.base.ApiSchedulers;
import com.ellafen.baselibrary.data.entity.base.BaseData;
import com.ellafen.baselibrary.ui.ProgressWebView;
import com.ellafen.baselibrary.ui.base.BaseSkinActivity;
import com.ellafen.baselibrary.utils.HtmlUtils;
import com.ellafen.baselibrary.utils.ActivityStack;
import com.ellafen.baselibrary.utils.ActivityUtils;
import com.ellafen.baselibrary.utils.ToastUtils;
import com.ellafen.business.R;
import com.ellafen.business.databinding.BusinessActivityWebviewBinding;
import com.ellafen.business.main.entity.common.Agreement;
import com.trello.rxlifecycle2.android.ActivityEvent;


public class BusinessWebviewActivity extends BaseSkinActivity<BusinessActivityWebviewBinding> {

    public static final String EXTRA_TITLE = "webview_title";
    public static final String EXTRA_TYPE = "webview_type";
    public static final String EXTRA_CONTENT = "webview_content";
    private final static String EXTRA_DETAILS = "webviewDetails";
    private final static String EXTRA_CONTENT_ID = "richContentId";
    /**
     * initData loads content as a URL only for TYPE_URL; any other type value, not just TYPE_HTML,
     * is rendered as HTML markup.
     */
    public static final int TYPE_URL = 2;
    public static final int TYPE_HTML = 3;

    /**
     * Shared by openImageChooser and both result handlers, so a result with any other request code
     * is ignored by the upload logic.
     */
    private static final int REQUEST_CODE_FILE_CHOOSER = 274;
    /**
     * Prepended only to agreement content in loadAgreement; plain HTML launches get no extra
     * styling.
     */
    public static final String STYLE_CSS = "<style>" +
            "* {font-size:14px;}p {color:#333333;}h1 {color:#333333;} h2 {color:#333333;}h3 {color:#333333;}" +
            "</style>";

    @Override
    protected int getContentView() {
        return R.layout.business_activity_webview;
    }

    /**
     * A rich-content id takes priority: when present, the type and content extras are never looked
     * at.
     */
    @Override
    protected void initData() {
        //有富文本就用富文本
        String richContentId = getIntent().getStringExtra(EXTRA_CONTENT_ID);

        // The title is kept unless the extra is empty or exactly the literal 设置标题.
        if (!TextUtils.isEmpty(getIntent().getStringExtra(EXTRA_TITLE)) && !TextUtils.equals(getIntent().getStringExtra(EXTRA_TITLE), "设置标题")) {
            getTvTitle().setText(getIntent().getStringExtra(EXTRA_TITLE));
        }

        if (!TextUtils.isEmpty(richContentId)) {
            loadAgreement(richContentId);
            // Returning here stops the URL or HTML branch below from overwriting the agreement,
            // which arrives asynchronously.
            return;
        }
        if (getIntent().getIntExtra(EXTRA_TYPE, TYPE_URL) == TYPE_URL) {
            mBinding.webView.loadUrl(getIntent().getStringExtra(EXTRA_CONTENT));
        } else {
            // A null base URL means relative links and images in the markup have no origin to
            // resolve against.
            mBinding.webView.loadDataWithBaseURL(null, HtmlUtils.format(getIntent().getStringExtra(EXTRA_CONTENT)), "text/html", "UTF-8", null);
        }
    }

    /**
     * Launches only the agreement path; with an empty id it shows a toast and opens nothing.
     */
    public static void start(Context cxt, String richContentId, String title) {
        if (!TextUtils.isEmpty(richContentId)) {
            Bundle mBundle = new Bundle();
            mBundle.putString(EXTRA_TITLE, title);
            mBundle.putString(EXTRA_CONTENT_ID, richContentId);
            ActivityUtils.startActivityWithBundle(cxt, BusinessWebviewActivity.class, mBundle);
        } else {
            ToastUtils.show(R.string.business_please_look_forward_to_it);
        }

    }

    public static void startWithContent(Context cxt, String title, String url, String richContentId) {

        Bundle mBundle = new Bundle();
        mBundle.putString(EXTRA_TITLE, title);
        // Anything starting with http (which already covers https) is treated as a URL; content
        // like "<p>hi</p>" becomes TYPE_HTML. A null url throws a NullPointerException here.
        mBundle.putInt(EXTRA_TYPE, url.startsWith("http") || url.startsWith("https") ? TYPE_URL : TYPE_HTML);
        mBundle.putString(EXTRA_CONTENT, url);
        if(!TextUtils.isEmpty(richContentId)){
            mBundle.putString(EXTRA_CONTENT_ID,richContentId);
        }
        ActivityUtils.startActivityWithBundle(cxt, BusinessWebviewActivity.class, mBundle);
    }

    /**
     * Registered under the name "App", so page script calls App.back() to finish the top activity
     * on ActivityStack. Page script can reach it only once configureWebView has enabled
     * JavaScript.
     */
    class JsBridge {

        @JavascriptInterface
        public void back() {
            ActivityStack.getInstance().finishTopActivity();
        }
    }

    @Override
    protected void initUI() {
        ProgressWebView mProgressWebView = mBinding.webView;
        mProgressWebView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.color_white));
        mProgressWebView.setWebChromeClient(new WebChromeClient() {

            // These overloads and onShowFileChooser all end in the same image picker. They differ
            // only in which callback field they fill: the single-Uri fileCallback here, the array
            // fileCallbackLollipop below.
            public void openFileChooser(ValueCallback<Uri> uploadMsg) {
                fileCallback = uploadMsg;
                openImageChooser();
            }

            public void openFileChooser(ValueCallback uploadMsg, String acceptType) {
                fileCallback = uploadMsg;
                openImageChooser();
            }

            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
                fileCallback = uploadMsg;
                openImageChooser();
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                if (getIntent().getIntExtra(EXTRA_TYPE, TYPE_URL) == TYPE_URL) {
                    if (title.startsWith("data")) return;
                }
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                fileCallbackLollipop = filePathCallback;
                openImageChooser();
                // Returning true commits the app to invoking filePathCallback later;
                // handleFileChooserResult always does so, passing null on cancel.
                return true;
            }
        });
        WebSettings webSettings = mProgressWebView.getSettings();
        // 不保存表单数据
        webSettings.setSavePassword(false);
        //关闭javascript
        webSettings.setJavaScriptEnabled(false);
        webSettings.setSupportZoom(true);// support zoom
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);
        webSettings.setAllowFileAccess(false);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setDefaultTextEncodingName("utf-8");
        // 开启DOM缓存
        webSettings.setDomStorageEnabled(true);
        // Every load goes to the network, so agreement or page edits show up without stale copies.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setSupportMultipleWindows(true);

        mProgressWebView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                // Only the first finished URL is recorded; onBackPressed uses it as the point
                // where history walking stops.
                if (TextUtils.isEmpty(currentUrl)) {
                    currentUrl = url;
                }
            }

            // 为了拦截url
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true without loading anything makes every link tap a no-op for HTML
                // and agreement pages.
                return true;
            }
        });


        mProgressWebView.setHorizontalScrollBarEnabled(false);//水平不显示
        mProgressWebView.setVerticalScrollBarEnabled(false); //垂直不显示
        mProgressWebView.addJavascriptInterface(new JsBridge(), "App");
        //禁止加载http和https混合的页面
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);

        // Unlike initData, a missing type here defaults to 0, so only an explicit TYPE_URL extra
        // (written by startWithContent) runs configureWebView.
        if (getIntent().getIntExtra(EXTRA_TYPE, 0) == TYPE_URL) {
            configureWebView(mProgressWebView);
        }


    }
    /**
     * At most one of these two callbacks is expected to be pending per picker launch; each is
     * cleared after it is answered.
     */
    private ValueCallback<Uri> fileCallback;
    private ValueCallback<Uri[]> fileCallbackLollipop;

    @Override
    protected void initUISavedInstanceState(Bundle savedInstanceState) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == REQUEST_CODE_FILE_CHOOSER) {
            // A picker result arriving with no pending callback is dropped.
            if (fileCallback == null && fileCallbackLollipop == null) return;
            // Cancel, failure or a missing intent all give null, which tells the page the upload
            // was aborted.
            Uri result = intent == null || resultCode != RESULT_OK ? null : intent.getData();
            // The array callback is preferred when both are set, and fileCallback then stays
            // pending.
            if (fileCallbackLollipop != null) {
                handleFileChooserResult(requestCode, resultCode, intent);
            } else if (fileCallback != null) {
                fileCallback.onReceiveValue(result);
                fileCallback = null;
            }
        }
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void handleFileChooserResult(int requestCode, int resultCode, Intent intent) {
        if (requestCode != REQUEST_CODE_FILE_CHOOSER || fileCallbackLollipop == null) return;
        Uri[] result = null;
        if (resultCode == RESULT_OK && intent != null) {
            String dataString = intent.getDataString();
            ClipData clipData = intent.getClipData();
            if (clipData != null) {
                // A multi-pick fills one array slot per clip item.
                result = new Uri[clipData.getItemCount()];
                for (int i = 0; i < clipData.getItemCount(); i++) {
                    result[i] = clipData.getItemAt(i).getUri();
                }
            }
            // A data string, when present, replaces any clip array, so a single pick always yields
            // a one-element array.
            if (dataString != null) {
                result = new Uri[]{Uri.parse(dataString)};
            }
        }
        fileCallbackLollipop.onReceiveValue(result);
        // Clearing the field lets the next onShowFileChooser store a fresh callback.
        fileCallbackLollipop = null;
    }

    private void openImageChooser() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("image/*");
        // Wrapping in a chooser shows the app picker each time instead of reusing a default.
        Intent chooser = Intent.createChooser(intent, "Image Chooser");
        startActivityForResult(chooser, REQUEST_CODE_FILE_CHOOSER);
    }

    /**
     * 给富文本的p标签加上换行与左对齐样式
     *
     * @param html
     * @return
     */
    public static String addParagraphStyle(String html) {
        // For "<p>a</p>" (length 8, both tags present) the result is "<p
        // style=\"word-break:break-all;text-align:left;\">a</p>"; shorter or tagless input comes
        // back unchanged. A null html throws.
        if (html.length() > 7 && html.contains("<p") && html.contains("</p>")) {
            //只修改p标签
            html = html.replaceAll("<p", "<p style=\"word-break:break-all;text-align:left;\"");
        }
        return html;
    }


    private void configureWebView(WebView webView) {
        WebSettings settings = webView.getSettings();
        // This is the only place JavaScript is turned on, so only URL launches run page script or
        // reach JsBridge.
        settings.setJavaScriptEnabled(true);
        settings.setAllowContentAccess(true);
        settings.setBuiltInZoomControls(false);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // Each call overwrites the same setting, so NARROW_COLUMNS is the algorithm that takes
        // effect.
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        /**
         * 用于设置垂直滚动条是否有叠加样式
         */
        webView.setVerticalScrollBarEnabled(false);
        webView.setVerticalScrollbarOverlay(false);
        /**
         * 用于设置水平滚动条是否有叠加样式
         */
        webView.setHorizontalScrollBarEnabled(false);
        webView.setHorizontalScrollbarOverlay(false);

        // This replaces the client set in initUI, so URL pages lose its onPageFinished hook and
        // currentUrl stays empty for them.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Links open inside this WebView and add to its history, which onBackPressed then
                // walks.
                view.loadUrl(url);
                return true;
            }
        });
    }

    /**
     * 设置业务协议
     */
    private void loadAgreement(String agreementId) {
        showProgress("");
        ApiServiceFactory.create(MessageApi.class)
                .getArticleDetail(agreementId)
                .compose(ApiSchedulers.applySchedulers())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ApiObserver<BaseData<Agreement>>(this) {
                    @Override
                    public void onSuccess(BaseData<Agreement> baseData) {
                        if (dataExist(baseData)) {
                            // The CSS is prepended before HtmlUtils.format runs, and paragraph
                            // styling is applied last to the formatted result.
                            mBinding.webView.loadDataWithBaseURL(null, addParagraphStyle(HtmlUtils.format(STYLE_CSS+ baseData.getData().getContent())), "text/html", "UTF-8", null);
                        }
                    }
                });
    }

    private String wrapHtml(String html) {
        return "<html><head>" +
                "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> " +
                "<style>img{max-width: 100%; width:auto; height:auto;}</style>" +
                "</head><body>" + html + "</body></html>";
    }

    private String currentUrl;

    @Override
    public void onBackPressed() {
        // Example: agreement first loaded at A, then a navigation to B. Back from B calls goBack
        // to A. Back at A matches currentUrl and closes the activity even if history continues
        // further back.
        if (mBinding.webView.canGoBack()) {
            if (!TextUtils.isEmpty(currentUrl)
                    && TextUtils.equals(currentUrl, mBinding.webView.getUrl())) {
                super.onBackPressed();
            } else {
                mBinding.webView.goBack();
            }
        } else {
            super.onBackPressed();
        }
    }
}
