package com.ellafen.direcruit.ui.home;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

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

import stubserver.StubServer;

/** A company's home page: its profile from the server, then its job list. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BusinessTestApp.class)
public class CompanyHomePageTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start().pointTheAppAtIt();
        HomeSession.signIn(server, "13800000061", "worker");
    }

    @After
    public void tearDown() throws Exception {
        HomeSession.forgetClicks();
        if (server != null) server.stop();
    }

    @Test
    public void theProfileAndTheJobsOfTheCompanyShow() {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), CompanyHomePageActivity.class)
                .putExtra(CompanyHomePageActivity.ENTERPRISE_ID_KEY, "e1");
        CompanyHomePageActivity page = Robolectric.buildActivity(CompanyHomePageActivity.class, intent).setup().get();
        TextView name = page.findViewById(R.id.tv_name);
        Waits.until(() -> "华东精密制造有限公司".contentEquals(name.getText()));
        RecyclerView jobs = page.findViewById(R.id.xrv_data);
        Waits.until(() -> jobs.getAdapter() != null && jobs.getAdapter().getItemCount() > 0);
        assertEquals("华东精密制造有限公司", name.getText().toString());
    }
}
