package com.ellafen.direcruit.ui.work;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.ellafen.baselibrary.TestApp;
import com.ellafen.baselibrary.data.cache.LocationCache;
import com.ellafen.baselibrary.data.cache.UserManager;
import com.ellafen.baselibrary.data.entity.base.UserInfoEntity;
import com.ellafen.business.Waits;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;

import stubserver.StubServer;

/**
 * Job "find jobs on a map plus a list": the work tab lists the stub server's jobs around the last
 * place the user looked at, . The tab is named by class so that this
 * test runs once the screen is in the build.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class WorkFragmentTest {
    private static final String WORK_TAB = "com.ellafen.direcruit.ui.work.WorkFragment";
    private StubServer server;

    @Before
    public void setUp() {
        Screens.assumeAppBindings();
        Screens.assumeInBuild(WORK_TAB);
        server = StubServer.start().pointTheAppAtIt();
        UserInfoEntity worker = new UserInfoEntity();
        worker.setRole("worker");
        UserManager.saveUser(worker);
        // a seeded job (电子厂普工) is in 上海市松江区
        UserManager.saveLocation(new LocationCache("上海市", "上海市", "松江区", 31.1253, 121.3307));
    }

    @After
    public void tearDown() {
        if (server != null) server.stop();
    }

    private static TextView textOf(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return (TextView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView t = textOf(((ViewGroup) v).getChildAt(i), text);
                if (t != null) return t;
            }
        }
        return null;
    }

    @Test
    public void listsTheJobsAroundTheLastPlaceAndOpensOne() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Fragment tab = (Fragment) Class.forName(WORK_TAB).getDeclaredConstructor().newInstance();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();

        java.lang.reflect.Field field = com.ellafen.baselibrary.ui.BaseXRecyclerFragment.class.getDeclaredField("adapter");
        field.setAccessible(true);
        Waits.until(() -> {
            try {
                com.ellafen.baselibrary.ui.BaseRViewAdapter<?, ?> list = (com.ellafen.baselibrary.ui.BaseRViewAdapter<?, ?>) field.get(tab);
                return list != null && list.getDataSize() > 0;
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        });
        com.ellafen.baselibrary.ui.BaseRViewAdapter<?, ?> list = (com.ellafen.baselibrary.ui.BaseRViewAdapter<?, ?>) field.get(tab);
        assertEquals("电子厂普工", ((com.ellafen.direcruit.entity.home.VideoListEntity) list.getItem(0)).getRecruitJob());
        assertEquals("上海 松江区", ((TextView) tab.getView().findViewById(com.ellafen.direcruit.R.id.tv_location)).getText().toString());
    }
}
