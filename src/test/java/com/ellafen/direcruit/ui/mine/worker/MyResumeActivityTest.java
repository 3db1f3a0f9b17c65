/*
 * Tests the resume screen against the stub server. setUp signs a fresh worker fixture into both
 * the app token cache and the stub, caches a user with the worker role, and keeps a ResumeApi
 * client; save() writes a resume with a given address straight to the server. The first test
 * saves, opens the screen, saves again, then pauses and resumes the screen to see the new address,
 * and flips the switch and reads the job status back. The second test signs in as a worker the
 * server starts with, opens the edit form from the title bar and submits it until it finishes.
 */
package com.ellafen.direcruit.ui.mine.worker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ellafen.baselibrary.data.cache.TokenCache;
import com.ellafen.baselibrary.data.cache.UserManager;
import com.ellafen.baselibrary.data.entity.base.AccessToken;
import com.ellafen.baselibrary.data.entity.base.UserInfoEntity;
import com.ellafen.baselibrary.widget.SwitchStateButton;
import com.ellafen.business.Waits;
import com.ellafen.direcruit.R;
import com.ellafen.direcruit.entity.worker.ResumeUpdateBody;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.Collections;

import app.api.ResumeApi;
import stubserver.StubServerRule;
import stubserver.WorkerFixture;

/** The worker sees the resume, and the switch tells the server whether the worker still seeks work. */
@RunWith(RobolectricTestRunner.class)
@Config(application = WorkerTestApp.class)
public class MyResumeActivityTest {
    @Rule
    public StubServerRule stub = new StubServerRule();
    private ResumeApi api;

    @Before
    public void setUp() {
        // Clears tap times left by earlier tests.
        Views.forgetLastTap();
        WorkerFixture worker = new WorkerFixture(stub.server(), "13800000038");
        TokenCache.saveToken(new AccessToken(null, worker.token));
        stub.signIn(worker.token);
        UserInfoEntity user = new UserInfoEntity();
        user.setRole("worker");
        UserManager.saveUser(user);
        api = stub.api(ResumeApi.class);
    }

    @Test
    public void theResumeReloadsOnReturnAndTheSwitchMarksWorkFound() {
        // The resume is on the server before the screen is built, so the first load shows this
        // address.
        save("上海市徐汇区");
        // The controller is kept so the same activity can later be paused and resumed.
        ActivityController<MyResumeActivity> controller = Robolectric.buildActivity(MyResumeActivity.class).setup();
        View root = controller.get().getWindow().getDecorView();
        SwitchStateButton seeking = controller.get().findViewById(R.id.sb_work);
        TextView status = controller.get().findViewById(R.id.tv_work_status);
        Waits.until(() -> Views.withText(root, "上海市徐汇区") != null);
        // The PROCESSING status from save() shows as the switch on and the seeking label.
        assertTrue(seeking.getCurrentState());
        assertEquals("正在找工作", status.getText().toString());
        TextView address = Views.withText(root, "上海市徐汇区");
        // The address's label is the first child of the same parent as the address value.
        assertEquals("居住地址", ((TextView) ((ViewGroup) address.getParent()).getChildAt(0)).getText().toString());  // each line says what it is
        // These heights are compared in raw pixels, not dp.
        assertTrue(seeking.isShown() && seeking.getHeight() >= 40 && status.getHeight() > 0);

        save("上海市长宁区");  // edited meanwhile (the edit screen)
        // Pausing and then resuming is what makes the screen reload, so the second address appears
        // without a new activity.
        controller.pause().resume();
        Waits.until(() -> Views.withText(root, "上海市长宁区") != null);
        assertTrue(seeking.getCurrentState());
        // The reload alone leaves the server status at PROCESSING.
        assertEquals("PROCESSING", api.getMyResume("").blockingFirst().getData().getJobStatus());

        // One click turns the switch off. Once the label changes, the server holds SUCCESS.
        seeking.performClick();
        Waits.until(() -> "已找到工作".contentEquals(status.getText()));
        assertEquals("SUCCESS", api.getMyResume("").blockingFirst().getData().getJobStatus());
    }

    @Test
    public void aSeededWorkerResubmitsTheResumeFromEdit() throws Exception {
        stub.signInAsTheApp("13800000011");  // 张强, whose resume the server starts with
        MyResumeActivity screen = Robolectric.buildActivity(MyResumeActivity.class).setup().get();
        Waits.until(() -> Views.withText(screen.getWindow().getDecorView(), "张强") != null);
        // The seeded birthday must appear as shown text.
        assertTrue(Views.withText(screen.getWindow().getDecorView(), "1994-06-12").isShown());  // 出生日期 is not blank
        // Pause so the title-bar click is not dropped by the tap guard.
        Views.pause();
        screen.getRightSetting().performClick();
        // Robolectric records a started activity but does not launch it, so the intent is used to
        // build the form by hand.
        Intent edit = shadowOf(screen).getNextStartedActivity();
        CreateResumeActivity form = Robolectric.buildActivity(CreateResumeActivity.class, edit).setup().get();
        // The form is prefilled with the seeded worker's address before commit.
        Waits.until(() -> "上海市闵行区".contentEquals(((TextView) form.findViewById(R.id.tv_address)).getText()));
        Views.pause();
        form.findViewById(R.id.tv_commit).performClick();
        // The wait ends only when the form finishes after commit.
        Waits.until(form::isFinishing);  // saved, not sent back to 去完善个人信息
    }

    /**
     * Every call sends the same phone, work list and PROCESSING status, so only the address
     * changes; the call blocks until the server answers.
     */
    private void save(String address) {
        api.updateResume(new ResumeUpdateBody(address, "", "13800000038", Collections.singletonList("w1"), "PROCESSING"))
                .blockingFirst();
    }
}
