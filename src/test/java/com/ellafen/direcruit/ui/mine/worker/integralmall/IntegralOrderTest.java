/*
 * Runs the points-mall order flow against a stub server. setUp signs in a worker fixture holding
 * 500 points and caches its token and a worker-role user. It then creates a delivery address
 * through the mall API and exchanges goods "g2" to it, so the test starts with an order placed.
 * The test ships that order through the fixture and confirms receipt from the first fragment of
 * the order list. It then reads the order id back from the API, opens the detail screen with it,
 * and checks that the copy button puts the tracking number on the clipboard.
 */
package com.ellafen.direcruit.ui.mine.worker.integralmall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.ellafen.baselibrary.data.cache.TokenCache;
import com.ellafen.baselibrary.data.cache.UserManager;
import com.ellafen.baselibrary.data.entity.base.AccessToken;
import com.ellafen.baselibrary.data.entity.base.UserInfoEntity;
import com.ellafen.business.Waits;
import com.ellafen.direcruit.R;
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

import app.api.IntegralMallApi;
import stubserver.StubServerRule;
import stubserver.WorkerFixture;

/** The worker tracks a points order, confirms its receipt and copies its tracking number. */
@RunWith(RobolectricTestRunner.class)
@Config(application = WorkerTestApp.class)
public class IntegralOrderTest {
    /**
     * A new stub server for each test; the fixture, the sign-in and every API call below go to it.
     */
    @Rule
    public StubServerRule stub = new StubServerRule();
    /**
     * The worker on the stub server; the test ships its last order through it and polls that
     * order's status.
     */
    private WorkerFixture worker;

    @Before
    public void setUp() {
        // Called before any screen is built, so Views starts the test with no remembered tap.
        Views.forgetLastTap();
        worker = new WorkerFixture(stub.server(), "13800000094");
        // The balance must cover the exchange at the end of setUp, whose errcode is asserted to be
        // 0; the list later shows the order at 80 points.
        worker.setPoints(500);
        // The same fixture token goes into the app's token cache here and is handed to the stub
        // server a few lines below.
        TokenCache.saveToken(new AccessToken(null, worker.token));
        UserInfoEntity user = new UserInfoEntity();
        user.setRole("worker");
        UserManager.saveUser(user);
        stub.signIn(worker.token);
        IntegralMallApi mall = stub.api(IntegralMallApi.class);
        AddressEntity address = new AddressEntity("人民路1号", "110000", "110100", "110101", 1, "张三", "13800000094");
        // blockingFirst waits for the server's reply; the new address id is the argument the
        // exchange needs.
        String addressId = mall.createAddress(address).blockingFirst().getData().getId();
        // A non-zero errcode stops the test here, before any screen opens, instead of leaving an
        // empty order list to time out on.
        assertEquals(0, mall.exchangeGoods(addressId, 1, "g2").blockingFirst().getErrcode());
    }

    @Test
    public void aShippedOrderIsConfirmedFromTheListAndItsTrackingNumberCopied() {
        // Shipping with a tracking number is what moves the order into the state where the list
        // offers 确认收货.
        worker.shipLastOrder("SF1234567");
        IntegralOrderActivity orders = Robolectric.buildActivity(IntegralOrderActivity.class).setup().get();
        // The first fragment of the order screen is the list this test reads; its rows load
        // asynchronously, hence the wait.
        Fragment all = orders.getSupportFragmentManager().getFragments().get(0);
        Waits.until(() -> Views.withText(all.getView(), "确认收货") != null);
        assertNotNull(Views.withText(all.getView(), "待收货"));
        assertNotNull(Views.withText(all.getView(), "80积分"));
        assertNotNull(Views.withText(all.getView(), "x1"));
        Views.pause();
        Views.withText(all.getView(), "确认收货").performClick();
        // Polls the server, not the screen: the tap counts only once the stub holds the order as
        // FINISH.
        Waits.until(() -> "FINISH".equals(worker.lastOrderStatus()));

        // The id of the first order on the first page is the one passed to the detail screen
        // through EXTRA_ORDER_ID.
        String orderId = stub.api(IntegralMallApi.class).getOrderList(1, 10, 0).blockingFirst().getData().getList().get(0).getId();
        Intent intent = new Intent().putExtra(OrderDetailActivity.EXTRA_ORDER_ID, orderId);
        OrderDetailActivity detail = Robolectric.buildActivity(OrderDetailActivity.class, intent).setup().get();
        Waits.until(() -> Views.withText(detail.getWindow().getDecorView(), "SF1234567") != null);
        assertNotNull("the order number stands by 复制订单号", Views.withText(detail.getWindow().getDecorView(), orderId));
        String receiver = ((TextView) detail.findViewById(R.id.tv_receiver)).getText().toString();
        // indexOf equal to lastIndexOf means the street text occurs exactly once: found only at
        // index 5, both give 5 and it passes; a second copy at index 20 makes lastIndexOf 20 and
        // it fails.
        assertTrue("the address is given once, as the address list shows it", receiver.contains("人民路1号") && receiver.indexOf("人民路1号") == receiver.lastIndexOf("人民路1号"));
        Views.pause();
        TextView copy = Views.withText(detail.getWindow().getDecorView(), "复制快递单号");
        // Raw pixels here, not dp: the copy target must be at least 40 pixels tall.
        assertTrue(copy.getHeight() >= 40);
        copy.performClick();
        ClipboardManager clipboard = (ClipboardManager) detail.getSystemService(Context.CLIPBOARD_SERVICE);
        assertNotNull(clipboard.getPrimaryClip());
        // The first clip item must be exactly the tracking number the fixture shipped with.
        assertEquals("SF1234567", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }
}
