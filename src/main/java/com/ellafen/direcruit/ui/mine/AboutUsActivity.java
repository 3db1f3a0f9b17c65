/*
 * Shows the About screen: the app version, an article fetched with key "50" and rendered in a
 * WebView, and links to the user agreement, the privacy policy and the service contact options.
 * initUI sets up the WebView before it calls loadAgreement, so the HTML is loaded into a
 * configured view. Repeated quick taps on the icon show a toast with the H5 load source and
 * version. A JsBridge object is registered in the WebView under the name "App".
 */
package com.ellafen.direcruit.ui.mine;

import app.api.MessageApi;
import android.os.Bundle;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.core.content.ContextCompat;

import com.ellafen.baselibrary.data.base.ApiObserver;
import com.ellafen.baselibrary.data.base.ApiSchedulers;
import com.ellafen.baselibrary.data.base.ApiServiceFactory;
import com.ellafen.baselibrary.data.entity.base.BaseData;
import com.ellafen.baselibrary.ui.BaseActivity;
import com.ellafen.baselibrary.utils.ActivityStack;
import com.ellafen.baselibrary.utils.AppUtils;
import com.ellafen.baselibrary.utils.HtmlUtils;
import com.ellafen.baselibrary.utils.ToastUtils;
import com.ellafen.business.main.entity.common.Agreement;
import com.ellafen.business.main.ui.BusinessWebviewActivity;
import com.ellafen.direcruit.R;
import com.ellafen.direcruit.databinding.ActivityAboutUsBinding;
import com.ellafen.direcruit.utils.ServiceContactHelper;
import com.trello.rxlifecycle2.android.ActivityEvent;


public class AboutUsActivity extends BaseActivity<ActivityAboutUsBinding> {
    /**
     * Put in front of the article HTML: it sets 14px text for all elements and #333333 for
     * paragraphs and h1 to h6.
     */
    public static final String HTML_STYLE = "<style>* {font-size:14px;}p{color:#333333;}h1 {color:#333333;} h2 {color:#333333;}h3 {color:#333333;}h4 {color:#333333;}h5 {color:#333333;}h6 {color:#333333;}</style>";
    private WebView webView;
    /**
     * Counts rapid repeat taps on the icon in a row; a slow tap resets it to 0, and so does
     * showing the toast.
     */
    private int clickCount;

    @Override
    public void doClick(View mView) {
        super.doClick(mView);
        if (mView.getId() == R.id.tv_call) {
            ServiceContactHelper.showServiceOptions(this);
        } else if (mView.getId() == R.id.tv_agreement) {
            BusinessWebviewActivity.start(getContext(), "30", "易职用户协议");
        } else if (mView.getId() == R.id.tv_privacy) {
            BusinessWebviewActivity.start(getContext(), "40", "易职隐私政策");
        } else if (mView.getId() == R.id.icon) {
            // isRapidRepeat decides whether this tap came soon after the last one. Four rapid
            // repeats after a reset, so five quick taps in all, bring the count to 4 and show the
            // toast; any slow tap in between starts the count over.
            if (H5DistHelper.isRapidRepeat()) {
                clickCount++;
            } else {
                // 没有连续点击,清零重新计算
                clickCount = 0;
            }
            if (clickCount >= 4) {
                ToastUtils.show("H5加载路径：" + H5DistHelper.getDistSource() + "\n版本号：" +
                        H5DistHelper.getDistVersion(this));
                // Resetting here means the next toast needs another full run of quick taps.
                clickCount = 0;
            }
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_about_us;
    }

    @Override
    protected void initData() {
    }


    private void loadAgreement(String settingKey) {
        showProgress("");
        ApiServiceFactory.create(MessageApi.class)
                .getArticleDetail(settingKey)
                .compose(ApiSchedulers.applySchedulers())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ApiObserver<BaseData<Agreement>>(this) {
                    @Override
                    public void onSuccess(BaseData<Agreement> baseData) {
                        // The article is loaded only when dataExist accepts the response;
                        // otherwise the WebView stays empty.
                        if (dataExist(baseData)) {
                            // With a null base URL the string is rendered as HTML directly. The
                            // style block goes before the content so its rules cover everything
                            // after it, and HtmlUtils.format receives the combined string.
                            mBinding.webView.loadDataWithBaseURL(null,
                                    HtmlUtils.format(HTML_STYLE + baseData.getData().getContent()),
                                    "text/html",  "UTF-8", null);
                        }
                    }
                });
    }

    @Override
    protected void initUI() {
        getTvTitle().setText("关于我们");
        mBinding.versionText.setText("V" + AppUtils.getVersionName());
        initWebView();
        // "50" is the key passed to getArticleDetail for the article shown on this screen.
        loadAgreement("50");
    }

    private void initWebView() {
        webView = mBinding.webView;
        webView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.color_white));
        WebSettings settings = webView.getSettings();
        settings.setSavePassword(false);
        //设置是否支持js代码的执行
        settings.setJavaScriptEnabled(false);
        //设置是否支持页面的手动缩放
        settings.setSupportZoom(true);
        // TEXT_AUTOSIZING lets the WebView enlarge text for readability when it fits the layout.
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);
        //设置是否允许访问文件数据
        settings.setAllowFileAccess(false);
        //设置是否自动加载图片
        settings.setLoadsImagesAutomatically(true);
        settings.setDefaultTextEncodingName("utf-8");
        settings.setDomStorageEnabled(true);
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setSupportMultipleWindows(true);
        //取消webview中滚动或拖动到顶部滚动条的空间
        webView.setHorizontalScrollBarEnabled(false);
        webView.setVerticalScrollBarEnabled(false);
        webView.addJavascriptInterface(new JsBridge(), "App");
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
    }

    @Override
    protected void initUISavedInstanceState(Bundle savedInstanceState) {

    }

    class JsBridge {
        @JavascriptInterface
        public void back() {
            ActivityStack.getInstance().finishTopActivity();
        }
    }
}
