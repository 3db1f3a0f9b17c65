/*
 * Runs company-side screens against the stub server. Three tests share signIn(), which clears the
 * cached user, runs the app's deferred setup and signs the app in as a given company number. They
 * cover saving a nickname, opening an advert row's options popup, and the member centre's invoice
 * link and free-trial request. The last test builds its own company: it signs up a number,
 * switches its role to enterprise, submits certification data through the API and caches that
 * user. It then reaches the certification form through the status screen's resubmit button and
 * checks that each field comes back in its own box.
 */
package com.ellafen.direcruit.ui.mine.company;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ellafen.baselibrary.data.base.ApiServiceFactory;
import com.ellafen.baselibrary.data.cache.TokenCache;
import com.ellafen.baselibrary.data.cache.UserManager;
import com.ellafen.baselibrary.data.entity.base.AccessToken;
import com.ellafen.baselibrary.ui.BaseRViewAdapter;
import com.ellafen.business.Waits;
import com.ellafen.business.main.ui.BusinessWebviewActivity;
import com.ellafen.direcruit.MyApplication;
import com.ellafen.direcruit.R;
import com.ellafen.direcruit.ui.mine.worker.Views;
import com.ellafen.baselibrary.widget.ConfirmDialog;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.api.AccountApi;
import app.api.AuthApi;
import com.ellafen.direcruit.entity.auth.ChangeRoleBody;
import com.ellafen.direcruit.ui.auth.CompanyAuthActivity;
import stubserver.CompanyFixture;
import stubserver.StubServerRule;

/** Company screens: nickname, advert row menu, member centre. */
@RunWith(RobolectricTestRunner.class)
public class CompanyScreensTest {
    @Rule
    public StubServerRule stub = new StubServerRule();

    /**
     * Clears the cached user first, so one test's user does not carry into the next; the deferred
     * setup runs here because this class has no WorkerTestApp config.
     */
    private void signIn(String phone) throws Exception {
        UserManager.clear();
        MyApplication.instance.initAfterPrivacyAgreed();
        Views.forgetLastTap();
        stub.signInAsTheApp(phone);
    }

    @Test
    public void nicknameScreenOpensAndSaves() throws Exception {
        signIn("13900000001");
        WorkerNicknameActivity screen = Robolectric.buildActivity(WorkerNicknameActivity.class).setup().get();
        // The screen must carry the nickname title.
        assertEquals("修改昵称", screen.getTvTitle().getText().toString());
        ((EditText) screen.findViewById(R.id.et_nickname)).setText("新昵称");
        View label = screen.findViewById(R.id.tv_nickname_label), input = screen.findViewById(R.id.et_nickname), confirm = screen.findViewById(R.id.tv_confirm);
        // The input must start at or right of the label's right edge and overlap it vertically,
        // and the confirm button must be at least 40 px tall.
        assertTrue("昵称 labels the input beside it, 确定 a finger's size", input.getLeft() >= label.getRight() && input.getTop() < label.getBottom() && confirm.getHeight() >= 40);
        confirm.performClick();
        // The stub records the nickname per phone; wait until it reads 新昵称, then until the screen
        // closes.
        Waits.until(() -> "新昵称".equals(CompanyFixture.nickName(stub.server(), "13900000001")));
        Waits.until(screen::isFinishing);
    }

    @Test
    public void anAdvertsRowMenuOpens() throws Exception {
        signIn("13900000003");
        AdvertisementActivity ads = Robolectric.buildActivity(AdvertisementActivity.class).setup().get();
        RecyclerView rows = ads.findViewById(R.id.xrv_data);
        // Rows load asynchronously, so wait until the adapter exists and holds data.
        Waits.until(() -> rows.getAdapter() != null && ((BaseRViewAdapter<?, ?>) rows.getAdapter()).getDataSize() > 0);
        // Measures and lays out the list by hand at 1080 by 1920, so that view holders exist to
        // look up.
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        // The holder at adapter position 1 is the row whose menu is opened.
        RecyclerView.ViewHolder first = rows.findViewHolderForAdapterPosition(1);
        first.itemView.findViewById(R.id.iv_option).performClick();
        // The options menu shows as a popup window.
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
    }

