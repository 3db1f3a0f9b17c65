/*
 * Seeds a worker account that delivers a resume to a release. It then signs in as a company, logs
 * the company into the IM client and opens the received-resume screen from the Mine tab. The first
 * test marks the delivered resume unsuitable through the row's button and a confirmation dialog.
 * It then polls the local IM message store for the worker's account until the newest message is
 * the automatic reply. The second test only checks that the job filter above the list opens the
 * job type picker.
 */
package com.ellafen.direcruit.ui.mine.company;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ellafen.baselibrary.data.base.ApiServiceFactory;
import com.ellafen.baselibrary.data.cache.TokenCache;
import com.ellafen.baselibrary.data.cache.UserManager;
import com.ellafen.baselibrary.data.entity.base.AccessToken;
import com.ellafen.baselibrary.data.entity.base.UserInfoEntity;
import com.ellafen.business.Waits;
import com.ellafen.direcruit.MyApplication;
import com.ellafen.direcruit.R;
import com.ellafen.direcruit.ui.MainActivity;
import com.ellafen.direcruit.ui.work.SelectJobTypeActivity;
import com.ellafen.direcruit.ui.mine.worker.Views;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.yunxin.kit.corekit.im.XKitImClient;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import app.api.AccountApi;
import app.api.ResumeApi;
import stubserver.HomeFixture;
import stubserver.StubServerRule;

/** A company reviews the resumes delivered to it; "unsuitable" sends the worker the automatic reply. */
@RunWith(RobolectricTestRunner.class)
public class ResumeReceiveTest {
    @Rule
    public StubServerRule stub = new StubServerRule();

    @Test
    public void markingAResumeUnsuitableRepliesToTheWorkersImAccount() throws Exception {
        UserManager.clear();
        MyApplication.instance.initAfterPrivacyAgreed();
        stub.signInBySms("13800000011");
        // The worker's IM account id is kept because the reply is later looked up by it.
        String workerAccid = stub.api(AccountApi.class).getUserInfo(null).blockingFirst().getData().getImAccid();
        // The worker delivers a resume to whichever release the fixture returns, giving the
        // company one row to review.
        stub.api(ResumeApi.class).deliveryResume(HomeFixture.anyRelease(stub.server()).get("id").getAsString()).blockingFirst();

        // The company's token replaces the worker's in the cache, this time with a header name.
        TokenCache.saveToken(new AccessToken("X-Access-Token", stub.signInBySms("13900000001")));
        UserInfoEntity company = ApiServiceFactory.create(AccountApi.class).getUserInfo(null).blockingFirst().getData();
        UserManager.saveUser(company);
        // Logs the company into IM so the reply can be sent from its account; null is passed as
        // the callback.
        XKitImClient.loginIM(LoginInfo.LoginInfoBuilder.loginInfoDefault(company.getImAccid(), company.getImToken()).build(), null);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rb_mine).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Views.forgetLastTap();
        main.findViewById(R.id.tv_resume_receive).performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        ResumeReceiveActivity received = Robolectric.buildActivity(ResumeReceiveActivity.class, open).setup().get();

        // The first fragment is the one whose list is checked.
        Fragment all = received.getSupportFragmentManager().getFragments().get(0);
        RecyclerView rows = all.requireView().findViewById(R.id.xrv_data);
        // Measure and layout are repeated inside the wait, since holders appear only after the
        // data arrives and the list is laid out again.
        Waits.until(() -> {
            rows.measure(0, 0);
            rows.layout(0, 0, 1080, 1920);
            return rows.findViewHolderForAdapterPosition(1) != null;
        });
        // Holder 1 is the first resume row, behind a leading row at position 0.
        Views.pause();
        // the row's 不合适 / 打电话 / 立即沟通 stand in one row at a finger's size
        View row = rows.findViewHolderForAdapterPosition(1).itemView;
        View unfit = Views.withText(row, "不合适"), chat = Views.withText(row, "立即沟通");
        int[] at = new int[2], chatAt = new int[2];
        unfit.getLocationInWindow(at);
        chat.getLocationInWindow(chatAt);
        float dp = row.getResources().getDisplayMetrics().density;
        View pick = received.findViewById(R.id.tv_select_work_type);
        assertTrue("全部岗位 is a finger's size above the list", pick.getHeight() >= 40 * dp && pick.getBottom() <= received.findViewById(R.id.view_pager).getTop());
        // Equal window y positions mean 不合适 and 立即沟通 share one line; the next check puts chat to
        // the right of unfit.
        assertEquals(at[1], chatAt[1]);
        assertTrue(unfit.isEnabled() && chatAt[0] > at[0] && unfit.getHeight() >= 40 * dp && chat.getHeight() >= 40 * dp);
        unfit.performClick();
        // The reply is checked only after the dialog's confirm, not after the button tap alone.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();

        MsgService im = NIMClient.getService(MsgService.class);
        Waits.until(() -> {
            // Messages in the session with the worker's account; the newest is the last element.
            List<IMMessage> sent = im.queryMessageListBlock(workerAccid);
            return !sent.isEmpty() && "您好，已收到您的简历，我们会在综合评估后给您答复哦！".equals(sent.get(sent.size() - 1).getContent());
        });
    }

    @Test
    public void allPostsOpensTheJobTypePicker() throws Exception {
        UserManager.clear();
        MyApplication.instance.initAfterPrivacyAgreed();
        TokenCache.saveToken(new AccessToken("X-Access-Token", stub.signInBySms("13900000001")));
        UserManager.saveUser(ApiServiceFactory.create(AccountApi.class).getUserInfo(null).blockingFirst().getData());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rb_mine).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Views.forgetLastTap();
        main.findViewById(R.id.tv_resume_receive).performClick();
        ResumeReceiveActivity received = Robolectric.buildActivity(ResumeReceiveActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Views.forgetLastTap();
        received.findViewById(R.id.tv_select_work_type).performClick();
        Intent picker = shadowOf(received).getNextStartedActivity();
        // A missing intent is turned into null, so the test fails on the assertion rather than
        // with a NullPointerException.
        assertEquals(SelectJobTypeActivity.class.getName(), picker == null ? null : picker.getComponent().getClassName());
    }
}
