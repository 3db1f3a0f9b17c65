/*
 * Drives the membership opening-record screen against a stub server seeded with one unpaid and one
 * paid member order for a certified company. It checks that the list keeps only the paid order and
 * shows its end time beside its label. It then checks that opening that order's agreement starts
 * the agreement screen, which shows the date the agreement took effect. The server is started
 * before and stopped after each test, so the test seeds its own orders and token.
 */
package com.ellafen.direcruit.ui.mine.company;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.ellafen.baselibrary.data.cache.TokenCache;
import com.ellafen.baselibrary.data.cache.UserManager;
import com.ellafen.baselibrary.data.entity.base.AccessToken;
import com.ellafen.baselibrary.data.entity.base.UserInfoEntity;
import com.ellafen.business.BusinessTestApp;
import com.ellafen.business.Waits;
import com.ellafen.direcruit.R;
import com.ellafen.direcruit.ui.mine.worker.Views;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubserver.CompanyFixture;
import stubserver.StubServer;

/** Membership opening records: the paid membership orders are listed with the day they end, a row opens its signed agreement. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BusinessTestApp.class)
public class OpenRecordActivityTest {
    /**
     * A fresh server for each test, kept so tearDown can stop it; it stays null if starting fails,
     * which tearDown checks.
     */
    private StubServer server;

    @Before
    public void setUp() {
        server = StubServer.start().pointTheAppAtIt();
    }

    @After
    public void tearDown() {
        if (server != null) server.stop();
    }

    @Test
    public void listsPaidMembershipsOnlyWithTheirEndAndOpensTheAgreementOfARow() {
        CompanyFixture.memberOrder(server, "unpaid-1", "m1", "UNPAID");
        CompanyFixture.memberOrder(server, "paid-1", "m1", "PAID");
        // The token is the certified company seeded on the stub, with a null first argument where
        // other tests pass a header name. The saved user is an empty entity.
        TokenCache.saveToken(new AccessToken(null, CompanyFixture.certifiedCompany(server)));
        UserManager.saveUser(new UserInfoEntity());

        OpenRecordActivity screen = Robolectric.buildActivity(OpenRecordActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.xrv_data);
        // The adapter is set and filled asynchronously, so its count is read only once it is
        // non-zero; reading it straight after setup could see an empty list.
        Waits.until(() -> list.getAdapter() != null && ((OpenRecordAdapter) list.getAdapter()).getDataSize() > 0);
        // Two orders were seeded, so a count of one with id paid-1 means the unpaid order was left
        // out.
        assertEquals(1, ((OpenRecordAdapter) list.getAdapter()).getDataSize());
        assertEquals("paid-1", ((OpenRecordAdapter) list.getAdapter()).getItem(0).getId());
        // Row views exist only after layout, so the list is measured and laid out in a 1080×1920
        // frame before its text is searched.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        assertNotNull(Views.withText(list, "2027-01-02 10:00:00"));
        // The end time's parent must hold the label as its first child, so label and value share
        // one container with the label first.
        assertEquals("the end stands after its label", "到期时间：", ((android.widget.TextView) ((android.view.ViewGroup) Views.withText(list, "2027-01-02 10:00:00").getParent()).getChildAt(0)).getText().toString());

        // Called directly with the paid order's id rather than through a row tap.
        screen.openMemberAgreement("paid-1");
        Waits.until(() -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent agreement = shadowOf(screen).getNextStartedActivity();
        assertEquals(MemberAgreementActivity.class.getName(), agreement.getComponent().getClassName());
        assertEquals(true, agreement.getExtras().containsKey("agreementDetail"));
        // The agreement screen is built from the exact intent that was started, so it renders from
        // the agreementDetail extra checked above.
        MemberAgreementActivity signed = Robolectric.buildActivity(MemberAgreementActivity.class, agreement).setup().get();
        // This date differs from the list's end time: one is when the order took effect, the other
        // when the membership ends.
        assertNotNull("the agreement took effect when its order was paid", Views.withText(signed.getWindow().getDecorView(), "生效时间：2026-01-02"));
    }
}