    @Test
    public void memberCentreKeepsTheInvoiceLabelAndAppliesTheFreeTrial() throws Exception {
        signIn("13900000001");
        MemberCenterActivity centre = Robolectric.buildActivity(MemberCenterActivity.class).setup().get();
        TextView price = centre.findViewById(R.id.tv_menber_year_price);
        // The price label filling in shows that the member data has loaded.
        Waits.until(() -> price.getText().length() > 0);
        TextView invoice = centre.findViewById(R.id.tv_faPiao);
        assertEquals("如何开发票", invoice.getText().toString());
        Views.pause();
        invoice.performClick();
        // The invoice link opens the business web view.
        assertEquals(BusinessWebviewActivity.class.getName(), shadowOf(centre).getNextStartedActivity().getComponent().getClassName());

        TextView offer = centre.findViewById(R.id.tv_free_trial);
        // Waits until the offer text ends in 点击申请, the part that is clickable.
        Waits.until(() -> offer.getText().toString().endsWith("点击申请"));
        // Collects every ClickableSpan in the offer text; the last one is taken as the link over
        // 点击申请.
        ClickableSpan[] links = ((Spanned) offer.getText()).getSpans(0, offer.length(), ClickableSpan.class);
        links[links.length - 1].onClick(offer);  // what the link movement method does on a tap of "点击申请"
        // The request is confirmed through a ConfirmDialog before it is sent.
        Waits.until(() -> ShadowDialog.getLatestDialog() instanceof ConfirmDialog);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        // The request is checked on the server through getUserInfo's applyUseStatus, polled until
        // it turns true.
        Waits.until(() -> stub.api(AccountApi.class).getUserInfo(null).blockingFirst().getData().isApplyUseStatus());
    }

    @Test
    public void resubmittedCertificationFieldsLandInTheirOwnBoxes() throws Exception {
        // A fresh number signed up by SMS; its token is kept to cache for the app below.
        String token = stub.signInBySms("13712340001");
        AuthApi auth = stub.api(AuthApi.class);
        // The role is switched to enterprise before the certification data is submitted.
        auth.changeRole(new ChangeRoleBody("13712340001", "enterprise")).blockingFirst();
        // The asserted values (address, e-mail, company name, phone and applicant name) are all
        // distinct, so a field landing in another field's box would show up in the checks below.
        auth.submit("上海市徐汇区", "hr@a.example", null, "back.jpg", "front.jpg", "", "测试公司", "13712340002", "王", "", "").blockingFirst();
        // The same reset as signIn, done by hand because this account is created by SMS rather
        // than by signInAsTheApp.
        UserManager.clear();
        MyApplication.instance.initAfterPrivacyAgreed();
        Views.forgetLastTap();
        TokenCache.saveToken(new AccessToken("X-Access-Token", token));
        // The user is fetched through ApiServiceFactory after the token is cached, so the call is
        // made as the new company.
        UserManager.saveUser(ApiServiceFactory.create(AccountApi.class).getUserInfo(null).blockingFirst().getData());

        CompanyAuthStatusActivity status = Robolectric.buildActivity(CompanyAuthStatusActivity.class).setup().get();
        // Retries the resubmit tap, resetting the remembered tap each time, until a started
        // activity is queued; peeking leaves that activity queued for the form below.
        Waits.until(() -> {
            Views.forgetLastTap();
            status.findViewById(R.id.tv_re_commit).performClick();
            return shadowOf(status).peekNextStartedActivity() != null;
        });
        int[] contact = new int[2], again = new int[2];
        status.findViewById(R.id.tv_contact).getLocationInWindow(contact);
        status.findViewById(R.id.tv_re_commit).getLocationInWindow(again);
        // The resubmit button must be right of the contact button, at the same vertical position
        // in the window.
        assertTrue("联系客服 and 重新提交 share a row", again[0] > contact[0] && again[1] == contact[1]);
        // The form is built from the intent that the resubmit tap started.
        CompanyAuthActivity form = Robolectric.buildActivity(CompanyAuthActivity.class, shadowOf(status).getNextStartedActivity()).setup().get();
        assertEquals("测试公司", ((TextView) form.findViewById(R.id.et_company_name)).getText().toString());
        assertEquals("上海市徐汇区", ((TextView) form.findViewById(R.id.tv_address)).getText().toString());
        assertEquals("王", ((TextView) form.findViewById(R.id.et_applicant_name)).getText().toString());
        assertEquals("13712340002", ((TextView) form.findViewById(R.id.et_phone)).getText().toString());
        assertEquals("hr@a.example", ((TextView) form.findViewById(R.id.et_email)).getText().toString());
    }
}
