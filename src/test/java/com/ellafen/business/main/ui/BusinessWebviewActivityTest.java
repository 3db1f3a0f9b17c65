/*
 * Checks that BusinessWebviewActivity.start refuses an empty id. Starting it from a plain
 * Robolectric activity launches nothing and instead shows the business_please_look_forward_to_it
 * string as a toast. The stub server runs around the test so the application has a server to point
 * at.
 */
package com.ellafen.business.main.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.ellafen.business.BusinessTestApp;
import com.ellafen.business.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
@Config(application = BusinessTestApp.class)
public class BusinessWebviewActivityTest {
    private StubServer server;

    @Before
    public void setUp() {
        server = StubServer.start().pointTheAppAtIt();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void anEmptyIdOpensNothing() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        BusinessWebviewActivity.start(caller, "", "用户协议");
        // getNextStartedActivity returns null when the caller started no activity.
        assertNull(shadowOf(caller).getNextStartedActivity());
        assertEquals(caller.getString(R.string.business_please_look_forward_to_it), ShadowToast.getTextOfLatestToast());
    }
}
