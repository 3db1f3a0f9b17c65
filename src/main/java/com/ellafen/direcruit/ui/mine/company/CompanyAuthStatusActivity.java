/*
 * Shows the company verification status and lets the user contact support or resubmit. On every
 * onResume it refetches the auth info, binds it, writes its review status into the cached user
 * saved through UserManager, and rebinds that user. Resubmitting opens CompanyAuthActivity with
 * the last loaded info under "companyAuthInfo", so it needs a load to have succeeded first.
 */
package com.ellafen.direcruit.ui.mine.company;

import android.os.Bundle;
import android.view.View;

import com.ellafen.baselibrary.data.base.ApiObserver;
import com.ellafen.baselibrary.data.base.ApiServiceFactory;
import com.ellafen.baselibrary.data.base.ApiSchedulers;
import com.ellafen.baselibrary.data.entity.base.BaseData;
import com.ellafen.baselibrary.data.entity.base.UserInfoEntity;
import com.ellafen.baselibrary.ui.BaseActivity;
import com.ellafen.baselibrary.utils.ActivityUtils;
import com.ellafen.baselibrary.utils.ToastUtils;
import com.ellafen.direcruit.R;
import com.ellafen.direcruit.databinding.ActivityCompanyAuthStatusBinding;
import com.ellafen.direcruit.entity.auth.AuthInfoEntity;
import com.ellafen.direcruit.ui.auth.CompanyAuthActivity;
import com.ellafen.direcruit.utils.ServiceContactHelper;
import com.aliyun.svideo.base.utils.FastClickUtil;
import com.trello.rxlifecycle2.android.ActivityEvent;

import com.ellafen.baselibrary.data.cache.UserManager;

import app.api.AuthApi;

/**
 * 企业认证状态页面
 */
public class CompanyAuthStatusActivity extends BaseActivity<ActivityCompanyAuthStatusBinding> {
    /**
     * Null until the first successful load; resubmitting depends on it.
     */
    private AuthInfoEntity authInfo;

    @Override
    protected int getContentView() {
        return R.layout.activity_company_auth_status;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initUI() {
        getTvTitle().setText("");
    }

    @Override
    protected void initUISavedInstanceState(Bundle savedInstanceState) {

    }

    @Override
    public void doClick(View v) {
        super.doClick(v);
        if (FastClickUtil.isFastClick()) {
            return;
        }
        if (v.getId() == R.id.tv_contact) {
            ServiceContactHelper.showServiceOptions(getActivity());
        } else if (v.getId() == R.id.tv_re_commit) {
            // Guards against a click before the info has loaded or after a failed load.
            if (authInfo != null) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("companyAuthInfo", authInfo);
                ActivityUtils.startActivityWithBundle(getContext(), CompanyAuthActivity.class, bundle);
            } else {
                ToastUtils.show("审核信息不能为空");
            }
        }
    }

    private void loadAuthInfo() {
        ApiServiceFactory.create(AuthApi.class).getAuthInfo()
                .compose(ApiSchedulers.applySchedulers())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ApiObserver<BaseData<AuthInfoEntity>>(this) {
                    @Override
                    public void onSuccess(BaseData<AuthInfoEntity> data) {
                        // Without data, the previously bound info and cache stay unchanged.
                        if (dataExist(data)) {
                            authInfo = data.getData();
                            mBinding.setAuthInfo(authInfo);
                            // 同步本地缓存的企业审核状态
                            UserInfoEntity infoEntity = UserManager.getInstance();
                            // Copies the review status into the cached user so other screens
                            // reading UserManager see it.
                            infoEntity.setEnterpriseReviewStatus(authInfo.getReviewStatus());
                            UserManager.saveUser(infoEntity);
                            // Rebinds with the instance read after saving.
                            mBinding.setUserInfo(UserManager.getInstance());
                        }
                    }
                });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, so returning from CompanyAuthActivity shows the current status.
        loadAuthInfo();
    }
}
