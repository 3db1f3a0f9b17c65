/*
 * Drives the job tab of MainActivity from a stored location against the stub server. The tab first
 * lists the one job of the remembered area and shows its title, pay and distance fully on screen.
 * A place result handed back for the search request replaces this with two jobs, nearest first,
 * and updates the saved location. A work-type result handed back for the bar's request then
 * narrows the list to one job and shows the picked type in the bar.
 */
package com.ellafen.direcruit.ui.work;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ellafen.baselibrary.data.cache.LocationCache;
import com.ellafen.baselibrary.data.cache.UserManager;
import com.ellafen.business.Waits;
import com.ellafen.direcruit.MyApplication;
import com.ellafen.direcruit.R;
import com.ellafen.direcruit.entity.worker.WorkTypeListEntity;
import com.ellafen.direcruit.ui.MainActivity;
import com.ellafen.direcruit.ui.mine.worker.Views;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;

import stubserver.StubServerRule;

/** The worker's job map: jobs of the remembered area, of a searched place, then of one work type. */
@RunWith(RobolectricTestRunner.class)
public class WorkFragmentTest {
    /**
     * A new stub server for this test; the job lists for the area, the place and the work type
     * come from it.
     */
    @Rule
    public StubServerRule stub = new StubServerRule();

    @Test
    public void listsTheJobsOfTheAreaThenOfASearchedPlaceThenOfAWorkType() throws Exception {
        // Clears any saved user and runs the post-consent initialisation so the app starts from a
        // known state before the sign-in.
        UserManager.clear();
        MyApplication.instance.initAfterPrivacyAgreed();
        stub.signInAsTheApp("13800000011");
        UserManager.saveLocation(new LocationCache("上海市", "上海市", "徐汇区", 31.1885, 121.4365));  // left by an earlier visit

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rb_work).performClick();
        // Drains the main looper so the fragment switch started by the tab tap has run before the
        // fragment is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        WorkFragment work = (WorkFragment) main.getSupportFragmentManager().findFragmentByTag(WorkFragment.TAG);
        WorkAdapter rows = (WorkAdapter) ((RecyclerView) work.getView().findViewById(R.id.rv_data)).getAdapter();
        // The area's jobs load asynchronously; exactly one is expected for the stored area.
        Waits.until(() -> rows.getDataSize() == 1);
        assertEquals("周末服务员", rows.getItem(0).getRecruitJob());
        assertEquals(true, work.getView().findViewById(R.id.rv_data).isShown());  // the tab is not blank for a worker
        Waits.until(() -> work.getView().findViewById(R.id.publish_time_text) != null);
        // The text must be 岗位通过发布时间 followed by four, two and two digits joined by hyphens, a
        // space, and anything after.
        assertTrue(((TextView) work.getView().findViewById(R.id.publish_time_text)).getText().toString().matches("岗位通过发布时间\\d{4}-\\d{2}-\\d{2} .*"));
        shadowOf(Looper.getMainLooper()).idle();
        for (String shown : new String[]{"周末服务员", "25元/小时", "520m"}) {  // the row's title, pay and distance show in the peeking list
            TextView t = Views.withText(work.getView().findViewById(R.id.rv_data), shown);
            android.graphics.Rect seen = new android.graphics.Rect();
            // True from getGlobalVisibleRect, together with a visible height equal to the view's
            // height, means the text is not cut off at the bottom of the peeking list.
            assertTrue(shown, t.getGlobalVisibleRect(seen) && seen.height() == t.getHeight());
        }

        work.getView().findViewById(R.id.tv_search).performClick();
        // Taking the search request is what lets the place result be delivered to it below.
        ShadowActivity.IntentForResult search = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(PoiSearchActivity.class.getName(), search.intent.getComponent().getClassName());
        // The result has an empty district, so the new list is for the whole city around these
        // coordinates.
        shadowOf(main).receiveResult(search.intent, Activity.RESULT_OK, new Intent().putExtra("province", "江苏省")
                .putExtra("city", "苏州市").putExtra("district", "").putExtra("lat", 31.3311).putExtra("lng", 120.6103));
        Waits.until(() -> rows.getDataSize() == 2);
        assertEquals("快递派送员", rows.getItem(0).getRecruitJob());  // the nearer one first
        // The picked place also replaces the saved location.
        assertEquals("江苏省", UserManager.getLocation().getProvince());

        View bar = (View) Views.withText(work.getView(), "选择工种").getParent();  // the work-type bar under the search
        int[] at = new int[2];
        bar.getLocationInWindow(at);
        // The bar must be clickable, at least 40 pixels tall, and end within the fragment: at y
        // 1500 with height 100 it needs a fragment height of at least 1600.
        assertTrue(bar.isClickable() && bar.getHeight() >= 40 && at[1] + bar.getHeight() <= work.getView().getHeight());
        bar.performClick();
        ShadowActivity.IntentForResult pick = shadowOf(main).getNextStartedActivityForResult();
        ArrayList<WorkTypeListEntity> picked = new ArrayList<>();
        picked.add(new WorkTypeListEntity("i3", "物流", "w9", "分拣员"));
        // The work-type result is fed back for the bar's request, as the picker's return would be.
        shadowOf(main).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().putExtra("workTypeList", picked));
        Waits.until(() -> rows.getDataSize() == 1);
        // Only the one job of the picked type remains.
        assertEquals("分拣装卸工（日结）", rows.getItem(0).getRecruitJob());
        assertTrue(Views.withText(bar, "分拣员").isShown());  // the picked type shows in the bar
    }
}
