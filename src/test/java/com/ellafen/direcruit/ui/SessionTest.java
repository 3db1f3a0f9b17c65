/*
 * Covers two things: logout must clear both the IM account and the cached token, and the main
 * screen's update prompt must depend on the version the stub server offers. Each test clears the
 * static UserManager, runs the app's post-consent init, signs in through StubServerRule and stores
 * the IM credentials where the login screen would keep them. settle() gives background requests
 * time to return and drains the main looper, because these screens show nothing the test could
 * wait on.
 */
package com.ellafen.direcruit.ui;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;

import com.ellafen.baselibrary.data.cache.ImInfoStore;
import com.ellafen.baselibrary.data.cache.TokenCache;
import com.ellafen.baselibrary.data.cache.UserManager;
import com.ellafen.baselibrary.data.entity.base.UserInfoEntity;
import com.ellafen.baselibrary.data.entity.business.IMInfo;
import com.ellafen.baselibrary.service.ServiceManager;
import com.ellafen.baselibrary.utils.AppUtils;
import com.ellafen.business.Waits;
import com.ellafen.direcruit.MyApplication;
import com.ellafen.direcruit.R;
import com.ellafen.direcruit.ui.mine.SettingsActivity;
import com.ellafen.direcruit.ui.mine.worker.Views;
import com.netease.nimlib.sdk.NimCore;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import stubserver.AccountFixture;
import stubserver.StubServerRule;

/** Logging out, and the update prompt at the start of the main screen. */
@RunWith(RobolectricTestRunner.class)
public class SessionTest {
    @Rule
    public StubServerRule stub = new StubServerRule();

    @Before
    public void setUp() throws Exception {
        // UserManager holds static state, so it is cleared first to keep an earlier test's user
        // out of this one.
        UserManager.clear();
        MyApplication.instance.initAfterPrivacyAgreed();
        UserInfoEntity user = stub.signInAsTheApp("13800000011");
        ImInfoStore.save(new IMInfo(user.getImAccid(), user.getImToken())); // kept by the login screen
        Views.forgetLastTap();
    }

    /** Idles for a while the requests of a screen that shows nothing when they come back. */
    private static void settle() throws InterruptedException {
        // Ten rounds of a real 100 ms sleep plus 1 s of virtual main-looper time add up to about 1
        // s of wall time for worker threads and 10 s of scheduled main-thread work.
        for (int i = 0; i < 10; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
    }

    @Test
    public void afterLoggingOutTheImAccountStaysSignedOut() throws Exception {
        ServiceManager.getInstance().getAppService().login(null); // the login screen logs the IM account in
        Robolectric.buildActivity(MainActivity.class).setup();
        // The IM account has to be signed in before logout, or the null check after logout would
        // pass without proving anything.
        Waits.until(() -> NimCore.getAccount() != null);
        settle();

        Robolectric.buildActivity(SettingsActivity.class).setup().get().findViewById(R.id.tv_logout).performClick();
        // The logout tap only opens a confirm dialog; the logout itself is done by that dialog's
        // confirm button.
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.tv_confirm).performClick();
        settle();
        assertNull(NimCore.getAccount());
        assertNull(TokenCache.getInstance().getToken());
    }

    @Test
    public void anUpdateIsOfferedOnlyWhenTheServerHoldsANewerVersion() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        // With the server's default version the first main screen must not start an update.
        assertFalse(AppUtils.isUpdating(main));

        AccountFixture.offerVersion(stub.server(), "1.0.1");
        // A fresh MainActivity is built because the version check runs as the main screen starts;
        // the one built earlier already made its check before the offer.
        MainActivity next = Robolectric.buildActivity(MainActivity.class).setup().get();
        Waits.until(() -> AppUtils.isUpdating(next));
        assertTrue(AppUtils.isUpdating(next));
    }
}
