/*
 * Checks the screen listing companies that viewed the worker's resume. The test signs in as a
 * fresh worker, publishes a resume and reads back its id. It then signs in as a certified company,
 * fetches that resume by id, and signs back in as the worker. The screen must show exactly that
 * company in one row, with a follow box beside its name. Tapping the box must flip the row to
 * followed and add the company to the worker's follow list on the server.
 */
package com.ellafen.direcruit.ui.mine.worker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.CheckedTextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ellafen.baselibrary.data.cache.TokenCache;
import com.ellafen.baselibrary.data.cache.UserManager;
import com.ellafen.baselibrary.data.entity.base.AccessToken;
import com.ellafen.baselibrary.data.entity.base.UserInfoEntity;
import com.ellafen.business.Waits;
import com.ellafen.direcruit.R;
import com.ellafen.direcruit.entity.worker.ResumeUpdateBody;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Collections;

import app.api.ResumeApi;
import stubserver.CompanyFixture;
import stubserver.StubServerRule;
import stubserver.WorkerFixture;

/** The companies that viewed the worker's resume; the worker follows one from its row. */
@RunWith(RobolectricTestRunner.class)
@Config(application = WorkerTestApp.class)
public class WorkerWatchActivityTest {
    @Rule
    public StubServerRule stub = new StubServerRule();

    @Test
    public void listsTheCompanyThatViewedTheResumeAndFollowsIt() {
        Views.forgetLastTap();
        WorkerFixture worker = new WorkerFixture(stub.server(), "13800000043");
        TokenCache.saveToken(new AccessToken(null, worker.token));
        UserManager.saveUser(new UserInfoEntity());
        stub.signIn(worker.token);
        // Publishes the worker's resume so it has an id a company can open.
        stub.api(ResumeApi.class).updateResume(new ResumeUpdateBody("上海市", "", "13800000043", Collections.singletonList("w1"), "PROCESSING")).blockingFirst();
        // The id is read back from the server's reply rather than built by the test.
        String resumeId = stub.api(ResumeApi.class).getMyResume("").blockingFirst().getData().getId();
        stub.signIn(CompanyFixture.certifiedCompany(stub.server(), "13900000003"));  // company e3 opens the resume
        // The viewer list below expects this fetch, made under the company's token, to be recorded
        // as a view.
        stub.api(ResumeApi.class).getMyResume(resumeId).blockingFirst();
        // Switches back so the screen and the later follow-list query run as the worker.
        stub.signIn(worker.token);

        WorkerWatchActivity screen = Robolectric.buildActivity(WorkerWatchActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        WorkerWatchAdapter rows = (WorkerWatchAdapter) list.getAdapter();
        Waits.until(() -> rows.getDataSize() == 1);
        // One view gives one row, and its enterprise id must be the company that fetched the
        // resume.
        assertEquals("e3", rows.getItem(0).getEnterpriseId());
        Views.pause();
        // Searching the list finds the first row's box, which is the only row.
        CheckedTextView follow = list.findViewById(R.id.cb_follow);
        assertFalse(follow.isChecked());
        View name = list.findViewById(R.id.tv_name);
        // The box must be at least 40 pixels tall, begin at or right of the name's right edge, and
        // start above the name's bottom, so both sit on one line.
        assertTrue("关注 stands beside the name at a finger's size", follow.getHeight() >= 40 && follow.getLeft() >= name.getRight() && follow.getTop() < name.getBottom());

        follow.performClick();
        // Waits on the item's follow flag, which is set only once the follow request has come
        // back.
        Waits.until(() -> rows.getItem(0).isFocus());
        // The box is looked up again instead of reusing follow, so the check reads whichever view
        // shows the first row now.
        assertEquals("已关注", ((CheckedTextView) list.findViewById(R.id.cb_follow)).getText().toString());  // the row says it is followed
        // The server's first follow-list page (page 1, 20 per page) must lead with the company,
        // proving the follow was stored and not only shown.
        assertEquals("e3", stub.api(ResumeApi.class).getFocusList(1, 20, null).blockingFirst().getData().getList().get(0).getEnterpriseId());
    }
}
