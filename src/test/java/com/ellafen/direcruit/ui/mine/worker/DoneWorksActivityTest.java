/*
 * Drives the done-works screen under Robolectric, started with one filled work experience sent
 * through the intent. Taps go through tap(), which waits out the click interval on the real clock
 * and then idles the main looper. Rows are read by walking the list's subtree for a row view id.
 * The first test shows that an added blank row blocks saving and gets a red hint until it is
 * deleted; saving then finishes with RESULT_OK and returns only the filled work. The second test
 * shows the row cap.
 */
package com.ellafen.direcruit.ui.mine.worker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.ellafen.business.utils.ClickUtils;
import com.ellafen.direcruit.R;
import com.ellafen.direcruit.entity.worker.WorkExperienceEntity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** The worker lists the works done: rows are added and deleted, and only filled rows are saved. */
@RunWith(RobolectricTestRunner.class)
@Config(application = WorkerTestApp.class)
public class DoneWorksActivityTest {
    private DoneWorksActivity screen;

    @Before
    public void setUp() {
        // Clears the last-tap time that an earlier test may have left, so the first tap here is
        // not dropped as too soon.
        Views.forgetLastTap();
        // The single seeded work has industry and work ids and names and three years. It is sent
        // as a serializable ArrayList under DONE_WORKS_KEY, which is why the screen opens with one
        // row.
        WorkExperienceEntity done = new WorkExperienceEntity();
        done.setIndustryWork("1", "制造业", "11", "普工");
        done.setWorkYear(3);
        ArrayList<WorkExperienceEntity> works = new ArrayList<>();
        works.add(done);
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), DoneWorksActivity.class)
                .putExtra(DoneWorksActivity.DONE_WORKS_KEY, works);
        // setup() takes the activity through create, start, resume and visible, so the row is laid
        // out and has heights before they are measured.
        screen = Robolectric.buildActivity(DoneWorksActivity.class, intent).setup().get();
    }

    /**
     * Gives every attached view with the id under the list in depth-first order, so index 0
     * belongs to the first row.
     */
    private List<View> rowViews(int id) {
        List<View> found = new ArrayList<>();
        collect(screen.findViewById(R.id.xrv_data), id, found);
        return found;
    }

    /**
     * A view is checked before its children, and a matching view is still searched inside.
     */
    private static void collect(View view, int id, List<View> found) {
        if (view.getId() == id) {
            found.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), id, found);
            }
        }
    }

    /** A tap as a user makes it: the screen drops a tap within ClickUtils' interval (wall clock) of the last one. */
    private void tap(View view) throws InterruptedException {
        // The 50 ms beyond the interval keeps the tap clear of the guard's boundary.
        Thread.sleep(ClickUtils.MIN_INTERVAL_MS + 50);
        view.performClick();
        // Lets work the click posted, such as adapter updates or finishing, run before the next
        // assertion.
        Views.pause();
    }

    @Test
    public void anEmptyRowHoldsBackSavingUntilItIsDeleted() throws InterruptedException {
        // The seeded row shows industry and work joined by a dash, and the years with a suffix.
        assertNotNull(Views.withText(screen.findViewById(R.id.xrv_data), "制造业-普工"));
        assertNotNull(Views.withText(screen.findViewById(R.id.xrv_data), "3年"));
        float dp = screen.getResources().getDisplayMetrics().density;
        // 40 dp is turned into pixels by the density; at a density of 2 that needs at least 80 px.
        assertTrue("delete is a finger's size", rowViews(R.id.iv_delete).get(0).getHeight() >= 40 * dp);
        assertTrue("保存 is a finger's size", screen.findViewById(R.id.tv_save).getHeight() >= 40 * dp);

        tap(screen.findViewById(R.id.tv_add_done_work));
        // Two rows: the seeded one and the blank one just added.
        assertEquals(2, rowViews(R.id.iv_delete).size());

        tap(screen.findViewById(R.id.tv_save));
        assertFalse(screen.isFinishing());
        // Index 1 is the blank row, and its industry-work field is flagged through a red hint
        // colour.
        TextView emptyWork = (TextView) rowViews(R.id.tv_industry_work).get(1);
        assertEquals(Color.RED, emptyWork.getCurrentHintTextColor());

        tap(rowViews(R.id.iv_delete).get(1));
        assertEquals(1, rowViews(R.id.iv_delete).size());
        tap(screen.findViewById(R.id.tv_save));
        // With only the seeded row left, save finishes the screen with RESULT_OK and returns a
        // list whose first entry is the seeded work.
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        List<?> saved = (List<?>) shadowOf(screen).getResultIntent().getSerializableExtra(DoneWorksActivity.DONE_WORKS_KEY);
        assertEquals("普工", ((WorkExperienceEntity) saved.get(0)).getWorkName());
    }

    @Test
    public void noMoreThanFiveWorksAreAdded() throws InterruptedException {
        for (int i = 0; i < 5; i++) {
            // Starting from the one seeded row, five taps would make six rows without a cap; the
            // count stays at five.
            tap(screen.findViewById(R.id.tv_add_done_work));
        }
        assertEquals(5, rowViews(R.id.iv_delete).size());
    }
}
