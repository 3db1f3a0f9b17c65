/*
 * Exercises the About us screen with the stub server running. One test reads the version label,
 * waits for the web view to receive the about HTML and taps the user agreement link. The other
 * opens the customer-service dialog twice through pick(), once for online service and once for the
 * phone hotline. pick() relies on the dialog just opened being the latest one that ShadowDialog
 * recorded.
 */
package com.ellafen.direcruit.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.ellafen.business.Waits;
import com.ellafen.business.main.ui.BusinessWebviewActivity;
import com.ellafen.direcruit.R;
import com.ellafen.direcruit.ui.mine.worker.Views;
import com.ellafen.direcruit.ui.mine.worker.WorkerTestApp;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import stubserver.StubServerRule;

/** About us (version, the about text, agreements); contacting customer service from it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = WorkerTestApp.class)
public class AboutUsActivityTest {
    @Rule
    public StubServerRule stub = new StubServerRule();
    /**
     * Application context shared by both tests, for reading started activities and granting
     * permissions.
     */
    private final Application app = ApplicationProvider.getApplicationContext();

    @Test
    public void aboutUsShowsTheVersionAndTheAboutTextAndOpensTheUserAgreement() {
        AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        // The version label must begin with V.
        assertTrue(((TextView) about.findViewById(R.id.tv_version)).getText().toString().startsWith("V"));
        ShadowWebView web = shadowOf((WebView) about.findViewById(R.id.wv_web));
        // The about text arrives asynchronously, so the test waits until loadDataWithBaseURL has
        // been called before reading its data.
        Waits.until(() -> web.getLastLoadDataWithBaseURL() != null);
        assertTrue(web.getLastLoadDataWithBaseURL().data.contains("连接企业与求职者"));

        TextView agreement = Views.withText(about.getWindow().getDecorView(), "《用户协议》");
        // Both agreement links must be at least 40 px tall.
        assertTrue(agreement.getHeight() >= 40 && Views.withText(about.getWindow().getDecorView(), "《隐私政策》").getHeight() >= 40);
        agreement.performClick();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(BusinessWebviewActivity.class.getName(), next.getComponent().getClassName());
        // The user agreement opens in the business web view as rich content id 30.
        assertEquals("30", next.getStringExtra("richContentId"));
    }

    @Test
    public void customerServiceAsksForWeChatOrCallsTheHotline() {
        // Granted up front so the hotline choice can start an ACTION_CALL intent.
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE);
        AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        pick(about, "在线客服");
        // With no WeChat installed in the test environment, the online choice only shows this
        // toast.
        assertEquals("请安装微信", ShadowToast.getTextOfLatestToast());

        pick(about, "电话客服");
        Intent call = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        // The hotline number goes in as a tel: URI on the call intent.
        assertEquals("tel:400-000-0000", call.getDataString());
    }

    /**
     * Opens the contact dialog from tv_call and taps the row holding the given option's text; the
     * first pause lets the dialog settle before the tap, the second lets the tap's work finish
     * before the caller checks toasts or intents.
     */
    private void pick(AboutUsActivity about, String option) {
        about.findViewById(R.id.tv_call).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        Views.pause();
        ((View) Views.withText(dialog.getWindow().getDecorView(), option).getParent()).performClick();
        Views.pause();
    }
}
