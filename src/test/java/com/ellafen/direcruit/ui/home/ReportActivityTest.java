/*
 * Drives ReportActivity under Robolectric against a local stub server. Each test signs a fresh
 * account in and opens the screen with a video report built from a release the server holds. It
 * then either submits a chosen reason with text, or taps submit with no reason. The results are
 * read back from the reports the server stored and from the latest toast, so the checks cover both
 * what was sent and what the user was told.
 */
package com.ellafen.direcruit.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.RadioGroup;

import androidx.test.core.app.ApplicationProvider;

import com.ellafen.baselibrary.data.cache.TokenCache;
import com.ellafen.baselibrary.data.cache.UserManager;
import com.ellafen.baselibrary.data.entity.base.AccessToken;
import com.ellafen.baselibrary.data.entity.base.UserInfoEntity;
import com.ellafen.business.BusinessTestApp;
import com.ellafen.business.Waits;
import com.ellafen.direcruit.R;
import com.ellafen.direcruit.entity.worker.ReportDataEntity;
import com.google.gson.JsonObject;
import com.aliyun.svideo.base.utils.FastClickUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.List;

import stubserver.HomeFixture;
import stubserver.StubServer;

/** Reporting a job video: a reason is required; the report reaches the server with reason, text and reporter. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BusinessTestApp.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)  // reasons and 提交 measured with real text
public class ReportActivityTest {
    private StubServer server;
    private String userId;

    @Before
    public void setUp() throws Exception {
        // A new server is started for each test and stopped in tearDown, so reports from one test
        // never show up in another test's count.
        server = StubServer.start().pointTheAppAtIt();
        // The first element of the returned array is saved as the access token and the second is
        // kept as the user id, which is later compared with the report's userId.
        String[] account = HomeFixture.account(server, "13800000031");
        userId = account[1];
        TokenCache.saveToken(new AccessToken(null, account[0]));
        UserInfoEntity user = new UserInfoEntity();
        // UserInfo is an inner class, so it is created through the outer entity; only its id is
        // set, which is enough for the report to carry the reporter.
        UserInfoEntity.UserInfo info = user.new UserInfo();
        info.setId(userId);
        user.setUserInfo(info);
        UserManager.saveUser(user);
        // lastClickTime is a static field, so it is written through reflection with a null target;
        // -1 replaces any click time left by an earlier test in the same JVM.
        Field last = FastClickUtil.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, -1);
    }

    @After
    public void tearDown() throws Exception {
        HomeSession.forgetClicks();
        if (server != null) server.stop();
    }

    private ReportActivity open() {
        JsonObject release = HomeFixture.anyRelease(server);
        // The report data carries the kind "VIDEO", the release's enterpriseId and its id, taken
        // from whichever release the server returns.
        ReportDataEntity data = new ReportDataEntity("VIDEO", release.get("enterpriseId").getAsString(),
                release.get("id").getAsString());
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), ReportActivity.class)
                .putExtra(ReportActivity.EXTRA_REPORT_DATA, data);
        return Robolectric.buildActivity(ReportActivity.class, intent).setup().get();
    }

    @Test
    public void aReportWithReasonAndTextReachesTheServer() {
        ReportActivity a = open();
        // Heights are raw pixels, so the third reason and the submit button must each be at least
        // 40 px tall.
        assertTrue(a.findViewById(R.id.rb_3).getHeight() >= 40 && a.findViewById(R.id.tv_confirm).getHeight() >= 40);
        ((RadioGroup) a.findViewById(R.id.rg_reason)).check(R.id.rb_3);
        ((EditText) a.findViewById(R.id.et_content)).setText("视频内容抄袭了别家");
        a.findViewById(R.id.tv_confirm).performClick();
        // The activity finishing is the sign that the submit went through, so the server's reports
        // are read only after it.
        Waits.until(a::isFinishing);

        List<JsonObject> reports = HomeFixture.reports(server);
        assertEquals(1, reports.size());
        // Checking rb_3 must send the reason text 版权问题, together with the typed content and the
        // signed-in user's id.
        assertEquals("版权问题", reports.get(0).get("reason").getAsString());
        assertEquals("视频内容抄袭了别家", reports.get(0).get("content").getAsString());
        assertEquals(userId, reports.get(0).get("userId").getAsString());
        assertEquals("举报成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void withoutAReasonNothingIsSent() {
        ReportActivity a = open();
        a.findViewById(R.id.tv_confirm).performClick();
        // The wait ends on the first toast, which must then be the missing-reason prompt.
        Waits.until(() -> ShadowToast.getTextOfLatestToast() != null);

        assertEquals("请选择举报理由", ShadowToast.getTextOfLatestToast());
        // With no reason chosen, the server stores no report and the screen stays open.
        assertTrue(HomeFixture.reports(server).isEmpty());
        assertFalse(a.isFinishing());
    }
}
