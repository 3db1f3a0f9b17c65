/*
 * Settings screen that binds user info, cache size and several switches, and turns row taps into
 * navigation or actions. initUI restores switch states from preferences and UserManager, then
 * wires their listeners. initData starts a background cache-size read that feeds the binding.
 * doClick dispatches by view id. onResume re-syncs the notification switch with the system
 * permission each time the screen returns. onRestart refreshes user info from the account service.
 */
package com.ellafen.direcruit.ui.mine;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import com.ellafen.baselibrary.data.entity.base.UserInfoEntity;
import com.ellafen.baselibrary.service.ServiceManager;
import com.ellafen.baselibrary.service.callback.UserInfoCallback;
import com.ellafen.baselibrary.ui.BaseActivity;
import com.ellafen.baselibrary.ui.MApplication;
import com.ellafen.baselibrary.ui.rn_version.RnVersionChecker;
import com.ellafen.baselibrary.ui.version.VersionChecker;
import com.ellafen.baselibrary.utils.ActivityUtils;
import com.ellafen.baselibrary.utils.AppUtils;
import com.ellafen.baselibrary.utils.CacheCleanUtils;
import com.ellafen.baselibrary.utils.DataCacheUtils;
import com.ellafen.baselibrary.utils.LogUtils;
import com.ellafen.baselibrary.utils.SpUtils;
import com.ellafen.baselibrary.widget.ConfirmDialog;
import com.ellafen.baselibrary.widget.SwitchStateButton;
import com.ellafen.business.main.ui.BusinessWebviewActivity;
import com.ellafen.direcruit.R;
import com.ellafen.direcruit.databinding.ActivitySettingsBinding;
import com.ellafen.direcruit.ui.auth.ChangeRoleActivity;
import com.ellafen.direcruit.ui.h5.JsbActivity;
import com.ellafen.direcruit.utils.NotificationPermissionHelper;
import com.ellafen.direcruit.utils.ServiceContactHelper;
import com.aliyun.svideo.base.utils.FastClickUtil;
import com.trello.rxlifecycle2.android.ActivityEvent;

import com.ellafen.baselibrary.data.cache.UserManager;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.ObservableEmitter;
import io.reactivex.disposables.Disposable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

/**
 * @description 设置
 */
public class SettingsActivity extends BaseActivity<ActivitySettingsBinding> {
    @Override
    protected int getContentView() {
        return R.layout.activity_settings;
    }

    @Override
    protected void initUISavedInstanceState(Bundle savedInstanceState) {

    }

    @Override
    protected void initUI() {
        getTvTitle().setText("\u8bbe\u7f6e");

        // 只在Debug模式下显示RN版本检查和测试辅助功能
        if (AppUtils.isDebug()) {
            mBinding.rnCheckItem.setVisibility(View.VISIBLE);
            mBinding.testItem.setVisibility(View.VISIBLE);
        } else {
            mBinding.rnCheckItem.setVisibility(View.GONE);
            mBinding.testItem.setVisibility(View.GONE);
        }

        // The version name is prefixed with V; for example, 1.2.0 shows as V1.2.0.
        mBinding.versionText.setText("V" + AppUtils.getVersionName());
        mBinding.dataTipSwitch.setChangeStateListener(new SwitchStateButton.OnChangeStateListener() {
            @Override
            public void onChangeState(boolean currentState) {
                // Switch开=wifi提示关，所以要取反
                SpUtils.put(getContext(), "showDataTipDialog", !currentState);
            }
        });

        // 初始化状态：wifi提示开启时，switch关闭
        boolean showTip = SpUtils.get(getContext(), "showDataTipDialog", true);
        // Example: with no stored preference the default is true (tip shown), so the switch starts
        // off.
        mBinding.dataTipSwitch.setmCurrentState(!showTip);
        // The UserManager singleton is bound as the first user info; onRestart later replaces it
        // with a freshly fetched entity.
        mBinding.setUserInfo(UserManager.getInstance());

        // 项目推送开关监听
        mBinding.notificationSwitch.setChangeStateListener(new SwitchStateButton.OnChangeStateListener() {
            // Any toggle, on or off, only starts a permission request. The switch's shown state is
            // set in onResume from the real system setting.
            @Override
            public void onChangeState(boolean currentState) {
                // 申请通知权限
                NotificationPermissionHelper.requestNotificationPermission(getActivity());
            }
        });

        // The state is restored before the listener is attached, so restoring it cannot write back
        // to UserManager through that listener.
        mBinding.pushSwitch.setmCurrentState(UserManager.isPushEnabled());
        mBinding.pushSwitch.setChangeStateListener(new SwitchStateButton.OnChangeStateListener() {
            @Override
            public void onChangeState(boolean currentState) {
                UserManager.setPushEnabled(currentState);
            }
        });

        // 初始化测试按钮显示状态
        Boolean aBoolean = SpUtils.get(getContext(), "IS_TEST", false);
        mBinding.testButton.setText(aBoolean ? "\u5173\u95ed\u8f85\u52a9\u6d4b\u8bd5" : "\u5f00\u542f\u8f85\u52a9\u6d4b\u8bd5");
    }

    @Override
    protected void initData() {
        // Only the cache size is loaded here; it arrives asynchronously and the binding updates
        // when it does.
        loadCacheSize();
    }


