/*
 * Drives a company's system notice list end to end against the stub server. A worker account first
 * delivers a resume to a release. The test then swaps the cached token to a company account and
 * opens the list. It waits for the notice to render and for the server to record it read, checks
 * that the time sits beside the title, and taps the notice to confirm the received-resumes screen
 * starts. The delivery must be made before the token swap, because the notice the company sees
 * comes from it.
 */
package com.ellafen.direcruit.ui.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.ellafen.baselibrary.data.cache.TokenCache;
import com.ellafen.baselibrary.data.cache.UserManager;
import com.ellafen.baselibrary.data.entity.base.AccessToken;
import com.ellafen.baselibrary.data.entity.base.UserInfoEntity;
import com.ellafen.business.Waits;
import com.ellafen.direcruit.R;
import com.ellafen.direcruit.ui.mine.company.ResumeReceiveActivity;
import com.ellafen.direcruit.ui.mine.worker.Views;
import com.ellafen.direcruit.ui.mine.worker.WorkerTestApp;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.api.AccountApi;
import app.api.ResumeApi;
import stubserver.HomeFixture;
import stubserver.MessageFixture;
import stubserver.StubServerRule;

/** A resume delivered to the company becomes a system notice; opening the list reads it, a tap opens the received resumes. */
@RunWith(RobolectricTestRunner.class)
@Config(application = WorkerTestApp.class)
public class SystemMessageListTest {
    @Rule
    public StubServerRule stub = new StubServerRule();

    @Test
    public void aDeliveredResumeNoticeOpensTheReceivedResumes() throws Exception {
        // Resets the last tap that Views remembers, before any click is made in this test.
        Views.forgetLastTap();
        JsonObject release = HomeFixture.anyRelease(stub.server());
        // Signs in the worker whose delivery creates the notice; the stub.api call on the next
        // line is expected to act as this account.
        stub.signInBySms("13800000011");
        stub.api(ResumeApi.class).deliveryResume(release.get("id").getAsString()).blockingFirst();
        // Signs in the company and puts its token in TokenCache, so the screen opened below runs
        // as the company rather than the worker.
        TokenCache.saveToken(new AccessToken(null, stub.signInBySms("13900000001")));
        // The company's user id is needed later to ask the stub server whether its SYSTEM messages
        // are still unread.
        String companyId = stub.api(AccountApi.class).getUserInfo(null).blockingFirst().getData().getUserInfo().getId();
        // Only the role is set on the cached user, which is enough for the list to be opened as an
        // enterprise user.
        UserInfoEntity company = new UserInfoEntity();
        company.setRole("enterprise");
        UserManager.saveUser(company);

        SystemMessageListActivity screen = Robolectric.buildActivity(SystemMessageListActivity.class).setup().get();
        View root = screen.findViewById(android.R.id.content);
        // The notice text joins the worker name with the release's job title; a release whose
        // recruitJob is X shows as 张强 投递了 X.
        String text = "张强 投递了 " + release.get("recruitJob").getAsString();
        // Polls until the notice is laid out, with Views.pause() letting pending work run between
        // checks.
        Waits.until(() -> {
            Views.pause();
            return Views.withText(root, text) != null;
        });
        // Opening the list must mark the company's SYSTEM messages read on the server, and that
        // may lag the render.
        Waits.until(() -> !MessageFixture.unread(stub.server(), companyId, "SYSTEM"));
        View title = Views.withText(root, "收到新简历");  // its time stands at its title's right, the text under them
        assertTrue(Views.onTheLineAfter(title, ((View) title.getParent()).findViewById(R.id.tv_time)));

        ((View) Views.withText(root, text).getParent()).performClick();
        // The tap on the notice's row, the parent of its text, is checked through the next
        // activity the application was asked to start.
        Application app = ApplicationProvider.getApplicationContext();
        assertEquals(ResumeReceiveActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
