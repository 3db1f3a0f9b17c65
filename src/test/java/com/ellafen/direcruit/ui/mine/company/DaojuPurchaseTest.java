/*
 * Drives the company's props screens under Robolectric against a stub server. Each test starts
 * signed in as a certified company, builds one screen, clicks a view, reads the intent that click
 * started and builds the next screen from that intent. The helpers cast a list's adapter, wait for
 * a data count and lay the list out at 1080 by 1920 pixels, and click through to a checked next
 * screen. Layout checks compare view edges and window locations, so rows, buttons and labels are
 * on screen and beside each other. Orders, props and uses on the server are set or read through
 * CompanyFixture and the stub's API.
 */
package com.ellafen.direcruit.ui.mine.company;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ellafen.baselibrary.TestApp;
import com.ellafen.baselibrary.data.cache.TokenCache;
import com.ellafen.baselibrary.data.entity.base.AccessToken;
import com.ellafen.baselibrary.ui.BaseRViewAdapter;
import com.ellafen.baselibrary.ui.MultiStateView;
import com.ellafen.baselibrary.ui.SimpleMultiStateView;
import com.ellafen.business.Waits;
import com.ellafen.direcruit.R;
import com.ellafen.direcruit.ui.mine.worker.Views;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.api.ResumeJobApi;
import com.ellafen.direcruit.entity.worker.EquityConsumeBody;
import stubserver.CompanyFixture;
import stubserver.StubServerRule;

