/*
 * Shows one article by marking it read on the server and loading its title, time and HTML body
 * into a WebView. start puts title and id into the intent; initData sends the read mark, then
 * initUI configures the WebView before requesting the article, so settings are in place when
 * content arrives. The body is prefixed with STYLE_CSS and wrapped by HtmlUtils.buildHtml before
 * loading.
 */
package com.ellafen.direcruit.ui.message;

import android.content.Context;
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
import com.ellafen.baselibrary.utils.ActivityUtils;
import com.ellafen.baselibrary.utils.HtmlUtils;
import com.ellafen.business.main.entity.common.Agreement;
import com.ellafen.direcruit.R;
import com.ellafen.direcruit.databinding.ActivityArticleBinding;
import com.trello.rxlifecycle2.android.ActivityEvent;

import app.api.MessageApi;

/** 文章详情 */
public class ArticleActivity extends BaseActivity<ActivityArticleBinding> {

  /**
   * Intent extra keys written by start; KEY_ID is read back in initData and initUI.
   */
  public static final String KEY_TITLE = "title";
  public static final String KEY_ID = "id";

  @Override
  public void doClick(View v) {
    super.doClick(v);
  }

  /**
   * Shows a progress indicator, then fetches the detail; only a response with data fills the
   * title, time and web body.
   */
  private void loadArticle(String id) {

    showProgress("");

    ApiServiceFactory.create(MessageApi.class)
        .getArticleDetail(id)
        .compose(ApiSchedulers.applySchedulers())
        .compose(bindUntilEvent(ActivityEvent.DESTROY))
        .subscribe(
            new ApiObserver<BaseData<Agreement>>(this) {
              @Override
              public void onSuccess(BaseData<Agreement> data) {

                if (dataExist(data)) {

                  mBinding.tvTitle.setText(data.getData().getTitle());
                  mBinding.tvTime.setText(data.getData().getCreateTime());
                  // Loaded as inline data with no base URL; the style block comes first so the
                  // article's paragraphs and headings pick it up.
                  mBinding.wvWeb.loadDataWithBaseURL(
                      null,
                      HtmlUtils.format(STYLE_CSS + data.getData().getContent()),
                      "text/html",
                      "UTF-8",
                      null);
                }
              }
            });
  }

  private WebView webView;
  /**
   * Prepended to every article body: 14px font for all elements and one shared text colour for p
   * and h1 to h6.
   */
  public static final String STYLE_CSS =
      "<style>* {font-size:14px;}p {color:#676B84;}h1 {color:#676B84;} h2 {color:#676B84;}h3 {color:#676B84;}h4 {color:#676B84;}h5 {color:#676B84;}h6 {color:#676B84;}</style>";

  /**
   * Runs before loadArticle in initUI so the page is rendered with these settings.
   */
  private void initWebView() {

    webView = mBinding.wvWeb;
    webView.setBackgroundColor(
        ContextCompat.getColor(getContext(), R.color.color_white));
    WebSettings settings = webView.getSettings();
    settings.setSavePassword(false);
    settings.setJavaScriptEnabled(false);
    settings.setSupportZoom(true);
    settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);
    settings.setAllowFileAccess(false);
    settings.setLoadsImagesAutomatically(true);
    settings.setDomStorageEnabled(true);

    // No caching, so every opening fetches resources again.
    settings.setCacheMode(WebSettings.LOAD_NO_CACHE);

    settings.setJavaScriptCanOpenWindowsAutomatically(true);
    settings.setSupportMultipleWindows(true);
    webView.setHorizontalScrollBarEnabled(false);
    webView.setVerticalScrollBarEnabled(false);

    // Pages can call App.back(), which runs JsBridge.back.
    webView.addJavascriptInterface(new JsBridge(), "App");

    settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
  }

  /**
   * The request's result is ignored; the subscription is bound to the activity's DESTROY event
   * like the article load.
   */
  private void markArticleRead(String id) {

    ApiServiceFactory.create(MessageApi.class)
        .markRead(id, "ARTICLE")
        .compose(ApiSchedulers.applySchedulers())
        .compose(bindUntilEvent(ActivityEvent.DESTROY))
        .subscribe(
            new ApiObserver<BaseData>(this) {
              @Override
              public void onSuccess(BaseData baseData) {}
            });
  }

  @Override
  protected int getContentView() {
    return R.layout.activity_article;
  }

  @Override
  protected void initUISavedInstanceState(Bundle savedInstanceState) {}

  @Override
  protected void initData() {
    // The id is read from the intent as is; a missing extra is passed on as null.
    String id = getIntent().getStringExtra(KEY_ID);
    markArticleRead(id);
  }

  @Override
  protected void initUI() {
    getTvTitle().setText("文章详情");
    initWebView();
    loadArticle(getIntent().getStringExtra(KEY_ID));
  }

  /**
   * back() finishes whichever activity is on top of ActivityStack.
   */
  class JsBridge {
    @JavascriptInterface
    public void back() {
      ActivityStack.getInstance().finishTopActivity();
    }
  }

  /**
   * Entry point: packs title and id under KEY_TITLE and KEY_ID and starts this activity.
   */
  public static void start(Context context, String title, String id) {
    Bundle bundle = new Bundle();
    bundle.putString(KEY_TITLE, title);
    bundle.putString(KEY_ID, id);
    ActivityUtils.startActivityWithBundle(context, ArticleActivity.class, bundle);
  }
}
