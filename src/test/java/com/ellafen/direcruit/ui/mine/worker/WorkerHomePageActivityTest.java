/*
 * Opens the worker home page by resume id; the cached user's role and resume id are what change
 * between the views. resumeOf() signs a worker fixture in at the stub server, submits personal
 * info and a resume, and returns the resume id. The first test opens the worker's own resume as
 * that worker, checking title, layout, hidden chat and call buttons and where the edit icon leads.
 * It then saves the same user as an enterprise and opens the page again to find both buttons
 * shown. The second test opens another worker's resume and checks the title.
 */
package com.ellafen.direcruit.ui.mine.worker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.ellafen.baselibrary.data.cache.TokenCache;
import com.ellafen.baselibrary.data.cache.UserManager;
import com.ellafen.baselibrary.data.entity.base.AccessToken;
import com.ellafen.baselibrary.data.entity.base.UserInfoEntity;
import com.ellafen.business.Waits;
import com.ellafen.direcruit.R;
import com.ellafen.direcruit.entity.worker.ResumeUpdateBody;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Collections;

import app.api.ResumeApi;
import app.api.WorkerApi;
import stubserver.StubServerRule;
import stubserver.WorkerFixture;

/** The worker opens the own home page: the resume shown, the edit icon opens the personal info form. */
@RunWith(RobolectricTestRunner.class)
@Config(application = WorkerTestApp.class)
public class WorkerHomePageActivityTest {
    @Rule
    public StubServerRule stub = new StubServerRule();

    @Test
    public void theOwnHomePageShowsTheResumeAndOpensTheInfoEditor() {
        // Clears tap times left by earlier tests.
        Views.forgetLastTap();
        WorkerFixture worker = new WorkerFixture(stub.server(), "13800000040");
        TokenCache.saveToken(new AccessToken(null, worker.token));
        String resumeId = resumeOf(worker, "小王", "1990-05-01", "王伟", "安徽");
        UserInfoEntity user = new UserInfoEntity();
        user.setRole("worker");
        // The cached user gets this resume id. In the second test the cached user has none and
        // views another worker's resume, and the title differs.
        user.setResumeId(resumeId);
        UserManager.saveUser(user);

        WorkerHomePageActivity screen = Robolectric.buildActivity(WorkerHomePageActivity.class,
                new Intent().putExtra(WorkerHomePageActivity.EXTRA_RESUME_ID, resumeId)).setup().get();
        TextView name = screen.findViewById(R.id.tv_name);
        // The wait keys on the real name, not the nickname.
        Waits.until(() -> "王伟".contentEquals(name.getText()));
        assertEquals("我的主页", screen.getTvTitle().getText().toString());
        // the avatar stands beside the name; the own page offers no 立即沟通 or 打电话
        int[] avatar = new int[2], at = new int[2];
        // Window coordinates of the avatar and the name; the name's left edge must be at or past
        // the avatar's right edge.
        screen.findViewById(R.id.iv_avatar).getLocationInWindow(avatar);
        name.getLocationInWindow(at);
        assertTrue(at[0] >= avatar[0] + screen.findViewById(R.id.iv_avatar).getWidth());
        // On the own page, neither the chat button nor the call button is shown.
        assertFalse(screen.findViewById(R.id.tv_chat).isShown() || screen.findViewById(R.id.tv_call).isShown());

        // The title bar's image item starts the info editor.
        screen.getRightSettingImage().performClick();
        Intent edit = shadowOf(screen).getNextStartedActivity();
        assertEquals(WorkerInfoEditActivity.class.getName(), edit.getComponent().getClassName());

        // a company opening the same page gets 立即沟通 and 打电话 at a finger's size
        user.setRole("enterprise");
        // The same user object is saved again with only the role changed, then the page is built
        // anew so it reads it.
        UserManager.saveUser(user);
        WorkerHomePageActivity seen = Robolectric.buildActivity(WorkerHomePageActivity.class,
                new Intent().putExtra(WorkerHomePageActivity.EXTRA_RESUME_ID, resumeId)).setup().get();
        Waits.until(() -> "王伟".contentEquals(((TextView) seen.findViewById(R.id.tv_name)).getText()));
        for (String word : new String[]{"立即沟通", "打电话"}) {
            TextView button = Views.withText(seen.getWindow().getDecorView(), word);
            // Width and height are compared in raw pixels.
            assertTrue(word, button.isShown() && button.getWidth() >= 40 && button.getHeight() >= 40);
        }
    }

    @Test
    public void anotherWorkersPageShowsThatWorker() {
        // The viewed resume belongs to a second fixture. After this call the stub stays signed in
        // as that worker, while the cache below gets the first worker's token.
        String resumeId = resumeOf(new WorkerFixture(stub.server(), "13800000041"), "小李", "1992-03-01", "李强", "江苏");
        WorkerFixture worker = new WorkerFixture(stub.server(), "13800000040");
        TokenCache.saveToken(new AccessToken(null, worker.token));
        UserInfoEntity user = new UserInfoEntity();
        user.setRole("worker");
        // This cached user has no resume id.
        UserManager.saveUser(user);

        WorkerHomePageActivity screen = Robolectric.buildActivity(WorkerHomePageActivity.class,
                new Intent().putExtra(WorkerHomePageActivity.EXTRA_RESUME_ID, resumeId)).setup().get();
        Waits.until(() -> "李强".contentEquals(((TextView) screen.findViewById(R.id.tv_name)).getText()));
        assertEquals("工人主页", screen.getTvTitle().getText().toString());
    }

    /** Signs the worker in at the server, fills in the worker's info and a resume, and gives the resume's id. */
    private String resumeOf(WorkerFixture worker, String nickName, String birthday, String name, String province) {
        // The sign-in stays in effect after return, for the caller's further stub calls.
        stub.signIn(worker.token);
        stub.api(WorkerApi.class).submitWorkerInfo(nickName, null, birthday, null, null, null, null,
                "汉族", name, "1", null, province).blockingFirst();
        ResumeApi api = stub.api(ResumeApi.class);
        api.updateResume(new ResumeUpdateBody("上海市", "", worker.phone(), Collections.singletonList("w1"), "PROCESSING")).blockingFirst();
        // Reads back the id of the resume just saved.
        return api.getMyResume("").blockingFirst().getData().getId();
    }
}
