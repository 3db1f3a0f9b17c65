/*
 * Exercises MainActivity with the real MyApplication and the stub server for four kinds of
 * account: a visitor, a worker, a company and a signed-in user without a role. setUp clears the
 * cached user and runs the post-consent initialisation before each test. Tests then sign in
 * through the stub rule and open MainActivity through a controller that tearDown destroys.
 * Fragment checks idle the main looper and look the fragment up by tag. Navigation checks wait for
 * the next activity Robolectric records as started.
 */
package com.ellafen.direcruit.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;

import com.ellafen.account.ui.login.LoginHomeActivity;
import com.ellafen.baselibrary.data.cache.TokenCache;
import com.ellafen.baselibrary.data.cache.UserManager;
import com.ellafen.baselibrary.service.ServiceManager;
import com.ellafen.business.Waits;
import com.ellafen.direcruit.MyApplication;
import com.ellafen.direcruit.R;
import com.ellafen.direcruit.ui.auth.SelectIdentifyActivity;
import com.ellafen.direcruit.ui.h5.JsbFragment;
import com.ellafen.direcruit.ui.mine.company.MineFragment;
import com.ellafen.direcruit.ui.mine.worker.WorkerMineFragment;
import com.ellafen.direcruit.ui.work.WorkFragment;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import event.TabSelectEvent;
import stubserver.StubServerRule;

/** The main screen's tabs for a visitor, a worker and a company, with the real MyApplication. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Rule
    public StubServerRule stub = new StubServerRule();

    private Application app;
    /**
     * Set by open; tearDown destroys the activity when it is set.
     */
    private ActivityController<MainActivity> controller;

    @Before
    public void setUp() {
        app = ApplicationProvider.getApplicationContext();
        UserManager.clear();
        MyApplication.instance.initAfterPrivacyAgreed();
    }

    @After
    public void tearDown() {
        if (controller != null) controller.destroy();
    }

    private void signIn(String phone) throws Exception {
        stub.signInAsTheApp(phone);
    }

    private MainActivity open() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        return controller.get();
    }

    private Fragment shown(MainActivity main, String tag) {
        shadowOf(Looper.getMainLooper()).idle();
        Fragment f = main.getSupportFragmentManager().findFragmentByTag(tag);
        // A fragment that is added but hidden counts as not shown, so after a tab switch only the
        // selected tab's fragment is returned.
        return f != null && !f.isHidden() ? f : null;
    }

    private String nextStarted() {
        // Waits first, then pops the intent off the queue so the next call sees only later starts.
        Waits.until(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent next = shadowOf(app).getNextStartedActivity();
        return next.getComponent().getClassName();
    }

    @Test
    public void aVisitorTappingATabThatNeedsAnAccountIsSentToLogIn() {
        // the visitor signs in from a screen (as the login screen's back does)
        ServiceManager.getInstance().getAccountService().visitorLogin(Robolectric.setupActivity(android.app.Activity.class), null);
        Waits.until(() -> UserManager.getInstance() != null);
        MainActivity main = open();
        assertTrue(shown(main, JsbFragment.CLASS_NAME) instanceof JsbFragment);
        assertEquals(View.GONE, main.findViewById(R.id.iv_pub).getVisibility());

        // The work tab opens for a visitor, while the message tab needs an account and starts
        // LoginHomeActivity instead.
        main.findViewById(R.id.rb_work).performClick();
        assertTrue(shown(main, WorkFragment.TAG) instanceof WorkFragment);
        main.findViewById(R.id.rb_message).performClick();
        assertEquals(LoginHomeActivity.class.getName(), nextStarted());
    }

    @Test
    public void aWorkerGetsTheWorkTabAndTheWorkersMineTab() throws Exception {
        signIn("13800000011");
        MainActivity main = open();
        assertEquals(View.VISIBLE, main.findViewById(R.id.rb_work).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.iv_pub).getVisibility());

        main.findViewById(R.id.rb_mine).performClick();
        assertTrue(shown(main, WorkerMineFragment.TAG) instanceof WorkerMineFragment);
        // Posting TabSelectEvent through the default EventBus switches tabs like a tap and hides
        // the mine fragment.
        EventBus.getDefault().post(new TabSelectEvent(R.id.rb_work));
        assertTrue(shown(main, WorkFragment.TAG) instanceof WorkFragment);
        assertTrue(shown(main, WorkerMineFragment.TAG) == null);
    }

    @Test
    public void aCompanyGetsThePublishButtonAndTheCompanyMineTab() throws Exception {
        signIn("13900000001");
        MainActivity main = open();
        // For a company the publish button shows and the work tab is hidden, the reverse of the
        // worker case.
        assertEquals(View.VISIBLE, main.findViewById(R.id.iv_pub).getVisibility());
        assertEquals("no 找工作 tab for a company", View.GONE, main.findViewById(R.id.rb_work).getVisibility());

        main.findViewById(R.id.rb_mine).performClick();
        assertTrue(shown(main, MineFragment.TAG) instanceof MineFragment);
    }

    @Test
    public void aUserWithoutARoleIsSentToChooseOneAndMayLogOutThere() throws Exception {
        signIn("13711112222");
        open();
        // Opening the main screen without a role starts SelectIdentifyActivity right away.
        assertEquals(SelectIdentifyActivity.class.getName(), nextStarted());

        // its back button offers 退出登录, which signs out fully
        Robolectric.buildActivity(SelectIdentifyActivity.class).setup().get().findViewById(R.id.iv_back).performClick();
        // This is the confirm button of the dialog the back button opened. Signing out clears the
        // saved token and starts LoginHomeActivity.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        assertNull(TokenCache.getInstance().getToken());
        assertEquals(LoginHomeActivity.class.getName(), nextStarted());
    }
}
