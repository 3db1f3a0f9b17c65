/*
 * Checks the worker's resume e-mail screen against a fixture account. A malformed address is
 * refused with a toast and leaves the stored e-mail null. A well-formed one is then submitted, and
 * the screen finishes with the stub holding the new address. setUp caches a bare worker user
 * together with the fixture's token, so the screen's request is made for that account.
 */
package com.ellafen.direcruit.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.widget.EditText;

import com.ellafen.baselibrary.data.cache.TokenCache;
import com.ellafen.baselibrary.data.cache.UserManager;
import com.ellafen.baselibrary.data.entity.base.AccessToken;
import com.ellafen.baselibrary.data.entity.base.UserInfoEntity;
import com.ellafen.business.Waits;
import com.ellafen.direcruit.R;
import com.ellafen.direcruit.ui.mine.worker.Views;
import com.ellafen.direcruit.ui.mine.worker.WorkerTestApp;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServerRule;
import stubserver.WorkerFixture;

/** The worker sets the e-mail that receives downloaded resumes; a malformed one is refused. */
@RunWith(RobolectricTestRunner.class)
@Config(application = WorkerTestApp.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)  // buttons measured with real text
public class ChangeEmailActivityTest {
    @Rule
    public StubServerRule stub = new StubServerRule();
    /**
     * Per-test account on the stub server, read back for its stored resume e-mail.
     */
    private WorkerFixture worker;

    @Before
    public void setUp() {
        worker = new WorkerFixture(stub.server(), "13800000080");
        TokenCache.saveToken(new AccessToken(null, worker.token));
        UserInfoEntity user = new UserInfoEntity();
        user.setRole("worker");
        UserManager.saveUser(user);
        Views.forgetLastTap();
    }

    @Test
    public void aWellFormedAddressIsSavedAndAMalformedOneStaysOnTheScreen() {
        ChangeEmailActivity screen = Robolectric.buildActivity(ChangeEmailActivity.class).setup().get();
        // The e-mail is typed into the view whose id is phone_input.
        EditText input = screen.findViewById(R.id.phone_input);
        org.junit.Assert.assertTrue(screen.findViewById(R.id.tv_next).getHeight() >= 40);
        // An address with no @ sign is expected to be refused with the toast, with nothing stored.
        input.setText("worker.example.com");
        screen.findViewById(R.id.tv_next).performClick();
        assertEquals("邮箱格式不正确", ShadowToast.getTextOfLatestToast());
        assertNull(worker.resumeEmail());

        // One second on the main looper separates the refused submit from the next one.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        input.setText("worker@example.com");
        screen.findViewById(R.id.tv_next).performClick();
        // Saving ends with the screen finishing, so the stored e-mail is read only after that.
        Waits.until(screen::isFinishing);
        assertEquals("worker@example.com", worker.resumeEmail());
    }
}
