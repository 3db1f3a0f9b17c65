/*
 * Shows a static sample screen in the base activity shell, using the auth sample layout and only
 * setting the toolbar title; it loads no data and keeps no saved state.
 */
package com.ellafen.direcruit.ui.auth;

import android.os.Bundle;

import com.ellafen.baselibrary.ui.BaseActivity;
import com.ellafen.direcruit.R;
import com.ellafen.direcruit.databinding.ActivityAuthSampleBinding;

public class AuthSampleActivity extends BaseActivity<ActivityAuthSampleBinding> {

    @Override
    protected int getContentView() {
        return R.layout.activity_auth_sample;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initUI() {
        getTvTitle().setText("查看示例");
    }

    @Override
    protected void initUISavedInstanceState(Bundle savedInstanceState) {

    }
}
