/*
 * Lets a user enter a new phone number and an SMS code, then submits both to change the account's
 * bound number. getPhone and getCodeType override base-class hooks, so the base class can read the
 * current number and this flow's code type. doClick sends the submit view's id to
 * submitPhoneChange. That method posts both fields, then closes the screen on success or shows an
 * error view on failure.
 */
package com.ellafen.direcruit.ui.mine;

import android.os.Bundle;
import android.view.View;

import com.ellafen.account.ui.login.base.BaseLoginActivity;
import com.ellafen.baselibrary.data.base.ApiObserver;
import com.ellafen.baselibrary.data.base.ApiServiceFactory;
import com.ellafen.baselibrary.data.base.ApiSchedulers;
import com.ellafen.baselibrary.data.entity.base.BaseData;
import com.ellafen.baselibrary.utils.ToastUtils;
import com.ellafen.baselibrary.widget.ViewFieldsWatcher;
import com.ellafen.direcruit.R;
import com.ellafen.direcruit.databinding.ActivityChangePhoneBinding;
import com.ellafen.direcruit.entity.mine.ChangePhoneBody;
import com.aliyun.svideo.base.utils.FastClickUtil;
import com.trello.rxlifecycle2.android.ActivityEvent;

import app.api.ResumeJobApi;

/**
 * <h1>更换手机号</h1>
 */
public class ChangePhoneActivity extends BaseLoginActivity<ActivityChangePhoneBinding> {

    /**
     * Watcher built over the submit view and the two input fields. The anonymous subclass
     * overrides nothing, so the base watcher's behaviour applies unchanged.
     */
    private ViewFieldsWatcher submitButtonEnabler;

    @Override
    protected int getContentView() {
        return R.layout.activity_change_phone;
    }

    @Override
    protected void initUISavedInstanceState(Bundle savedInstanceState) {

    }

    @Override
    protected void initUI() {
        getTvTitle().setText("\u66f4\u6362\u7ed1\u5b9a\u624b\u673a\u53f7");
        // Calls the parent's initData, not this class's empty override, so any setup the parent
        // does there still runs.
        super.initData();

        submitButtonEnabler = new ViewFieldsWatcher(
                mBinding.thirdTextView,      // 提交按钮
                mBinding.secondEditText,     // 新手机号
                mBinding.firstEditText       // 短信验证码
        ) {
        };
    }

    @Override
    protected void initData() {

    }

    @Override
    public void doClick(View v) {
        super.doClick(v);
        // The base click handling above has already run; only the local action is skipped for a
        // tap that comes too soon after the last one.
        if (FastClickUtil.isFastClick()) {
            return;
        }

        int i = v.getId();
        if (i == R.id.tv_next) {
            // 提交更换手机号
            submitPhoneChange();
        }
    }

    /**
     * Not marked as an override and always returns null, so this screen supplies no email.
     */
    protected String getEmail() {
        return null;
    }

    @Override
    protected String getCodeType() {
        // Fixed type string that tells the base-class hook which flow this is.
        return "CHANGE_PHONE";
    }

    @Override
    protected String getPhone() {
        // Read from the field on every call, so it always matches what is typed now; the text is
        // not trimmed.
        return mBinding.secondEditText.getText().toString();
    }

    /**
     * 提交更换手机号
     */
    private void submitPhoneChange() {
        showProgress("");

        // Sends the new number plus the code from the first field. The request is bound to
        // DESTROY, so callbacks never reach a destroyed activity.
        ApiServiceFactory.create(ResumeJobApi.class)
                .changePhone(new ChangePhoneBody(getPhone(),
                        mBinding.firstEditText.getText().toString()))
                .compose(ApiSchedulers.applySchedulers())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ApiObserver<BaseData>(this) {

                    @Override
                    public void onFail(BaseData baseData) {
                        super.onFail(baseData);
                        // After the base failure handling, makes the error text view visible;
                        // nothing in this class hides it again.
                        mBinding.firstTextView.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onSuccess(BaseData baseData) {
                        ToastUtils.show("\u66f4\u6362\u624b\u673a\u53f7\u6210\u529f");
                        // On success, closes the screen after the toast, returning the user to the
                        // previous page.
                        finish();
                    }
                });
    }
}
