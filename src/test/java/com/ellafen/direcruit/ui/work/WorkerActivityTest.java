/*
 * Follows a worker map from a stored location to a searched place, then to a sex filter and a
 * resume download. The place result is fed back for the search request, and the wait checks both
 * the saved city and the first row's name. The rows must show the name and the distance and hide
 * the review time. Every entry in the filter panel must be at least 40 dp tall, and 确定 with 女
 * picked must leave one row and close the panel. The download screen is built from the intent the
 * map starts, and its first avatar and name are compared by position.
 */
package com.ellafen.direcruit.ui.work;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ellafen.baselibrary.data.cache.LocationCache;
import com.ellafen.baselibrary.data.cache.UserManager;
import com.ellafen.baselibrary.ui.BaseRViewAdapter;
import com.ellafen.business.Waits;
import com.ellafen.direcruit.MyApplication;
import com.ellafen.direcruit.R;
import com.ellafen.direcruit.entity.company.WorkerListEntity;
import com.ellafen.direcruit.ui.mine.worker.Views;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import stubserver.StubServerRule;

/** A company's worker map lists the workers of a picked place in its bottom sheet, filtered by sex. */
@RunWith(RobolectricTestRunner.class)
public class WorkerActivityTest {
    /**
     * A new stub server for this test; the worker lists for both places and the download list come
     * from it.
     */
    @Rule
    public StubServerRule stub = new StubServerRule();

    @Test
    @SuppressWarnings("unchecked")
    public void aPickedPlaceListsItsWorkers() throws Exception {
        // Clears any saved user and runs the post-consent initialisation so only this test's
        // sign-in and location are in place.
        UserManager.clear();
        MyApplication.instance.initAfterPrivacyAgreed();
        Views.forgetLastTap();
        stub.signInAsTheApp("13900000001");
        UserManager.saveLocation(new LocationCache("江苏省", "苏州市", "相城区", 31.42, 120.64));  // left by an earlier visit

        WorkerActivity map = Robolectric.buildActivity(WorkerActivity.class).setup().get();
        // Tapping search only starts the request; the place result is delivered to it by hand
        // below.
        map.findViewById(R.id.tv_search).performClick();
        ShadowActivity.IntentForResult search = shadowOf(map).getNextStartedActivityForResult();
        assertEquals(PoiSearchActivity.class.getName(), search.intent.getComponent().getClassName());
        // The result's city differs from the stored one, which lets the wait below tell the new
        // list from the old.
        shadowOf(map).receiveResult(search.intent, Activity.RESULT_OK, new Intent().putExtra("province", "上海市")
                .putExtra("city", "上海市").putExtra("district", "徐汇区").putExtra("lat", 31.188).putExtra("lng", 121.437));
        RecyclerView rows = map.findViewById(R.id.xrv_data);
        // the place's list, nearest first (not the stored place's, which the screen asked for on opening)
        Waits.until(() -> "上海市".equals(UserManager.getLocation().getCity()) && ((BaseRViewAdapter<?, ?>) rows.getAdapter()).getDataSize() > 0
                && "刘芳".equals(((BaseRViewAdapter<WorkerListEntity, ?>) rows.getAdapter()).getItem(0).getName()));
        // The bottom sheet holding the list must be showing once the place's workers have arrived.
        assertEquals(View.VISIBLE, map.findViewById(R.id.coordinator_layout).getVisibility());

        // a row shows the worker's name and distance in the sheet, not the test build's review time
        float dp = map.getResources().getDisplayMetrics().density;
        // The view at layout position 1 is the row expected to hold the first worker's name and
        // the distance and review-time views.
        View row = rows.getLayoutManager().findViewByPosition(1);
        View name = Views.withText(row, "刘芳");
        assertTrue("the row shows the name", name != null && name.isShown() && name.getHeight() > 0);
        assertTrue(row.findViewById(R.id.distance_text).isShown());
        // The review time view is present in the row but must not be shown.
        assertFalse(row.findViewById(R.id.review_time_text).isShown());

        // the sex filter: the filter icon opens the panel with its entries, 女, then 确定 lists only the women of the place
        Views.forgetLastTap();
        // Opening the panel is followed by a pause so it is laid out before its entries are
        // measured.
        map.findViewById(R.id.iv_screen).performClick();
        Views.pause();
        View panel = map.findViewById(R.id.ll_tabs);
        assertTrue(panel.isShown());
        for (String word : new String[]{"年龄", "性别", "女", "取消", "确定"}) {
            View entry = Views.withText(panel, word);
            // Each entry must exist in the panel and be at least 40 dp tall; at density 2 that is
            // 80 pixels.
            assertTrue(word + " is in the panel at a finger's size", entry != null && entry.getHeight() >= 40 * dp);
        }
        map.findViewById(R.id.rb_women).performClick();
        Views.forgetLastTap();
        map.findViewById(R.id.tv_confirm).performClick();
        BaseRViewAdapter<WorkerListEntity, ?> list = (BaseRViewAdapter<WorkerListEntity, ?>) rows.getAdapter();
        // The filtered list must hold exactly one worker, the same one as before.
        Waits.until(() -> list.getDataSize() == 1 && "刘芳".equals(list.getItem(0).getName()));
        assertFalse("the panel closes", panel.isShown());

        // 下载简历 lists the shown workers, each row with the name beside the avatar
        Views.forgetLastTap();
        map.findViewById(R.id.ll_download_resume).performClick();
        // The download screen is started asynchronously, so the test polls for the started intent.
        Waits.until(() -> shadowOf(map).peekNextStartedActivity() != null);
        Activity download = Robolectric.buildActivity(WorkerResumeDownloadActivity.class, shadowOf(map).getNextStartedActivity()).setup().get();
        RecyclerView picks = download.findViewById(R.id.recycler_view);
        // The list of shown workers loads asynchronously, and the measurement needs at least one
        // row.
        Waits.until(() -> ((BaseRViewAdapter<?, ?>) picks.getAdapter()).getDataSize() > 0);
        Views.pause();
        int[] avatar = new int[2], named = new int[2];
        picks.findViewById(R.id.avatar_image).getLocationInWindow(avatar);
        picks.findViewById(R.id.name_text).getLocationInWindow(named);
        // picks.findViewById returns the first match in the tree; the name must start at least 48
        // pixels right of the avatar and less than 48 pixels below its top: an avatar at 16, 200
        // needs the name at x 64 or more and y under 248.
        assertTrue("the name stands beside the avatar", named[0] >= avatar[0] + 48 && named[1] < avatar[1] + 48);
    }
}
