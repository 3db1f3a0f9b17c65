/*
 * Walks SetPreferenceActivity end to end against the stub server: sign in, pick a work type from
 * the two-level list, then search for another and pick it from the results. Finally it taps 下一步
 * and reads the saved ids back from the stub's account data. The activity is started from a
 * MainActivity and then built by Screen.openStarted, which opens whatever activity was started.
 * Each wait goes through Waits.until, idling the main looper until the rows it needs exist.
 */
package com.ellafen.direcruit.entity.worker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.ellafen.baselibrary.data.cache.TokenCache;
import com.ellafen.business.Waits;
import com.ellafen.direcruit.R;
import com.ellafen.direcruit.Screen;
import com.ellafen.direcruit.ui.MainActivity;
import com.ellafen.direcruit.ui.mine.worker.Views;
import com.ellafen.direcruit.widget.TwoLinkageListView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.AccountFixture;
import stubserver.StubServerRule;

/** The older preference screen: its search box and work-type list, a search's results in the list's place, 下一步 saves the picks. */
@RunWith(RobolectricTestRunner.class)
public class SetPreferenceActivityTest {
    @Rule
    public StubServerRule stub = new StubServerRule();

    @Test
    public void aSearchedWorkTypeIsPickedBesideOneFromTheListAndSaved() throws Exception {
        stub.signInAsTheApp("13800000011");
        SetPreferenceActivity.start(Robolectric.buildActivity(MainActivity.class).setup().get(), "k1");  // nothing in the app starts it
        Activity screen = Screen.openStarted();
        TwoLinkageListView list = screen.findViewById(R.id.linkage_list_view);
        RecyclerView works = list.findViewById(R.id.rv_2), results = screen.findViewById(R.id.recycler_view);
        // Both checks are needed, since the adapter can hold items before any row view exists to
        // be found and clicked.
        Waits.until(() -> { Views.pause(); return works.getAdapter().getItemCount() > 0 && works.getChildCount() > 0; });
        View search = screen.findViewById(R.id.search_view);
        assertTrue("the search box and the list show", search.getHeight() > 0 && list.getHeight() > 0);

        View first = Views.withText(works, "普工");  // the first industry's first work type
        while (first.getParent() != works) first = (View) first.getParent();
        Views.forgetLastTap();
        first.performClick();
        ((EditText) search.findViewById(R.id.et_search)).setText("服务");
        search.findViewById(R.id.tv_search).performClick();
        Waits.until(() -> { Views.pause(); return Views.withText(results, "服务员") != null; });
        // While results are shown the linkage list is GONE. Picking a result hides the results
        // again and brings the list back, as checked below.
        assertEquals("the results stand in the list's place", View.GONE, list.getVisibility());
        View row = Views.withText(results, "服务员");
        while (row.getParent() != results) row = (View) row.getParent();
        Views.forgetLastTap();
        row.performClick();
        Views.pause();
        assertEquals("the list is back", View.VISIBLE, list.getVisibility());
        assertEquals(View.GONE, results.getVisibility());

        Views.forgetLastTap();
        screen.findViewById(R.id.tv_next).performClick();
        Waits.until(screen::isFinishing);
        // The account's workIds must hold exactly the stub's ids for the two picks, comma-joined.
        assertEquals("w1,w8", AccountFixture.userOf(stub.server(), TokenCache.getInstance().getToken()).get("workIds").getAsString());
    }
}
