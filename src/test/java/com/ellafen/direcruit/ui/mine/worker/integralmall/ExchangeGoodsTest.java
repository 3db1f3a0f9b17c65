/*
 * Walks the points-mall purchase from the mall list to the order screens against a stub server.
 * setUp signs in a fresh worker and creates one default address. holdPoints writes the same
 * balance to the server fixture and the cached user. goodsDetailFromTheMall opens the mall, checks
 * the goods row's layout, taps it and returns the detail page once its data has loaded. The first
 * test exchanges 80 of 100 points and follows confirm, result and orders. The second shows that 50
 * points stop at the goods page with a toast.
 */
package com.ellafen.direcruit.ui.mine.worker.integralmall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.ellafen.baselibrary.data.cache.TokenCache;
import com.ellafen.baselibrary.data.cache.UserManager;
import com.ellafen.baselibrary.data.entity.base.AccessToken;
import com.ellafen.baselibrary.data.entity.base.UserInfoEntity;
import com.ellafen.business.Waits;
import com.ellafen.direcruit.R;
import com.ellafen.direcruit.databinding.ActivityIntegralGoodDetailBinding;
import com.ellafen.direcruit.entity.worker.integralmall.AddressEntity;
import com.ellafen.direcruit.ui.mine.worker.Views;
import com.ellafen.direcruit.ui.mine.worker.WorkerTestApp;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import app.api.IntegralMallApi;
import stubserver.StubServerRule;
import stubserver.WorkerFixture;

/** The worker picks goods in the points mall and exchanges points for them, shipped to the default address. */
@RunWith(RobolectricTestRunner.class)
@Config(application = WorkerTestApp.class)
public class ExchangeGoodsTest {
    @Rule
    public StubServerRule stub = new StubServerRule();
    /**
     * The server-side worker whose balance and last order status show whether the exchange reached
     * the server.
     */
    private WorkerFixture worker;

    @Before
    public void setUp() {
        Views.forgetLastTap();
        worker = new WorkerFixture(stub.server(), "13800000093");
        TokenCache.saveToken(new AccessToken(null, worker.token));
        stub.signIn(worker.token);
        // Flag 1 makes this the default address that the order confirm screen loads.
        stub.api(IntegralMallApi.class).createAddress(
                new AddressEntity("人民路1号", "310000", "310100", "310104", 1, "李四", "13800000093")).blockingFirst();
    }

    /**
     * Keeps the server balance and the cached user's balance equal. With 50 the goods page refuses
     * locally without starting any screen; with 100 the exchange goes through.
     */
    private void holdPoints(int points) {
        worker.setPoints(points);
        UserInfoEntity user = new UserInfoEntity();
        user.setRole("worker");
        user.setCurrentIntegral(points);
        UserManager.saveUser(user);
    }

    /** The mall's row that shows the goods' name, with its points beside it, tapped open. */
    private Activity goodsDetailFromTheMall(String name, String points) {
        Activity mall = Robolectric.buildActivity(IntegralMallActivity.class).setup().get();
        View root = mall.getWindow().getDecorView();
        Waits.until(() -> Views.withText(root, name) != null);
        View row = Views.withText(root, name);
        // No null check is needed here, because the wait above has already found the text.
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        int[] p = new int[2], g = new int[2];
        Views.withText(row, points).getLocationInWindow(p);
        row.findViewById(R.id.good_image).getLocationInWindow(g);
        // The points text must start at or right of the picture's right edge and begin above its
        // bottom edge.
        assertTrue("the points stand beside the goods' picture", p[0] >= g[0] + row.findViewById(R.id.good_image).getWidth() && p[1] < g[1] + row.findViewById(R.id.good_image).getHeight());
        Views.pause();
        row.performClick();
        Intent intent = shadowOf(mall).getNextStartedActivity();
        // Robolectric does not start the next screen itself, so the detail page is built from the
        // intent the tap recorded.
        Activity detail = Robolectric.buildActivity(IntegralGoodDetailActivity.class, intent).setup().get();
        ViewGroup content = detail.findViewById(android.R.id.content);
        // The page's root view carries its data binding; the goods detail on it becomes non-null
        // once the server data has arrived.
        ActivityIntegralGoodDetailBinding binding = DataBindingUtil.getBinding(content.getChildAt(0));
        Waits.until(() -> binding.getGoodDetail() != null);
        return detail;
    }

    /** The text is shown whole inside the screen. */
    private static void onScreen(View root, String text) {
        View v = Views.withText(root, text);
        assertNotNull(text, v);
        int[] at = new int[2];
        v.getLocationInWindow(at);
        // The view must be at least 20 pixels tall and end within the root's height.
        assertTrue(text, v.getHeight() >= 20 && at[1] + v.getHeight() <= root.getHeight());
    }

