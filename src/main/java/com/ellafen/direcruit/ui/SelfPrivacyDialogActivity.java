/*
 * Shows a consent screen for logging in with the device's own number. The sentence names the app's
 * user agreement, its privacy policy and the terms of whichever carrier the login helper reports,
 * and each name is a link that opens a web page. Confirm sets the protocol-checked flag on the
 * helper's auth object and then leaves through back; cancel leaves without setting it. The span
 * offsets are hard-coded to the fixed Chinese wording, so any edit to that sentence must move them
 * too.
 */
package com.ellafen.direcruit.ui;

import android.content.Context;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.ellafen.baselibrary.widget.ConfirmDialog;
import com.ellafen.business.main.ui.BusinessWebviewActivity;
import com.ellafen.direcruit.R;
import com.ellafen.direcruit.utils.LoginAuthHelper;

public class SelfPrivacyDialogActivity extends AppCompatActivity {
    private ConfirmDialog progressDialog;
    private TextView contentView;
    private TextView titleView;
    private TextView cancelView;
    private TextView confirmView;
    private Context context;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.account_activity_self_privacy_dialog);
        context = this;
        contentView = findViewById(R.id.tv_content);
        titleView = findViewById(R.id.tv_title);
        cancelView = findViewById(R.id.tv_cancel);
        confirmView = findViewById(R.id.tv_confirm);
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        confirmView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LoginAuthHelper.getInstance(context).getAuthHelper().setProtocolChecked(true);
                onBackPressed();
            }
        });

        // The carrier code picks which terms title goes into the sentence; any other value,
        // including null, leaves verifyCarrier empty.
        String carrierName = LoginAuthHelper.getInstance(context).getAuthHelper().getCurrentCarrierName();
        String verifyCarrier = "";
        if ("CMCC".equals(carrierName)) {
            verifyCarrier = "《中国移动认证服务条款》";
        } else if ("CUCC".equals(carrierName)) {
            verifyCarrier = "《中国联通认证服务条款》";
        } else if ("CTCC".equals(carrierName)) {
            verifyCarrier = "《中国电信认证服务条款》";
        }
        // Character layout the offsets below rely on: the 7-character prefix takes 0–6, the user
        // agreement title takes 7–14, the separator is at 15, the privacy title takes 16–23, the
        // conjunction is at 24, and the carrier title starts at 25.
        String content = "我已阅读并同意《滴聘用户协议》、《滴聘隐私政策》和" + verifyCarrier + "并使用本机号码登录";
        SpannableString mspanableStr = new SpannableString(content);
        // Covers indices 7 up to 15 (end exclusive), exactly the 8 characters of the user
        // agreement title including its brackets.
        mspanableStr.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                BusinessWebviewActivity.start(context, "30", "滴聘用户协议");
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                // Recoloured on every draw, with no underline, so the three links share one look.
                // The text paint is otherwise left as the default link style.
                ds.setColor(getResources().getColor(R.color.color_134098));
                ds.setUnderlineText(false);
            }
        }, 7, 15, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Covers indices 16 up to 24, the privacy policy title.
        mspanableStr.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                BusinessWebviewActivity.start(context, "40", "滴聘隐私政策");
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.color_134098));
                ds.setUnderlineText(false);
            }
        }, 16, 24, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Re-tests the same captured carrierName, so the page opened always matches the title
        // shown. An unrecognised code opens nothing.
        mspanableStr.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                if ("CMCC".equals(carrierName)) {
                    BusinessWebviewActivity.startWithContent(context, "中国移动认证服务条款",
                            "https://wap.cmpassport.com/resources/html/contract.html?spm=a2c4g.11186623.0.0.7ad74a3cmHIiFL", null);
                } else if ("CUCC".equals(carrierName)) {
                    BusinessWebviewActivity.startWithContent(context, "中国联通认证服务条款",
                            "https://opencloud.wostore.cn/authz/resource/html/disclaimer.html?spm=a2c4g.11186623.0.0.7ad74a3cmHIiFL&fromsdk=true", null);
                } else if ("CTCC".equals(carrierName)) {
                    BusinessWebviewActivity.startWithContent(context, "中国电信认证服务条款",
                            "https://e.189.cn/sdk/agreement/detail.do?spm=a2c4g.11186623.0.0.7ad74a3cmHIiFL&appKey=E_189&hidetop=true&returnUrl=", null);
                }
            }

            // The span runs from 25 to 25 plus the title length. For CMCC the title has 12
            // characters, so it covers 25–36. With an empty title the span is zero-length and
            // nothing is clickable.
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.color_134098));
                ds.setUnderlineText(false);
            }
        }, 25, 25 + verifyCarrier.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        contentView.setText(mspanableStr);
        // Without a movement method the ClickableSpans draw but never receive taps.
        contentView.setMovementMethod(new LinkMovementMethod());
    }
}
