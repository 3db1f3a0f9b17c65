package com.ellafen.direcruit.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.ellafen.business.BusinessTestApp;
import com.ellafen.business.Waits;
import com.ellafen.direcruit.R;
import com.ellafen.direcruit.entity.home.VideoListEntity;
import com.ellafen.direcruit.ui.home.aliplayernew.MyAliyunListPlayerFragment;
import com.ellafen.direcruit.ui.home.aliplayernew.view.MyAliyunListPlayerView;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowView;

import stubserver.HomeFixture;
import stubserver.StubServer;

/** The job-video feed ("日结兼职" tab): a page of part-time jobs from the server; liking one reaches the server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BusinessTestApp.class)
public class VideoFeedTest {
    public static class Host extends AppCompatActivity {
    }

    private StubServer server;
    private String userId;
    private MyAliyunListPlayerView feed;

    @Before
    public void setUp() throws Exception {
        // Each page's loading line pulses without end (an AnimationSet of repeating parts); Robolectric's own
        // animation runner would step it forever inside idle(), while Android steps it only as it is drawn.
        ShadowView.setUseRealViewAnimations(true);
        server = StubServer.start().pointTheAppAtIt();
        userId = HomeSession.signIn(server, "13800000041", "worker");
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        MyAliyunListPlayerFragment fragment = MyAliyunListPlayerFragment.newInstance(0, 0, "", 0, null, null);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        fragment.reloadVideos();
        feed = host.findViewById(R.id.list_player_view);
        Waits.until(() -> feed.getItems() != null && !feed.getItems().isEmpty());
    }

    @After
    public void tearDown() {
        ShadowView.setUseRealViewAnimations(false);
        if (server != null) server.stop();
    }

    @Test
    public void theFeedShowsPartTimeJobsFromTheServer() {
        for (VideoListEntity v : feed.getItems()) {
            JsonObject release = HomeFixture.release(server, v.getId());
            assertEquals("JOB", release.get("releaseType").getAsString());
            assertEquals("PART_TIME", release.get("jobType").getAsString());
        }
        assertTrue(feed.getmRecyclerViewAdapter().getItemCount() == feed.getItems().size());
    }

    @Test
    public void likingTheCurrentVideoReachesTheServer() {
        String id = feed.getItemAt(0).getId();
        RecyclerView list = feed.getListPlayerRecyclerView();
        Waits.until(() -> list.findViewHolderForLayoutPosition(0) != null);
        list.findViewHolderForLayoutPosition(0).itemView.findViewById(R.id.ll_like).performClick();
        Waits.until(() -> feed.getItemAt(0).isUserLike());
        assertTrue(HomeFixture.likers(server, id).contains(userId));
    }

    @Test
    public void followingTheCompanyOfTheCurrentVideoReachesTheServer() {
        String company = feed.getItemAt(0).getEnterpriseId();
        RecyclerView list = feed.getListPlayerRecyclerView();
        Waits.until(() -> list.findViewHolderForLayoutPosition(0) != null);
        View follow = list.findViewHolderForLayoutPosition(0).itemView.findViewById(R.id.tv_follow);
        follow.performClick();
        Waits.until(() -> feed.getItemAt(0).isUserFocus());
        assertEquals(View.GONE, follow.getVisibility());
        assertTrue(HomeFixture.followed(server, userId).contains(company));
    }
}
