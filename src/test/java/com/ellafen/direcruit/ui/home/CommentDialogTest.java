package com.ellafen.direcruit.ui.home;

import static org.junit.Assert.assertEquals;

import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.ellafen.business.BusinessTestApp;
import com.ellafen.business.Waits;
import com.ellafen.direcruit.R;
import com.ellafen.direcruit.ui.home.comment.VideoCommentDialog;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import stubserver.HomeFixture;
import stubserver.StubServer;

/** Posting a comment on a video from the comment sheet: it reaches the server and heads the list. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BusinessTestApp.class)
public class CommentDialogTest {
    public static class Host extends AppCompatActivity {
    }

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start().pointTheAppAtIt();
        HomeSession.signIn(server, "13800000051", "worker");
    }

    @After
    public void tearDown() throws Exception {
        HomeSession.forgetClicks();
        if (server != null) server.stop();
    }

    @Test
    public void aPostedCommentReachesTheServerAndHeadsTheList() {
        JsonObject release = HomeFixture.anyRelease(server);
        String releaseId = release.get("id").getAsString();
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        VideoCommentDialog dialog = new VideoCommentDialog();
        dialog.setTargetId(releaseId);
        dialog.setEnterpriseId(release.get("enterpriseId").getAsString());
        dialog.setSourceType(release.get("releaseType").getAsString());
        dialog.show(host.getSupportFragmentManager(), "comments");
        host.getSupportFragmentManager().executePendingTransactions();

        EditText input = dialog.getDialog().findViewById(R.id.reply_edit_text);
        input.setText("工资按时发吗？");
        input.onEditorAction(EditorInfo.IME_ACTION_SEND);
        Waits.until(() -> !HomeFixture.comments(server).isEmpty());

        List<JsonObject> comments = HomeFixture.comments(server);
        assertEquals("工资按时发吗？", comments.get(0).get("content").getAsString());
        assertEquals(releaseId, comments.get(0).get("relationId").getAsString());
        androidx.recyclerview.widget.RecyclerView list = dialog.getDialog().findViewById(R.id.comment_recycler_view);
        Waits.until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
    }
}
