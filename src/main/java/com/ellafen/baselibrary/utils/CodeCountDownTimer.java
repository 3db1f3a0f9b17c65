/*
 * Runs a verification-code button through a 60-second countdown in one-second ticks. The caller
 * starts it with start().
 */
package com.ellafen.baselibrary.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * 获取验证码按钮的 60 秒倒计时：倒计时中不可点击并显示剩余秒数，结束后恢复可点击
 */
public class CodeCountDownTimer extends CountDownTimer {
    private static final long TOTAL = 60 * 1000L;
    private final TextView textView;

    public CodeCountDownTimer(TextView textView) {
        super(TOTAL, 1000L);
        this.textView = textView;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        textView.setEnabled(false);
        // Adding 999 rounds up, so a tick at 59400 ms shows 60s and a tick at 400 ms shows 1s
        // rather than 0s.
        textView.setText((millisUntilFinished + 999) / 1000 + "s后重新获取");
    }

    @Override
    public void onFinish() {
        textView.setEnabled(true);
        textView.setText("重新获取");
    }
}
