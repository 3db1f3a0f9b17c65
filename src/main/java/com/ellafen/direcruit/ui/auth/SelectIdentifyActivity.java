/*
 * Lets the user choose between the worker path and the company path, gating the company path on
 * the certification review state fetched from AuthApi. Each onResume calls refreshAuthStatus,
 * which stores the latest AuthInfoEntity in authInfo and restyles the worker button and the status
 * label. A later company click then uses fetchAuthInfo, which repeats the request behind a
 * progress indicator and also opens CompanyAuthActivity. A PASS status sends the app home from
 * either request. Back handling swallows the key-down so that onBackPressed runs once, on key-up,
 * and clears the session or offers logout when the user has no role yet.
 */
package com.ellafen.direcruit.ui.auth;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import com.ellafen.account.ui.login.LoginPhoneActivity;
import com.ellafen.baselibrary.data.base.ApiObserver;
import com.ellafen.baselibrary.data.base.ApiServiceFactory;
import com.ellafen.baselibrary.data.base.ApiSchedulers;
import com.ellafen.baselibrary.data.entity.base.BaseData;
import com.ellafen.baselibrary.service.ServiceManager;
import com.ellafen.baselibrary.service.callback.LogoutCallback;
import com.ellafen.baselibrary.ui.BaseActivity;
import com.ellafen.baselibrary.ui.MApplication;
import com.ellafen.baselibrary.utils.ActivityStack;
import com.ellafen.baselibrary.utils.ActivityUtils;
import com.ellafen.direcruit.R;
import com.ellafen.direcruit.databinding.ActivitySelectIdentityBinding;
import com.ellafen.direcruit.entity.auth.AuthInfoEntity;
import com.aliyun.svideo.base.utils.FastClickUtil;
import com.trello.rxlifecycle2.android.ActivityEvent;

import com.ellafen.baselibrary.data.cache.CacheManager;
import com.ellafen.baselibrary.data.cache.TokenCache;
import com.ellafen.baselibrary.data.cache.UserManager;

import app.api.AuthApi;

/**
 * 选择身份的页面
 */
public class SelectIdentifyActivity extends BaseActivity<ActivitySelectIdentityBinding> {

