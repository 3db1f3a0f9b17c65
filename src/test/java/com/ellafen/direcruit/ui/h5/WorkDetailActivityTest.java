/*
 * Tests WorkDetailActivity under BusinessTestApp with a fresh stub server per test. Each test uses
 * an account created as a worker, its token saved, and a cached user holding only its role and id.
 * open() starts the page for a seeded job and waits until the job title shows. tap() finds a
 * control by its text, climbs to its clickable ancestor, scrolls it into view and checks its size
 * and place as a user would see them. The apply tests open the chat the apply started, sign in to
 * IM as the worker, and read the conversation with the company's IM account through the app's
 * attachment parser. HomeFixture queries confirm what reached the server: likes, deliveries and
 * dislikes.
 */
package com.ellafen.direcruit.ui.h5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.ellafen.baselibrary.data.cache.TokenCache;
import com.ellafen.baselibrary.data.cache.UserManager;
import com.ellafen.baselibrary.data.entity.base.AccessToken;
import com.ellafen.baselibrary.data.entity.base.UserInfoEntity;
import com.ellafen.baselibrary.widget.ConfirmDialog;
import com.ellafen.business.BusinessTestApp;
import com.ellafen.business.Waits;
import com.ellafen.business.utils.ClickUtils;
import com.ellafen.direcruit.R;
import com.ellafen.direcruit.ui.mine.worker.CreateResumeActivity;
import com.ellafen.direcruit.ui.mine.worker.Views;
import com.google.gson.JsonObject;
import com.ellafen.baselibrary.data.base.ApiServiceFactory;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.NimCore;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.NIMMessage;
import com.netease.yunxin.kit.chatkit.ui.ChatKitCustom;
import com.netease.yunxin.kit.chatkit.ui.custom.ResumeAttachment;
import com.netease.yunxin.kit.chatkit.ui.page.ChatBaseActivity;
import com.netease.yunxin.kit.corekit.im.XKitImClient;
import com.netease.yunxin.kit.corekit.im.model.UserInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import app.api.AccountApi;
import stubserver.HomeFixture;
import stubserver.StubServer;

