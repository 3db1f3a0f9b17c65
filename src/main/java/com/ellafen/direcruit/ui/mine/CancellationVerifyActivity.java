/*
 * Second step of account cancellation: the user enters a code of type "CANCEL" for the phone
 * number bound to the account. On tv_confirm the code is checked with verifyCaptcha, and a confirm
 * dialog opens. Confirming asks the server to switch to the opposite role, then calls
 * cancelAccount with the current role and, if the switch returned data, the target role. After a
 * successful cancellation it shows a toast and logs out. Each request is bound to the activity's
 * DESTROY event.
 */
package com.ellafen.direcruit.ui.mine;

import app.api.AuthApi;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.ellafen.account.ui.login.base.BaseLoginActivity;
import com.ellafen.baselibrary.data.base.ApiObserver;
import com.ellafen.baselibrary.data.base.ApiSchedulers;
import com.ellafen.baselibrary.data.base.ApiServiceFactory;
import com.ellafen.baselibrary.data.entity.base.BaseData;
import com.ellafen.baselibrary.ui.MApplication;
import com.ellafen.baselibrary.utils.ToastUtils;
import com.ellafen.baselibrary.utils.ViewHelper;
import com.ellafen.baselibrary.widget.ConfirmDialog;
import com.ellafen.baselibrary.widget.ViewFieldsWatcher;
import com.ellafen.direcruit.R;
import com.ellafen.direcruit.databinding.ActivityCancellationVerifyBinding;
import com.ellafen.direcruit.entity.auth.ChangeRoleBody;
import com.ellafen.direcruit.entity.auth.TransformRoleEntity;
import com.aliyun.svideo.base.utils.FastClickUtil;
import com.trello.rxlifecycle2.android.ActivityEvent;

import app.api.ResumeJobApi;

import com.ellafen.baselibrary.data.cache.UserManager;

public class CancellationVerifyActivity extends BaseLoginActivity<ActivityCancellationVerifyBinding> {
    protected ViewHelper helper;
    /**
     * Keeps the ViewFieldsWatcher built in initUI over confirmText and codeInput.
     */
    private ViewFieldsWatcher inputWatcher;

    /**
     * Created once, on the first successful code check, and reused for later checks.
     */
    private ConfirmDialog confirmDialog;

    @Override
    protected String getCodeType() {
        // Code type handed to the inherited BaseLoginActivity code logic; getPhone below supplies
        // the phone number.
        return "CANCEL";
    }

    @Override
    protected String getPhone() {
        return UserManager.getInstance().getUserInfo().getPhone();
    }

    // 先切换到另一身份再注销；切换无数据时不传目标身份
    private void switchRoleAndCancel() {
        String currentRole = UserManager.getInstance().getRole();
        // A role of "worker" gives "enterprise"; any other value, "enterprise" or null included,
        // gives "worker".
        String transRole = "worker".equals(currentRole) ? "enterprise" : "worker";
        showProgress("");
        ApiServiceFactory.create(AuthApi.class)
                .changeRole(new ChangeRoleBody(UserManager.getInstance().getUserInfo().getPhone(),transRole))
                .compose(ApiSchedulers.applySchedulers())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ApiObserver<BaseData<TransformRoleEntity>>(this, true) {
                    @Override
                    public void onSuccess(BaseData<TransformRoleEntity> BaseData) {
                        if (dataExist(BaseData)) {
                            cancelAccount(currentRole, transRole);
                        } else {
                            cancelAccount(currentRole, null);
                        }
                    }
                });
    }

    private void cancelAccount(String currentRole, String transRole) {
        showProgress("");
        ApiServiceFactory.create(ResumeJobApi.class)
                .cancelAccount(mBinding.codeInput.getText().toString(), currentRole, transRole)
                .compose(ApiSchedulers.applySchedulers())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ApiObserver<BaseData>(this) {
                    @Override
                    public void onSuccess(BaseData baseData) {
                        ToastUtils.show("账号已注销");
                        MApplication.getInstance().logout();
                    }
                });
    }

    private void showCancelConfirm() {
        showProgress("");
        ApiServiceFactory.create(ResumeJobApi.class)
                .verifyCaptcha(mBinding.codeInput.getText().toString())
                .compose(ApiSchedulers.applySchedulers())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ApiObserver<BaseData>(this) {
                    @Override
                    public void onSuccess(BaseData data) {
                        // The account name is fixed when the dialog is built: the nickname for a
                        // worker, the enterprise name otherwise. Later checks reuse the same text.
                        if (confirmDialog == null) {
                            confirmDialog = new ConfirmDialog(CancellationVerifyActivity.this.getContext())
                                    .setTitleText("确定要注销该账号吗？")
                                    .setContentText("当前账号："
                                            + (UserManager.getInstance().isWorker() ?
                                            UserManager.getInstance().getUserInfo().getNickName() :
                                            UserManager.getInstance().getEnterpriseName()))
                                    .setConfirmClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            switchRoleAndCancel();
                                        }
                                    })
                                    .setCancelClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                        }
                                    });
                            confirmDialog.show();
                        }
                        // On first creation the dialog is already showing, so this is skipped; on
                        // later checks it re-shows the dialog only if it was closed.
                        if (!confirmDialog.isShowing()) {
                            confirmDialog.show();
                        }

                    }
                });
    }


    @Override
    public void doClick(View mView) {
        super.doClick(mView);
        if (FastClickUtil.isFastClick()) return;
        if (mView.getId() == R.id.tv_confirm) {
            // An empty code is rejected here before any request is made.
            if (TextUtils.isEmpty(mBinding.codeInput.getText().toString())) {
                ToastUtils.show("请输入验证码");
                return;
            }
            showCancelConfirm();
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_cancellation_verify;
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void initUI() {
        getTvTitle().setText("注销账号");
        super.initData();
        // Shows the same phone number that getPhone returns for sending the code.
        mBinding.tipText.setText("验证当前绑定的手机号码 "+UserManager.getInstance().getUserInfo().getPhone());
        this.inputWatcher = new ViewFieldsWatcher(mBinding.confirmText, mBinding.codeInput) {};
    }


    @Override
    protected void initUISavedInstanceState(Bundle savedInstanceState) {

    }
}
