/*
 * Drives the login screens through their real taps against a stub server and checks what each path
 * leaves behind: the saved token, the user's role or visitor flag, the screen that opens next and
 * the server's answer to a later request. Each test starts signed out and opens the login home
 * through the account service. Then it follows the screens the app starts by taking their intents
 * from the shadow application. SMS codes are read back from the stub server, and the saved token
 * is mapped back to a phone number there to prove which account signed in.
 */
package com.ellafen.account.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.test.core.app.ApplicationProvider;

import com.ellafen.account.R;
import com.ellafen.baselibrary.data.base.ApiServiceFactory;
import com.ellafen.baselibrary.data.cache.TokenCache;
import com.ellafen.baselibrary.data.cache.UserManager;
import com.ellafen.baselibrary.data.entity.base.BaseData;
import com.ellafen.baselibrary.data.entity.base.UserInfoEntity;
import com.ellafen.baselibrary.service.ServiceManager;
import com.ellafen.business.Waits;
import com.ellafen.business.main.ui.BusinessWebviewActivity;
import com.ellafen.direcruit.MyApplication;
import com.ellafen.direcruit.ui.MainActivity;
import com.ellafen.direcruit.ui.mine.worker.Views;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import app.api.AccountApi;
import stubserver.AccountFixture;
import stubserver.StubServerRule;

/** Logging in by SMS code or one tap, entering as a visitor, binding a phone, by tapping the login screens. */
@RunWith(RobolectricTestRunner.class)
public class LoginHomeActivityTest {
    private static final String WORKER = "13800000011"; // a seeded worker

    /**
     * A fresh stub server for each test, holding the seeded accounts, captchas and sent SMS codes.
     */
    @Rule
    public StubServerRule stub = new StubServerRule();

    private Application app;

    /**
     * Clears the cached user and token so every test begins signed out, then runs the app's
     * initialisation that follows privacy consent before any screen opens.
     */
    @Before
    public void setUp() {
        app = ApplicationProvider.getApplicationContext();
        UserManager.clear();
        TokenCache.clear();
        MyApplication.instance.initAfterPrivacyAgreed();
    }

    /** The next screen of that class the app started (others started meanwhile are passed over). */
    private Intent started(Class<? extends Activity> screen) {
        // A one-slot array, because the polling lambda cannot assign a local variable.
        Intent[] found = new Intent[1];
        Waits.until(() -> {
            // Each poll drains the whole queue of started intents and keeps the last one that
            // matches. Non-matching intents are discarded for good, so a later call cannot find a
            // screen that an earlier call passed over.
            for (Intent i; (i = shadowOf(app).getNextStartedActivity()) != null; ) {
                // Intents without an explicit component name no screen and are skipped.
                if (i.getComponent() != null && screen.getName().equals(i.getComponent().getClassName())) found[0] = i;
            }
            return found[0] != null;
        });
        return found[0];
    }

    private <T extends Activity> T open(Class<T> screen) {
        // Builds the screen from the intent the app itself started, so the extras the app put on
        // it reach the screen.
        return Robolectric.buildActivity(screen, started(screen)).setup().get();
    }

    private LoginHomeActivity loginHome() {
        // Opens the login home the way the rest of the app does, through the account service,
        // instead of building the activity directly.
        ServiceManager.getInstance().getAccountService().startLoginHome(app);
        return open(LoginHomeActivity.class);
    }

    /** Types the number and the image code, taps "get code" and reads the SMS the server sent. */
    private String smsCode(Activity screen, String phone) throws Exception {
        ((EditText) screen.findViewById(R.id.et_mobile)).setText(phone);
        ((EditText) screen.findViewById(R.id.et_image_code)).setText(stub.captcha());
        // Called before each click in these tests, as its name says, so that back-to-back clicks
        // are not dropped as fast repeats.
        Views.forgetLastTap();
        screen.findViewById(R.id.tv_get_code).performClick();
        Waits.until(() -> stub.smsCode(phone) != null);
        return stub.smsCode(phone);
    }

    private void confirm(Activity screen, String code) {
        ((EditText) screen.findViewById(R.id.et_code)).setText(code);
        Views.forgetLastTap();
        screen.findViewById(R.id.tv_confirm).performClick();
    }

