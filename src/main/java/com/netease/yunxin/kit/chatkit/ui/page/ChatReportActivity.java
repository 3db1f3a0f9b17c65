/*
 * Shows a reason-picking screen: the radio group's listener stores the checked button's label in
 * reason, and the confirm click reads it. An empty reason shows a prompt. Otherwise doReport shows
 * a success toast and closes the screen.
 */
package com.netease.yunxin.kit.chatkit.ui.page;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.ellafen.baselibrary.ui.BaseActivity;
import com.ellafen.baselibrary.utils.ToastUtils;
import com.netease.yunxin.kit.chatkit.ui.FastClickUtil;
import com.netease.yunxin.kit.chatkit.ui.R;
import com.netease.yunxin.kit.chatkit.ui.databinding.ActivityChatReportBinding;

public class ChatReportActivity extends BaseActivity<ActivityChatReportBinding> {
    public static String REPORT_DATA = "reportData";
    /**
     * Stays null until a radio button is checked.
     */
    private String reason;

    private void doReport() {
        ToastUtils.show("举报成功");
        finish();
    }

    @Override
    public void doClick(View view) {
        // The base class handling runs before the throttle, so it still sees rapid taps.
        super.doClick(view);
        // Dropping rapid repeat taps keeps a double tap from toasting twice.
        if (FastClickUtil.isFastClick()) {
            return;
        }
        if (view.getId() == R.id.tv_confirm) {
            // isEmpty treats null as empty, so confirming with nothing checked shows the prompt.
            if (TextUtils.isEmpty(reason)) {
                ToastUtils.show("请选择举报理由");
            } else {
                doReport();
            }
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_chat_report;
    }

    @Override
    protected void initData() {
        mBinding.rgReason.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int i) {

                // i is the id of the newly checked button.
                RadioButton btn = (RadioButton) findViewById(i);
                reason = btn.getText().toString();

            }
        });
    }

    @Override
    protected void initUI() {
        getTvTitle().setText("举报投诉");
    }

    @Override
    protected void initUISavedInstanceState(Bundle savedInstanceState) {

    }

}
