/*
 * Lets the user set the email address their resume is sent to. On tv_next the text in phoneInput
 * is checked first for being empty and then for email format, and only a valid address is sent
 * with updateResumeEmail. A success shows a toast and closes the screen, and tv_cancel closes it
 * without sending anything.
 */
package com.ellafen.direcruit.ui.mine;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import com.ellafen.baselibrary.data.base.ApiObserver;
import com.ellafen.baselibrary.data.base.ApiSchedulers;
import com.ellafen.baselibrary.data.base.ApiServiceFactory;
import com.ellafen.baselibrary.data.entity.base.BaseData;
import com.ellafen.baselibrary.ui.BaseActivity;
import com.ellafen.baselibrary.utils.ListUtils;
import com.ellafen.baselibrary.utils.ToastUtils;
import com.ellafen.baselibrary.utils.ViewHelper;
import com.ellafen.baselibrary.widget.ViewFieldsWatcher;
import com.ellafen.direcruit.R;
import com.ellafen.direcruit.databinding.ActivityChangeEmailBinding;
import com.ellafen.direcruit.entity.mine.ResumeEmailBody;
import com.aliyun.svideo.base.utils.FastClickUtil;
import com.trello.rxlifecycle2.android.ActivityEvent;

import app.api.ResumeJobApi;

public class ChangeEmailActivity extends BaseActivity<ActivityChangeEmailBinding> {

    protected ViewHelper helper;
    private ViewFieldsWatcher inputWatcher;

    private void submitEmail() {
        ApiServiceFactory.create(ResumeJobApi.class)
                .updateResumeEmail(new ResumeEmailBody(mBinding.phoneInput.getText().toString()))
                .compose(ApiSchedulers.applySchedulers())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ApiObserver<BaseData>(this) {
                    @Override
                    public void onSuccess(BaseData baseData) {
                        ToastUtils.show("更换邮箱成功");
                        // The screen closes only after the server reports success, so it stays
                        // open for another try otherwise.
                        finish();
                    }
                });
    }


    @Override
    public void doClick(View mView) {
        super.doClick(mView);
        // Rapid repeat taps are ignored, which keeps one tap on tv_next from sending the email
        // twice.
        if (FastClickUtil.isFastClick()) return;
        if (mView.getId() == R.id.tv_cancel) {
            finish();
        } else if (mView.getId() == R.id.tv_next) {
            // The empty check comes first, so the format message is shown only for text that is
            // not empty.
            if (TextUtils.isEmpty(mBinding.phoneInput.getText())) {
                ToastUtils.show("请输入邮箱");
            } else if (!ListUtils.isEmail(mBinding.phoneInput.getText())) {
                ToastUtils.show("邮箱格式不正确");
            } else {
                submitEmail();
            }
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_change_email;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initUI() {
        getTvTitle().setText("简历发送邮箱");
        // The tip string holds HTML markup, so Html.fromHtml turns it into styled text before it
        // is shown.
        mBinding.tipText.setText(Html.fromHtml(getString(R.string.change_email_tip)));
    }

    @Override
    protected void initUISavedInstanceState(Bundle savedInstanceState) {

    }
}