    /** A control a finger can hit: at least 40dp each way (drawn natively: real text sizes). */
    private static void fingerSized(Activity screen, int... controls) {
        // Converts the 40dp minimum to pixels; at density 2.0 a control must measure at least 80
        // by 80 pixels.
        float dp = screen.getResources().getDisplayMetrics().density;
        for (int id : controls) {
            android.view.View v = screen.findViewById(id);
            // The failure message is the control's resource name, so a failing assertion says
            // which control is too small.
            assertTrue(screen.getResources().getResourceEntryName(id), v.getWidth() >= 40 * dp && v.getHeight() >= 40 * dp);
        }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aNumberLogsInWithItsSmsCodeAndAWrongCodeIsRefused() throws Exception {
        LoginHomeActivity home = loginHome();
        // The sizes are checked only under native graphics, where views are measured with real
        // text sizes.
        fingerSized(home, R.id.tv_visitor, R.id.tv_login_one_key, R.id.tv_login_phone, R.id.checkBox);
        home.findViewById(R.id.tv_login_phone).performClick();
        LoginPhoneActivity screen = open(LoginPhoneActivity.class);
        fingerSized(screen, R.id.tv_get_code, R.id.cb_agreement, R.id.tv_confirm, R.id.tv_login_one_key, R.id.iv_image_code);
        assertTrue("the image code stands beside its box", Views.onTheLineAfter(screen.findViewById(R.id.et_image_code), screen.findViewById(R.id.iv_image_code)));
        assertTrue("获取验证码 stands beside the phone field", Views.onTheLineAfter(screen.findViewById(R.id.et_mobile), screen.findViewById(R.id.tv_get_code)));
        // The login button must be wider than three quarters of the window, for example more than
        // 810 pixels on a window 1080 pixels wide.
        assertTrue("登录 spans the form", screen.findViewById(R.id.tv_confirm).getWidth() > screen.getWindow().getDecorView().getWidth() * 3 / 4);
        String code = smsCode(screen, WORKER);
        ((CheckBox) screen.findViewById(R.id.cb_agreement)).setChecked(true);

        // Picks a six-digit code that surely differs from the real one: 111111 if the real code is
        // 000000, otherwise 000000.
        confirm(screen, code.equals("000000") ? "111111" : "000000");
        // A refused code shows this toast and saves no token, which the next line checks.
        Waits.until(() -> "验证码错误或已失效".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(TokenCache.getInstance().getToken());

        // The same screen then accepts the real code, so a refused attempt does not block a retry.
        confirm(screen, code);
        started(MainActivity.class);
        // The saved token must resolve on the server to the number that was typed, not merely be
        // present.
        assertEquals(WORKER, AccountFixture.phoneOf(stub.server(), TokenCache.getInstance().getToken()));
        assertEquals("worker", UserManager.getInstance().getRole());
    }

    @Test
    public void theVisitorButtonEntersAndTheNextRequestIsTheVisitors() {
        loginHome().findViewById(R.id.tv_visitor).performClick();
        started(MainActivity.class);
        assertTrue(UserManager.getInstance().isVisitor());

        // A new request made outside the UI shows that the visitor session reached the network
        // layer; the server answers with a visitor user.
        BaseData<UserInfoEntity> next = ApiServiceFactory.create(AccountApi.class).getUserInfo(null).blockingFirst();
        assertEquals(0, next.getErrcode());
        assertTrue(next.getData().isVisitor());
    }

    @Test
    public void leavingThePhoneLoginEntersAsAVisitorWhoseNextRequestCarriesItsToken() {
        loginHome().findViewById(R.id.tv_login_phone).performClick();
        // Backing out of the phone login still lets the user in, as a visitor.
        open(LoginPhoneActivity.class).onBackPressed();
        started(MainActivity.class);

        BaseData<UserInfoEntity> next = ApiServiceFactory.create(AccountApi.class).getUserInfo(null).blockingFirst();
        assertEquals(0, next.getErrcode());
        assertTrue(next.getData().isVisitor());
    }

    @Test
    public void oneTapLoginWithoutACarrierTokenComesBackToTheLoginScreen() {
        loginHome().findViewById(R.id.tv_login_phone).performClick();
        LoginPhoneActivity screen = open(LoginPhoneActivity.class);
        Views.forgetLastTap();
        // One tap login needs a carrier token, which the test environment does not supply, so the
        // app falls back to the login home and saves no token.
        screen.findViewById(R.id.tv_login_one_key).performClick();
        started(LoginHomeActivity.class);
        assertNull(TokenCache.getInstance().getToken());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void bindingAPhoneFromTheApplicationSignsThatNumberIn() throws Exception {
        // Starts binding through the account service, the way the application starts it.
        ServiceManager.getInstance().getAccountService().startBindPhone(app);
        BindPhoneActivity screen = open(BindPhoneActivity.class);
        fingerSized(screen, R.id.tv_get_code, R.id.tv_confirm, R.id.tv_agreement, R.id.tv_agreement_private);
        // its two agreement links open the server's texts
        for (int link : new int[]{R.id.tv_agreement, R.id.tv_agreement_private}) {
            Views.forgetLastTap();
            screen.findViewById(link).performClick();
            assertTrue(started(BusinessWebviewActivity.class).getStringExtra(BusinessWebviewActivity.EXTRA_CONTENT).startsWith("<p>"));
        }
        // Binding uses the same SMS code flow as login and ends on the main screen, signed in as
        // that number.
        confirm(screen, smsCode(screen, WORKER));
        started(MainActivity.class);
        assertEquals(WORKER, AccountFixture.phoneOf(stub.server(), TokenCache.getInstance().getToken()));
    }
}