    /**
     * Latest certification record; null until a request has succeeded with data, which makes a
     * company click open CompanyAuthActivity with no bundle.
     */
    private AuthInfoEntity authInfo;

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        //拦截返回键的按下事件
        if ((event.getKeyCode() == KeyEvent.KEYCODE_BACK)) {
            // Only the back key's ACTION_UP reaches super, so a press-and-hold or key repeat
            // cannot trigger onBackPressed more than once.
            if (event.getAction() != KeyEvent.ACTION_UP) {
                return true;
            }
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public void doClick(View view) {
        super.doClick(view);
        // Checked after super.doClick so the base class still sees every click, while a rapid
        // double tap cannot open two screens.
        if (FastClickUtil.isFastClick()) {
            return;
        }
        if (view.getId() == R.id.tv_worker) {
            ActivityUtils.startActivity(getContext(), SelectPreferenceActivity.class);
        } else if (view.getId() == R.id.tv_company) {
            // A non-null authInfo means a record already exists, so its status is fetched again
            // before choosing where to go rather than trusting the cached copy.
            if (authInfo != null) {
                //已有认证信息,重新获取认证状态
                fetchAuthInfo();
            } else {
                //无认证信息,跳转到认证页面
                ActivityUtils.startActivity(getContext(), CompanyAuthActivity.class);
            }
        } else if (view.getId() == R.id.iv_back) {
            onBackPressed();
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_select_identity;
    }

    @Override
    protected void initUI() {

    }

    @Override
    protected void initUISavedInstanceState(Bundle savedInstanceState) {
    }

    @Override
    protected void initData() {

    }

    /**
     * Same request and UI update as refreshAuthStatus, plus a progress indicator and navigation to
     * CompanyAuthActivity for any status other than PASS. bindUntilEvent(DESTROY) drops the
     * callbacks once the activity is destroyed, so they never touch mBinding after that.
     */
    private void fetchAuthInfo() {
        showProgress("");
        ApiServiceFactory.create(AuthApi.class).getAuthInfo()
                .compose(ApiSchedulers.applySchedulers())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ApiObserver<BaseData<AuthInfoEntity>>(this) {

                    @Override
                    public void onFail(BaseData<AuthInfoEntity> responseAll) {
                        // On failure the stale status label is hidden and the progress shown at
                        // the start is dismissed.
                        mBinding.authStatusText.setVisibility(View.GONE);
                        SelectIdentifyActivity.this.hideProgress();
                    }

                    @Override
                    public void onSuccess(BaseData<AuthInfoEntity> responseAll) {
                        // Without data the status label is hidden and authInfo keeps its previous
                        // value.
                        if (dataExist(responseAll)) {
                            authInfo = responseAll.getData();
                            // PASS means certification is done, so the app returns home and the
                            // return skips the restyling below.
                            if (TextUtils.equals(authInfo.getReviewStatus(), "PASS")) {
                                MApplication.getInstance().backToHome();
                                return;
                            } else if (TextUtils.equals(authInfo.getReviewStatus(), "LOAD")) {
                                // LOAD (under review) greys out the worker button, and the record
                                // is still passed on under the "companyAuthInfo" key so the auth
                                // screen can show the pending submission.
                                mBinding.workerText.setBackgroundResource(R.drawable.bg_radius_20dp_e5e5e5);
                                if (authInfo != null) {
                                    Bundle bundle = new Bundle();
                                    // Any other status, such as a rejection, takes the same path
                                    // but restores the worker button's blue background.
                                    bundle.putSerializable("companyAuthInfo", authInfo);
                                    ActivityUtils.startActivityWithBundle(SelectIdentifyActivity.this.getContext(), CompanyAuthActivity.class, bundle);
                                } else
                                    ActivityUtils.startActivity(SelectIdentifyActivity.this.getContext(), CompanyAuthActivity.class);
                            } else {
                                mBinding.workerText.setBackgroundResource(R.drawable.account_radius_22dp_4e73ff);
                                if (authInfo != null) {
                                    Bundle bundle = new Bundle();
                                    bundle.putSerializable("companyAuthInfo", authInfo);
                                    ActivityUtils.startActivityWithBundle(SelectIdentifyActivity.this.getContext(), CompanyAuthActivity.class, bundle);
                                } else
                                    ActivityUtils.startActivity(SelectIdentifyActivity.this.getContext(), CompanyAuthActivity.class);
                            }
                            // The worker choice is disabled only while the review is LOAD, and the
                            // label shows the under-review warning for LOAD and the failure text
                            // for every other non-PASS status.
                            mBinding.workerText.setEnabled(!TextUtils.equals(authInfo.getReviewStatus(), "LOAD"));
                            mBinding.authStatusText.setVisibility(View.VISIBLE);
                            mBinding.authStatusText.setText(TextUtils.equals(authInfo.getReviewStatus(), "LOAD")
                                    ? "审核中,请勿重复提交" : "认证失败");
                        } else {
                            mBinding.authStatusText.setVisibility(View.GONE);
                        }
                    }
                });
    }

    /**
     * Silent variant used on every resume: no progress indicator and no navigation, so returning
     * from CompanyAuthActivity just refreshes authInfo and the button styling.
     */
    private void refreshAuthStatus() {
        ApiServiceFactory.create(AuthApi.class).getAuthInfo()
                .compose(ApiSchedulers.applySchedulers())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ApiObserver<BaseData<AuthInfoEntity>>(this) {

                    @Override
                    public void onFail(BaseData<AuthInfoEntity> responseAll) {
                        mBinding.authStatusText.setVisibility(View.GONE);
                    }

                    @Override
                    public void onSuccess(BaseData<AuthInfoEntity> responseAll) {
                        if (dataExist(responseAll)) {
                            authInfo = responseAll.getData();
                            if (TextUtils.equals(authInfo.getReviewStatus(), "PASS")) {
                                MApplication.getInstance().backToHome();
                                return;
                            } else if (TextUtils.equals(authInfo.getReviewStatus(), "LOAD")) {
                                mBinding.workerText.setBackgroundResource(R.drawable.bg_radius_20dp_e5e5e5);
                            } else {
                                mBinding.workerText.setBackgroundResource(R.drawable.account_radius_22dp_4e73ff);
                            }
                            mBinding.workerText.setEnabled(!TextUtils.equals(authInfo.getReviewStatus(), "LOAD"));
                            mBinding.authStatusText.setVisibility(View.VISIBLE);
                            mBinding.authStatusText.setText(TextUtils.equals(authInfo.getReviewStatus(), "LOAD")
                                    ? "审核中,请勿重复提交" : "认证失败");
                        } else {
                            mBinding.authStatusText.setVisibility(View.GONE);
                        }
                    }
                });
    }

    @Override
    public void onBackPressed() {
        // An empty role means no identity has been chosen yet, so a plain back navigation would
        // leave the user without one.
        if (TextUtils.isEmpty(UserManager.getInstance().getRole())) {
            // When the phone login screen is still on the stack, the cached data, token and user
            // are cleared and this screen finishes, falling back to that login screen.
            if (ActivityStack.getInstance().hasActivity(LoginPhoneActivity.class)) {
                CacheManager.clearCache();
                TokenCache.clear();
                UserManager.clear();
                finish();
            } else {
                // Otherwise there is no login screen to return to, so a logout dialog is offered,
                // and leaving happens only if the user confirms.
                ServiceManager.getInstance().getAppService().showLogoutDialog(getContext(), new LogoutCallback() {
                    @Override
                    public void onConfirm() {
                        // The login home is started before logout is called.
                        ServiceManager.getInstance().getAccountService().startLoginHome(SelectIdentifyActivity.this.getContext());
                        //退出登录
                        ServiceManager.getInstance().getAccountService().logout();
                    }
                });
            }

        } else {
            // With a role already set, this screen was reached from elsewhere and the default back
            // behaviour applies.
            super.onBackPressed();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The refresh writes to mBinding, so it is skipped while the binding does not exist.
        if (mBinding == null) return;
        refreshAuthStatus();
    }
}