/**
 * Props store: the store lists the props on sale, a tapped prop opens its purchase
 * options, buying one places an order and hands it to the payment screen; the stub server never
 * confirms payment, so the order stays unpaid and "my props" stays empty. A paid prop (set by the
 * tests) is in the purchase records and in "my props", whose row opens its detail; a use of it is
 * in the usage records.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class DaojuPurchaseTest {
    /**
     * JUnit makes a new test instance for each test, so each test gets its own stub server, and
     * fixtures from one test do not carry into the next.
     */
    @Rule
    public StubServerRule stub = new StubServerRule();

    @Before
    public void signIn() {
        Views.forgetLastTap();
        // The token is saved before each test, so every screen below is set up with the certified
        // company's token already cached; the company is created on this test's own server.
        TokenCache.saveToken(new AccessToken(null, CompanyFixture.certifiedCompany(stub.server())));
    }

    /**
     * Throws ClassCastException if the list uses another adapter type; getDataSize counts data
     * items, which may differ from the adapter's row positions.
     */
    private static BaseRViewAdapter<?, ?> list(Activity a, int id) {
        RecyclerView rv = a.findViewById(id);
        return (BaseRViewAdapter<?, ?>) rv.getAdapter();
    }

    /** The list with its rows laid out on a phone's screen, once it holds {@code n} rows. */
    private static RecyclerView rows(Activity a, int n) throws Exception {
        // Data can arrive after setup, so this waits on the data count rather than on laid-out
        // children.
        Waits.until(() -> list(a, R.id.xrv_data).getDataSize() == n);
        RecyclerView rows = a.findViewById(R.id.xrv_data);
        // Measuring and laying out in a fixed 1080x1920 pixel frame creates the row views; without
        // it findViewHolderForAdapterPosition returns null.
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        return rows;
    }

    /** Taps {@code button} on {@code from} and starts the screen it opens. */
    private static <T extends Activity> T tap(Activity from, int button, Class<T> to) {
        Views.pause();
        from.findViewById(button).performClick();
        // getNextStartedActivity takes the intent off the shadow's list; if the click started
        // nothing, next is null and the test stops on getComponent.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(to.getName(), next.getComponent().getClassName());
        // The next screen is built from the very intent that was started, so its extras reach it.
        return Robolectric.buildActivity(to, next).setup().get();
    }

    @Test
    public void buyingAPropEndsAtPaymentAndStaysUnpaid() throws Exception {
        DaojuStoreActivity store = Robolectric.buildActivity(DaojuStoreActivity.class).setup().get();
        // Position 1 holds the first data row: myPropOpensItsDetail reads position 1 from a list
        // whose data count is 1, so position 0 is not a data row.
        RecyclerView.ViewHolder first = rows(store, 2).findViewHolderForAdapterPosition(1);
        assertNotNull(Views.withText(first.itemView, "简历下载包"));
        // 48 is raw pixels, not dp, so this check does not scale with screen density.
        assertTrue(first.itemView.getHeight() >= 48);
        Views.pause();
        first.itemView.performClick();
        Intent toBuy = shadowOf(store).getNextStartedActivity();
        assertEquals(DaojuBuyActivity.class.getName(), toBuy.getComponent().getClassName());
        // The prop travels in the moduleId extra; MemberActivityTest reads the same p1 from the
        // equity detail intent.
        assertEquals("p1", toBuy.getStringExtra("moduleId"));

        DaojuBuyActivity buy = Robolectric.buildActivity(DaojuBuyActivity.class, toBuy).setup().get();
        Waits.until(() -> list(buy, R.id.rv_member_type).getDataSize() > 0);
        // the prop's two options stand side by side on the screen
        RecyclerView options = buy.findViewById(R.id.rv_member_type);
        // A data count alone is not enough: the side-by-side check needs both option views
        // attached, so it waits for two children.
        Waits.until(() -> options.getChildCount() == 2);
        View one = options.getChildAt(0), two = options.getChildAt(1);
        assertNotNull(Views.withText(two, "有效期90天"));
        // Side by side means the second option starts at or right of the first one's right edge,
        // ends inside the list's width and shares its top.
        assertTrue(two.getLeft() >= one.getRight() && two.getRight() <= options.getWidth() && two.getTop() == one.getTop());
        int[] at = new int[2];
        two.getLocationInWindow(at);
        // In window coordinates the option's bottom, y plus height, must not pass the decor view's
        // height, so it shows without scrolling.
        assertTrue(two.getHeight() > 0 && at[1] + two.getHeight() <= buy.getWindow().getDecorView().getHeight());
        View pay = buy.findViewById(R.id.tv_daoju_buy);
        pay.getLocationInWindow(at);
        // The pay bar gets the same on-screen check, with a minimum height of 40 pixels.
        assertTrue(pay.getHeight() >= 40 && at[1] + pay.getHeight() <= buy.getWindow().getDecorView().getHeight());
        Views.pause();
        buy.findViewById(R.id.tv_daoju_buy).performClick();
        // the store's start of this screen stays in the for-result list too; the plain list is empty until the next start
        Waits.until(() -> shadowOf(buy).peekNextStartedActivity() != null);

        // The payment screen is started for a result, so its intent is read from the for-result
        // list; payOrderId must be the newest PROP order on the server.
        Intent toPay = shadowOf(buy).getNextStartedActivityForResult().intent;
        assertEquals(PayOnlineActivity.class.getName(), toPay.getComponent().getClassName());
        String order = toPay.getStringExtra("payOrderId");
        assertEquals(CompanyFixture.lastOrder(stub.server(), "PROP"), order);
        assertEquals("UNPAID", CompanyFixture.orderStatus(stub.server(), order));

        // an unpaid order is not in the purchase records
        DaojuBuyRecordActivity records = Robolectric.buildActivity(DaojuBuyRecordActivity.class).setup().get();
        // Waiting for STATE_EMPTY rather than a zero data count tells a finished empty load from
        // one still running, since the count is also zero before the load.
        SimpleMultiStateView none = records.findViewById(R.id.simpleMultiStateView);
        Waits.until(() -> none.getViewState() == MultiStateView.STATE_EMPTY);

        MyDaojuActivity mine = Robolectric.buildActivity(MyDaojuActivity.class).setup().get();
        SimpleMultiStateView state = mine.findViewById(R.id.simpleMultiStateView);
        Waits.until(() -> state.getViewState() == MultiStateView.STATE_EMPTY);
        assertTrue(list(mine, R.id.xrv_data).getDataSize() == 0);
    }

    @Test
    public void purchaseRecordsListThePaidPropWithItsPayWay() throws Exception {
        // ZFB is the pay way stored with the paid prop; the record row must show it as 支付宝.
        CompanyFixture.paidProp(stub.server(), "ZFB");
        DaojuStoreActivity store = Robolectric.buildActivity(DaojuStoreActivity.class).setup().get();
        View mine = store.findViewById(R.id.tv_my_daoju), bought = store.findViewById(R.id.tv_daoju_buy_record);
        // Sharing a row means the same top, with 购买记录 at or right of 我的道具's right edge, and at
        // least 40dp tall, e.g. 80 pixels at density 2.
        assertTrue("我的道具 and 购买记录 share a row", mine.getTop() == bought.getTop() && bought.getLeft() >= mine.getRight() && bought.getHeight() >= 40 * store.getResources().getDisplayMetrics().density);
        DaojuBuyRecordActivity records = tap(store, R.id.tv_daoju_buy_record, DaojuBuyRecordActivity.class);
        // One paid prop gives exactly one record row, against none for the unpaid order in the
        // first test.
        RecyclerView rows = rows(records, 1);
        assertNotNull(Views.withText(rows, "简历下载包"));
        assertNotNull(Views.withText(rows, "支付宝"));
        assertNotNull("the record shows the package bought and its price", Views.withText(rows, "10次/30天"));
        assertNotNull(Views.withText(rows, "¥30.0"));
        int[] name = new int[2], way = new int[2];
        Views.withText(rows, "简历下载包").getLocationInWindow(name);
        Views.withText(rows, "支付宝").getLocationInWindow(way);
        // An equal window y and a larger x put 支付宝 on the name's line, to its right.
        assertTrue("the pay way stands on the prop's line", way[1] == name[1] && way[0] > name[0]);
    }

    @Test
    public void myPropOpensItsDetail() throws Exception {
        // Paid with WECHAT here; the pay way enters no check in this test.
        CompanyFixture.paidProp(stub.server(), "WECHAT");
        // The stub is signed in as the certified company before its API is called directly, and
        // the use recorded there is what the screens below read back.
        stub.signIn(CompanyFixture.certifiedCompany(stub.server()));
        // One DOWN_RESUME use that returns errcode 0: the bought package of 10 becomes 9 left,
        // shown as 9次 beside /共10次.
        assertEquals(0, stub.api(ResumeJobApi.class).consumeEquity(new EquityConsumeBody("DOWN_RESUME", 1)).blockingFirst().getErrcode());
        DaojuStoreActivity store = Robolectric.buildActivity(DaojuStoreActivity.class).setup().get();
        MyDaojuActivity mine = tap(store, R.id.tv_my_daoju, MyDaojuActivity.class);
        // The data count is 1 and position 1 is read, with the same offset as in the store list.
        View row = rows(mine, 1).findViewHolderForAdapterPosition(1).itemView;
        assertNotNull(Views.withText(row, "9次"));
        assertNotNull(Views.withText(row, "/共10次"));
        Views.pause();
        row.performClick();
        Intent toDetail = shadowOf(mine).getNextStartedActivity();
        assertEquals(DaojuDetailActivity.class.getName(), toDetail.getComponent().getClassName());
        DaojuDetailActivity detail = Robolectric.buildActivity(DaojuDetailActivity.class, toDetail).setup().get();
        // The detail loads its prop after setup, so the test waits for the name before it reads
        // the counts.
        Waits.until(() -> Views.withText(detail.getWindow().getDecorView(), "简历下载包") != null);
        View left = Views.withText(detail.getWindow().getDecorView(), "9次");
        View all = Views.withText(detail.getWindow().getDecorView(), "/共10次");
        int[] at = new int[2], allAt = new int[2];
        left.getLocationInWindow(at);
        all.getLocationInWindow(allAt);
        // The total sits to the right of the count left, and their tops are within 10 pixels, so
        // both read as one line.
        assertTrue("9次/共10次 reads on one line", allAt[0] > at[0] && Math.abs(allAt[1] - at[1]) < 10);
        // The back arrow is read from the my-props screen, not the detail; its click must finish
        // that screen, as isFinishing shows.
        View back = mine.findViewById(R.id.ll_back);
        assertTrue("the back arrow is a finger's size", back.getHeight() >= 40 && back.getWidth() >= 40);
        back.performClick();
        assertTrue(mine.isFinishing());
    }

    @Test
    public void usageRecordsCountADownloadedResume() throws Exception {
        CompanyFixture.paidProp(stub.server(), "ZFB");
        stub.signIn(CompanyFixture.certifiedCompany(stub.server()));
        assertEquals(0, stub.api(ResumeJobApi.class).consumeEquity(new EquityConsumeBody("DOWN_RESUME", 1)).blockingFirst().getErrcode());
        DaojuStoreActivity store = Robolectric.buildActivity(DaojuStoreActivity.class).setup().get();
        MyDaojuActivity mine = tap(store, R.id.tv_my_daoju, MyDaojuActivity.class);
        // Use records are reached from my props, and each step checks that the right screen
        // started.
        DaojuUseRecordActivity used = tap(mine, R.id.ll_daoju_use_record, DaojuUseRecordActivity.class);
        RecyclerView rows = rows(used, 1);
        // One use of amount 1 shows as -1次; -0次 must not show, so the amount used is not shown as
        // zero.
        assertNotNull(Views.withText(rows, "-1次"));
        assertNull(Views.withText(rows, "-0次"));
    }
}
