package com.ellafen.direcruit.ui.mine.company;

import static org.junit.Assert.assertEquals;
import static org.junit.Assume.assumeTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.ellafen.baselibrary.data.cache.TokenCache;
import com.ellafen.baselibrary.data.entity.base.AccessToken;
import com.ellafen.business.BusinessTestApp;
import com.ellafen.business.Waits;
import com.ellafen.direcruit.R;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubserver.PayFixture;
import stubserver.StubServer;

/** Membership opening records: the paid membership orders are listed, a row opens its signed agreement. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BusinessTestApp.class)
public class OpenRecordActivityTest {
    private StubServer server;

    @Before
    public void setUp() {
        assumeTrue("the app's binding mapper is not in the build yet", AppBindings.present());
        server = StubServer.start().pointTheAppAtIt();
    }

    @After
    public void tearDown() {
        if (server != null) server.stop();
    }

    @Test
    public void listsPaidMembershipsOnlyAndOpensTheAgreementOfARow() {
        String[] account = PayFixture.accountWithUnpaidOrder(server, "13800000021");
        JsonObject paid = server.store().payOrders.get(account[1]).deepCopy();
        paid.addProperty("id", "paid-1");
        paid.addProperty("kind", "MEMBER");
        paid.addProperty("status", "PAID");
        paid.addProperty("payTime", "2026-01-02 10:00:00");
        server.store().payOrders.put("paid-1", paid);
        TokenCache.saveToken(new AccessToken(null, account[0]));

        OpenRecordActivity screen = Robolectric.buildActivity(OpenRecordActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.xrv_data);
        Waits.until(() -> list.getAdapter() != null && ((OpenRecordAdapter) list.getAdapter()).getDataSize() > 0);
        assertEquals(1, ((OpenRecordAdapter) list.getAdapter()).getDataSize());
        assertEquals("paid-1", ((OpenRecordAdapter) list.getAdapter()).getItem(0).getId());

        screen.openMemberAgreement("paid-1");
        Waits.until(() -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent agreement = shadowOf(screen).getNextStartedActivity();
        assertEquals(MemberAgreementActivity.class.getName(), agreement.getComponent().getClassName());
        assertEquals(true, agreement.getExtras().containsKey("agreementDetail"));
    }
}
