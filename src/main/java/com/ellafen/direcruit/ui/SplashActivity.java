/*
 * Launch screen that holds the app behind a one-time privacy consent and then hands off to
 * MainActivity. On first run a dialog that cannot be dismissed offers the policy pages. Agreeing
 * stores PRIVACY_FIRST, runs the application's post-consent initialisation and opens the main
 * screen; cancelling just closes this screen. Once consent is stored, a Handler waits two seconds
 * before moving on. A VIEW intent skips the wait and, after MainActivity is started, opens a job
 * or company page from its path and id. Every exit goes through goToMain, whose finished flag
 * stops the start and finish from running twice.
 */
package com.ellafen.direcruit.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import com.ellafen.baselibrary.data.base.ApiSchedulers;
import com.ellafen.baselibrary.ui.BaseActivity;
import com.ellafen.baselibrary.ui.MApplication;
import com.ellafen.baselibrary.utils.ActivityStack;
import com.ellafen.baselibrary.utils.ActivityUtils;
import com.ellafen.baselibrary.utils.BundleBuilder;
import com.ellafen.baselibrary.utils.SpUtils;
import com.ellafen.baselibrary.utils.StatusBarUtils;
import com.ellafen.baselibrary.utils.StringUtils2;
import com.ellafen.business.main.ui.BusinessWebviewActivity;
import com.ellafen.direcruit.MyApplication;
import com.ellafen.direcruit.R;
import com.ellafen.direcruit.databinding.SharemallActivitySplashBinding;
import com.ellafen.direcruit.ui.h5.WorkDetailActivity;
import com.ellafen.direcruit.ui.home.CompanyHomePageActivity;
import com.ellafen.direcruit.widget.PrivacyFakerDialog;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import com.ellafen.baselibrary.data.cache.TokenCache;
import com.ellafen.baselibrary.data.cache.UserManager;
import com.ellafen.baselibrary.service.ServiceManager;

public class SplashActivity extends BaseActivity<SharemallActivitySplashBinding> {
    public static final String GUIDE_DISPLAY_KEY = "guideDisplay";//引导页是否显示

    private PrivacyFakerDialog privacyDialog;

    /**
     * Kept so a skip click or a back press can stop the countdown before its completion calls
     * goToMain.
     */
    private Disposable countdownDisposable;

    /** 自动跳转 */
    private Handler handler = new Handler();
    /**
     * Posted in initUI after consent and removed by cancelAutoJump.
     */
    private Runnable jumpTask = () -> this.onJumpTimeout();

    /**
     * 开始倒计时
     */
    private void startCountdown(final int countdownSecond) {
        // Zero or negative seconds skip the countdown entirely.
        if (countdownSecond <= 0) {
            goToMain();
            return;
        }
        showCountdown(countdownSecond);
        // Trace for 3 seconds: interval emits 0,1,2,3, the map turns these into 3,2,1,0, and
        // take(4) completes after 0, so onComplete calls goToMain about three seconds after start.
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .compose(ApiSchedulers.applySchedulers())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .map(aLong -> countdownSecond - aLong.intValue())
                .take(countdownSecond + 1)
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        countdownDisposable = d;
                    }

                    @Override
                    public void onNext(Integer countdown) {
                        showCountdown(countdown);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // An error is handled like a finished countdown, so the user still moves
                        // on to the main screen.
                        onComplete();
                    }

