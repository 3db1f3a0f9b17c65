/*
 * Robolectric tests that drive the video comment sheet against a stub server started fresh for
 * each test and signed in as a new worker. Each test shows a VideoCommentDialog on a bare host
 * activity, filled from one release the fixture returns. It types into the sheet's input, fires
 * the send editor action, then polls until the server's comments or the sheet's rows change. The
 * second test posts the worker's comment first, then swaps the saved token and user for the
 * certified company's before opening the sheet.
 */
package com.ellafen.direcruit.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.ellafen.baselibrary.data.base.ApiServiceFactory;
import com.ellafen.baselibrary.data.cache.TokenCache;
import com.ellafen.baselibrary.data.cache.UserManager;
import com.ellafen.baselibrary.data.entity.base.AccessToken;
import com.ellafen.business.BusinessTestApp;
import com.ellafen.business.Waits;
import com.ellafen.direcruit.R;
import com.ellafen.direcruit.ui.home.comment.VideoCommentDialog;
import com.ellafen.direcruit.ui.mine.worker.Views;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import app.api.AccountApi;
import app.api.HomeApi;
import stubserver.CompanyFixture;
import stubserver.HomeFixture;
import stubserver.StubServer;

/** Posting a comment on a video from the comment sheet: it reaches the server and heads the list; the video's company replies to one. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BusinessTestApp.class)
public class CommentDialogTest {
    /**
     * Empty activity whose only job is to supply a support FragmentManager for showing the dialog;
     * it is static so Robolectric can build it without an outer instance.
     */
    public static class Host extends AppCompatActivity {
    }

    /**
     * Started in setUp and stopped in tearDown; stays null if starting it threw, which the null
     * check in tearDown covers.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        // The server must be running before signIn, which asks it for a new account through
        // HomeFixture.
        server = StubServer.start().pointTheAppAtIt();
        HomeSession.signIn(server, "13800000051", "worker");
    }

    @After
    public void tearDown() throws Exception {
        // Resets FastClickUtil's static last click time to -1, so a first tap in the next test is
        // not dropped as too fast.
        HomeSession.forgetClicks();
        if (server != null) server.stop();
    }

    @Test
    public void aPostedCommentReachesTheServerAndHeadsTheList() {
        JsonObject release = HomeFixture.anyRelease(server);
        String releaseId = release.get("id").getAsString();
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        VideoCommentDialog dialog = new VideoCommentDialog();
        // Target id, enterprise id and source type all come from the same release and must be set
        // before show.
        dialog.setTargetId(releaseId);
        dialog.setEnterpriseId(release.get("enterpriseId").getAsString());
        dialog.setSourceType(release.get("releaseType").getAsString());
        dialog.show(host.getSupportFragmentManager(), "comments");
        // show only queues a fragment transaction; running it now creates the dialog, so
        // getDialog() below is not null.
        host.getSupportFragmentManager().executePendingTransactions();

        EditText input = dialog.getDialog().findViewById(R.id.reply_edit_text);
        input.setText("工资按时发吗？");
        // Sends through the same path as the keyboard's send key.
        input.onEditorAction(EditorInfo.IME_ACTION_SEND);
        // The post is asynchronous, so this polls the server until any comment has been recorded.
        Waits.until(() -> !HomeFixture.comments(server).isEmpty());

        List<JsonObject> comments = HomeFixture.comments(server);
        // The server starts with no comments, so index 0 is the one just sent; relationId ties it
        // to the release.
        assertEquals("工资按时发吗？", comments.get(0).get("content").getAsString());
        assertEquals(releaseId, comments.get(0).get("relationId").getAsString());
        androidx.recyclerview.widget.RecyclerView list = dialog.getDialog().findViewById(R.id.comment_recycler_view);
        // The sheet reloads its list on its own, so this waits until the adapter holds at least
        // one row.
        Waits.until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
    }

    @Test
    public void theCompanyOpensItsVideosCommentsAndRepliesToTheWorkerByName() throws Exception {
        JsonObject release = HomeFixture.anyRelease(server);
        // Posted as the worker, directly through HomeApi; blockingFirst waits for the response, so
        // the comment exists before the identity switch.
        ApiServiceFactory.create(HomeApi.class).addComment("包住吗？", "", release.get("id").getAsString(), "VIDEO", "", "").blockingFirst();
        // Token and cached user are both replaced before the host activity is built, so the sheet
        // opens as the company.
        TokenCache.saveToken(new AccessToken(null, CompanyFixture.certifiedCompany(server)));
        UserManager.saveUser(ApiServiceFactory.create(AccountApi.class).getUserInfo(null).blockingFirst().getData());
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        VideoCommentDialog dialog = open(host, release);

        androidx.recyclerview.widget.RecyclerView list = dialog.getDialog().findViewById(R.id.comment_recycler_view);
        // Rows bind asynchronously, so this polls until the 回复 button of the worker's comment
        // appears.
        Waits.until(() -> {
            Views.pause();
            return Views.withText(list, "回复") != null;
        });
        android.view.View reply = Views.withText(list, "回复");
        android.view.View name = Views.withText(list, "用户0051");  // 回复 stands at the comment's right, beside its name
        int[] r = new int[2], n = new int[2];
        reply.getLocationOnScreen(r);
        name.getLocationOnScreen(n);
        // The button must be at least 40 px tall, its top above the bottom of the name, and its
        // left edge past the name's right edge; with a name at x=100 and 80 px wide, the button
        // must start beyond x=180.
        assertTrue(reply.getHeight() >= 40 && r[1] < n[1] + name.getHeight() && r[0] > n[0] + name.getWidth());
        EditText input = dialog.getDialog().findViewById(R.id.reply_edit_text);
        assertTrue("the company has no comment field until it replies", !input.isShown());
        reply.performClick();
        // Tapping reply aims the input at that comment's author, shown in the hint.
        assertEquals("回复@用户0051", input.getHint().toString());
        input.setText("包住，两人一间");
        input.onEditorAction(EditorInfo.IME_ACTION_SEND);
        // Both conditions are needed: two comments on the server (question and answer), and the
        // hint back at 写评论 once the sheet has reset after sending.
        Waits.until(() -> HomeFixture.comments(server).size() == 2 && "写评论".contentEquals(input.getHint()));  // the sheet has the answer

        // The sheet is closed and a fresh one opened, so the reply is read from a reload rather
        // than from the sheet that sent it.
        dialog.getDialog().findViewById(R.id.iv_comment_close).performClick();
        androidx.recyclerview.widget.RecyclerView reloaded = open(host, release).getDialog().findViewById(R.id.comment_recycler_view);
        Waits.until(() -> {
            Views.pause();
            return Views.withText(reloaded, "包住，两人一间") != null;
        });
        // An answered comment no longer offers 回复.
        assertNull("the comment is answered", Views.withText(reloaded, "回复"));
        android.view.View answer = Views.withText(reloaded, "包住，两人一间");  // the reply's text stands beside its avatar
        // The text's parent holds the name, text and time; one level higher holds the avatar.
        android.view.View avatar = ((android.view.View) answer.getParent().getParent()).findViewById(R.id.avatar_image);
        int[] a = new int[2], t = new int[2];
        avatar.getLocationOnScreen(a);
        ((android.view.View) answer.getParent()).getLocationOnScreen(t);  // the name, text and time under it
        // The text column must start at or right of the avatar's right edge and begin above the
        // avatar's bottom.
        assertTrue(t[0] >= a[0] + avatar.getWidth() && t[1] < a[1] + avatar.getHeight());

        // Climbs from the text to the ancestor with id root_layout, which is the clickable row.
        android.view.View row = answer;  // tapping the answer makes it the one replied to
        while (row.getId() != R.id.root_layout) row = (android.view.View) row.getParent();
        Views.forgetLastTap();
        row.performClick();
        // The input is found through the root view because the reopened dialog itself was not
        // kept.
        assertTrue(((EditText) reloaded.getRootView().findViewById(R.id.reply_edit_text)).getHint().toString().startsWith("回复@"));
    }

    /**
     * Shows the sheet for a release under the tag "comments" and runs the transaction at once, so
     * getDialog() is ready when this returns.
     */
    private static VideoCommentDialog open(Host host, JsonObject release) {
        VideoCommentDialog dialog = new VideoCommentDialog();
        dialog.setTargetId(release.get("id").getAsString());
        dialog.setEnterpriseId(release.get("enterpriseId").getAsString());
        dialog.setSourceType(release.get("releaseType").getAsString());
        dialog.show(host.getSupportFragmentManager(), "comments");
        host.getSupportFragmentManager().executePendingTransactions();
        return dialog;
    }
}
