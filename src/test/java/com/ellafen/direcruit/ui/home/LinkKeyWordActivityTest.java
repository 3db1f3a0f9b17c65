/*
 * Robolectric test of the keyword job list: with the server's videos ready, it opens the screen
 * for keyword id "t6" and waits for exactly two jobs. It then taps the row bound to position 1 and
 * checks that the player screen started with that index.
 */
package com.ellafen.direcruit.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.ellafen.baselibrary.ui.BaseViewHolder;
import com.ellafen.business.BusinessTestApp;
import com.ellafen.business.Waits;
import com.ellafen.direcruit.R;
import com.ellafen.direcruit.ui.home.aliplayernew.MyAliyunListPlayerActivity;
import com.ellafen.direcruit.ui.mine.worker.Views;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.HashSet;
import java.util.Set;

import stubserver.HomeFixture;
import stubserver.StubServer;

/** The jobs of a #keyword of a video's description; a tap plays them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BusinessTestApp.class)
public class LinkKeyWordActivityTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start().pointTheAppAtIt();
        // Each run signs in a new worker, so no saved state carries over.
        HomeSession.signIn(server, "13800000026", "worker");
    }

    @After
    public void tearDown() {
        if (server != null) server.stop();
    }

    @Test
    public void theKeywordsJobsShowAndATapPlaysThem() {
        // The videos must be prepared on the server before the screen loads its list.
        HomeFixture.videosReady(server);
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), LinkKeyWordActivity.class)
                .putExtra(LinkKeyWordActivity.TITLE_KEY, "#高薪#").putExtra(LinkKeyWordActivity.ID_KEY, "t6");
        LinkKeyWordActivity screen = Robolectric.buildActivity(LinkKeyWordActivity.class, intent).setup().get();
        // Exactly two jobs belong to this keyword; polling covers the asynchronous load.
        Waits.until(() -> screen.adapter.getItemCount() == 2);
        Set<String> jobs = new HashSet<>();
        // Collected into a set because the order the server returns them in is not checked.
        for (int i = 0; i < 2; i++) jobs.add(screen.adapter.getItem(i).getRecruitJob());
        assertEquals(Set.of("叉车司机", "快递派送员"), jobs);

        Views.pause();
        RecyclerView list = screen.findViewById(R.id.xrv_data);
        assertNotNull(Views.withText(list, "叉车司机"));
        for (int i = 0; i < list.getChildCount(); i++) {
            RecyclerView.ViewHolder row = list.getChildViewHolder(list.getChildAt(i));
            // Clicks the row whose holder is bound to position 1, whatever its place among the
            // visible children.
            if (row instanceof BaseViewHolder && ((BaseViewHolder<?>) row).position == 1) row.itemView.performClick();
        }
        Intent player = shadowOf(screen).getNextStartedActivity();
        assertEquals(MyAliyunListPlayerActivity.class.getName(), player.getComponent().getClassName());
        // The player receives the tapped position as video_index; -1 would mean the extra is
        // missing.
        assertEquals(1, player.getIntExtra("video_index", -1));
    }
}
