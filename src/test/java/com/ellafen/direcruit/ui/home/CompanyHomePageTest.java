/*
 * Robolectric tests of the company home page for enterprise "e1", on a fixed 360x640 dp screen so
 * size and visibility checks do not depend on the device. The first test waits for the profile
 * name and the job list, taps a job and checks the started detail screen against the server's
 * release. It also checks the share panel's entry sizes and the back arrow. The second test
 * follows the company, then unfollows it through the options dialog, checking the server's follow
 * list after each step.
 */
package com.ellafen.direcruit.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Rect;
import android.view.View;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.ellafen.baselibrary.data.cache.UserManager;
import com.ellafen.business.BusinessTestApp;
import com.ellafen.business.Waits;
import com.ellafen.direcruit.R;
import com.ellafen.direcruit.ui.mine.worker.Views;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import stubserver.HomeFixture;
import stubserver.StubServer;

/** A company's home page: its profile from the server, then its job list, whose jobs open by a tap. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BusinessTestApp.class, qualifiers = "w360dp-h640dp")
public class CompanyHomePageTest {
    private StubServer server;
    private String userId;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start().pointTheAppAtIt();
        // The returned user id is what the server's follow list is keyed by in the second test.
        userId = HomeSession.signIn(server, "13800000061", "worker");
    }

    @After
    public void tearDown() throws Exception {
        HomeSession.forgetClicks();
        if (server != null) server.stop();
    }

    @Test
    public void theProfileAndTheJobsOfTheCompanyShow() {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), CompanyHomePageActivity.class)
                .putExtra(CompanyHomePageActivity.ENTERPRISE_ID_KEY, "e1");
        CompanyHomePageActivity page = Robolectric.buildActivity(CompanyHomePageActivity.class, intent).setup().get();
        TextView name = page.findViewById(R.id.tv_name);
        // Profile and jobs load asynchronously; the page is only usable once both have arrived.
        Waits.until(() -> "华东精密制造有限公司".contentEquals(name.getText()));
        RecyclerView jobs = page.findViewById(R.id.xrv_data);
        Waits.until(() -> jobs.getAdapter() != null && jobs.getAdapter().getItemCount() > 0);
        assertEquals("华东精密制造有限公司", name.getText().toString());

        Views.pause();
        View job = Views.withText(jobs, "电子厂普工");
        // The job must actually be on screen, not just bound off-screen.
        assertTrue(job.getGlobalVisibleRect(new Rect()));
        while (job.getId() != R.id.root_layout) job = (View) job.getParent();
        // Climbs to the row's root_layout, whose cover image must be wider than 120 px.
        assertTrue("the job's cover spans its column", job.findViewById(R.id.cover_image).getWidth() > 120);
        job.performClick();
        Intent detail = shadowOf(page).getNextStartedActivity();
        // The started intent carries only a releaseId; looking it up on the server proves it is
        // the tapped job.
        assertEquals("电子厂普工", HomeFixture.release(server, detail.getStringExtra("releaseId")).get("recruitJob").getAsString());

        Views.pause();
        page.findViewById(R.id.iv_share).performClick();  // the share panel's entries are a finger's size, across the panel
        View panel = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        Views.pause();
        for (String entry : new String[]{"微信好友", "朋友圈", "QQ", "钉钉", "取消"}) {
            View v = Views.withText(panel, entry);
            float dp = v.getResources().getDisplayMetrics().density;
            // Minimums scale with density: at density 2 an entry needs at least 80 px of height
            // and 400 px of width.
            assertTrue(entry, v.getHeight() >= 40 * dp && v.getWidth() >= 200 * dp);
        }
        page.findViewById(R.id.ll_back).performClick();  // the title bar's back arrow
        // The back arrow finishes the page rather than starting another screen.
        assertTrue(page.isFinishing());
    }

    @Test
    public void followingAndUnfollowingTheCompanyReachTheServer() throws Exception {
        UserManager.getInstance().setHasResume(true);
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), CompanyHomePageActivity.class)
                .putExtra(CompanyHomePageActivity.ENTERPRISE_ID_KEY, "e1");
        CompanyHomePageActivity page = Robolectric.buildActivity(CompanyHomePageActivity.class, intent).setup().get();
        View follow = page.findViewById(R.id.tv_follow);
        View followed = page.findViewById(R.id.tv_followed);
        // The follow button shows only after the page learns the current follow state.
        Waits.until(() -> follow.getVisibility() == View.VISIBLE);
        follow.performClick();
        Waits.until(() -> followed.getVisibility() == View.VISIBLE);
        // The server's follow list for this user must now hold "e1".
        assertTrue(HomeFixture.followed(server, userId).contains("e1"));

        Views.pause();
        Views.withText(page.getWindow().getDecorView(), "已关注").performClick();
        Dialog options = ShadowDialog.getLatestDialog();
        Views.pause();
        ((View) Views.withText(options.getWindow().getDecorView(), "取消关注").getParent()).performClick();
        Waits.until(() -> follow.getVisibility() == View.VISIBLE);
        // After unfollowing, the button returns and the server no longer lists "e1".
        assertFalse(HomeFixture.followed(server, userId).contains("e1"));
    }
}
