/*
 * Covers the company's interaction list. In each test a worker first signs in by SMS and acts
 * through the API, either following e1 or commenting on a release. Then the company signs in, and
 * interactionsShowing opens InteractionListActivity and waits for the notice text. Tapping the
 * notice row must start the worker's home page or the video player with the comment sheet open.
 * The first test goes on to the resume screen and checks its buttons; the second checks the list's
 * layout. Unread state is read back from the stub server through MessageFixture.
 */
package com.ellafen.direcruit.ui.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.ellafen.business.Waits;
import com.ellafen.direcruit.R;
import com.ellafen.direcruit.ui.home.aliplayernew.MyAliyunListPlayerActivity;
import com.ellafen.direcruit.ui.mine.company.WorkerResumeActivity;
import com.ellafen.direcruit.ui.mine.worker.Views;
import com.ellafen.direcruit.ui.mine.worker.WorkerHomePageActivity;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowView;

import app.api.HomeApi;
import app.api.AccountApi;
import stubserver.HomeFixture;
import stubserver.MessageFixture;
import stubserver.StubServerRule;

/** A worker follows or comments on the company's video; the company sees it among its interactions, read, and opens the worker's page or the video's comments. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)  // rows measured with real text
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class InteractionListTest {
    @Rule
    public StubServerRule stub = new StubServerRule();

    @Test
    public void aFollowShowsInTheInteractionsAndOpensTheFollowersResume() throws Exception {
        Views.forgetLastTap();
        stub.signInBySms("13800000011");
        // The worker's resume id is read while the worker is still signed in, to compare with the
        // extra the notice later passes on.
        String resumeId = stub.api(AccountApi.class).getUserInfo(null).blockingFirst().getData().getResumeId();
        // Following e1 as the worker is what creates the notice the company then sees.
        stub.api(HomeApi.class).setFocus(true, "e1").blockingFirst();
        // Signing in as the company switches the signed-in user; its id is the one whose unread
        // state is checked.
        String companyId = stub.signInAsTheApp("13900000001").getUserInfo().getId();

        View notice = interactionsShowing("张强 关注了你");
        // Showing the list must mark the company's INTERACTIVE messages as read on the server.
        Waits.until(() -> !MessageFixture.unread(stub.server(), companyId, "INTERACTIVE"));

        ((View) notice.getParent().getParent()).performClick();
        Application app = ApplicationProvider.getApplicationContext();
        // peekNextStartedActivity leaves the intent in place, so getNextStartedActivity can take
        // it on the next line.
        Waits.until(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(WorkerHomePageActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(resumeId, next.getStringExtra(WorkerHomePageActivity.EXTRA_RESUME_ID));

        // The page's 查看简历 opens the full resume, its 打电话 / 立即沟通 side by side at a finger's size on screen
        WorkerHomePageActivity page = Robolectric.buildActivity(WorkerHomePageActivity.class, next).setup().get();
        Waits.until(() -> Views.withText(page.getWindow().getDecorView(), "查看简历") != null);
        Views.pause();
        Views.withText(page.getWindow().getDecorView(), "查看简历").performClick();
        Waits.until(() -> shadowOf(app).peekNextStartedActivity() != null);
        Activity resume = Robolectric.buildActivity(WorkerResumeActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        Waits.until(() -> Views.withText(resume.getWindow().getDecorView(), "张强") != null);
        View call = Views.withText(resume.getWindow().getDecorView(), "打电话"), chat = Views.withText(resume.getWindow().getDecorView(), "立即沟通");
        int[] callAt = new int[2], chatAt = new int[2];
        call.getLocationInWindow(callAt);
        chat.getLocationInWindow(chatAt);
        float dp = call.getResources().getDisplayMetrics().density;
        // The same top in the window means the two buttons sit side by side; chat must lie to the
        // right and both must be at least 40 dp tall.
        assertEquals(callAt[1], chatAt[1]);
        assertTrue(chatAt[0] > callAt[0] && call.getHeight() >= 40 * dp && chat.getHeight() >= 40 * dp);
        // Chat's bottom edge must not pass the window height, so the buttons are fully on screen.
        assertTrue(chatAt[1] + chat.getHeight() <= resume.getWindow().getDecorView().getHeight());
    }

    @Test
    public void aCommentNoticeOpensTheVideoWithTheCommentOnItsSheet() throws Exception {
        Views.forgetLastTap();
        stub.signInBySms("13800000011");
        String releaseId = HomeFixture.anyRelease(stub.server()).get("id").getAsString();  // e1's first job
        // The four comments are posted in this order, so 包吃住吗？ is the first and therefore the
        // oldest.
        for (String q : new String[] {"包吃住吗？", "几点上班？", "有宿舍吗？", "工资多少？"}) {
            stub.api(HomeApi.class).addComment(q, "", releaseId, "VIDEO", "", "").blockingFirst();
        }
        stub.signInAsTheApp("13900000001");

        View oldest = interactionsShowing("包吃住吗？");  // the fourth row, shown without a swipe
        // data_list and content are both found from the row's root view.
        View list = oldest.getRootView().findViewById(R.id.data_list), content = oldest.getRootView().findViewById(android.R.id.content);
        int[] listAt = new int[2], contentAt = new int[2], rowAt = new int[2];
        list.getLocationOnScreen(listAt);
        content.getLocationOnScreen(contentAt);
        oldest.getLocationOnScreen(rowAt);
        // The list's bottom edge must equal the content's bottom edge.
        assertEquals(contentAt[1] + content.getHeight(), listAt[1] + list.getHeight());  // the list reaches the screen's foot
        // The oldest row's bottom may not pass the list's bottom, so it is shown without
        // scrolling.
        assertTrue(rowAt[1] + oldest.getHeight() <= listAt[1] + list.getHeight());
        ((View) oldest.getParent().getParent()).performClick();
        Application app = ApplicationProvider.getApplicationContext();
        Waits.until(() -> shadowOf(app).peekNextStartedActivity() != null);
        // Switched on just before the player activity is built; tearDown switches it off again.
        ShadowView.setUseRealViewAnimations(true);  // the video's loading line pulses without end (see VideoFeedTest)
        Robolectric.buildActivity(MyAliyunListPlayerActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        Waits.until(() -> {
            Views.pause();
            Dialog sheet = ShadowDialog.getLatestDialog();
            // The wait ends once a showing dialog's comment list contains the oldest question.
            return sheet != null && sheet.isShowing() && Views.withText(sheet.findViewById(R.id.comment_recycler_view), "包吃住吗？") != null;
        });
    }

    @After
    public void tearDown() {
        // Reset after every test, because the flag is static and the second test may leave it on,
        // even when its wait fails.
        ShadowView.setUseRealViewAnimations(false);
    }

    /** Opens the interactions screen and waits for the notice with the text; returns that text's view. */
    private static View interactionsShowing(String text) {
        // A new screen is built on each call, and its content view is searched for the text.
        InteractionListActivity screen = Robolectric.buildActivity(InteractionListActivity.class).setup().get();
        View root = screen.findViewById(android.R.id.content);
        Waits.until(() -> {
            Views.pause();
            return Views.withText(root, text) != null;
        });
        return Views.withText(root, text);
    }
}
