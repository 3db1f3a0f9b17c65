package com.ellafen.direcruit.ui.message;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.ellafen.baselibrary.data.cache.TokenCache;
import com.ellafen.baselibrary.data.cache.UserManager;
import com.ellafen.baselibrary.data.entity.base.AccessToken;
import com.ellafen.baselibrary.data.entity.base.UserInfoEntity;
import com.ellafen.business.Waits;
import com.ellafen.direcruit.ui.mine.worker.Views;
import com.ellafen.direcruit.ui.mine.worker.WorkerHomePageActivity;
import com.ellafen.direcruit.ui.mine.worker.WorkerTestApp;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.api.HomeApi;
import app.api.AccountApi;
import stubserver.MessageFixture;
import stubserver.StubServerRule;

/** Job 70: a worker follows the company; the company sees it among its interactions, read, and opens the worker's page. */
@RunWith(RobolectricTestRunner.class)
@Config(application = WorkerTestApp.class)
public class InteractionListTest {
    @Rule
    public StubServerRule stub = new StubServerRule();

    @Test
    public void aFollowShowsInTheInteractionsAndOpensTheFollowersResume() throws Exception {
        Views.forgetLastTap();
        stub.signInBySms("13800000011");
        String resumeId = stub.api(AccountApi.class).getUserInfo(null).blockingFirst().getData().getResumeId();
        stub.api(HomeApi.class).setFocus(true, "e1").blockingFirst();
        TokenCache.saveToken(new AccessToken(null, stub.signInBySms("13900000001")));
        String companyId = stub.api(AccountApi.class).getUserInfo(null).blockingFirst().getData().getUserInfo().getId();
        UserInfoEntity company = new UserInfoEntity();
        company.setRole("enterprise");
        UserManager.saveUser(company);

        InteractionListActivity screen = Robolectric.buildActivity(InteractionListActivity.class).setup().get();
        View root = screen.findViewById(android.R.id.content);
        Waits.until(() -> {
            Views.pause();
            return Views.withText(root, "张强 关注了你") != null;
        });
        Waits.until(() -> !MessageFixture.unread(stub.server(), companyId, "INTERACTIVE"));

        ((View) Views.withText(root, "张强 关注了你").getParent().getParent()).performClick();
        Application app = ApplicationProvider.getApplicationContext();
        Waits.until(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(WorkerHomePageActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(resumeId, next.getStringExtra(WorkerHomePageActivity.EXTRA_RESUME_ID));
    }
}