    @Test
    public void exchangingPlacesAnOrderToTheDefaultAddressAndSpendsThePoints() {
        holdPoints(100);
        Activity detail = goodsDetailFromTheMall("劳保手套（10双）", "80积分");
        for (String text : new String[]{"劳保手套（10双）", "80积分", "兑换"}) {
            onScreen(detail.getWindow().getDecorView(), text);
        }
        // The description only needs to be laid out with some height, not fully on screen.
        assertTrue(Views.withText(detail.getWindow().getDecorView(), "耐磨防滑").getHeight() >= 20);
        android.graphics.Rect banner = new android.graphics.Rect(), count = new android.graphics.Rect();  // the picture count stands on the banner
        detail.findViewById(R.id.banner).getGlobalVisibleRect(banner);
        // getGlobalVisibleRect returns false when the count is not visible at all, so a hidden
        // count fails before containment is checked.
        assertTrue(detail.findViewById(R.id.first_text).getGlobalVisibleRect(count) && banner.contains(count));
        Views.pause();
        detail.findViewById(R.id.tv_exchange).performClick();
        Intent confirmIntent = shadowOf(detail).getNextStartedActivity();
        assertEquals(OrderConfirmActivity.class.getName(), confirmIntent.getComponent().getClassName());

        Activity confirm = Robolectric.buildActivity(OrderConfirmActivity.class, confirmIntent).setup().get();
        // Name, two spaces, phone: waiting for it waits for the default address to load.
        Waits.until(() -> Views.withText(confirm.getWindow().getDecorView(), "李四  13800000093") != null);
        // The address line puts the region names before the street.
        assertNotNull(Views.withText(confirm.getWindow().getDecorView(), "上海市上海市徐汇区人民路1号"));
        // the goods' name stands beside its picture; 兑换 is a finger's size
        int[] name = new int[2], cover = new int[2];
        Views.withText(confirm.getWindow().getDecorView(), "劳保手套（10双）").getLocationInWindow(name);
        confirm.findViewById(R.id.cover_image).getLocationInWindow(cover);
        assertTrue(name[0] >= cover[0] + confirm.findViewById(R.id.cover_image).getWidth());
        assertTrue(confirm.findViewById(R.id.tv_exchange).getWidth() >= 40 && confirm.findViewById(R.id.tv_exchange).getHeight() >= 40);
        // the address row opens the address list, whose row shows the full address too
        Views.pause();
        confirm.findViewById(R.id.fl_address).performClick();
        Intent toList = shadowOf(confirm).getNextStartedActivity();
        assertEquals(AddressListActivity.class.getName(), toList.getComponent().getClassName());
        // The list is built only to check its row; the test then goes back to using the confirm
        // screen.
        Activity list = Robolectric.buildActivity(AddressListActivity.class, toList).setup().get();
        Waits.until(() -> Views.withText(list.getWindow().getDecorView(), "上海市上海市徐汇区人民路1号") != null);
        Views.pause();
        confirm.findViewById(R.id.tv_exchange).performClick();
        // LOAD_SEND is the status the fixture reports once the order has been placed.
        Waits.until(() -> "LOAD_SEND".equals(worker.lastOrderStatus()));
        // 100 held minus 80 spent leaves 20.
        assertEquals(20, worker.points());
        // The confirm screen finishes itself after starting the result screen, so its recorded
        // intent is read only after that.
        Waits.until(confirm::isFinishing);
        Intent resultIntent = shadowOf(confirm).getNextStartedActivity();
        assertEquals(ExchangeResultActivity.class.getName(), resultIntent.getComponent().getClassName());

        Activity result = Robolectric.buildActivity(ExchangeResultActivity.class, resultIntent).setup().get();
        View toOrders = Views.withText(result.getWindow().getDecorView(), "查看我的订单");
        assertTrue(toOrders.getHeight() >= 40 && toOrders.getWidth() >= 40);
        Views.pause();
        toOrders.performClick();
        // peek does not consume the recorded intent, so the get below still returns it.
        Waits.until(() -> shadowOf(result).peekNextStartedActivity() != null);
        assertEquals(IntegralOrderActivity.class.getName(), shadowOf(result).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void tooFewPointsStopAtTheGoodsPage() {
        // 50 is below the 80 the goods cost, so the exchange must be refused.
        holdPoints(50);
        Activity detail = goodsDetailFromTheMall("劳保手套（10双）", "80积分");
        Views.pause();
        detail.findViewById(R.id.tv_exchange).performClick();
        assertEquals("当前积分不够兑换该商品", ShadowToast.getTextOfLatestToast());
        // Getting null here proves no confirm screen was started.
        assertEquals(null, shadowOf(detail).getNextStartedActivity());
        detail.findViewById(R.id.ll_back).performClick();  // the title bar's back arrow leaves the goods page
        assertTrue(detail.isFinishing());
    }
}
