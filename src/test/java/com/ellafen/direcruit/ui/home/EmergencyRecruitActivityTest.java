package com.ellafen.direcruit.ui.home;

import static org.junit.Assert.assertNotNull;

import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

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

import stubserver.StubServer;

/** Urgent hiring: the jobs of the city fill the rows. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BusinessTestApp.class)
public class EmergencyRecruitActivityTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start().pointTheAppAtIt();
        HomeSession.signIn(server, "13800000062", "worker");
    }

    @After
    public void tearDown() {
        if (server != null) server.stop();
    }

    @Test
    public void theCitysJobsShowInTheRows() {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), EmergencyRecruitActivity.class)
                .putExtra("KEY_INDUSTRY_PROVINCE", "上海市").putExtra("KEY_INDUSTRY_CITY", "上海市");
        EmergencyRecruitActivity screen = Robolectric.buildActivity(EmergencyRecruitActivity.class, intent).setup().get();
        Waits.until(() -> screen.adapter.getItemCount() > 0);
        Views.pause();
        String first = screen.adapter.getItem(0).getRecruitJob();
        assertNotNull(Views.withText(screen.findViewById(R.id.recycler_view), first));
    }
}
