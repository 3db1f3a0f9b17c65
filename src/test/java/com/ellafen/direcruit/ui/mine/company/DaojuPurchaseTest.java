package com.ellafen.direcruit.ui.mine.company;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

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

import stubserver.CompanyFixture;
import stubserver.StubServerRule;

/**
 * Props store (jobs 95-98): the store lists the props on sale, a tapped prop opens its purchase
 * options, buying one places an order and hands it to the payment screen; the stub server never
 * confirms payment, so the order stays unpaid and "my props" stays empty.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class DaojuPurchaseTest {
    @Rule
    public StubServerRule stub = new StubServerRule();

    @Before
    public void signIn() {
        Views.forgetLastTap();
        TokenCache.saveToken(new AccessToken(null, CompanyFixture.certifiedCompany(stub.server())));
    }

    private static BaseRViewAdapter<?, ?> list(Activity a, int id) {
        RecyclerView rv = a.findViewById(id);
        return (BaseRViewAdapter<?, ?>) rv.getAdapter();
    }

    @Test
    public void buyingAPropEndsAtPaymentAndStaysUnpaid() throws Exception {
        DaojuStoreActivity store = Robolectric.buildActivity(DaojuStoreActivity.class).setup().get();
        Waits.until(() -> list(store, R.id.xrv_data).getDataSize() > 0);

        RecyclerView rows = store.findViewById(R.id.xrv_data);
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder first = rows.findViewHolderForAdapterPosition(1);
        assertNotNull(first);
        Views.pause();
        first.itemView.performClick();
        Intent toBuy = shadowOf(store).getNextStartedActivity();
        assertEquals(DaojuBuyActivity.class.getName(), toBuy.getComponent().getClassName());
        assertEquals("p1", toBuy.getStringExtra("moduleId"));

        DaojuBuyActivity buy = Robolectric.buildActivity(DaojuBuyActivity.class, toBuy).setup().get();
        Waits.until(() -> list(buy, R.id.rv_member_type).getDataSize() > 0);
        Views.pause();
        buy.findViewById(R.id.tv_daoju_buy).performClick();
        // the store's start of this screen stays in the for-result list too; the plain list is empty until the next start
        Waits.until(() -> shadowOf(buy).peekNextStartedActivity() != null);

        Intent toPay = shadowOf(buy).getNextStartedActivityForResult().intent;
        assertEquals(PayOnlineActivity.class.getName(), toPay.getComponent().getClassName());
        String order = toPay.getStringExtra("payOrderId");
        assertEquals(CompanyFixture.lastOrder(stub.server(), "PROP"), order);
        assertEquals("UNPAID", CompanyFixture.orderStatus(stub.server(), order));

        // the order is in the purchase records
        DaojuBuyRecordActivity records = Robolectric.buildActivity(DaojuBuyRecordActivity.class).setup().get();
        Waits.until(() -> list(records, R.id.xrv_data).getDataSize() == 1);

        MyDaojuActivity mine = Robolectric.buildActivity(MyDaojuActivity.class).setup().get();
        SimpleMultiStateView state = mine.findViewById(R.id.simpleMultiStateView);
        Waits.until(() -> state.getViewState() == MultiStateView.STATE_EMPTY);
        assertTrue(list(mine, R.id.xrv_data).getDataSize() == 0);
    }
}
