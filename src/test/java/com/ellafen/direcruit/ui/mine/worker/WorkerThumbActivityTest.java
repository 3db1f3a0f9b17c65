/*
 * Checks the worker's liked-videos screen against a stub server. The test signs in as a fresh
 * worker and likes two jobs through the API before the screen is built, so its first load returns
 * both. It then taps the first row and checks that the started intent targets the job detail page
 * with that row's release id. Finally it unlikes that job, pauses and resumes the same activity,
 * and waits for the list to drop to one row.
 */
package com.ellafen.direcruit.ui.mine.worker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.ellafen.baselibrary.data.cache.TokenCache;
import com.ellafen.baselibrary.data.cache.UserManager;
import com.ellafen.baselibrary.data.entity.base.AccessToken;
import com.ellafen.baselibrary.data.entity.base.UserInfoEntity;
import com.ellafen.business.Waits;
import com.ellafen.direcruit.R;
import com.ellafen.direcruit.ui.h5.WorkDetailActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import app.api.HomeApi;
import stubserver.StubServerRule;
import stubserver.WorkerFixture;

/** The videos the worker liked; a row opens the job, and the list follows likes taken back. */
@RunWith(RobolectricTestRunner.class)
@Config(application = WorkerTestApp.class)
public class WorkerThumbActivityTest {
    @Rule
    public StubServerRule stub = new StubServerRule();

    @Test
    public void listsTheLikedJobsOpensOneAndDropsAnUnlikedOneOnReturn() {
        Views.forgetLastTap();
        WorkerFixture worker = new WorkerFixture(stub.server(), "13800000044");
        TokenCache.saveToken(new AccessToken(null, worker.token));
        UserManager.saveUser(new UserInfoEntity());
        // Signs in the test's own API client, so the likes below are recorded for this worker.
        stub.signIn(worker.token);
        HomeApi home = stub.api(HomeApi.class);
        // Release ids are looked up by job title on the fixture; blockingFirst makes each like
        // finish before the screen opens.
        home.setLike(true, worker.releaseId("叉车司机"), null).blockingFirst();
        home.setLike(true, worker.releaseId("中餐厨师"), null).blockingFirst();

        ActivityController<WorkerThumbActivity> controller = Robolectric.buildActivity(WorkerThumbActivity.class).setup();
        RecyclerView list = controller.get().findViewById(R.id.xrv_data);
        ThumbAdapter rows = (ThumbAdapter) list.getAdapter();
        // Waits on the adapter's data rather than on views, because the list loads asynchronously.
        Waits.until(() -> rows.getDataSize() == 2);
        Views.pause();
        // A width of more than 100 pixels shows the cover fills its column instead of collapsing.
        assertTrue("a liked job's cover spans its column", list.findViewById(R.id.cover_image).getWidth() > 100);
        // findViewById on the list returns the first row's view, which is why the release id is
        // compared with item 0.
        list.findViewById(R.id.root_layout).performClick();
        Intent detail = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(WorkDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(rows.getItem(0).getId(), detail.getStringExtra("releaseId"));

        home.setLike(false, detail.getStringExtra("releaseId"), null).blockingFirst();  // taken back on the detail page
        // The wait below expects the screen to reload its list on resume, after the unlike has
        // already reached the server.
        controller.pause().resume();
        Waits.until(() -> rows.getDataSize() == 1);
    }
}
