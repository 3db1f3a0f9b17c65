/*
 * Prepares a worker on the stub server with personal info, caches the server's copy of the user,
 * then opens the info edit screen on a 360x640 dp configuration. Once the form loads the stored
 * name, the test checks the sex field, that the commit button is on screen and the tiles' heights,
 * changes only the name and commits. Reading the resume back from the server shows the new name,
 * with sex and birthday kept.
 */
package com.ellafen.direcruit.ui.mine.worker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.ellafen.baselibrary.data.base.ApiServiceFactory;
import com.ellafen.baselibrary.data.cache.TokenCache;
import com.ellafen.baselibrary.data.cache.UserManager;
import com.ellafen.baselibrary.data.entity.base.AccessToken;
import com.ellafen.business.Waits;
import com.ellafen.direcruit.R;
import com.ellafen.direcruit.entity.worker.MyResumeEntity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.api.AccountApi;
import app.api.ResumeApi;
import app.api.WorkerApi;
import stubserver.StubServerRule;
import stubserver.WorkerFixture;

/** The worker corrects the name in the personal info form; the rest (sex included) is kept. */
@RunWith(RobolectricTestRunner.class)
@Config(application = WorkerTestApp.class)
public class WorkerInfoEditActivityTest {
    @Rule
    public StubServerRule stub = new StubServerRule();

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void savesTheCorrectedNameAndKeepsTheOtherFields() {
        // Clears tap times left by earlier tests.
        Views.forgetLastTap();
        WorkerFixture worker = new WorkerFixture(stub.server(), "13800000039");
        TokenCache.saveToken(new AccessToken(null, worker.token));
        stub.signIn(worker.token);
        // The "1" sent here reads back as 男 on the form and in the saved resume.
        stub.api(WorkerApi.class).submitWorkerInfo("小王", null, "1990-05-01", null, null, null, null,
                "汉族", "王伟", "1", null, "安徽").blockingFirst();
        // The cached user is fetched through the app's own API client, so it holds what the server
        // stored; the next line confirms the nickname.
        UserManager.saveUser(ApiServiceFactory.create(AccountApi.class).getUserInfo(null).blockingFirst().getData());
        assertEquals("小王", UserManager.getInstance().getUserInfo().getNickName());

        WorkerInfoEditActivity screen = Robolectric.buildActivity(WorkerInfoEditActivity.class).setup().get();
        TextView name = screen.findViewById(R.id.et_name);
        // The form fills in asynchronously; the wait ends when the stored real name appears.
        Waits.until(() -> "王伟".contentEquals(name.getText()));
        assertEquals("男", ((TextView) screen.findViewById(R.id.tv_sex)).getText().toString());
        // on a 360x640dp screen 提交 stays in view and the ID card tiles are a finger's size
        assertTrue(screen.findViewById(R.id.tv_commit).getGlobalVisibleRect(new android.graphics.Rect()));
        // Heights are compared in raw pixels.
        for (int tile : new int[]{R.id.fl_front, R.id.fl_back, R.id.tv_sex, R.id.tv_birth}) assertTrue(screen.findViewById(tile).getHeight() >= 40);
        name.setText("王大伟");
        // Pause so the commit tap is not dropped by the tap guard.
        Views.pause();
        screen.findViewById(R.id.tv_commit).performClick();
        Waits.until(screen::isFinishing);

        // Read back from the server, so the checks cover what was saved, not what the form shows.
        MyResumeEntity saved = stub.api(ResumeApi.class).getMyResume("").blockingFirst().getData();
        assertEquals("王大伟", saved.getRealName());
        assertEquals("男", saved.getSex());
        assertEquals("1990-05-01", saved.getBirthday());
    }
}
