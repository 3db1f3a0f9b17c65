/*
 * Drives the worker's points screen under Robolectric against a stub server. setUp creates a fresh
 * worker fixture on the server, then stores its token and a user with the worker role in the
 * caches the screen reads before it is built. The test opens the screen and waits for the streak
 * counter to load. It taps the check-in button, then checks the server side through the fixture
 * (check-in flag, points) and the screen side (counter, button, reward grid, history row).
 */
package com.ellafen.direcruit.ui.mine.worker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ellafen.baselibrary.data.cache.TokenCache;
import com.ellafen.baselibrary.data.cache.UserManager;
import com.ellafen.baselibrary.data.entity.base.AccessToken;
import com.ellafen.baselibrary.data.entity.base.UserInfoEntity;
import androidx.recyclerview.widget.RecyclerView;

import com.ellafen.business.Waits;
import com.ellafen.direcruit.R;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubserver.StubServerRule;
import stubserver.WorkerFixture;

/** The worker checks in for the day and earns the day's points, once a day. */
@RunWith(RobolectricTestRunner.class)
@Config(application = WorkerTestApp.class)
public class WorkerMyIntegralActivityTest {
    @Rule
    public StubServerRule stub = new StubServerRule();
    /**
     * The server-side worker whose check-in flag and points the test reads after the tap, to
     * confirm the request reached the server.
     */
    private WorkerFixture worker;

    @Before
    public void setUp() {
        Views.forgetLastTap();
        worker = new WorkerFixture(stub.server(), "13800000091");
        // Saved before the activity is built, so the screen's requests go out with this worker's
        // token.
        TokenCache.saveToken(new AccessToken(null, worker.token));
        UserInfoEntity user = new UserInfoEntity();
        user.setRole("worker");
        UserManager.saveUser(user);
    }

    @Test
    public void checkingInEarnsTheFirstDaysPointsAndClosesTheButtonForTheDay() {
        WorkerMyIntegralActivity screen = Robolectric.buildActivity(WorkerMyIntegralActivity.class).setup().get();
        View sign = screen.findViewById(R.id.tv_sign);
        TextView days = screen.findViewById(R.id.tv_continuous_days);
        // The counter shows "0" only after the screen's first load has finished, because a fresh
        // worker has no streak yet.
        Waits.until(() -> "0".contentEquals(days.getText()));
        assertTrue(sign.isEnabled());
        assertEquals("签到", ((TextView) sign).getText().toString());
        // Sizes here are raw pixels, so 40 is the touch-size floor this suite uses for buttons.
        assertTrue(sign.getHeight() >= 40);

        Views.pause();
        sign.performClick();
        // One check-in takes the streak from 0 to 1; waiting on the counter waits for the whole
        // request and screen refresh.
        Waits.until(() -> "1".contentEquals(days.getText()));
        assertTrue(worker.signedInToday());
        // 5 is the first day's reward; the fixture started the worker at 0, so the total equals
        // one day's points.
        assertEquals(5, worker.points());
        assertFalse(sign.isEnabled());

        // the 7th day shows its reward; the history shows the points earned with their sign
        ViewGroup first = (ViewGroup) Views.withText(screen.findViewById(R.id.rv_sign), "第一天").getParent();
        // The first day's icon is compared by the drawable's source resource id, read through
        // Robolectric's shadow, because a drawable cannot be compared directly.
        assertEquals(R.mipmap.ic_worker_signed, org.robolectric.Shadows.shadowOf(((android.widget.ImageView) first.getChildAt(0)).getDrawable()).getCreatedFromResId());
        ViewGroup seventh = (ViewGroup) Views.withText(screen.findViewById(R.id.rv_sign), "第七天").getParent();
        assertEquals("+20", ((TextView) seventh.findViewById(R.id.tv_integral)).getText().toString());
        RecyclerView history = screen.findViewById(R.id.xrv_data);
        // The history list loads separately from the counter, so the test waits for its "+5" row
        // on its own.
        Waits.until(() -> Views.withText(history, "+5") != null);
        View amount = Views.withText(history, "+5");
        int[] at = new int[2];
        amount.getLocationInWindow(at);
        // The row must have a height and its bottom edge must lie within the window, so it is
        // visible without scrolling.
        assertTrue(amount.getHeight() > 0 && at[1] + amount.getHeight() <= screen.getWindow().getDecorView().getHeight());
    }
}
