/*
 * Binds a new phone number to a fixture worker. The test types the new number and the stub's
 * captcha, asks for a code, and waits until the stub has recorded the SMS code sent to the new
 * number. It then enters that code and submits. When the screen finishes, the stub's phone for the
 * worker must read 13900000079 instead of 13800000079.
 */
package com.ellafen.direcruit.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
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

import java.time.Duration;

import stubserver.StubServerRule;
import stubserver.WorkerFixture;

/** The worker binds a new phone number after confirming an SMS code sent to it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = WorkerTestApp.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)  // buttons measured with real text
public class ChangePhoneActivityTest {
    @Rule
    public StubServerRule stub = new StubServerRule();
    /**
     * Per-test account on the stub server, holding its SMS codes and its current phone.
     */
    private WorkerFixture worker;

    @Before
    public void setUp() {
        worker = new WorkerFixture(stub.server(), "13800000079");
        TokenCache.saveToken(new AccessToken(null, worker.token));
        UserInfoEntity user = new UserInfoEntity();
        user.setRole("worker");
        UserManager.saveUser(user);
        Views.forgetLastTap();
    }

    @Test
    public void theNewNumberIsBoundWithTheCodeSentToIt() throws Exception {
        ChangePhoneActivity screen = Robolectric.buildActivity(ChangePhoneActivity.class).setup().get();
        // Both buttons must be at least 40 px tall.
        org.junit.Assert.assertTrue(screen.findViewById(R.id.tv_get_code).getHeight() >= 40);
        org.junit.Assert.assertTrue(screen.findViewById(R.id.tv_next).getHeight() >= 40);
        ((EditText) screen.findViewById(R.id.et_phone)).setText("13900000079");
        ((EditText) screen.findViewById(R.id.et_image_code)).setText(stub.captcha());
        // The code is requested for the number typed into et_phone, so the number and the captcha
        // are filled in first.
        screen.findViewById(R.id.tv_get_code).performClick();
        // Waits on the code for the new number, not for the fixture's original one.
        Waits.until(() -> worker.smsCode("13900000079") != null);

        ((EditText) screen.findViewById(R.id.et_code)).setText(worker.smsCode("13900000079"));
        // One second passes on the main looper before submitting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        screen.findViewById(R.id.tv_next).performClick();
        // The phone is read back only after the screen has finished, once the bind has gone
        // through.
        Waits.until(screen::isFinishing);
        assertEquals("13900000079", worker.phone());
    }
}
