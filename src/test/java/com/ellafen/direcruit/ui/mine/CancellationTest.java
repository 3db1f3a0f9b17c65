/*
 * Walks a worker through deleting the account. The notice screen's next button starts the verify
 * screen, which is built from that same intent. The verify screen is given the stub's image
 * captcha, asked to send an SMS code, given the code the stub recorded, and confirmed. The account
 * must still exist while the final ConfirmDialog is showing and be gone only after its confirm
 * button is tapped.
 */
package com.ellafen.direcruit.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.ellafen.baselibrary.data.cache.TokenCache;
import com.ellafen.baselibrary.data.cache.UserManager;
import com.ellafen.baselibrary.data.entity.base.AccessToken;
import com.ellafen.baselibrary.data.entity.base.UserInfoEntity;
import com.ellafen.baselibrary.widget.ConfirmDialog;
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
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import stubserver.StubServerRule;
import stubserver.WorkerFixture;

/** The worker deletes the account after confirming an SMS code sent to the bound phone. */
@RunWith(RobolectricTestRunner.class)
@Config(application = WorkerTestApp.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)  // buttons measured with real text
public class CancellationTest {
    @Rule
    public StubServerRule stub = new StubServerRule();
    /**
     * Per-test account on the stub server; it supplies the token, the recorded SMS codes and
     * whether the account still exists.
     */
    private WorkerFixture worker;

    @Before
    public void setUp() {
        worker = new WorkerFixture(stub.server(), "13800000081");
        TokenCache.saveToken(new AccessToken(null, worker.token));
        UserInfoEntity user = new UserInfoEntity();
        user.setRole("worker");
        // UserInfo is an inner class, so it is created through the outer instance; its phone
        // matches the fixture's number, the bound phone the code is sent to.
        UserInfoEntity.UserInfo info = user.new UserInfo();
        info.setPhone("13800000081");
        user.setUserInfo(info);
        UserManager.saveUser(user);
        Views.forgetLastTap();
    }

    @Test
    public void theAccountIsDeletedOnlyAfterTheCodeAndTheConfirmation() throws Exception {
        CancellationActivity notice = Robolectric.buildActivity(CancellationActivity.class).setup().get();
        // Each tappable button must be at least 40 px tall.
        assertTrue(notice.findViewById(R.id.tv_next).getHeight() >= 40);
        notice.findViewById(R.id.tv_next).performClick();
        Intent next = shadowOf(notice).getNextStartedActivity();
        assertEquals(CancellationVerifyActivity.class.getName(), next.getComponent().getClassName());

        // Built from the started intent, so any extras the notice screen passes reach the verify
        // screen.
        CancellationVerifyActivity verify = Robolectric.buildActivity(CancellationVerifyActivity.class, next).setup().get();
        assertTrue(verify.findViewById(R.id.tv_get_code).getHeight() >= 40);
        assertTrue(verify.findViewById(R.id.tv_confirm).getHeight() >= 40);
        ((EditText) verify.findViewById(R.id.et_image_code)).setText(stub.captcha());
        // The image captcha is already filled in (the stub supplies the expected text) before the
        // SMS code is requested.
        verify.findViewById(R.id.tv_get_code).performClick();
        // The code is sent in the background; wait until the stub has recorded one for this
        // number.
        Waits.until(() -> worker.smsCode("13800000081") != null);
        ((EditText) verify.findViewById(R.id.code_input)).setText(worker.smsCode("13800000081"));
        // Lets one second pass on the main looper between requesting the code and confirming.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        verify.findViewById(R.id.tv_confirm).performClick();
        // Confirming the code only raises the ConfirmDialog, so the account must still exist at
        // this point.
        Waits.until(() -> ShadowDialog.getLatestDialog() instanceof ConfirmDialog && ShadowDialog.getLatestDialog().isShowing());
        assertTrue(worker.exists());

        Dialog confirm = ShadowDialog.getLatestDialog();
        // Only this tap deletes the account, and the stub reports the deletion asynchronously.
        confirm.findViewById(R.id.tv_confirm).performClick();
        Waits.until(() -> !worker.exists());
        assertFalse(worker.exists());
    }
}
