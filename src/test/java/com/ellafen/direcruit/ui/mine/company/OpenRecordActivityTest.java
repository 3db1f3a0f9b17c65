package com.ellafen.direcruit.ui.mine.company;

import static org.junit.Assert.assertEquals;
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

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubserver.CompanyFixture;
import stubserver.StubServer;

/** Membership opening records: the paid membership orders are listed, a row opens its signed agreement. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BusinessTestApp.class)
public class OpenRecordActivityTest {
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
    public void listsPaidMembershipsOnlyAndOpensTheAgreementOfARow() {
        CompanyFixture.memberOrder(server, "unpaid-1", "m1", "UNPAID");
        CompanyFixture.memberOrder(server, "paid-1", "m1", "PAID");
        TokenCache.saveToken(new AccessToken(null, CompanyFixture.certifiedCompany(server)));
        UserManager.saveUser(new UserInfoEntity());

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
