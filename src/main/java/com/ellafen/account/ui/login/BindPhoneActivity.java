/*
 * Screen where the user enters a phone number and a code to bind a phone. It relies on
 * BaseLoginActivity for bindPhone and openAgreement. In return it gives the base class its layout,
 * the code type "bindPhone" and the phone number currently typed. A confirm click calls bindPhone
 * only when ListUtils.isMobile accepts the number; otherwise a toast says an abnormal number
 * cannot be bound.
 */
package com.ellafen.account.ui.login;

import android.os.Bundle;
import android.view.View;

import com.ellafen.account.R;
import com.ellafen.account.databinding.AccountActivityBindPhoneBinding;
import com.ellafen.account.ui.login.base.BaseLoginActivity;
import com.ellafen.account.utils.ClickThrottle;
import com.ellafen.baselibrary.utils.ListUtils;
import com.ellafen.baselibrary.utils.ToastUtils;
import com.ellafen.baselibrary.widget.ViewFieldsWatcher;

public class BindPhoneActivity extends BaseLoginActivity<AccountActivityBindPhoneBinding> {
    private ViewFieldsWatcher inputWatcher;


    @Override
    public void doClick(View v) {
        // Base click handling always runs first. ClickThrottle only stops the cases below when
        // clicks come too fast.
        super.doClick(v);
        if (ClickThrottle.isFastClick()) {
            return;
        }
        if (v.getId() == R.id.tv_agreement) {
            showAgreement(1);
        }else if(v.getId() == R.id.tv_agreement_private){
            showAgreement(33);
        }else if (v.getId() == R.id.tv_confirm) {
            // The number is read from the view twice, once for the check and once for the call, so
            // both see the same text at click time.
            if(ListUtils.isMobile(mBinding.mobileInput.getText().toString())){
                bindPhone(mBinding.mobileInput.getText().toString(), mBinding.codeInput.getText().toString());
            }else {
                ToastUtils.show("不正常的手机号无法进行绑定");
            }
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.account_activity_bind_phone;
    }


    @Override
    protected void initData() {
        super.initData();
        ToastUtils.show(R.string.account_please_bind_your_mobile_number_first);

    }

    @Override
    protected void initUISavedInstanceState(Bundle savedInstanceState) {
    }

    @Override
    protected void initUI() {
        // Ties the confirm view to the phone and code inputs through ViewFieldsWatcher. The
        // anonymous subclass adds no overrides.
        inputWatcher = new ViewFieldsWatcher(mBinding.confirmText, mBinding.mobileInput, mBinding.codeInput) {
        };
    }

    @Override
    protected String getPageCode() {
        return null;
    }

    @Override
    protected String getCodeType() {
        return "bindPhone";
    }

    @Override
    protected String getPhone() {
        return mBinding.mobileInput.getText().toString();
    }
}
