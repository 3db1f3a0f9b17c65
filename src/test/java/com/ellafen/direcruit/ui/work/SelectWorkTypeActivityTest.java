/*
 * Checks the work-type picker against a StubServer that setUp starts and points the app at, and
 * that tearDown stops. The test opens the picker with a maximum of two picks and waits for tags
 * from the server. It checks that 确定 refuses an empty pick with a toast. It then narrows the tags
 * by typing into the search box, picks one, and reads the serialized list in the result intent.
 * tagNamed finds a tag by its exact text among the tag layout's direct children.
 */
package com.ellafen.direcruit.ui.work;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ellafen.baselibrary.TestApp;
import com.ellafen.baselibrary.data.cache.UserManager;
import com.ellafen.baselibrary.data.entity.base.UserInfoEntity;
import com.ellafen.business.Waits;
import com.ellafen.direcruit.R;
import com.ellafen.direcruit.entity.worker.WorkTypeListEntity;
import com.ellafen.direcruit.ui.mine.worker.Views;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

import stubserver.StubServer;

/** Job "pick work types": the list comes from the stub server, a search narrows it, the pick is handed back. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class SelectWorkTypeActivityTest {
    /**
     * Set in setUp; tearDown stops it after each test.
     */
    private StubServer server;

    @Before
    public void setUp() {
        server = StubServer.start().pointTheAppAtIt();
        Views.forgetLastTap();
        UserInfoEntity worker = new UserInfoEntity();
        worker.setRole("worker");
        UserManager.saveUser(worker);
    }

    @After
    public void tearDown() {
        // If starting the server threw in setUp, the field is still null and there is nothing to
        // stop.
        if (server != null) server.stop();
    }

    /**
     * Returns the first direct child TextView whose text equals name exactly, or null; nested
     * views are not searched, so a tag holding only part of the name is not found.
     */
    private static View tagNamed(ViewGroup tags, String name) {
        for (int i = 0; i < tags.getChildCount(); i++) {
            View v = tags.getChildAt(i);
            if (v instanceof TextView && name.contentEquals(((TextView) v).getText())) return v;
        }
        return null;
    }

    @Test
    public void aWorkTypeIsRequiredThenSearchedPickedAndHandedBack() throws Exception {
        // Allows up to two picks; the test picks one.
        Intent intent = new Intent().putExtra("SelectWorkTypeMaxCount", 2);
        Activity screen = Robolectric.buildActivity(SelectWorkTypeActivity.class, intent).setup().get();
        ViewGroup tags = screen.findViewById(R.id.specs_layout);
        // Both tags must have arrived from the server before the refusal and the search are tried.
        Waits.until(() -> tagNamed(tags, "普工") != null && tagNamed(tags, "电焊工") != null);

        View confirm = screen.findViewById(R.id.tv_confirm), search = screen.findViewById(R.id.search_edit);
        // The two views' vertical ranges must overlap, 确定 must start at or right of the search
        // box's right edge, and it must be at least 40 dp tall.
        assertTrue("确定 stands in the search's row at a finger's size", confirm.getHeight() >= 40 * screen.getResources().getDisplayMetrics().density
                && confirm.getTop() <= search.getBottom() && search.getTop() <= confirm.getBottom() && confirm.getLeft() >= search.getRight());
        confirm.performClick();
        assertFalse(screen.isFinishing()); // refused: nothing picked yet
        // The refusal is shown as a toast, which Robolectric records as the latest one.
        assertEquals("请选择工种", ShadowToast.getTextOfLatestToast());

        ((TextView) screen.findViewById(R.id.search_edit)).setText("焊");
        // Typing the character narrows the tags: one without it disappears while the welder tag
        // stays.
        Waits.until(() -> tagNamed(tags, "普工") == null && tagNamed(tags, "电焊工") != null);

        tagNamed(tags, "电焊工").performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600)); // the confirm button ignores taps that follow each other too fast
        screen.findViewById(R.id.tv_confirm).performClick();

        // Asserted straight after the tap: with one tag picked, 确定 finishes the screen.
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        @SuppressWarnings("unchecked")
        List<WorkTypeListEntity> picked = (List<WorkTypeListEntity>) shadowOf(screen).getResultIntent().getSerializableExtra("workTypeList");
        assertEquals(1, picked.size());
        // Only the picked tag comes back, with the id w2 that the server gave it.
        assertEquals("w2", picked.get(0).getId());
    }
}
