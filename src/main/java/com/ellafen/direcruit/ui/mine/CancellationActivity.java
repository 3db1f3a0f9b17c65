/*
 * First step of account cancellation. It shows a line of consent text with a tappable agreement
 * link, and tv_next opens CancellationVerifyActivity. The agreement word and the code passed to
 * the web page depend on the role: a worker gets "用户" and "10", and anyone else gets "企业" and
 * "20".
 */
package com.ellafen.direcruit.ui.mine;

import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.ellafen.baselibrary.ui.BaseActivity;
import com.ellafen.baselibrary.utils.ActivityUtils;
import com.ellafen.business.main.ui.BusinessWebviewActivity;
import com.ellafen.direcruit.R;
import com.ellafen.direcruit.databinding.ActivityCancellationBinding;
import com.aliyun.svideo.base.utils.FastClickUtil;

import com.ellafen.baselibrary.data.cache.UserManager;

public class CancellationActivity extends BaseActivity<ActivityCancellationBinding> {
    @Override
    public void doClick(View mView) {
        super.doClick(mView);
        // The fast-click check runs after super.doClick, so it only filters the navigation below.
        if (FastClickUtil.isFastClick()) return;
        if (mView.getId() == R.id.tv_next) {
            ActivityUtils.startActivity(getContext(), CancellationVerifyActivity.class);
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_cancellation;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initUI() {
        getTvTitle().setText("注销账号");
        showAgreementText();
    }

    // 协议
    private void showAgreementText() {
        // Both role words are two characters, so the text is always 17 characters long: the
        // 9-character lead-in, 《 at index 9, then the role word, 注销协议 and 》 at index 16. The span
        // indexes below depend on this length.
        StringBuffer sb = new StringBuffer("点击继续即表明同意《");
        sb.append(UserManager.getInstance().isWorker() ? "用户" : "企业").append("注销协议》");
        SpannableString ss = new SpannableString(sb);

        // Grey covers all 17 characters; the clickable span then recolours characters 9 to 16, the
        // bracketed agreement name, in blue.
        ss.setSpan(new ForegroundColorSpan(Color.parseColor("#999999")), 0, 17, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(Color.parseColor("#134098"));
                ds.setUnderlineText(false);    //去掉下划线
                ds.clearShadowLayer();
            }

            @Override
            public void onClick(View widget) {
                // Reads the role again at tap time, so the agreement opened matches the role the
                // user has when tapping.
                BusinessWebviewActivity.start(
                        getContext(),
                        UserManager.getInstance().isWorker() ? "10" : "20",
                        UserManager.getInstance().isWorker() ? "用户注销协议" : "企业注销协议");
            }
        }, 9, 17, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        // A transparent highlight hides the coloured flash Android draws on a tapped link.
        mBinding.agreementText.setHighlightColor(Color.TRANSPARENT);
        mBinding.agreementText.setText(ss);
        // ClickableSpan only receives taps when the TextView uses LinkMovementMethod.
        mBinding.agreementText.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    protected void initUISavedInstanceState(Bundle savedInstanceState) {

    }
}
