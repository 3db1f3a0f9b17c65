/*
 * Exercises SplashActivity against the real MyApplication, with the stub server started before
 * each test. On a first run a privacy dialog shows: confirming stores PRIVACY_FIRST, makes the
 * application ready and starts MainActivity as a visitor, while cancelling closes the splash with
 * nothing stored or started. When PRIVACY_FIRST is already true no dialog shows and the splash
 * moves on after a delay. A deep link waits for consent on a first run, and on later runs opens
 * the job page alongside the main screen. started() reads launches from the application's shadow.
 */
package com.ellafen.direcruit.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.ellafen.baselibrary.data.cache.UserManager;
import com.ellafen.baselibrary.utils.SpUtils;
import com.ellafen.business.Waits;
import com.ellafen.business.main.ui.BusinessWebviewActivity;
import com.ellafen.direcruit.MyApplication;
import com.ellafen.direcruit.R;
import com.ellafen.direcruit.Screen;
import com.ellafen.direcruit.StubServerRun;
import com.ellafen.direcruit.ui.h5.WorkDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** The launcher screen with the real MyApplication: privacy consent once, then the main screen. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    /**
     * This is the application context; its shadow records every activity started from any screen,
     * and started() reads that record.
     */
    private Application app;

    @Before
    public void setUp() {
        StubServerRun.start();
        app = ApplicationProvider.getApplicationContext();
        UserManager.clear();
    }

    private Intent started() {
        // peek leaves the intent queued while waiting, and get then removes it, so a second call
        // returns the launch after this one.
        Waits.until(() -> shadowOf(app).peekNextStartedActivity() != null);
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void firstRunAgreeingStoresConsentAndOpensTheMainScreenAsAVisitor() {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Dialog privacy = Screen.dialogs().get(0);
        // Before consent the application is not ready, since the init that needs consent has not
        // run yet.
        assertFalse(MyApplication.instance.isReady());

        privacy.findViewById(R.id.tv_confirm).performClick();

        // PRIVACY_FIRST is read with false as the default, so a missing key counts as no consent.
        assertTrue(SpUtils.get(app, "PRIVACY_FIRST", false));
        assertTrue(MyApplication.instance.isReady());
        assertEquals(MainActivity.class.getName(), started().getComponent().getClassName());
        assertTrue(UserManager.getInstance().isVisitor());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void cancellingClosesWithoutConsent() {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Screen.dialogs().get(0).findViewById(R.id.tv_cancel).performClick();
        assertTrue(splash.isFinishing());
        assertFalse(SpUtils.get(app, "PRIVACY_FIRST", false));
        // getNextStartedActivity returns null when nothing was started, so this asserts that no
        // launch happened at all.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void theUserAgreementLinkShowsTheServedText() {
        Robolectric.buildActivity(SplashActivity.class).setup();
        TextView text = Screen.dialogs().get(0).findViewById(R.id.tv_privacy);
        Spanned spanned = (Spanned) text.getText();
        // The first span of tv_privacy opens the user agreement; that page loads served text
        // through loadDataWithBaseURL rather than a URL, and the shadow records that call.
        spanned.getSpans(0, spanned.length(), ClickableSpan.class)[0].onClick(text);

        Intent page = started();
        assertEquals(BusinessWebviewActivity.class.getName(), page.getComponent().getClassName());
        WebView web = Robolectric.buildActivity(BusinessWebviewActivity.class, page).setup().get().findViewById(com.ellafen.business.R.id.web_view);
        // The text is fetched from the stub server before it is loaded, so the test waits for the
        // load instead of reading it right away.
        Waits.until(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("注册即表示您同意遵守平台规则"));
    }

    @Test
    public void laterStartsGoOnByThemselves() {
        SpUtils.put(app, "PRIVACY_FIRST", true);
        Robolectric.buildActivity(SplashActivity.class).setup();
        assertTrue(Screen.dialogs().isEmpty());
        // Nothing is started yet; the launch comes only once the main looper has been idled 2 s of
        // virtual time, which shows the splash waits before moving on.
        assertNull(shadowOf(app).peekNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(MainActivity.class.getName(), started().getComponent().getClassName());
    }

    @Test
    public void aLinkOnTheFirstRunWaitsForConsent() {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("direcruit://app/workdetail?id=job-7"));
        link.setClassName(app, SplashActivity.class.getName());
        Activity splash = Robolectric.buildActivity(SplashActivity.class, link).setup().get();
        // The same 2 s that is enough on later runs must launch nothing here, because the consent
        // dialog is still showing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        assertFalse(Screen.dialogs().isEmpty());
        assertNull(shadowOf(app).peekNextStartedActivity());
        assertFalse(splash.isFinishing());
    }

    @Test
    public void aWorkDetailLinkOpensThatPageOverTheMainScreen() {
        SpUtils.put(app, "PRIVACY_FIRST", true);
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("direcruit://app/workdetail?id=job-7"));
        link.setClassName(app, SplashActivity.class.getName());
        Robolectric.buildActivity(SplashActivity.class, link).setup();

        // the main screen opens once the visitor is signed in, the page a second after the link: either may come first
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Each started() call waits for and takes one launch, so the two intents are collected in
        // whatever order they came.
        Intent first = started();
        Intent second = started();
        // The detail intent is picked out by class name, and the other intent must then be
        // MainActivity.
        Intent detail = WorkDetailActivity.class.getName().equals(first.getComponent().getClassName()) ? first : second;
        assertEquals(MainActivity.class.getName(), (detail == first ? second : first).getComponent().getClassName());
        assertEquals(WorkDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The id query parameter of the link, job-7, must reach the page's extras.
        assertTrue(detail.getExtras().toString().contains("job-7"));
    }
}
