/*
 * Checks the deliveries screen against a stub server. A fresh worker fixture saves a resume and
 * applies to two jobs, and then a certified company marks that resume viewed, all before the
 * screen opens. Each of the screen's two pages is a fragment holding a RecyclerView found by
 * list(). count() reads each adapter's data size while Waits.until polls for both lists to load.
 * The test then checks the tab buttons, switches the pager to the unread page, checks a row's
 * layout, and clicks the row to see the job detail started with that job's release id.
 */
package com.ellafen.direcruit.ui.mine.worker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.ellafen.baselibrary.data.cache.TokenCache;
import com.ellafen.baselibrary.data.cache.UserManager;
import com.ellafen.baselibrary.data.entity.base.AccessToken;
import com.ellafen.baselibrary.data.entity.base.UserInfoEntity;
import com.ellafen.business.Waits;
import com.ellafen.direcruit.R;
import com.ellafen.direcruit.entity.company.ResumeViewStatusBody;
import com.ellafen.direcruit.entity.worker.ResumeUpdateBody;
import com.ellafen.direcruit.ui.h5.WorkDetailActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Collections;

import app.api.ResumeApi;
import app.api.ResumeJobApi;
import stubserver.CompanyFixture;
import stubserver.StubServerRule;
import stubserver.WorkerFixture;

/** The worker's applications, all and those the company has not read; a row opens the job. */
@RunWith(RobolectricTestRunner.class)
@Config(application = WorkerTestApp.class)
public class MyDeliveryActivityTest {
    @Rule
    public StubServerRule stub = new StubServerRule();

    @Test
    public void theUnreadTabLeavesOutWhatTheCompanyReadAndARowOpensItsJob() {
        // Clears tap times left by earlier tests, so the tab click below is not dropped.
        Views.forgetLastTap();
        WorkerFixture worker = new WorkerFixture(stub.server(), "13800000041");
        // The worker's token goes into the app's token cache and is also passed to stub.signIn
        // before the setup calls.
        TokenCache.saveToken(new AccessToken(null, worker.token));
        UserManager.saveUser(new UserInfoEntity());
        stub.signIn(worker.token);
        ResumeApi api = stub.api(ResumeApi.class);
        // A resume is saved first, then the two applications are sent for the two fixture jobs.
        api.updateResume(new ResumeUpdateBody("上海市", "", "13800000041", Collections.singletonList("w1"), "PROCESSING")).blockingFirst();
        api.deliveryResume(worker.releaseId("电子厂普工")).blockingFirst();
        api.deliveryResume(worker.releaseId("快递派送员")).blockingFirst();
        // The resume id is read back so the company can mark this very resume as viewed.
        String resumeId = api.getMyResume("").blockingFirst().getData().getId();
        stub.signIn(CompanyFixture.certifiedCompany(stub.server()));  // company e1 reads the resume
        stub.api(ResumeJobApi.class).setResumeViewStatus(new ResumeViewStatusBody(resumeId)).blockingFirst();

        MyDeliveryActivity screen = Robolectric.buildActivity(MyDeliveryActivity.class).setup().get();
        // Index 0 is taken as the all page and index 1 as the unread page. Both fragments already
        // have views here, because setup() has run.
        RecyclerView all = list(screen, 0), unread = list(screen, 1);
        // Both lists load asynchronously. The wait ends only when all shows both applications and
        // unread shows the one job left unviewed.
        Waits.until(() -> count(all) == 2 && count(unread) == 1);
        assertEquals("快递派送员", ((DeliveryAdapter) unread.getAdapter()).getItem(0).getRecruitJob());

        View allButton = screen.findViewById(R.id.rb_all), unreadButton = screen.findViewById(R.id.rb_unRead);  // once, side by side
        // The unread button must sit to the right of the all button on the same line and be at
        // least 40 dp tall.
        assertTrue(Views.onTheLineAfter(allButton, unreadButton) && unreadButton.getHeight() >= 40 * screen.getResources().getDisplayMetrics().density);
        // Compares identity, so the first shown view with that label must be the unread button
        // itself.
        assertTrue(Views.withText(screen.findViewById(android.R.id.content), "企业未读") == unreadButton);
        unreadButton.performClick();
        // Lets the click's page change run before the pager is read.
        Views.pause();
        assertEquals(1, ((ViewPager) screen.findViewById(R.id.vp_container)).getCurrentItem());
        // Two levels above the job title is the row view that takes the click.
        View row = (View) Views.withText(unread, "快递派送员").getParent().getParent();
        View avatar = row.findViewById(R.id.avatar_view), name = row.findViewById(R.id.name_text);
        assertTrue("the name stands beside the avatar", name.getLeft() >= avatar.getRight() && name.getTop() < avatar.getBottom());
        row.performClick();
        Intent detail = shadowOf(screen).getNextStartedActivity();
        assertEquals(WorkDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The started intent carries the same release id the fixture gave that job, under
        // "releaseId".
        assertEquals(worker.releaseId("快递派送员"), detail.getStringExtra("releaseId"));
    }

    private static RecyclerView list(MyDeliveryActivity screen, int page) {
        return screen.getSupportFragmentManager().getFragments().get(page).getView().findViewById(R.id.xrv_data);
    }

    /**
     * Counts the adapter's loaded items rather than the views laid out on screen.
     */
    private static int count(RecyclerView list) {
        return ((DeliveryAdapter) list.getAdapter()).getDataSize();
    }
}
