/*
 * Entry login screen. Each known view id leads to one action: a dialog that stores an identity
 * choice, an agreement opened through BaseLoginActivity, LoginPhoneActivity, a visitor login
 * through the base login method, or the app service's closeLogin. initUI underlines one text view
 * and fills the agreement text view with a string whose three bracketed titles are clickable
 * spans, each showing a toast of its title. All span offsets are fixed numbers counted on the
 * literal text, so they must change with it.
 */
package com.ellafen.account.ui.login;

import android.graphics.Color;
import android.graphics.Paint;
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
import com.ellafen.account.databinding.AccountActivityLoginHomeBinding;
import com.ellafen.account.ui.login.base.BaseLoginActivity;
import com.ellafen.account.utils.ClickThrottle;
import com.ellafen.baselibrary.service.ServiceManager;
import com.ellafen.baselibrary.utils.ActivityUtils;
import com.ellafen.baselibrary.utils.SpUtils;
import com.ellafen.baselibrary.utils.ToastUtils;
import com.ellafen.baselibrary.widget.ConfirmDialog;

public class LoginHomeActivity extends BaseLoginActivity<AccountActivityLoginHomeBinding> {

    @Override
    public void doClick(View v) {
        super.doClick(v);
        // Base click handling always runs. ClickThrottle then drops rapid repeats before any
        // branch below.
        if (ClickThrottle.isFastClick()) {
            return;
        }
        if (v.getId() == R.id.tv_login_one_key) {
            // The confirm button, labelled for enterprise, stores identity 1 under "identity" via
            // SpUtils. The cancel button, labelled for worker, stores 2. Neither choice starts a
            // login.
            new ConfirmDialog(getContext()).setContentText("切换身份")
                    .setConfirmText("企业").setCancelText("工人").setCancelClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            SpUtils.put(getContext(), "identity", 2);

                        }
                    }).setConfirmClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            SpUtils.put(getContext(), "identity", 1);

                        }
                    }).show();
        } else if (v.getId() == R.id.tv_agreement) {
            showAgreement(1);
        } else if(v.getId() == R.id.tv_agreement_private) {
            showAgreement(33);
        }else if (v.getId() == R.id.tv_login_phone) {
            ActivityUtils.startActivity(getContext(),LoginPhoneActivity.class);
        } else if (v.getId() == R.id.tv_visitor) {
            // Visitor login here goes through the base login with six empty strings and the tag
            // "login_visitor", not through AccountService.visitorLogin.
            handleLoginSuccess("", "", "", "", "", "", "login_visitor");

        } else if (v.getId() == R.id.iv_login_close) {
            ServiceManager.getInstance().getAppService().finishLogin();
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.account_activity_login_home;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initUISavedInstanceState(Bundle savedInstanceState) {

    }

    @Override
    protected void initUI() {
        // setFlags replaces all paint flags with the underline flag alone, which drops
        // anti-aliasing. The next line turns it back on, so the two calls must stay in this order.
        mBinding.tvUnderlined.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
        mBinding.tvUnderlined.getPaint().setAntiAlias(true);
        setAgreementSpans(1);
    }

    @Override
    protected String getPageCode() {
        return null;
    }

    private void setAgreementSpans(int type) {
        int eFlag = Spannable.SPAN_EXCLUSIVE_EXCLUSIVE;
        int iFlag = Spannable.SPAN_INCLUSIVE_EXCLUSIVE;
        // The joined text is 46 characters long, and every index below is counted on it. 0 to 46
        // is the whole string, 7 to 15 the first bracketed title, 16 to 24 the second, and 25 to
        // 37 the third.
        StringBuffer sbString = new StringBuffer("我已阅读并同意《易职用户协议》、《易职隐私政策》和")
                .append("《中国移动认证服务条款》")
                .append("并使用本机号码登录");

        SpannableString strBuildMain = new SpannableString(sbString);
        // The end, 46, is hard-coded. If the text gets shorter, setSpan throws
        // IndexOutOfBoundsException; if it gets longer, the added characters get no color span.
        strBuildMain.setSpan(new ForegroundColorSpan(Color.parseColor("#999999")), 0, 46, eFlag);

        ClickableSpan clickableSpanUser = new ClickableSpan() {//用户协议
            @Override
            public void onClick(@NonNull View widget) {
                ToastUtils.show("易职用户协议");


            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(Color.parseColor("#456AB2"));
                ds.setUnderlineText(false);
                ds.clearShadowLayer();
            }
        };
        // 7 + 8 means the title starts at index 7 and runs eight characters, brackets included, so
        // the whole bracketed title is clickable.
        strBuildMain.setSpan(clickableSpanUser, 7, 7 + 8, iFlag);
        //隐私协议
        ClickableSpan clickableSpanPrivate = new ClickableSpan() {//隐私协议
            @Override
            public void onClick(@NonNull View widget) {
                ToastUtils.show("易职隐私政策");

            }
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {

                ds.setColor(Color.parseColor("#456AB2"));
                ds.setUnderlineText(false);
                ds.clearShadowLayer();
            }
        };
        // Index 15 holds the separator between the titles, so the second title starts at 16 and
        // again runs eight characters.
        strBuildMain.setSpan(clickableSpanPrivate, 16, 16 + 8, iFlag);

        //移动认证条款
        ClickableSpan clickableSpanOp = new ClickableSpan() {//移动认证条款
            @Override
            public void onClick(@NonNull View widget) {
                ToastUtils.show("中国移动认证服务条款");

            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(Color.parseColor("#456AB2"));
                ds.setUnderlineText(false);
                ds.clearShadowLayer();
            }
        };
        // 25 + 12 covers the twelve-character third title and ends at 37, just before the trailing
        // text, which stays plain.
        strBuildMain.setSpan(clickableSpanOp, 25, 25 + 12, iFlag);
        //内容
        mBinding.tvPrivacy.setHighlightColor(Color.TRANSPARENT); //设置点击后的颜色为透明
        mBinding.tvPrivacy.setText(strBuildMain);
        // Without LinkMovementMethod the ClickableSpans would never receive taps.
        mBinding.tvPrivacy.setMovementMethod(LinkMovementMethod.getInstance());


    }
}
