/*
 * Screen shown when a scanned page code's phone does not match the signed-in user's; its only
 * action is to close itself.
 */
package com.ellafen.direcruit.ui.scan;

import android.os.Bundle;
import android.view.View;

import com.ellafen.baselibrary.ui.BaseActivity;
import com.ellafen.direcruit.R;
import com.ellafen.direcruit.databinding.ActivityScanCantJumpPageBinding;

public class ScanCantJumpPageActivity extends BaseActivity<ActivityScanCantJumpPageBinding> {
    @Override
    public void doClick(View v) {
        super.doClick(v);
        // Clicks on any other view get only the base class handling.
        if (v.getId() == R.id.tv_i_know)
            finish();
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_scan_cant_jump_page;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initUI() {

    }

    @Override
    protected void initUISavedInstanceState(final Bundle savedInstanceState) {

    }

}
