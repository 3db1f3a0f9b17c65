/*
 * Opens the online payment screen for a stub order through an intent carrying an order id, a price
 * and a module number, then drives three outcomes. In the first, Alipay fails. In the second,
 * WeChat is tapped with no WeChat package installed. In the third, WeChat answers "cancelled"
 * through its SDK message channel into WXPayEntryActivity. Each test seeds its own account with an
 * unpaid order on a server started in setUp and stopped in tearDown. It then checks that the
 * success panel stays hidden, that the screen's result is not RESULT_OK, or that the order is
 * still UNPAID on the server.
 */
package com.ellafen.direcruit.ui.mine.company;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Bundle;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.ellafen.baselibrary.data.cache.TokenCache;
import com.ellafen.baselibrary.data.entity.base.AccessToken;
import com.ellafen.business.BusinessTestApp;
import com.ellafen.business.Waits;
import com.ellafen.direcruit.R;
import com.ellafen.direcruit.ui.mine.worker.Views;
import com.ellafen.direcruit.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import stubserver.CompanyFixture;
import stubserver.PayFixture;
import stubserver.StubServer;

/** Paying an order online: with no real payment behind it the order ends unpaid and nothing is granted; WeChat's answer reaches the screen. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BusinessTestApp.class)
public class PayOnlineActivityTest {
    private StubServer server;

    @Before
    public void setUp() {
        Views.forgetLastTap();
        server = StubServer.start().pointTheAppAtIt();
    }

    @After
    public void tearDown() {
        if (server != null) server.stop();
    }

    /**
     * Builds the screen with the price fixed at "99.00"; only the order id and the module vary
     * between tests.
     */
    private PayOnlineActivity open(String orderId, int module) {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), PayOnlineActivity.class)
                .putExtra(PayOnlineActivity.KEY_ORDER_ID, orderId)
                .putExtra(PayOnlineActivity.KEY_ORDER_PRICE, "99.00")
                .putExtra(PayOnlineActivity.KEY_ORDER_MODULE, module);
        // setup() takes the activity through create, start, resume and visible, so its views can
        // be measured at once.
        ActivityController<PayOnlineActivity> c = Robolectric.buildActivity(PayOnlineActivity.class, intent).setup();
        return c.get();
    }

    @Test
    public void alipayOfAMembershipOrderEndsUnpaid() {
        // The fixture returns a pair: index 0 is the account's token and index 1 the id of its
        // unpaid order.
        String[] account = PayFixture.accountWithUnpaidOrder(server, "13800000011");
        TokenCache.saveToken(new AccessToken(null, account[0]));
        PayOnlineActivity screen = open(account[1], 0);
        // The intent carried "99.00" and the screen shows "99", so the zero decimals are dropped
        // before display.
        assertEquals("99", ((android.widget.TextView) screen.findViewById(R.id.tv_price)).getText().toString());
        // With module 0 the hidden success tip already holds this text; module 100 in the next
        // test gives a different tip.
        assertEquals("会员权益生效中", ((android.widget.TextView) screen.findViewById(R.id.tv_success_tip)).getText().toString());

        // while paying the success tip is hidden; 立即支付 and the close target are a finger's size
        assertNotEquals(true, screen.findViewById(R.id.tv_success_tip).isShown());
        // View heights are in pixels, so the 40dp floor is scaled by density, e.g. 40 × 3.0 = 120
        // px.
        float dp = screen.getResources().getDisplayMetrics().density;
        View pay = Views.withText(screen.getWindow().getDecorView(), "立即支付");
        assertEquals(true, pay.getHeight() >= 40 * dp && screen.findViewById(R.id.rl_close).getHeight() >= 40 * dp);

        ((android.widget.CheckBox) screen.findViewById(R.id.cb_wechat)).setChecked(false);
        ((android.widget.CheckBox) screen.findViewById(R.id.cb_alipay)).setChecked(true);
        // Alipay is chosen by unchecking WeChat first; the test then waits for the failure toast
        // rather than any success state.
        pay.performClick();
        Waits.until(() -> "支付失败".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));

        // After the failure the success panel is not visible and no OK result is set for the
        // caller.
        assertNotEquals(View.VISIBLE, screen.findViewById(R.id.ll_success).getVisibility());
        assertNotEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
    }

    @Test
    public void wechatWithoutTheWechatAppAsksToInstallIt() {
        String[] account = PayFixture.accountWithUnpaidOrder(server, "13800000012");
        TokenCache.saveToken(new AccessToken(null, account[0]));
        // No WeChat package is installed in this test, so the install toast is asserted straight
        // after the tap, with no wait.
        PayOnlineActivity screen = open(account[1], 100);
        assertEquals("道具发放中", ((android.widget.TextView) screen.findViewById(R.id.tv_success_tip)).getText().toString());

        screen.findViewById(R.id.tv_pay).performClick();

        assertEquals("请安装微信", String.valueOf(ShadowToast.getTextOfLatestToast()));
        assertNotEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
    }

    @Test
    public void wechatAnsweringCancelledShowsTheFailureAndTheOrderStaysUnpaid() {
        String[] account = PayFixture.accountWithUnpaidOrder(server, "13800000013");
        TokenCache.saveToken(new AccessToken(null, account[0]));
        // Installing a package under WeChat's package name, with one signature, lets the tap get
        // past the install check.
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        wechat.signatures = new Signature[]{new Signature("00")};
        shadowOf(ApplicationProvider.getApplicationContext().getPackageManager()).installPackage(wechat);
        PayOnlineActivity screen = open(account[1], 100);
        screen.findViewById(R.id.tv_pay).performClick();
        // The cancel answer is sent only once the stub's stored order has a payWay, so it arrives
        // after the screen's pay request.
        Waits.until(() -> server.store().payOrders.get(account[1]).has("payWay"));

        // the WeChat app answers through its message channel: the user cancelled the payment
        PayResp cancelled = new PayResp();
        // The user-cancel error code is the case under test.
        cancelled.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        Bundle answer = new Bundle();
        cancelled.toBundle(answer);
        answer.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        // The answer is addressed to the app's own WXPayEntryActivity.
        args.targetPkgName = screen.getPackageName();
        args.targetClassName = WXPayEntryActivity.class.getName();
        args.bundle = answer;
        args.launchMode = 0;
        // Sent from a context that reports WeChat's package name, so the message appears to come
        // from the WeChat app.
        MMessageActV2.send(new ContextWrapper(screen.getApplicationContext()) {
            @Override
            public String getPackageName() {
                return "com.tencent.mm";
            }
        }, args);
        // The send starts an activity from the application context, so the intent is taken from
        // the application's shadow and WXPayEntryActivity is built from it by hand.
        Intent fromWechat = shadowOf((Application) ApplicationProvider.getApplicationContext()).getNextStartedActivity();
        Robolectric.buildActivity(WXPayEntryActivity.class, fromWechat).setup();
        Views.pause();

        // The cancel reaches the pay screen as a failure toast, and the server order is still
        // UNPAID.
        assertEquals("支付失败", String.valueOf(ShadowToast.getTextOfLatestToast()));
        assertNotEquals(View.VISIBLE, screen.findViewById(R.id.ll_success).getVisibility());
        assertEquals("UNPAID", CompanyFixture.orderStatus(server, account[1]));
    }
}
