/*
 * Exercises the place search opened from the job map, with the same fixed Shanghai intent for both
 * tests. The first test waits for four nearby jobs and checks the layout of the search row. It
 * runs a keyboard search for one place, picks it and reads the result intent. It then destroys the
 * screen, clears the local history and reopens the screen to find the place among the history
 * tags. The second test taps the first tag of the second job row and checks that the started
 * intent carries that job's releaseId. signInAWorker caches a worker fixture's token and a
 * worker-role user, and adapter casts a list's adapter to BaseRViewAdapter.
 */
package com.ellafen.direcruit.ui.work;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.ellafen.baselibrary.data.cache.TokenCache;
import com.ellafen.baselibrary.data.cache.UserManager;
import com.ellafen.baselibrary.data.entity.base.AccessToken;
import com.ellafen.baselibrary.data.entity.base.UserInfoEntity;
import com.ellafen.baselibrary.ui.BaseRViewAdapter;
import com.ellafen.business.Waits;
import com.ellafen.direcruit.R;
import com.ellafen.direcruit.databinding.ItemWorkBinding;
import com.ellafen.direcruit.ui.mine.worker.Views;
import com.ellafen.direcruit.ui.mine.worker.WorkerTestApp;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import stubserver.StubServerRule;
import stubserver.WorkerFixture;

/** The worker searches a place from the job map, picks it, and finds it again in the history. */
@RunWith(RobolectricTestRunner.class)
@Config(application = WorkerTestApp.class)
public class PoiSearchActivityTest {
    /**
     * A new stub server for each test; the jobs, the place results and the history come from it.
     */
    @Rule
    public StubServerRule stub = new StubServerRule();

    @Test
    public void picksASearchedPlaceAndKeepsItInTheHistoryOnTheServer() {
        Views.forgetLastTap();
        signInAWorker();

        // The controller is kept so the screen can be destroyed later in the test, which is what
        // sends its history.
        ActivityController<PoiSearchActivity> controller = open();
        PoiSearchActivity screen = controller.get();
        BaseRViewAdapter<?, ?> near = adapter(screen, R.id.worker_recycler_view);
        Waits.until(() -> near.getDataSize() == 4);  // the city's jobs, for the map's place
        EditText search = screen.findViewById(R.id.search_edit);
        View searchButton = Views.withText(screen.getWindow().getDecorView(), "搜索");  // beside the city and the box, a finger's size
        // At least 40 dp; at density 3 that is 120 pixels.
        assertTrue(searchButton.getHeight() >= 40 * screen.getResources().getDisplayMetrics().density);
        // A shared parent with the box and the city label puts the search button in the same row.
        assertEquals(search.getParent(), searchButton.getParent());
        assertEquals(search.getParent(), screen.findViewById(R.id.tv_city).getParent());
        search.setText("漕河泾");
        // Typing alone already hides scroll_view while the box stays on screen, before any search
        // runs.
        assertEquals(View.GONE, screen.findViewById(R.id.scroll_view).getVisibility());
        assertTrue(search.isShown());
        // Acts as the keyboard's search key; the place results arrive asynchronously in
        // data_recycler_view.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        BaseRViewAdapter<?, ?> places = adapter(screen, R.id.data_recycler_view);
        Waits.until(() -> places.getDataSize() == 1);
        Views.pause();
        ((View) Views.withText(screen.findViewById(R.id.data_recycler_view), "漕河泾开发区").getParent()).performClick();

        // Asserted right after the tap, without waiting: picking a place finishes the screen at
        // once.
        assertTrue(screen.isFinishing());
        Intent picked = shadowOf(screen).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals("徐汇区", picked.getStringExtra("district"));
        // Compared within 1e-6, so the picked place's latitude must come back exactly as the
        // server gave it.
        assertEquals(31.1676, picked.getDoubleExtra("lat", 0), 1e-6);
        controller.destroy();  // the history goes to the server

        UserManager.clearHistory();  // another phone
        PoiSearchActivity again = open().get();
        // The reopened screen must load the history tag from the server, since the local history
        // was cleared.
        Waits.until(() -> Views.withText(again.findViewById(R.id.specs_tag_layout), "漕河泾开发区") != null);
    }

    @Test
    public void aTagOfAJobRowOpensThatJob() {
        Views.forgetLastTap();
        signInAWorker();

        PoiSearchActivity screen = open().get();
        RecyclerView list = screen.findViewById(R.id.worker_recycler_view);
        WorkVideoAdapter near = (WorkVideoAdapter) adapter(screen, R.id.worker_recycler_view);
        Waits.until(() -> near.getDataSize() == 4);
        Views.pause();
        // findViewHolderForAdapterPosition gives null for a row that is not laid out, so the pause
        // before it lets the list lay out.
        WorkVideoViewHolder second = (WorkVideoViewHolder) list.findViewHolderForAdapterPosition(2);  // the second job, after the list's header
        // The holder's position is 1, the data index, one less than its adapter position of 2
        // because of the header.
        assertEquals(1, second.position);
        ((ItemWorkBinding) second.getBinding()).tagFlowLayout.getChildAt(0).performClick();
        Intent detail = shadowOf(screen).getNextStartedActivity();
        // Item 1 of the adapter's data is the job whose id must come back, so the tag opens the
        // job of its own row.
        assertEquals(near.getItem(1).getId(), detail.getStringExtra("releaseId"));
    }

    /**
     * Creates the worker on the stub server and caches its token and a worker-role user in the
     * app.
     */
    private void signInAWorker() {
        WorkerFixture worker = new WorkerFixture(stub.server(), "13800000036");
        TokenCache.saveToken(new AccessToken(null, worker.token));
        UserInfoEntity user = new UserInfoEntity();
        user.setRole("worker");
        UserManager.saveUser(user);
    }

    /**
     * Both tests open the screen from the work map with the same province, city, empty district
     * and coordinates, so they see the same nearby jobs.
     */
    private static ActivityController<PoiSearchActivity> open() {
        return Robolectric.buildActivity(PoiSearchActivity.class, new Intent()
                .putExtra("fromTag", PoiSearchActivity.FROM_TAG_WORK).putExtra("province", "上海市").putExtra("city", "上海市")
                .putExtra("district", "").putExtra("lat", 31.1885).putExtra("lng", 121.4365)).setup();
    }

    /**
     * Throws ClassCastException if the id names no RecyclerView or its adapter is not a
     * BaseRViewAdapter.
     */
    private static BaseRViewAdapter<?, ?> adapter(Activity screen, int id) {
        return (BaseRViewAdapter<?, ?>) ((RecyclerView) screen.findViewById(id)).getAdapter();
    }
}
