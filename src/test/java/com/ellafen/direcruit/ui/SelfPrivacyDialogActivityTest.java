/*
 * Drives the one-tap login's consent screen under Robolectric, with BusinessTestApp as the
 * application. The test gives the shadowed telephony service a SIM operator and initialises
 * LoginAuthHelper before it builds the activity. It then checks the whole consent sentence and its
 * three clickable spans, follows the first and third spans into the activities they start, and
 * ends by confirming.
 */
package com.ellafen.direcruit.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.ellafen.business.BusinessTestApp;
import com.ellafen.business.main.ui.BusinessWebviewActivity;
import com.ellafen.direcruit.R;

import com.ellafen.direcruit.utils.LoginAuthHelper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The one-tap login's consent screen: the carrier's terms in the sentence, the links, confirm. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BusinessTestApp.class)
public class SelfPrivacyDialogActivityTest {

    @Test
    public void namesTheSimsCarrierLinksTheAgreementsAndClosesOnConfirm() {
        Context app = ApplicationProvider.getApplicationContext();
        // This is set before initAuthHelper and before the activity is built, so both see this
        // operator when the sentence with the carrier's terms is put together.
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setSimOperator("46001");
        LoginAuthHelper.getInstance(app).initAuthHelper(app); // as MyApplication does after consent
        SelfPrivacyDialogActivity activity = Robolectric.buildActivity(SelfPrivacyDialogActivity.class).setup().get();

        TextView content = activity.findViewById(R.id.tv_content);
        assertEquals("我已阅读并同意《滴聘用户协议》、《滴聘隐私政策》和《中国联通认证服务条款》并使用本机号码登录",
                content.getText().toString());
        Spanned text = (Spanned) content.getText();
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        // There is one span per bracketed agreement; the test takes index 0 as the user agreement
        // and index 2 as the carrier's terms.
        assertEquals(3, links.length);

        links[0].onClick(content);
        Intent agreement = shadowOf(activity).getNextStartedActivity();
        assertEquals(BusinessWebviewActivity.class.getName(), agreement.getComponent().getClassName());
        // This is only a substring check on the Bundle's toString, so some extra must print 30,
        // but the test does not fix which extra carries it.
        assertTrue(agreement.getExtras().toString().contains("30"));
        links[2].onClick(content);
        // Each getNextStartedActivity call takes one launch off the queue, so this intent is the
        // one the third span started, not the agreement page.
        assertTrue(shadowOf(activity).getNextStartedActivity().getExtras().toString().contains("中国联通认证服务条款"));

        activity.findViewById(R.id.tv_confirm).performClick();
        // isFinishing turns true as soon as finish() has been called, so no idling is needed after
        // the click.
        assertTrue(activity.isFinishing());
    }
}
