/*
 * Drives the invite screen end to end against the stub server. It signs in as the seeded company
 * and waits for the worker list, then checks where the footer controls and a row's avatar and name
 * sit. It picks two rows, confirms, and reads the invitations back from the server's store through
 * CompanyFixture. Finally it checks that 取消 finishes the activity.
 */
package com.ellafen.direcruit.ui.work;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ellafen.baselibrary.data.cache.UserManager;
import com.ellafen.baselibrary.ui.BaseRViewAdapter;
import com.ellafen.business.Waits;
import com.ellafen.direcruit.MyApplication;
import com.ellafen.direcruit.R;
import com.ellafen.direcruit.ui.mine.worker.Views;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.CompanyFixture;
import stubserver.StubServerRule;

/** Two searched workers picked on the invite screen (opened by the H5 page, not in the tree) are invited on the server. */
@RunWith(RobolectricTestRunner.class)
public class WorkerResumeH5DownloadActivityTest {
    @Rule
    public StubServerRule stub = new StubServerRule();

    @Test
    public void twoPickedWorkersAreInvited() throws Exception {
        UserManager.clear();
        MyApplication.instance.initAfterPrivacyAgreed();
        stub.signInAsTheApp("13900000001");
        WorkerResumeH5DownloadActivity screen = Robolectric.buildActivity(WorkerResumeH5DownloadActivity.class).setup().get();
        RecyclerView rows = screen.findViewById(R.id.xrv_data);
        // The list fills after a request returns. Waiting for more than one row makes sure
        // positions 1 and 2, clicked below, exist.
        Waits.until(() -> rows.getAdapter() != null && ((BaseRViewAdapter<?, ?>) rows.getAdapter()).getDataSize() > 1);
        Views.pause();
        View all = screen.findViewById(R.id.cb_all), confirm = screen.findViewById(R.id.tv_confirm);
        // The footer thresholds are in dp, scaled by density. At density 3, for example, 全选 and
        // 邀请投递 must sit less than 24 px apart vertically, and the confirm button must be at least
        // 120 px tall.
        float dp = rows.getResources().getDisplayMetrics().density;
        int[] at = new int[2], to = new int[2];
        all.getLocationInWindow(at);
        confirm.getLocationInWindow(to);
        assertTrue("全选 and 邀请投递 share the foot at a finger's size", Math.abs(at[1] - to[1]) < 8 * dp && confirm.getHeight() >= 40 * dp);
        // Measuring and laying the list out at 1080×1920 px gives it bound view holders, so
        // findViewHolderForAdapterPosition below finds rows.
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        View row = rows.findViewHolderForAdapterPosition(1).itemView;
        int[] avatar = new int[2], name = new int[2];
        row.findViewById(R.id.avatar_image).getLocationInWindow(avatar);
        row.findViewById(R.id.name_text).getLocationInWindow(name);
        // These 48s are raw pixels, not dp. The name's left edge must be at least 48 px right of
        // the avatar's, and its top less than 48 px below the avatar's top.
        assertTrue("the name stands beside the avatar", name[0] >= avatar[0] + 48 && name[1] < avatar[1] + 48);
        row.performClick();
        rows.findViewHolderForAdapterPosition(2).itemView.performClick();
        // Two picks against the limit of ten show in the count line.
        assertEquals("已选 2/10", ((TextView) screen.findViewById(R.id.tv_data)).getText().toString());

        // Tap guards drop a tap that comes within half a second of the previous one. Forgetting
        // the last tap lets the confirm click through after the row clicks.
        Views.forgetLastTap();
        screen.findViewById(R.id.tv_confirm).performClick();
        // The invitations reach the store through the screen's request, so the test polls until
        // both are there. The assertion that follows pins the exact count.
        Waits.until(() -> CompanyFixture.invited(stub.server(), "e1").size() == 2);
        assertEquals(2, CompanyFixture.invited(stub.server(), "e1").size());
        TextView cancel = screen.findViewById(R.id.tv_cancel);
        assertEquals("取消", cancel.getText().toString());
        // The confirm tap was just made, so the guard is cleared again before 取消.
        Views.forgetLastTap();
        cancel.performClick();
        assertTrue("取消 closes the screen", screen.isFinishing());
    }
}
