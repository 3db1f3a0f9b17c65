/*
 * Edits the company introduction. It prefills the field from the cached user's introduce text,
 * shows a character counter, and on confirm sends the text through updateIntroduce. On success it
 * shows a toast and closes; otherwise the page stays open.
 */
package com.ellafen.direcruit.ui.mine.company;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.ellafen.baselibrary.data.base.ApiObserver;
import com.ellafen.baselibrary.data.base.ApiServiceFactory;
import com.ellafen.baselibrary.data.base.ApiSchedulers;
import com.ellafen.baselibrary.data.entity.base.BaseData;
import com.ellafen.baselibrary.ui.BaseActivity;
import com.ellafen.baselibrary.utils.ToastUtils;
import com.ellafen.direcruit.R;
import com.ellafen.direcruit.databinding.ActivityCompanyIntroduceBinding;
import com.aliyun.svideo.base.utils.FastClickUtil;
import com.trello.rxlifecycle2.android.ActivityEvent;

import com.ellafen.baselibrary.data.cache.UserManager;

import app.api.ResumeJobApi;

/**
 * 企业简介页面
 */
public class CompanyIntroduceActivity extends BaseActivity<ActivityCompanyIntroduceBinding> {

    @Override
    protected int getContentView() {
        return R.layout.activity_company_introduce;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initUI() {
        getTvTitle().setText("企业简介");
        mBinding.etDes.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Counter shows the current length against 50, e.g. "8/50".
                mBinding.tvDesNum.setText(charSequence.length() + "/50");
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // The text is set after the watcher is attached, so the counter immediately reflects the
        // prefilled length.
        mBinding.etDes.setText(UserManager.getInstance().getIntroduce());
    }

    @Override
    protected void initUISavedInstanceState(Bundle savedInstanceState) {

    }

    @Override
    public void doClick(View v) {
        super.doClick(v);
        // Dropping rapid repeat taps avoids sending the update twice.
        if (FastClickUtil.isFastClick()) {
            return;
        }
        if (v.getId() == R.id.tv_confirm) {
            submitIntroduce();
        }
    }


    private void submitIntroduce() {
        // The field's text is sent as is, an empty string included.
        ApiServiceFactory.create(ResumeJobApi.class).updateIntroduce(mBinding.etDes.getText().toString())
                .compose(ApiSchedulers.applySchedulers())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ApiObserver<BaseData>(this) {
                    @Override
                    public void onSuccess(BaseData data) {
                        ToastUtils.show("修改简介成功");
                        // Only reached on success; the page stays open if the request fails.
                        CompanyIntroduceActivity.this.finish();
                    }
                });
    }
}
