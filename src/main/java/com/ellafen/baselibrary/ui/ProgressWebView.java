/*
 * WebView with a thin horizontal progress bar added as a child view. Its chrome client updates the
 * bar while a page loads and hides it at 100. onScrollChanged moves the bar with the scroll offset
 * so it stays at the visible top. The same client answers geolocation prompts with an
 * allow-or-deny dialog built on the caller's context. Mixed content is refused for all pages.
 */
package com.ellafen.baselibrary.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.os.Build;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.AbsoluteLayout;
import android.widget.ProgressBar;

import com.ellafen.baselibrary.R;

public class ProgressWebView extends WebView {
    private ProgressBar progressBar;
    private Context hostContext;

    public ProgressWebView(Context context, AttributeSet attrs) {
        // Below API 23 the view and bar are built on a configuration context. The caller's own
        // context is kept in hostContext for the permission AlertDialog.
        super(createCompatContext(context), attrs);
        hostContext = context;
        // 顶部水平进度条
        progressBar = new ProgressBar(createCompatContext(context), null, android.R.attr.progressBarStyleHorizontal);
        progressBar.setProgressDrawable(getResources().getDrawable(R.drawable.baselib_barcolor));
        // Full width, 6 pixels high, at offset 0,0. AbsoluteLayout params are used because WebView
        // places its children by x and y.
        progressBar.setLayoutParams(new AbsoluteLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 6, 0, 0));
        addView(progressBar);
        setWebChromeClient(new ProgressChromeClient());
        getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
    }

    public static Context createCompatContext(Context context) {
        if (Build.VERSION.SDK_INT < 23) {
            return context.createConfigurationContext(new Configuration());
        } else {
            return context;
        }
    }

    /**
     * 滚动时让进度条跟随移动，保持在可见区域顶部
     */
    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        // x and y follow the scroll offset. For example, scrolling to 0,400 puts the bar at y=400,
        // which is the top of the visible area.
        LayoutParams lp = (LayoutParams) progressBar.getLayoutParams();
        lp.x = l;
        lp.y = t;
        progressBar.setLayoutParams(lp);
        super.onScrollChanged(l, t, oldl, oldt);
    }

    public class ProgressChromeClient extends WebChromeClient {
        public ProgressChromeClient() {
            super();
        }

        @Override
        public void onGeolocationPermissionsShowPrompt(final String origin, final GeolocationPermissions.Callback callback) {
            new AlertDialog.Builder(hostContext)
                    .setMessage(origin + " 请求获取您的位置信息")
                    .setPositiveButton("允许", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Arguments are origin, allow and retain; retain is false, so the
                            // answer covers only this request and is not remembered.
                            callback.invoke(origin, true, false);
                        }
                    })
                    .setNegativeButton("拒绝", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            callback.invoke(origin, false, false);
                        }
                    })
                    .setOnCancelListener(new DialogInterface.OnCancelListener() {
                        @Override
                        public void onCancel(DialogInterface dialog) {
                            // Cancelling the dialog counts as a refusal, so the page still gets an
                            // answer.
                            callback.invoke(origin, false, false);
                        }
                    })
                    .show();
            super.onGeolocationPermissionsShowPrompt(origin, callback);
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // 加载完成后隐藏进度条，否则更新进度
            if (newProgress == 100) {
                progressBar.setVisibility(GONE);
            } else {
                if (progressBar.getVisibility() == GONE) {
                    progressBar.setVisibility(VISIBLE);
                }
                progressBar.setProgress(newProgress);
            }
            super.onProgressChanged(view, newProgress);
        }
    }
}
