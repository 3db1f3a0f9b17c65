/*
 * Phone-and-code login screen. A confirm click calls BaseLoginActivity.login only when the
 * agreement checkbox is ticked. Otherwise a dialog shows both agreement titles as links;
 * confirming it ticks the box and clicks confirm again, so the same path now reaches login. The
 * agreement links open BusinessWebviewActivity with fixed ids. Back never closes the screen
 * directly: it runs AccountService.visitorLogin and, only when that succeeds, starts the main
 * screen and finishes login.
 */
package com.ellafen.account.ui.login;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.ellafen.account.R;
import com.ellafen.account.databinding.AccountActivityLoginPhoneBinding;
import com.ellafen.account.ui.login.base.BaseLoginActivity;
import com.ellafen.account.utils.ClickThrottle;
import com.ellafen.baselibrary.service.AccountService;
import com.ellafen.baselibrary.service.ServiceManager;
import com.ellafen.baselibrary.utils.StatusBarUtils;
import com.ellafen.baselibrary.widget.ConfirmDialog;
import com.ellafen.baselibrary.widget.ViewFieldsWatcher;
import com.ellafen.business.main.ui.BusinessWebviewActivity;

import com.ellafen.baselibrary.data.cache.CacheManager;

public class LoginPhoneActivity extends BaseLoginActivity<AccountActivityLoginPhoneBinding> {
    private ViewFieldsWatcher inputWatcher;

    @Override
    public void doClick(View v) {
        super.doClick(v);
        // Base handling always runs first. ClickThrottle only gates the branches below.
        if (ClickThrottle.isFastClick()) {
            return;
        }

        if (v.getId() == R.id.tv_login_one_key) {
            oneKeyLogin();
        } else if (v.getId() == R.id.tv_agreement) {
            showAgreement(1);
        } else if(v.getId() == R.id.tv_agreement_private){
            showAgreement(33);
        }else if (v.getId() == R.id.tv_confirm) {
            if (mBinding.cbAgreement.isChecked()) {
                // Four nulls fill the extra parameters of the base login, where the home screen's
                // visitor path passes empty strings. "defaultPhoneLogin" tags this path.
                handleLoginSuccess(mBinding.etMobile.getText().toString(), mBinding.etCode.getText().toString(), null, null, null, null, "defaultPhoneLogin");
            }else{
                showAgreementDialog();
            }
        }
    }

    private void showAgreementDialog() {
        // The text is 24 characters. The first bracketed title spans 7 to 15 and the second spans
        // 16 to 24, matching the offsets below.
        SpannableString spannableString = new SpannableString("我已阅读并同意《易职用户协议》和《易职隐私政策》");

        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                BusinessWebviewActivity.start(getContext(),"30","易职用户协议");
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // super applies the default link styling first; then the underline is removed and
                // the color replaced.
                super.updateDrawState(ds);
                ds.setUnderlineText(false);//下划线
                ds.setColor(getResources().getColor(R.color.color_134098));
            }
        },7,15, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                BusinessWebviewActivity.start(getContext(),"40","易职隐私政策");

            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);//下划线
                ds.setColor(getResources().getColor(R.color.color_134098));
            }
        },16,24, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        new ConfirmDialog(this).setSpannedContentText(spannableString).setConfirmClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ticking the box before performClick lets the repeated confirm click pass the
                // checkbox test and call login, instead of reopening this dialog.
                mBinding.cbAgreement.setChecked(true);
                mBinding.tvConfirm.performClick();
            }
        }).setCancelClickListener(new View.OnClickListener() {
            // Cancel leaves the box unticked and starts nothing.
            @Override
            public void onClick(View v) {

            }
        }).show();
    }

    @Override
    protected int getContentView() {
        return R.layout.account_activity_login_phone;
    }


    @Override
    protected void initData() {
        super.initData();

    }

    @Override
    protected void initUISavedInstanceState(Bundle savedInstanceState) {

    }



    @Override
    protected void initUI() {
        getTvTitle().setText("");
        StatusBarUtils.setStatusBarColor(this, true, com.ellafen.baselibrary.R.color.color_white);

        inputWatcher = new ViewFieldsWatcher(mBinding.tvConfirm, mBinding.etMobile, mBinding.etCode) {
        };
        mBinding.etMobile.setText(CacheManager.getInstance().getLogin());
        setAgreementSpans();
    }

    private void setAgreementSpans() {
        StringBuffer sbString = new StringBuffer("我已阅读并同意《易职用户协议》和《易职隐私政策》");
        SpannableString strBuildMain = new SpannableString(sbString);
        // The end comes from the string length (24), not a fixed number, so the color span always
        // reaches the end of the text.
        strBuildMain.setSpan(new ForegroundColorSpan(Color.parseColor("#999999")), 0, sbString.toString().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ClickableSpan clickableSpanUser = new ClickableSpan() {//用户协议
            @Override
            public void onClick(@NonNull View widget) {
                BusinessWebviewActivity.start(getContext(),"30","易职用户协议");

            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(Color.parseColor("#134098"));
                ds.setUnderlineText(false);
                ds.clearShadowLayer();
            }
        };
        // 7 + 8 covers the eight-character first title, brackets included.
        strBuildMain.setSpan(clickableSpanUser, 7, 7 + 8, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        //隐私协议
        ClickableSpan clickableSpanPrivate = new ClickableSpan() {//隐私协议
            @Override
            public void onClick(@NonNull View widget) {
                BusinessWebviewActivity.start(getContext(),"40","易职隐私政策");

            }
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {

                ds.setColor(Color.parseColor("#134098"));
                ds.setUnderlineText(false);
                ds.clearShadowLayer();
            }
        };
        // The end is the string length, which for the current text is 24 and equals 16 + 8.
        strBuildMain.setSpan(clickableSpanPrivate, 16, sbString.toString().length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        //内容
        mBinding.tvPrivacy.setHighlightColor(Color.TRANSPARENT); //设置点击后的颜色为透明
        mBinding.tvPrivacy.setText(strBuildMain);
        // LinkMovementMethod is what routes taps to the ClickableSpans.
        mBinding.tvPrivacy.setMovementMethod(LinkMovementMethod.getInstance());}

    @Override
    protected String getPageCode() {
        // The home and bind screens return null here; this screen gives the base class the page
        // code "LOGIN".
        return "LOGIN";
    }

    @Override
    protected String getCodeType() {
        return "login";
    }

    @Override
    protected String getPhone() {
        return mBinding.etMobile.getText().toString();
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so back never closes the screen by itself. The screen
        // leaves only after a successful visitor login; on failure the callback is not called and
        // the user stays here.
        ServiceManager.getInstance().getAccountService().visitorLogin(getContext(), new AccountService.VisitorLoginCallback() {
            @Override
            public void onSuccess() {
                ServiceManager.getInstance().getAppService().openMain(getContext());
                ServiceManager.getInstance().getAppService().finishLogin();
            }
        });
    }
}
