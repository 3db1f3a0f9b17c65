/*
 * Checks CompanyInfoActivity under WorkerTestApp on a 360x640dp screen. The form must fill the
 * applicant field from the server's auth info and keep both its submit button and its lowest field
 * reachable. On submit it must send back the edited applicant name with every other field
 * unchanged. The auth info is read straight from the stub server before and after, so the
 * comparison is with what the server holds, not with the screen.
 */
package com.ellafen.direcruit.ui.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.ellafen.baselibrary.data.cache.UserManager;
import com.ellafen.business.Waits;
import com.ellafen.direcruit.R;
import com.ellafen.direcruit.entity.auth.AuthInfoEntity;
import com.ellafen.direcruit.ui.mine.worker.Views;
import com.ellafen.direcruit.ui.mine.worker.WorkerTestApp;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.api.AuthApi;
import stubserver.StubServerRule;

/** The company info form shows the certified company's applicant and sends every field back. */
@RunWith(RobolectricTestRunner.class)
@Config(application = WorkerTestApp.class)
public class CompanyInfoActivityTest {
    @Rule
    public StubServerRule stub = new StubServerRule();

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void showsTheLoadedApplicantAndSavesEachFieldBack() throws Exception {
        Views.forgetLastTap();
        stub.signInAsTheApp("13900000001");
        // This is a snapshot of the server-held auth info before any edit, compared field by field
        // after the submit.
        AuthInfoEntity before = stub.api(AuthApi.class).getAuthInfo().blockingFirst().getData();

        CompanyInfoActivity screen = Robolectric.buildActivity(CompanyInfoActivity.class).setup().get();
        // Despite its id, this view holds the applicant's name, as its hint and the awaited value
        // show.
        TextView applicant = screen.findViewById(R.id.company_email);
        Waits.until(() -> "王经理".contentEquals(applicant.getText()));
        assertEquals("请输入申请人姓名", applicant.getHint().toString());
        // on a 360x640dp screen 提交 stays in view and the lowest field scrolls into view when it takes focus
        assertTrue(screen.findViewById(R.id.tv_commit).getGlobalVisibleRect(new Rect()));
        View lowest = screen.findViewById(R.id.company_phone);
        // Passing true scrolls without animation, and idling the main looper lets the scroll take
        // effect before the visibility check.
        lowest.requestRectangleOnScreen(new Rect(0, 0, lowest.getWidth(), lowest.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(lowest.getGlobalVisibleRect(new Rect()));
        applicant.setText("王明");
        Views.pause();
        screen.findViewById(R.id.tv_commit).performClick();
        // The form finishes after its save round-trip, so waiting on isFinishing makes the server
        // read below come after the save.
        Waits.until(screen::isFinishing);

        AuthInfoEntity saved = stub.api(AuthApi.class).getAuthInfo().blockingFirst().getData();
        assertEquals("王明", saved.getRealname());
        // Only the real name was edited; each remaining field must match the snapshot, which
        // catches a form that sends untouched fields back empty.
        assertEquals(before.getName(), saved.getName());
        assertEquals(before.getPhone(), saved.getPhone());
        assertEquals(before.getEmail(), saved.getEmail());
        assertEquals(before.getAddress(), saved.getAddress());
        assertEquals(before.getDoorPlate(), saved.getDoorPlate());
    }
}
