/*
 * Displays a member service agreement that start passes in as a serialized MemberAgreementEntity,
 * rendering its HTML content in a WebView. initUI configures the WebView first, then reads the
 * extra, and only when it is present loads the content with HTML_STYLE prefixed. The entity is
 * bound to the layout either way, possibly as null. A JsBridge object is registered under the name
 * "App" with a back method that finishes the top activity.
 */
package com.ellafen.direcruit.ui.mine.company;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.core.content.ContextCompat;

import com.ellafen.baselibrary.ui.BaseActivity;
import com.ellafen.baselibrary.utils.ActivityStack;
import com.ellafen.baselibrary.utils.ActivityUtils;
import com.ellafen.baselibrary.utils.HtmlUtils;
import com.ellafen.direcruit.R;
import com.ellafen.direcruit.databinding.ActivityMemberAgreementBinding;
import com.ellafen.direcruit.entity.mine.MemberAgreementEntity;

/**
 * 会员服务协议明细html展示
 */
public class MemberAgreementActivity extends BaseActivity<ActivityMemberAgreementBinding> {
    /**
     * Key shared by start, which writes the entity, and initUI, which reads it back with
     * getSerializableExtra.
     */
    public static final String EXTRA_AGREEMENT_DETAIL = "agreementDetail";
    private MemberAgreementEntity agreement;
    private WebView webView;

    /**
     * 可以设置size、color、weight等
     */
    public static final String HTML_STYLE = "<style>" +
            "* {font-size:14px;}" +
            "p {color:#676B84;}" +
            "h1 {color:#676B84;} " +
            "h2 {color:#676B84;}" +
            "h3 {color:#676B84;}" +
            "h4 {color:#676B84;}" +
            "h5 {color:#676B84;}" +
            "h6 {color:#676B84;}" +
            "</style>";

    /**
     * Prepends the style block so its rules apply to the agreement markup, passes the result
     * through HtmlUtils.format, and loads it as UTF-8 text/html with a null base URL. agreement
     * must not be null here, which initUI checks before calling.
     */
    private void loadAgreement() {
        mBinding.webView.loadDataWithBaseURL(null, HtmlUtils.format(HTML_STYLE + agreement.getContent()), "text/html", "UTF-8", null);
    }

    private void initWebView() {
        webView = mBinding.webView;
        webView.setBackgroundColor(ContextCompat.getColor(getContext(),  R.color.color_white));
        WebSettings webSettings = webView.getSettings();
        webSettings.setSavePassword(false);
        webSettings.setJavaScriptEnabled(false);
        webSettings.setSupportZoom(true);//支持缩放
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);
        webSettings.setAllowFileAccess(false);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setDomStorageEnabled(true);/*启用 HTML 的 DOM 存储 API*/
        // With LOAD_NO_CACHE, resources the content references are always fetched from the network
        // rather than served from cache.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setSupportMultipleWindows(true);

        webView.setHorizontalScrollBarEnabled(false);
        webView.setVerticalScrollBarEnabled(false);

        webView.addJavascriptInterface(new JsBridge(), "App");
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
    }

    /**
     * MemberAgreementEntity has to be Serializable to go into the Bundle, and the new screen reads
     * it back under EXTRA_AGREEMENT_DETAIL.
     */
    public static void start(Context context, MemberAgreementEntity agreement) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(EXTRA_AGREEMENT_DETAIL, agreement);
        ActivityUtils.startActivityWithBundle(context, MemberAgreementActivity.class, bundle);
    }


    @Override
    protected void initUISavedInstanceState(Bundle savedInstanceState) {

    }

    @Override
    public void doClick(View v) {
        super.doClick(v);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_member_agreement;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initUI() {

        getTvTitle().setText("会员服务协议");
        // Runs before the extra is read and loaded, so the content is rendered with these settings
        // already applied.
        initWebView();
        agreement = (MemberAgreementEntity) getIntent().getSerializableExtra(EXTRA_AGREEMENT_DETAIL);
        if (agreement != null) {
            loadAgreement();
        }
        // When the extra is missing, null is bound and the WebView stays empty.
        mBinding.setEntity(agreement);

    }

    class JsBridge {

        @JavascriptInterface
        public void back() {
            // Finishes whatever activity is on top of ActivityStack, rather than calling this
            // activity's own finish.
            ActivityStack.getInstance().finishTopActivity();
        }
    }


}
