/*
 * Robolectric tests of two hiring lists backed by the stub server, each signed in as a new worker.
 * The urgent-hiring test opens the screen for Shanghai and checks that the first row shows its job
 * title with the pay on the same line. The big-factory test gives the worker a resume, applies on
 * a full-time job card, logs into IM with the account's credentials and opens the started chat
 * screen to check the sent card shows the monthly salary range.
 */
package com.ellafen.direcruit.ui.home;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.ellafen.baselibrary.data.base.ApiServiceFactory;
import com.ellafen.baselibrary.data.cache.UserManager;
import com.ellafen.baselibrary.data.entity.base.UserInfoEntity;
import com.ellafen.business.BusinessTestApp;
import com.ellafen.business.Waits;
import com.ellafen.direcruit.R;
import com.ellafen.direcruit.ui.mine.worker.Views;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.yunxin.kit.chatkit.ui.ChatKitCustom;
import com.netease.yunxin.kit.chatkit.ui.page.ChatBaseActivity;
import com.netease.yunxin.kit.corekit.im.XKitImClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.api.AccountApi;
import stubserver.HomeFixture;
import stubserver.StubServer;

/** Urgent hiring: the jobs of the city fill the rows; big-factory direct hiring: applying sends the job card. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BusinessTestApp.class)
public class EmergencyRecruitActivityTest {
    private StubServer server;
    private String userId;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start().pointTheAppAtIt();
        // The user id is needed later to give this account a resume on the server.
        userId = HomeSession.signIn(server, "13800000062", "worker");
    }

    @After
    public void tearDown() {
        if (server != null) server.stop();
    }

    @Test
    public void theCitysJobsShowInTheRows() {
        // Both province and city are passed; for Shanghai they are the same string.
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), EmergencyRecruitActivity.class)
                .putExtra("KEY_INDUSTRY_PROVINCE", "上海市").putExtra("KEY_INDUSTRY_CITY", "上海市");
        EmergencyRecruitActivity screen = Robolectric.buildActivity(EmergencyRecruitActivity.class, intent).setup().get();
        // Reads the activity's adapter field directly and waits until the server's jobs have
        // loaded into it.
        Waits.until(() -> screen.adapter.getItemCount() > 0);
        Views.pause();
        String first = screen.adapter.getItem(0).getRecruitJob();
        assertNotNull(Views.withText(screen.findViewById(R.id.recycler_view), first));
        int[] job = new int[2], pay = new int[2];
        Views.withText(screen.findViewById(R.id.recycler_view), first).getLocationInWindow(job);
        Views.withText(screen.findViewById(R.id.recycler_view), screen.adapter.getItem(0).getSalaryStr()).getLocationInWindow(pay);
        // Pay must sit right of the job title and within 24 px vertically; with the title at
        // y=100, the pay's y must lie between 77 and 123.
        assertTrue("the pay stands on the job's line", pay[0] > job[0] && Math.abs(pay[1] - job[1]) < 24);
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void applyingToABigFactorysFullTimeJobCardsItWithTheMonthlySalary() {
        // The resume is recorded both on the server and in the local user cache.
        HomeFixture.giveResume(server, userId);
        UserManager.getInstance().setHasResume(true);
        ChatKitCustom.install();
        LargeFactoryDirectActivity screen = Robolectric.buildActivity(LargeFactoryDirectActivity.class).setup().get();
        View list = screen.findViewById(R.id.xrv_data);
        // The list fills asynchronously; this job marks that the seeded data has arrived.
        Waits.until(() -> Views.withText(list, "叉车司机") != null);  // the seeded full-time 7000-8500 job
        assertNotNull("the title bar names the screen", Views.withText(screen.findViewById(R.id.rl_title_bar), "大厂直招"));
        Views.pause();
        View row = Views.withText(list, "叉车司机");
        while (row.getParent() != list) row = (View) row.getParent();
        View next = Views.withText(list, "快递派送员");
        while (next.getParent() != list) next = (View) next.getParent();
        // The second card's apply button being visible means two cards fit on the 360x640 dp
        // screen.
        assertTrue(next.findViewById(R.id.tv_diliver).getGlobalVisibleRect(new android.graphics.Rect()));  // two cards fit the screen
        assertTrue(row.findViewById(R.id.tv_diliver).getHeight() >= 40);
        row.findViewById(R.id.tv_diliver).performClick();
        // Applying starts the chat screen asynchronously, so this waits for the started intent.
        Waits.until(() -> shadowOf(screen).peekNextStartedActivity() != null);

        UserInfoEntity me = ApiServiceFactory.create(AccountApi.class).getUserInfo(null).blockingFirst().getData();
        // IM login uses the account's own IM credentials from the server and must precede building
        // the chat screen.
        XKitImClient.loginIM(LoginInfo.LoginInfoBuilder.loginInfoDefault(me.getImAccid(), me.getImToken()).build(), null);
        // The chat screen is built from the exact intent the apply tap started.
        View chat = Robolectric.buildActivity(ChatBaseActivity.class, shadowOf(screen).getNextStartedActivity()).setup().get()
                .findViewById(android.R.id.content);
        Views.pause();
        // The card shows the full-time range 7000-8500 with no hourly unit.
        assertNotNull(Views.withText(chat, "7000-8500"));  // full time: no 元/小时
    }
}
