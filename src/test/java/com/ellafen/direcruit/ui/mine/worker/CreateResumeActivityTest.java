/*
 * Signs in a fresh worker with identity 0 and opens the resume entry from the Mine tab. It then
 * walks the create-resume form: personal info is filled on its own screen and shown back as a
 * short summary, and work types and address come back as activity results. A phone number that is
 * too short is refused before a valid one lets the resume be saved. The next helper asserts which
 * screen was started and builds it from that intent, so each step goes on in the activity that was
 * actually started. The final checks read the saved resume back from the server.
 */
package com.ellafen.direcruit.ui.mine.worker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.ellafen.baselibrary.data.base.ApiServiceFactory;
import com.ellafen.baselibrary.data.cache.TokenCache;
import com.ellafen.baselibrary.data.cache.UserManager;
import com.ellafen.baselibrary.data.entity.base.AccessToken;
import com.ellafen.business.Waits;
import com.ellafen.direcruit.MyApplication;
import com.ellafen.direcruit.R;
import com.ellafen.direcruit.entity.worker.MyResumeEntity;
import com.ellafen.direcruit.entity.worker.WorkTypeListEntity;
import com.ellafen.direcruit.ui.MainActivity;
import com.ellafen.direcruit.ui.work.PoiSearchActivity;
import com.ellafen.direcruit.ui.work.SelectWorkTypeActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import app.api.AccountApi;
import app.api.AuthApi;
import app.api.ResumeApi;
import stubserver.StubServerRule;

/** A new worker fills in personal info from the resume form, then creates the resume: work types, phone, address. */
@RunWith(RobolectricTestRunner.class)
public class CreateResumeActivityTest {
    @Rule
    public StubServerRule stub = new StubServerRule();

    @Before
    public void setUp() throws Exception {
        UserManager.clear();
        MyApplication.instance.initAfterPrivacyAgreed();
        TokenCache.saveToken(new AccessToken("X-Access-Token", stub.signInBySms("13800000037")));
        ApiServiceFactory.create(AuthApi.class).setIdentity(0).blockingFirst();  // the role chosen on the preference screen
        // The user is saved after the identity is set, so the cached user reflects the worker
        // role.
        UserManager.saveUser(ApiServiceFactory.create(AccountApi.class).getUserInfo(null).blockingFirst().getData());
        Views.forgetLastTap();
    }

    /**
     * Fails when the started activity is not the expected class; with no started activity,
     * getComponent throws on the null intent.
     */
    private static <T extends Activity> T next(Activity from, Class<T> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    @Test
    public void aNewWorkerSavesPersonalInfoAndThenCreatesTheResume() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rb_mine).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        while (shadowOf(main).getNextStartedActivity() != null) ;
        Views.pause();
        main.findViewById(R.id.tv_mine_resume).performClick();
        CreateResumeActivity screen = next(main, CreateResumeActivity.class);
        // The title reads 创建简历, showing the worker has no resume yet.
        assertEquals("创建简历", screen.getTvTitle().getText().toString());

        Views.pause();
        View line = (View) Views.withText(screen.findViewById(android.R.id.content), "个人信息").getParent();
        // 40 here is raw pixels, not scaled by density as in the other size checks.
        assertTrue(line.isClickable() && line.getHeight() >= 40);  // the personal-info line takes the tap
        line.performClick();
        WorkerInfoEditActivity info = next(screen, WorkerInfoEditActivity.class);
        ((TextView) info.findViewById(R.id.et_nick_name)).setText("小李");
        ((TextView) info.findViewById(R.id.et_name)).setText("李明");
        ((TextView) info.findViewById(R.id.et_national)).setText("汉族");
        Views.pause();
        info.findViewById(R.id.tv_sex).performClick();
        // The sex dialog is confirmed with its default choice, which the summary below expects to
        // be 女.
        Views.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
        Views.pause();
        info.findViewById(R.id.tv_birth).performClick();
        DatePickerDialog birth = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog months are zero-based, so (1995, 2, 2) is 2 March 1995.
        birth.updateDate(1995, 2, 2);
        birth.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Views.pause();
        info.findViewById(R.id.tv_commit).performClick();
        // The info screen finishes after its save; the resume screen's summary then starts with
        // name and sex.
        Waits.until(info::isFinishing);
        TextView brief = screen.findViewById(R.id.tv_user_info);
        Waits.until(() -> brief.getText().toString().startsWith("李明/女/"));
        assertTrue(brief.isShown() && brief.getParent() == line);

        Views.pause();
        screen.findViewById(R.id.tv_select_work_type).performClick();
        // Read as started-for-result so the result can be fed back against the same intent.
        Intent pick = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(SelectWorkTypeActivity.class.getName(), pick.getComponent().getClassName());
        // The picker is opened with a limit of three work types.
        assertEquals(3, pick.getIntExtra("SelectWorkTypeMaxCount", 0));
        ArrayList<WorkTypeListEntity> picked = new ArrayList<>();
        picked.add(new WorkTypeListEntity("i1", "制造业", "w2", "电焊工"));
        // One work type with id w2 is handed back as if picked; the form shows its name, 电焊工.
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("workTypeList", picked));
        assertEquals("电焊工", ((TextView) screen.findViewById(R.id.tv_select_work_type)).getText().toString());

        Views.pause();
        screen.findViewById(R.id.tv_address).performClick();
        Intent place = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(PoiSearchActivity.class.getName(), place.getComponent().getClassName());
        // The address result is passed back as a plain string extra.
        shadowOf(screen).receiveResult(place, Activity.RESULT_OK, new Intent().putExtra("address", "上海市徐汇区"));
        TextView phone = screen.findViewById(R.id.et_phone);
        // Ten digits: saving is refused with the 11-digit toast.
        phone.setText("1380000003");
        Views.pause();
        screen.findViewById(R.id.tv_commit).performClick();
        assertEquals("请输入11位手机号", ShadowToast.getTextOfLatestToast());

        // Eleven digits lets the save go through, and the screen finishes.
        phone.setText("13800000037");
        Views.pause();
        screen.findViewById(R.id.tv_commit).performClick();
        Waits.until(screen::isFinishing);
        // The cached user is marked as having a resume after the save.
        assertTrue(UserManager.getInstance().isHasResume());
        MyResumeEntity saved = stub.api(ResumeApi.class).getMyResume("").blockingFirst().getData();
        assertEquals("李明", saved.getRealName());
        assertEquals("上海市徐汇区", saved.getAddress());
        // The saved work list holds the picked type's id, w2, not its name.
        assertEquals("w2", saved.getWorkList().get(0).getId());
    }
}