                    @Override
                    public void onComplete() {
                        goToMain();
                    }
                });
    }

    private void disposeCountdown() {
        // Nulling the field makes a second call, or a call with no countdown running, do nothing.
        if (countdownDisposable != null) {
            countdownDisposable.dispose();
            countdownDisposable = null;
        }
    }

    /** 取消自动跳转，立即进入主应用。 */
    private void cancelAutoJump() {
        // Removes the two-second task if it was posted, so it cannot fire later. The finished flag
        // would also ignore it.
        handler.removeCallbacks(jumpTask);
        goToMain();
    }

    /** auto-jump timer expired: hand over to MainActivity. */
    private void onJumpTimeout() {
        goToMain();
    }

    /* 作用：打开跳转页面并传递参数  */
    private void openLinkTarget(final String path, final String id, final int delayMillis) {
        // With an empty path nothing is posted and only the main screen opens.
        if (StringUtils2.isEmpty(path)) return;
        // The delay lets MainActivity start first, so the target page lands on top of it. Unknown
        // paths are ignored.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                switch (path) {
                    case "/workdetail":
                        WorkDetailActivity.start(SplashActivity.this, id, false);
                        break;
                    case "/enterprisehome":
                        CompanyHomePageActivity.start(SplashActivity.this, id);
                        break;
                    default:
                        break;
                }
            }
        }, delayMillis);
    }

    private void showCountdown(final int countdown) {
        // A value of 3 shows "3" followed by the sharemall_jump text.
        mBinding.tvJump.setText(countdown + getString(R.string.sharemall_jump));
    }

    public static MyApplication app;
    /** 防止重复触发 goToMain() 导致 startActivity/finish 重复执行 */
    private boolean finished;
    /** A visitor sign-in is under way; goToMain goes on when it answers. */
    private boolean signingIn;

    private void goToMain() {
        // The flag is checked first and set last. Timer, click, dialog and countdown paths can all
        // reach this method, and only the first call acts.
        if (finished) return;
        // Nobody stored yet (first start, or after a logout): the main screen is entered as a
        // visitor, once the server has issued the visitor account.
        if (UserManager.getInstance() == null) {
            if (!signingIn) {
                signingIn = true;
                ServiceManager.getInstance().getAccountService().visitorLogin(getContext(), this::goToMain);
            }
            return;
        }
        ActivityUtils.startActivity(getContext(), MainActivity.class);
        finish();
        overridePendingTransition(R.anim.screen_zoom_in, R.anim.screen_zoom_out);
        finished = true;
    }

    /**
     * When the user is not logged in, the splash only closes and no MainActivity starts. Otherwise
     * the id travels as "RB_ID".
     */
    private void goToMainWithId(int id) {
        if (finished) return;
        if (MApplication.getInstance().checkLogin()) {
            ActivityUtils.startActivityWithBundle(getContext(), MainActivity.class, new BundleBuilder().putInt("RB_ID", id));
        }
        finish();
        overridePendingTransition(R.anim.screen_zoom_in, R.anim.screen_zoom_out);
        finished = true;
    }

    @Override
    protected int getContentView() {
        return R.layout.sharemall_activity_splash;
    }

    @Override
    protected void initUI() {
        // 被带到前台启动时直接结束
        if ((this.getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        }

        // PRIVACY_FIRST defaults to false, so the dialog appears until the user confirms once.
        if (!SpUtils.get(getContext(), "PRIVACY_FIRST", false)) {
            privacyDialog = new PrivacyFakerDialog(getContext(), new PrivacyFakerDialog.PrivacyFakerDialogListener() {
                @Override
                public void onUserAgreement(Context context) {
                    BusinessWebviewActivity.start(getContext(), "30","滴聘用户协议");
                }

                @Override
                public void onPrivacyPolicy(Context context) {
                    BusinessWebviewActivity.start(getContext(), "40","滴聘隐私政策");
                }

                @Override
                public void onThirdPartyList(Context context) {
                    BusinessWebviewActivity.start(getContext(), "1001","第三方SDK列表");
                }

                @Override
                public void onPersonalInfoList(Context context) {
                    BusinessWebviewActivity.start(getContext(), "1002","应用权限说明");
                }

                @Override
                public void onCancel(Context context) {
                    // The flag is not stored here, so the dialog returns on the next launch.
                    privacyDialog.dismiss();
                    finish();
                }

                @Override
                public void onConfirm(Context context) {
                    // Stored before the post-consent initialisation runs, so later launches take
                    // the timed path in the else branch.
                    SpUtils.put(getContext(), "PRIVACY_FIRST", true);
                    MyApplication.instance.initAfterPrivacyAgreed();

                    if (TextUtils.isEmpty(TokenCache.getInstance().getToken())) {
                        goToMain();
                    } else {
                        goToMain();
                    }
                }
            });
            // With outside taps and the back key both blocked, only the cancel or confirm buttons
            // can close the dialog.
            privacyDialog.setCanceledOnTouchOutside(false);
            privacyDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        return true;
                    }
                    return false;
                }
            });
            privacyDialog.show();
        } else {
            // 已同意隐私协议：延迟 2s 后进入主应用
            handler.postDelayed(jumpTask, 2000);
        }
    }

    @Override
    protected void initUISavedInstanceState(Bundle savedInstanceState) {
        Intent intent = getIntent();
        // 处理通过链接打开的App页面
        if (Intent.ACTION_VIEW.equals(intent.getAction())) {
            Uri data = intent.getData();
            if (data != null && SpUtils.get(getContext(), "PRIVACY_FIRST", false)) {
                String id = data.getQueryParameter("id");
                //没打开app，就进到mainactivity里面
                if (!ActivityStack.getInstance().hasActivity(MainActivity.class)) {
                    cancelAutoJump();
                    openLinkTarget(data.getEncodedPath(), id, 1000);
                } else {
                    cancelAutoJump();
                    openLinkTarget(data.getEncodedPath(), id, 0);
                }
            }
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    public void doClick(View view) {
        super.doClick(view);
        // tv_jump skips the countdown; tv_go drops the two-second timer. Both end in goToMain.
        if (view.getId() == R.id.tv_jump) {
            disposeCountdown();
            goToMain();
        } else if (view.getId() == R.id.tv_go) {
            cancelAutoJump();
        }
    }

    @Override
    public void setBarColor() {
        StatusBarUtils.setFullScreen(this, false);
    }

    @Override
    public void onBackPressed() {
        // The countdown is stopped here so its completion cannot call goToMain after the user has
        // backed out.
        super.onBackPressed();
        disposeCountdown();
        handler.removeCallbacks(jumpTask);
    }
}