    private void loadCacheSize() {
        // The size is computed on the io scheduler and delivered on the main thread. Binding to
        // DESTROY stops a late result from touching a destroyed binding.
        Observable.<String>create(emitter -> emitCacheSize(emitter))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String cacheSize) {
                        LogUtils.error("\u83b7\u53d6\u5230\u7f13\u5b58\u5927\u5c0f\uff1a" + cacheSize);
                        // A null or empty size string is shown as 0B.
                        if (!TextUtils.isEmpty(cacheSize)) {
                            mBinding.setCacheSize(cacheSize);
                        } else {
                            mBinding.setCacheSize("0B");
                        }

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }

                });
    }

    /**
     * If getCacheSize throws, the exception is logged and neither onNext nor onComplete is
     * emitted, so the displayed size stays as it was.
     */
    private void emitCacheSize(ObservableEmitter<String> e) throws Exception {
        try {
            String cacheSize = DataCacheUtils.getInstance().getCacheSize(getContext());
            e.onNext(cacheSize);
            e.onComplete();
        } catch (Exception ee) {
            LogUtils.error("error:" + ee.getMessage());
        }
    }

    @Override
    public void doClick(View v) {
        super.doClick(v);
        // Throttles repeated taps across all rows; the base handler above has already run.
        if (FastClickUtil.isFastClick()) {
            return;
        }
        int i = v.getId();

        if (i == R.id.fl_check_rn) {
            // 检查RN版本（Debug模式）
            RnVersionChecker.check(this);
        } else if (i == R.id.fl_agreement) {
            // Passes a fixed code and title string through to the web view screen, which decides
            // what to load from them.
            BusinessWebviewActivity.start(getContext(), "30", "\u6ef4\u8058\u7528\u6237\u534f\u8bae");

        } else if (i == R.id.fl_privacy) {
            BusinessWebviewActivity.start(getContext(), "40", "\u6ef4\u8058\u9690\u79c1\u653f\u7b56");

        } else if (i == R.id.fl_about_us) {
            ActivityUtils.startActivity(getContext(), AboutUsActivity.class);

        } else if (i == R.id.fl_server) {
            ServiceContactHelper.showServiceOptions(this);

        } else if (i == R.id.fl_feedback) {
            Bundle bundle = new Bundle();
            // JsbActivity reads the jsbPageKey extra to choose which page to open.
            bundle.putString("jsbPageKey", "JSB_PAGE_KEY_FEEDBACK");
            ActivityUtils.startActivityWithBundle(getContext(), JsbActivity.class, bundle);

        } else if (i == R.id.fl_cache) {
            // Memory, disk and the app cache directory are cleared synchronously on the main
            // thread before the delayed message is queued.
            showProgress("\u6e05\u7406\u4e2d");
            CacheCleanUtils.clearMemoryCache();
            CacheCleanUtils.clearDiskCache();
            CacheCleanUtils.deleteFilesInDir(getContext().getCacheDir() + File.separator);
            // The Handler is created on the main thread where doClick runs. After a fixed 2000 ms
            // it shows the message and sets the size to 0B without measuring again.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    showError("\u5df2\u6e05\u7406");
                    mBinding.setCacheSize("0B");
                }
            }, 2000);


        } else if (i == R.id.fl_update) {
            VersionChecker.checkUpdate(this, false);

        } else if (i == R.id.fl_cancellation) {
            ActivityUtils.startActivity(getContext(), CancellationActivity.class);

        } else if (i == R.id.fl_mail) {
            ActivityUtils.startActivity(getContext(), ChangeEmailActivity.class);

        } else if (i == R.id.fl_phone) {
            ActivityUtils.startActivity(getContext(), ChangePhoneActivity.class);

        } else if (i == R.id.fl_set_change_role) {
            ActivityUtils.startActivity(getContext(), ChangeRoleActivity.class);

        } else if (i == R.id.fl_test) {
            // Flips the stored flag, then reads it back for the label; for example, false becomes
            // true and the label switches to the other text.
            SpUtils.put(getContext(),
                    "IS_TEST",
                    !SpUtils.get(getContext(),
                            "IS_TEST",
                            false));
            mBinding.testButton.setText(SpUtils.get(getContext(),
                    "IS_TEST",
                    false) ? "\u5173\u95ed\u8f85\u52a9\u6d4b\u8bd5" : "\u5f00\u542f\u8f85\u52a9\u6d4b\u8bd5");

        } else if (i == R.id.tv_logout) {
            // Logout is called only from the dialog's confirm listener.
            new ConfirmDialog(getContext())
                    .setContentText("\u662f\u5426\u9000\u51fa\u5f53\u524d\u8d26\u53f7?")
                    .setCancelText("\u53d6\u6d88")
                    .setConfirmText("\u786e\u5b9a")
                    .setConfirmClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            MApplication.getInstance().logout();
                        }
                    })
                    .show();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 每次返回设置页面时，检查通知权限
        if (NotificationPermissionHelper.areNotificationsEnabled2()) {
            // 权限已开启，自动打开滴聘项目推送按钮
            if (mBinding != null) {
                // The switch follows the system permission, not the user's last toggle, so a
                // denied request flips it back when the user returns. The mBinding checks skip the
                // update when no binding exists.
                mBinding.notificationSwitch.setmCurrentState(true);
            }
        } else {
            // 权限未开启，自动关闭按钮
            if (mBinding != null) {
                mBinding.notificationSwitch.setmCurrentState(false);
            }
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Runs only when the activity comes back from the stopped state, not on first launch. Only
        // a successful fetch rebinds user info; cached and error results leave the current binding
        // as it is.
        ServiceManager.getInstance().getAccountService().refreshUserInfo(getContext(),
                new UserInfoCallback() {
                    @Override
                    public void onSuccess(UserInfoEntity userInfo) {
                        mBinding.setUserInfo(userInfo);
                    }

                    @Override
                    public void onCached(UserInfoEntity userInfo) {

                    }

                    @Override
                    public void onError(Throwable throwable) {

                    }
                });


    }
}
