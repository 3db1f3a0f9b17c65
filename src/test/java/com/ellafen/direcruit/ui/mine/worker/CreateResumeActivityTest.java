package com.ellafen.direcruit.ui.mine.worker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.ellafen.baselibrary.data.cache.TokenCache;
import com.ellafen.baselibrary.data.cache.UserManager;
import com.ellafen.baselibrary.data.entity.base.AccessToken;
import com.ellafen.baselibrary.data.entity.base.UserInfoEntity;
import com.ellafen.business.Waits;
import com.ellafen.direcruit.R;
import com.ellafen.direcruit.entity.worker.MyResumeEntity;
import com.ellafen.direcruit.entity.worker.WorkTypeListEntity;
import com.ellafen.direcruit.ui.work.PoiSearchActivity;
import com.ellafen.direcruit.ui.work.SelectWorkTypeActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import app.api.ResumeApi;
import app.api.WorkerApi;
import stubserver.StubServerRule;
import stubserver.WorkerFixture;

/** Job 37: a new worker with personal info filled in creates the resume: work types, phone, address. */
@RunWith(RobolectricTestRunner.class)
@Config(application = WorkerTestApp.class)
public class CreateResumeActivityTest {
    @Rule
    public StubServerRule stub = new StubServerRule();

    @Before
    public void setUp() {
        Views.forgetLastTap();
        WorkerFixture worker = new WorkerFixture(stub.server(), "13800000037");
        TokenCache.saveToken(new AccessToken(null, worker.token));
        stub.signIn(worker.token);
        UserInfoEntity user = new UserInfoEntity();
        user.setRole("worker");
        UserInfoEntity.UserInfo info = user.new UserInfo();
        info.setNickName("小李");
        user.setUserInfo(info);
        UserManager.saveUser(user);
    }

    @Test
    public void aNewWorkerCreatesTheResumeFromThePickedWorkTypesAndAddress() {
        stub.api(WorkerApi.class).submitWorkerInfo("小李", null, "1995-03-02", null, null, null, null,
                "汉族", "李明", "1", null, "河南").blockingFirst();
        CreateResumeActivity screen = Robolectric.buildActivity(CreateResumeActivity.class).setup().get();
        TextView brief = screen.findViewById(R.id.tv_user_info);
        Waits.until(() -> brief.getText().toString().startsWith("李明/男/"));
        assertEquals("创建简历", screen.getTvTitle().getText().toString());

        Views.pause();
        screen.findViewById(R.id.tv_select_work_type).performClick();
        Intent pick = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(SelectWorkTypeActivity.class.getName(), pick.getComponent().getClassName());
        assertEquals(3, pick.getIntExtra("SelectWorkTypeMaxCount", 0));
        ArrayList<WorkTypeListEntity> picked = new ArrayList<>();
        picked.add(new WorkTypeListEntity("i1", "制造业", "w2", "电焊工"));
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("workTypeList", picked));
        assertEquals("电焊工", ((TextView) screen.findViewById(R.id.tv_select_work_type)).getText().toString());

        Views.pause();
        screen.findViewById(R.id.tv_address).performClick();
        Intent place = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(PoiSearchActivity.class.getName(), place.getComponent().getClassName());
        shadowOf(screen).receiveResult(place, Activity.RESULT_OK, new Intent().putExtra("address", "上海市徐汇区"));
        TextView phone = screen.findViewById(R.id.et_phone);
        phone.setText("1380000003");
        Views.pause();
        screen.findViewById(R.id.tv_commit).performClick();
        assertEquals("请输入11位手机号", ShadowToast.getTextOfLatestToast());

        phone.setText("13800000037");
        Views.pause();
        screen.findViewById(R.id.tv_commit).performClick();
        Waits.until(screen::isFinishing);
        assertTrue(UserManager.getInstance().isHasResume());
        MyResumeEntity saved = stub.api(ResumeApi.class).getMyResume("").blockingFirst().getData();
        assertEquals("李明", saved.getRealName());
        assertEquals("上海市徐汇区", saved.getAddress());
        assertEquals("w2", saved.getWorkList().get(0).getId());
    }
}
