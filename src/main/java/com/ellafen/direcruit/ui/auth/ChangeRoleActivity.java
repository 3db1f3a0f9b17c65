/*
 * Switches the signed-in user between the "worker" and "enterprise" roles when the commit view is
 * tapped. switchRole asks the auth API for the change. If the response carries data, fetchUserInfo
 * loads the new role's profile, saveUserSession stores it with the returned IM credentials, and
 * restartToMain rebuilds the task around the main screen. If it carries no data, the user is sent
 * to a setup screen for the target role instead.
 */
package com.ellafen.direcruit.ui.auth;

import app.api.AuthApi;
import app.api.AccountApi;
import android.os.Bundle;
import android.view.View;

import com.ellafen.baselibrary.data.base.ApiObserver;
import com.ellafen.baselibrary.data.base.ApiServiceFactory;
import com.ellafen.baselibrary.data.base.ApiSchedulers;
import com.ellafen.baselibrary.data.entity.base.BaseData;
import com.ellafen.baselibrary.data.entity.base.UserInfoEntity;
import com.ellafen.baselibrary.data.entity.business.IMInfo;
import com.ellafen.baselibrary.service.ServiceManager;
import com.ellafen.baselibrary.ui.BaseActivity;
import com.ellafen.baselibrary.utils.ActivityStack;
import com.ellafen.baselibrary.utils.ActivityUtils;
import com.ellafen.direcruit.R;
import com.ellafen.direcruit.databinding.ActivityChangeRoleBinding;
import com.ellafen.direcruit.entity.auth.ChangeRoleBody;
import com.ellafen.direcruit.entity.auth.TransformRoleEntity;
import com.ellafen.direcruit.ui.MainActivity;
import com.aliyun.svideo.base.utils.FastClickUtil;
import com.netease.yunxin.kit.corekit.im.XKitImClient;
import com.trello.rxlifecycle2.android.ActivityEvent;


import com.ellafen.baselibrary.data.cache.ImInfoStore;
import com.ellafen.baselibrary.data.cache.UserManager;


public class ChangeRoleActivity extends BaseActivity<ActivityChangeRoleBinding> {
    @Override
    protected int getContentView() {
        return R.layout.activity_change_role;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initUI() {
        getTvTitle().setText("");
        // Binds the UserManager singleton to the layout, so the layout reads the current account
        // through it.
        mBinding.setUserInfo(UserManager.getInstance());
    }

    @Override
    protected void initUISavedInstanceState(Bundle savedInstanceState) {

    }

    /**
     * A current role of "worker" targets "enterprise"; any other value, including null, targets
     * "worker".
     */
    private void switchRole() {
        String currentRole = UserManager.getInstance().getRole();
        String targetRole = "worker";
        if ("worker".equals(currentRole)) {
            targetRole = "enterprise";
        }

        showProgress("");
        // The observer below needs an effectively final copy, because targetRole is reassigned
        // above.
        String finalTargetRole = targetRole;
        // Sends the account's phone with the target role. Binding to DESTROY stops any callback
        // from running after the screen is destroyed.
        ApiServiceFactory.create(AuthApi.class)
                .changeRole(new ChangeRoleBody(UserManager.getInstance().getUserInfo().getPhone(),
                        targetRole))
                .compose(ApiSchedulers.applySchedulers())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ApiObserver<BaseData<TransformRoleEntity>>(this, true) {
                    @Override
                    public void onSuccess(BaseData<TransformRoleEntity> data) {
                        // The response data holds the IM account id and token for the new role,
                        // and these are carried into the profile fetch.
                        if (dataExist(data)) {
                            fetchUserInfo(finalTargetRole, new IMInfo(data.getData().getImAccid(), data.getData().getImToken()));
                        } else {
                            if (finalTargetRole.equals("worker")) {
                                ActivityUtils.startActivity(ChangeRoleActivity.this.getContext(), SelectPreferenceActivity.class);
                            } else if (finalTargetRole.equals("enterprise")) {
                                Bundle bundle = new Bundle();
                                // Tells the company auth screen, through the isChangeRole extra,
                                // that it was opened from a role switch.
                                bundle.putBoolean("isChangeRole", true);
                                ActivityUtils.startActivityWithBundle(ChangeRoleActivity.this.getContext(), CompanyAuthActivity.class, bundle);
                            }
                        }
                    }
                });

    }

    private void fetchUserInfo(String role, IMInfo imInfo) {
        showProgress("");
        ApiServiceFactory.create(AccountApi.class)
                .getUserInfo(role)
                .compose(ApiSchedulers.applySchedulers())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ApiObserver<BaseData<UserInfoEntity>>() {
                    @Override
                    public void onSuccess(BaseData<UserInfoEntity> data) {
                        if (dataExist(data)) {
                            // Saving first means the new user and IM data are stored before the
                            // main screen is opened.
                            saveUserSession(data, imInfo);
                            restartToMain();
                            // Stops further taps on the switch text while the screen is being
                            // replaced.
                            mBinding.switchText.setClickable(false);

                        }
                    }
                });
    }

    private void restartToMain() {
        // Closes every stacked activity except MainActivity, then opens main and calls logout
        // through the app service.
        ActivityStack.getInstance().finishActivitiesExcept(MainActivity.class);
        ServiceManager.getInstance().getAppService().openMain(getContext());
        ServiceManager.getInstance().getAppService().logout();

    }


    /**
     * 保存用户登录成功信息，注意这里一并保存了IM信息
     */
    private void saveUserSession(BaseData<UserInfoEntity> data, IMInfo imInfo) {
        UserManager.saveUser(data.getData());
        ImInfoStore.save(imInfo);
        // Logs out of the current IM session with a null callback after the new IM credentials are
        // stored.
        XKitImClient.logoutIM(null);
    }

    @Override
    public void doClick(View view) {
        super.doClick(view);

        // Ignores rapid repeat taps, so at most one switch request starts per quick burst.
        if (FastClickUtil.isFastClick()) {
            return;
        }
        if (view.getId() == R.id.tv_commit) {
            switchRole();
        }

    }
}
