/*
 * Follows two companies as a fresh worker fixture on the stub server, then opens the
 * followed-companies screen and waits for its adapter to hold both. A search typed into the edit
 * text and sent with the search editor action narrows the list to one company. Clicking that row's
 * followed label unfollows it; the test checks this on the row, on the item's check flag and in
 * the server's follow list. A click on the row then starts the company home page with that
 * company's id.
 */
package com.ellafen.direcruit.ui.mine.worker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.ellafen.baselibrary.data.cache.TokenCache;
import com.ellafen.baselibrary.data.cache.UserManager;
import com.ellafen.baselibrary.data.entity.base.AccessToken;
import com.ellafen.baselibrary.data.entity.base.UserInfoEntity;
import com.ellafen.business.Waits;
import com.ellafen.direcruit.R;
import com.ellafen.direcruit.ui.home.CompanyHomePageActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.api.HomeApi;
import app.api.ResumeApi;
import stubserver.StubServerRule;
import stubserver.WorkerFixture;

/** The companies the worker follows, searched by name; a row unfollows or opens the company. */
@RunWith(RobolectricTestRunner.class)
@Config(application = WorkerTestApp.class)
public class WorkerFollowActivityTest {
    @Rule
    public StubServerRule stub = new StubServerRule();

    @Test
    public void searchesTheFollowedCompaniesAndUnfollowsOne() {
        // Clears tap times left by earlier tests.
        Views.forgetLastTap();
        WorkerFixture worker = new WorkerFixture(stub.server(), "13800000042");
        TokenCache.saveToken(new AccessToken(null, worker.token));
        UserManager.saveUser(new UserInfoEntity());
        stub.signIn(worker.token);
        // Two follows, e1 and e2, so the unfiltered list holds two rows.
        stub.api(HomeApi.class).setFocus(true, "e1").blockingFirst();
        stub.api(HomeApi.class).setFocus(true, "e2").blockingFirst();

        WorkerFollowActivity screen = Robolectric.buildActivity(WorkerFollowActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.x_recycler_view);
        WorkerFollowAdapter rows = (WorkerFollowAdapter) list.getAdapter();
        Waits.until(() -> rows.getDataSize() == 2);
        EditText search = screen.findViewById(R.id.edit_text);
        search.setText("速达");
        // Setting the text does not search by itself; the editor action starts the search.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Waits.until(() -> rows.getDataSize() == 1);
        // Only e2's name matches the search text.
        assertEquals("e2", rows.getItem(0).getEnterpriseId());

        // Pause so the next click is not dropped by the tap guard.
        Views.pause();
        View followed = Views.withText(list, "已关注"), name = Views.withText(list, "速达物流苏州分拨中心");
        // Compared in raw pixels: at least 40 tall, with its left edge at or past the name's right
        // edge and overlapping it vertically.
        assertTrue("已关注 stands beside the name at a finger's size", followed.getHeight() >= 40 && followed.getLeft() >= name.getRight() && followed.getTop() < name.getBottom());
        followed.performClick();
        // After unfollowing, the row stays in the list and its button shows the follow label
        // again.
        Waits.until(() -> Views.withText(list, "+  关注") != null);
        assertFalse(rows.getItem(0).isCheck());
        // The server's first page of 20 follows now holds one company.
        assertEquals(1, stub.api(ResumeApi.class).getFocusList(1, 20, null).blockingFirst().getData().getList().size());

        Views.pause();
        ((View) Views.withText(list, "速达物流苏州分拨中心").getParent().getParent()).performClick();
        // The row's root, two levels above the name, starts the company page.
        Intent company = shadowOf(screen).getNextStartedActivity();
        assertEquals(CompanyHomePageActivity.class.getName(), company.getComponent().getClassName());
        assertEquals("e2", company.getStringExtra(CompanyHomePageActivity.ENTERPRISE_ID_KEY));
    }
}
