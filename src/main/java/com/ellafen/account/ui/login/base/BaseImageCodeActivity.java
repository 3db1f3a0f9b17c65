/*
 * Base screen for pages with an image captcha and an SMS code button. initData looks up the
 * captcha input, captcha image and get-code views from the layout. doClick sends a tap on the
 * captcha image to refreshImageCode and a tap on get-code to requestSmsCode, but only once
 * getPhone() is non-empty. When the SMS request succeeds, a countdown starts on the get-code view,
 * and onDestroy cancels it. Subclasses supply the phone number and the captcha text.
 */
package com.ellafen.account.ui.login.base;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ellafen.account.R;
import com.ellafen.baselibrary.data.base.ApiObserver;
import com.ellafen.baselibrary.data.base.ApiServiceFactory;
import com.ellafen.baselibrary.data.base.ApiSchedulers;
import com.ellafen.baselibrary.data.entity.base.BaseData;
import com.ellafen.baselibrary.ui.base.BaseSkinActivity;
import com.ellafen.baselibrary.utils.glide.GlideLoader;
import com.ellafen.baselibrary.utils.CodeCountDownTimer;
import com.ellafen.baselibrary.utils.ToastUtils;
import com.trello.rxlifecycle2.android.ActivityEvent;

import app.api.AccountApi;

public abstract class BaseImageCodeActivity<T extends ViewDataBinding> extends BaseSkinActivity<T> {
    /**
     * Replaced on every startCountDownTimer call; onDestroy cancels it and sets it to null.
     */
    protected CodeCountDownTimer countDownTimer;
    private EditText codeEditText;
    private ImageView imageCodeView;
    private TextView getCodeView;

    protected abstract String getImageCodeKey();

    /**
     * Captcha text the user typed; requestSmsCode sends it together with the phone number.
     */
    protected abstract String getImageCode();

    /**
     * Phone number for the SMS request; null or empty makes doClick show a prompt instead of
     * sending.
     */
    protected abstract String getPhone();

    /**
     * 刷新图形验证码，时间戳避免缓存
     */
    private void refreshImageCode() {
        // Appending System.currentTimeMillis() makes the URL differ on every call, so Glide
        // fetches a new captcha image instead of reusing a cached one.
        GlideLoader.load(getContext(), ApiServiceFactory.getBaseUrl() + "member/user-api/randomImage" + System.currentTimeMillis(), getImageCodeView());
    }

    @Override
    public void doClick(View v) {
        super.doClick(v);

        if (v.getId() == R.id.iv_image_code) {
            refreshImageCode();
        } else if (v.getId() == R.id.tv_get_code) {
            // TextUtils.isEmpty is true for both null and "", so either value blocks the request.
            if (!TextUtils.isEmpty(getPhone())) {
                requestSmsCode();
            } else {
                ToastUtils.show("请输入手机号");
            }
        }

    }

    @Override
    protected void initData() {
        // Views are found by id rather than through binding fields, so any subclass layout may
        // include them; a missing view leaves its field null and the getters below fall back.
        codeEditText = mBinding.getRoot().findViewById(R.id.et_image_code);
        imageCodeView = mBinding.getRoot().findViewById(R.id.iv_image_code);
        getCodeView = mBinding.getRoot().findViewById(R.id.tv_get_code);
    }

    protected void requestSmsCode() {
        showProgress("");
        ApiServiceFactory.create(AccountApi.class)
                .sendSmsCode(getPhone(), getImageCode())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .compose(ApiSchedulers.applySchedulers())
                .subscribe(new ApiObserver<BaseData>(this) {

                    @Override
                    public void onSuccess(BaseData baseEntity) {
                        // The countdown starts only inside onSuccess, so the button is not locked
                        // when the request fails.
                        startCountDown();
                        BaseImageCodeActivity.this.showError(baseEntity.getErrmsg());
                    }
                });
    }

    protected EditText getCodeEditText() {
        // Never returns null; without et_image_code it returns a new, detached EditText, so
        // callers read an empty text instead of crashing.
        return null == codeEditText ? new EditText(this) : codeEditText;
    }

    protected ImageView getImageCodeView() {
        return null == imageCodeView ? new ImageView(this) : imageCodeView;
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops the timer from updating the code view after the screen is destroyed.
        super.onDestroy();
        if (null != countDownTimer) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /**
     * 倒计时
     */
    protected void startCountDown() {
        // Does nothing when the layout had no tv_get_code.
        if (null != getCodeView)
            startCountDownTimer(getCodeView);
    }

    public void startCountDownTimer(TextView codeView) {
        // Each call builds a new timer on the given view and keeps it in countDownTimer so
        // onDestroy can cancel it.
        countDownTimer = new CodeCountDownTimer(codeView);
        countDownTimer.start();
    }


}
