/*
 * Lets the user edit their nickname. initUI fills an input from the current user and caps it at 11
 * characters. doClick on the confirm button sends the text through submitNickname to the
 * ResumeJobApi update call. A successful reply shows a toast and closes the screen.
 */
package com.ellafen.direcruit.ui.mine.company;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.ellafen.baselibrary.data.base.ApiObserver;
import com.ellafen.baselibrary.data.base.ApiServiceFactory;
import com.ellafen.baselibrary.data.base.ApiSchedulers;
import com.ellafen.baselibrary.data.entity.base.BaseData;
import com.ellafen.baselibrary.ui.BaseActivity;
import com.ellafen.baselibrary.utils.ToastUtils;
import com.ellafen.direcruit.R;
import com.ellafen.direcruit.databinding.ActivityWorkerNicknameBinding;
import com.ellafen.direcruit.entity.company.NicknameBody;
import com.aliyun.svideo.base.utils.FastClickUtil;
import com.trello.rxlifecycle2.android.ActivityEvent;

import com.ellafen.baselibrary.data.cache.UserManager;

import app.api.ResumeJobApi;

public class WorkerNicknameActivity  extends BaseActivity<ActivityWorkerNicknameBinding> {
    @Override
    protected void initUI() {
        getTvTitle().setText("修改昵称");

        mBinding.etNickname.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Cutting to 11 and calling setText fires onTextChanged again, but the new length
                // of 11 fails the check, so it stops after one extra round. For example, pasting
                // 15 characters leaves the first 11 with the cursor at the end.
                if (!TextUtils.isEmpty(s) && s.length() > 11) {
                    mBinding.etNickname.setText(s.subSequence(0,11));
                    mBinding.etNickname.setSelection(11);
                    ToastUtils.show("最多输入11个字符");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        mBinding.etNickname.setText(UserManager.getInstance().getUserInfo().getNickName());
    }

    private void submitNickname(){
        ApiServiceFactory.create(ResumeJobApi.class)
                .updateNickname(new NicknameBody(mBinding.etNickname.getText().toString()))
                .compose(ApiSchedulers.applySchedulers())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ApiObserver<BaseData>(this) {
                    @Override
                    public void onSuccess(BaseData baseData) {
                        ToastUtils.show("修改成功");
                        finish();
                    }
                });
    }

    @Override
    protected void initUISavedInstanceState(Bundle savedInstanceState) {

    }

    @Override
    protected void initData() {

    }


    @Override
    public void doClick(View view) {
        super.doClick(view);
        // This check runs after super.doClick, so a rapid repeat tap skips only this screen's own
        // handling.
        if (FastClickUtil.isFastClick()) return;
        if (view.getId()==R.id.tv_confirm) {
            // Only an empty string is rejected; text made only of spaces is still sent to the
            // server.
            if (TextUtils.isEmpty(mBinding.etNickname.getText().toString())) {
                ToastUtils.show("请输入昵称");
            } else {
                submitNickname();
            }
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_worker_nickname;
    }

}