/** A job's detail page: the job from the server, and what the worker does from it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BusinessTestApp.class)
public class WorkDetailActivityTest {
    private StubServer server;
    private String userId;
    /**
     * The seeded job as JSON; its id, title, company, salary, owner and coordinates are what the
     * assertions compare against.
     */
    private JsonObject job;

    @Before
    public void setUp() {
        Views.forgetLastTap();
        server = StubServer.start().pointTheAppAtIt();
        // account[0] is the token and account[1] the user id, as the next two lines use them.
        String[] account = HomeFixture.account(server, "13800000029", "worker");
        userId = account[1];
        TokenCache.saveToken(new AccessToken(null, account[0]));
        UserInfoEntity user = new UserInfoEntity();
        user.setRole("worker");
        // UserInfo is an inner class, so it is created through the outer user.
        UserInfoEntity.UserInfo info = user.new UserInfo();
        info.setId(userId);
        user.setUserInfo(info);
        // Only the role and id are set; everything else in the cached user stays unset.
        UserManager.saveUser(user);
        job = HomeFixture.anyRelease(server);
    }

    @After
    public void tearDown() {
        // The null check covers a setUp that failed before the server was assigned.
        if (server != null) server.stop();
    }

    private WorkDetailActivity open() {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), WorkDetailActivity.class)
                .putExtra("releaseId", job.get("id").getAsString()).putExtra("isUnlikeVisible", true);
        WorkDetailActivity a = Robolectric.buildActivity(WorkDetailActivity.class, intent).setup().get();
        // The job title shows only once the job has loaded from the server, so the page is ready
        // for the tests after this wait.
        Waits.until(() -> Views.withText(a.findViewById(android.R.id.content), job.get("recruitJob").getAsString()) != null);
        return a;
    }

    @Test
    public void theJobAndItsCompanyShow() {
        WorkDetailActivity a = open();
        assertNotNull(Views.withText(a.findViewById(android.R.id.content), job.get("enterpriseName").getAsString()));
        assertNotNull(Views.withText(a.findViewById(android.R.id.content), "全职"));  // the seeded 电子厂普工, full time
        assertNotNull(Views.withText(a.findViewById(android.R.id.content), "6000-7500"));
        // This test measures in raw pixels against 40, with no density scaling.
        assertTrue("the video's full-screen button is a finger's size", a.findViewById(R.id.img_fullscreen).getHeight() >= 40);
    }

    @Test
    public void likingTheJobReachesTheServerAndASecondTapTakesItBack() {
        WorkDetailActivity a = open();
        String id = job.get("id").getAsString();
        Views.pause();
        android.widget.ImageView like = a.findViewById(R.id.iv_like);
        like.performClick();
        // The drawable's resource id tells the pressed state from the plain one, and the server is
        // read only after the icon has changed.
        Waits.until(() -> shadowOf(like.getDrawable()).getCreatedFromResId() == R.mipmap.ic_frequency_video_thumb_press);
        assertTrue(HomeFixture.likers(server, id).contains(userId));
        Views.pause();
        like.performClick();
        Waits.until(() -> shadowOf(like.getDrawable()).getCreatedFromResId() == R.mipmap.ic_work_detail_like);
        assertFalse(HomeFixture.likers(server, id).contains(userId));
    }

    @Test
    public void applyingDeliversTheResumeAndLeavesTheJobCardAndGreetingInTheCompanysChat() {
        Intent chat = applyWithAResume();

        assertEquals(List.of(job.get("id").getAsString()), HomeFixture.deliveredTo(server, userId));
        assertEquals("简历投递成功", ShadowToast.getTextOfLatestToast());
        // The apply hands the chat type 1 and a greeting that contains the job title.
        assertEquals(1, chat.getIntExtra("auto_send_msg_type", 0));
        assertTrue(chat.getStringExtra("auto_send_msg_content").contains(job.get("recruitJob").getAsString()));

        // The messages are read only after the chat screen is built from the apply's intent, so
        // these checks count on that screen sending the card and the greeting.
        List<IMMessage> sent = sentToTheCompany(chat);
        // what the company's side reads: the card as sent, through the app's parser
        ResumeAttachment card = (ResumeAttachment) NimCore.parseAttachment(((NIMMessage) sent.get(sent.size() - 2)).getAttachJson());
        assertEquals(job.get("recruitJob").getAsString(), card.getTitle());
        assertEquals(job.get("id").getAsString(), card.getReleaseId());
        assertEquals("fulltime", card.getJobType());
        assertEquals("6000-7500", card.getSalary());
        assertEquals(chat.getStringExtra("auto_send_msg_content"), sent.get(sent.size() - 1).getContent());
    }

    @Test
    public void aJobWithoutADescriptionStillSendsItsSalaryAndTypeOnTheCard() {
        // With jobDescribe removed from the job object, the card must carry null content but still
        // its salary and job type.
        job.remove("jobDescribe");
        List<IMMessage> sent = sentToTheCompany(applyWithAResume());
        ResumeAttachment card = (ResumeAttachment) NimCore.parseAttachment(((NIMMessage) sent.get(sent.size() - 2)).getAttachJson());
        assertNull(card.getContent());
        assertEquals("6000-7500", card.getSalary());
        assertEquals("fulltime", card.getJobType());
    }

    /** Applies from the job's page with a resume on file; returns the chat that the apply opens. */
    private Intent applyWithAResume() {
        HomeFixture.giveResume(server, userId);
        // The cached user is flagged as well, so the page takes the delivery path instead of
        // opening the resume form.
        UserManager.getInstance().setHasResume(true);
        ChatKitCustom.install();
        WorkDetailActivity a = open();
        Views.pause();
        tap(a, "投递简历");
        Waits.until(() -> shadowOf(a).peekNextStartedActivity() != null);
        return shadowOf(a).getNextStartedActivity();
    }

    /** Opens the chat as the worker; returns the messages of the worker's conversation with the company. */
    private List<IMMessage> sentToTheCompany(Intent chat) {
        // The IM credentials come from the server through the app's own API factory, with a null
        // argument.
        UserInfoEntity me = ApiServiceFactory.create(AccountApi.class).getUserInfo(null).blockingFirst().getData();
        XKitImClient.loginIM(LoginInfo.LoginInfoBuilder.loginInfoDefault(me.getImAccid(), me.getImToken()).build(), null);
        Robolectric.buildActivity(ChatBaseActivity.class, chat).setup();
        return NIMClient.getService(MsgService.class)
                .queryMessageListBlock(HomeFixture.imAccid(server, job.get("userId").getAsString()));
    }

    @Test
    public void applyingToASecondJobOfTheCompanyOffersTheNewJobInTheChat() {
        HomeFixture.giveResume(server, userId);
        UserManager.getInstance().setHasResume(true);
        ChatKitCustom.install();
        // An earlier delivery to another job of the same company makes this apply ask first with a
        // ConfirmDialog.
        HomeFixture.delivered(server, userId, HomeFixture.otherJobOfTheCompany(server, job).get("id").getAsString());
        WorkDetailActivity a = open();
        Views.pause();
        tap(a, "投递简历");
        Waits.until(() -> ShadowDialog.getLatestDialog() instanceof ConfirmDialog);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        Intent chat = shadowOf(a).getNextStartedActivity();

        UserInfoEntity me = ApiServiceFactory.create(AccountApi.class).getUserInfo(null).blockingFirst().getData();
        XKitImClient.loginIM(LoginInfo.LoginInfoBuilder.loginInfoDefault(me.getImAccid(), me.getImToken()).build(), null);
        MsgService im = NIMClient.getService(MsgService.class);
        String company = HomeFixture.imAccid(server, job.get("userId").getAsString());
        // The count is taken before the chat opens; afterwards there must be exactly one more
        // message, because the new job card waits for tv_new_job.
        int before = im.queryMessageListBlock(company).size();
        ChatBaseActivity c = Robolectric.buildActivity(ChatBaseActivity.class, chat).setup().get();
        Views.pause();
        assertEquals(before + 1, im.queryMessageListBlock(company).size());  // the greeting only: the prompt is the worker's
        c.findViewById(R.id.tv_new_job).performClick();
        Views.pause();
        List<IMMessage> sent = im.queryMessageListBlock(company);
        ResumeAttachment card = (ResumeAttachment) NimCore.parseAttachment(((NIMMessage) sent.get(sent.size() - 1)).getAttachJson());
        assertEquals(job.get("recruitJob").getAsString(), card.getTitle());
        assertEquals("6000-7500", card.getSalary());
        // The prompt is removed once it has been used.
        assertNull(c.findViewById(R.id.tv_new_job));

        // A second chat from the same intent offers tv_close, and that button finishes the screen.
        ChatBaseActivity again = Robolectric.buildActivity(ChatBaseActivity.class, chat).setup().get();
        Views.pause();
        again.findViewById(R.id.tv_close).performClick();
        assertTrue(again.isFinishing());
    }

    @Test
    public void withoutAResumeApplyingOpensTheResumeForm() {
        WorkDetailActivity a = open();
        Views.pause();
        tap(a, "投递简历");
        assertEquals(CreateResumeActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertTrue(HomeFixture.deliveredTo(server, userId).isEmpty());
    }

    @Test
    public void chattingOnlineOpensTheChatWithTheCompanysAccount() {
        ChatKitCustom.install();
        WorkDetailActivity a = open();
        contact(a, R.id.tv_chat_online);
        Waits.until(() -> shadowOf(a).peekNextStartedActivity() != null);

        UserInfo peer = (UserInfo) shadowOf(a).getNextStartedActivity().getSerializableExtra("chat_account");
        assertEquals(HomeFixture.imAccid(server, job.get("userId").getAsString()), peer.getAccount());
        assertEquals(job.get("enterpriseName").getAsString(), peer.getName());
    }

    @Test
    public void phoningAfterApplyingDialsTheCompany() {
        // The delivery is recorded and CALL_PHONE is granted first, so the call goes ahead without
        // a refusal or a permission prompt.
        HomeFixture.delivered(server, userId, job.get("id").getAsString());
        shadowOf(ApplicationProvider.<android.app.Application>getApplicationContext()).grantPermissions(Manifest.permission.CALL_PHONE);
        WorkDetailActivity a = open();
        contact(a, R.id.tv_phone_call);
        Waits.until(() -> ShadowDialog.getLatestDialog().findViewById(R.id.tv_call) != null);
        View call = ShadowDialog.getLatestDialog().findViewById(R.id.tv_call), cancel = ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancel);
        // 呼叫 must be at least 40 px high, share 取消's top edge and sit at or right of its right
        // edge.
        assertTrue("呼叫 beside 取消 at a finger's size", call.getHeight() >= 40 && call.getTop() == cancel.getTop() && call.getLeft() >= cancel.getRight());
        call.performClick();

        Intent dial = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, dial.getAction());
        assertEquals("tel:13900000001", dial.getDataString());
    }

    /** Taps the control that carries the word, a finger's size and in the window, as a user sees it. */
    private static void tap(WorkDetailActivity a, String word) {
        View target = Views.withText(a.findViewById(android.R.id.content), word);
        while (!target.isClickable()) target = (View) target.getParent();
        target.requestRectangleOnScreen(new android.graphics.Rect(0, 0, target.getWidth(), target.getHeight()), true);
        int[] at = new int[2];
        target.getLocationInWindow(at);
        // The target must be at least 40 px high and lie within the window height; in a 640 px
        // window a 48 px control at y 600 ends at 648 and fails.
        assertTrue(word, target.getHeight() >= 40 && at[1] >= 0 && at[1] + target.getHeight() <= a.getWindow().getDecorView().getHeight());
        target.performClick();
    }

    /** Taps "contact the company", then the given choice of its dialog (a row across the sheet, no empty pictures). */
    private void contact(WorkDetailActivity a, int choice) {
        Views.pause();
        tap(a, "联系企业");
        Views.pause();
        View row = ShadowDialog.getLatestDialog().findViewById(choice);
        // The cover picture must not be shown in this sheet.
        assertFalse(ShadowDialog.getLatestDialog().findViewById(R.id.iv_cover).isShown());
        // The choice must span its parent's full width and be at least 40 px high.
        assertTrue(row.getWidth() == ((View) row.getParent()).getWidth() && row.getHeight() >= 40);
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.iv_close).getHeight() >= 40);
        row.performClick();
    }

    private Dialog openSharePanel(WorkDetailActivity a) throws InterruptedException {
        Views.pause();
        a.findViewById(R.id.iv_share).performClick();
        // This is a real sleep just past ClickUtils.MIN_INTERVAL_MS, not virtual looper time,
        // before the latest dialog is read.
        Thread.sleep(ClickUtils.MIN_INTERVAL_MS + 50);
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void notInterestedReachesTheServerAndClosesTheDetail() throws Exception {
        WorkDetailActivity a = open();
        openSharePanel(a).findViewById(R.id.tv_dont_like).performClick();
        Waits.until(a::isFinishing);
        assertTrue(HomeFixture.disliked(server, userId).contains(job.get("id").getAsString()));
    }

    @Test
    public void sharingToWechatFetchesTheLinkThenNeedsWechat() throws Exception {
        WorkDetailActivity a = open();
        openSharePanel(a).findViewById(R.id.tv_wechat_friends).performClick();
        // The share link is fetched first, and without the share app installed the page answers
        // with this toast.
        Waits.until(() -> "请安装微信".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void navigatingOpensTheChosenMapAppAtTheWorkplace() {
        PackageInfo amap = new PackageInfo();
        amap.packageName = "com.autonavi.minimap";
        WorkDetailActivity a = open();
        // The package is installed after the page opens but before the tap, so the chooser lists
        // this map app.
        shadowOf(a.getPackageManager()).installPackage(amap);
        Views.pause();
        tap(a, "导航");
        Views.pause();
        ((View) Views.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "高德地图").getParent()).performClick();

        Intent map = shadowOf(a).getNextStartedActivity();
        assertEquals("com.autonavi.minimap", map.getPackage());
        // The coordinates are printed the way Java prints a double, so a latitude of 31.2 is
        // expected as dlat=31.2.
        assertTrue(map.getDataString().contains("dlat=" + job.get("lat").getAsDouble() + "&dlon=" + job.get("lon").getAsDouble()));
    }

    @Test
    public void phoningBeforeApplyingIsRefused() {
        WorkDetailActivity a = open();
        contact(a, R.id.tv_phone_call);
        Waits.until(() -> "投递简历后才可拨打电话".equals(ShadowToast.getTextOfLatestToast()));
        // No dial intent may be started when the refusal toast shows.
        assertNull(shadowOf(a).getNextStartedActivity());
    }
}
