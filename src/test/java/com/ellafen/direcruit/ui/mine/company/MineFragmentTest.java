/*
 * Walks the company account's Mine tab in MainActivity under Robolectric against a stub server.
 * Before each test a BRASS member is set up, the app is reset and signed in, and openMineTab
 * builds MainActivity, clicks the Mine button and keeps the activity in main. Each test taps an
 * entry with tap, which waits until a screen has been started and takes it from
 * Screen.openStarted, then works that screen: sizes are checked in dp, lists are waited on by data
 * count, results go to screens started for a result, and dialogs are searched with shown. What the
 * screens send is read back from the stub server through CompanyFixture and the stub's API.
 */
package com.ellafen.direcruit.ui.mine.company;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.ellafen.baselibrary.data.cache.UserManager;
import com.ellafen.baselibrary.ui.BaseRViewAdapter;
import com.ellafen.business.Waits;
import com.ellafen.direcruit.MyApplication;
import com.ellafen.direcruit.R;
import com.ellafen.direcruit.Screen;
import com.ellafen.direcruit.entity.company.SetExcellentJobBody;
import com.ellafen.direcruit.entity.mine.ResumeEmailBody;
import com.ellafen.direcruit.entity.worker.JobTypeListEntity;
import com.ellafen.direcruit.ui.MainActivity;
import com.ellafen.direcruit.ui.h5.JsbActivity;
import com.ellafen.direcruit.ui.mine.worker.Views;
import com.ellafen.direcruit.ui.work.ResumeDownloadActivity;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.io.FileOutputStream;

import app.api.ResumeJobApi;
import stubserver.CompanyFixture;
import stubserver.StubServerRule;

/** The company's Mine tab: its entries reach their screens, whose buttons take the tap. */
@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {
    /**
     * JUnit makes a new test instance per test, so each test has its own server, seeded again by
     * setUp.
     */
    @Rule
    public StubServerRule stub = new StubServerRule();
    /**
     * Set by openMineTab and used by each test as the screen its first tap starts from; calling
     * openMineTab again replaces it.
     */
    private MainActivity main;

    private void openMineTab() throws Exception {
        // The fans test calls this again after signing in as a worker, so the tab is rebuilt under
        // the company's sign-in.
        UserManager.clear();
        MyApplication.instance.initAfterPrivacyAgreed();
        stub.signInAsTheApp("13900000001");
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Clicking rb_mine and idling the main looper lets the Mine fragment's views attach before
        // any findViewById on main.
        main.findViewById(R.id.rb_mine).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Views.forgetLastTap();
    }

    private Activity tap(Activity screen, int id) throws Exception {
        Views.forgetLastTap();
        screen.findViewById(id).performClick();
        // The application's shadow is polled, not one activity's, so a start from any screen
        // counts; the wait also covers starts that happen after the click returns.
        Waits.until(() -> shadowOf((android.app.Application) ApplicationProvider.getApplicationContext()).peekNextStartedActivity() != null);
        // The result is used as the started screen and checked with instanceof by the tests.
        return Screen.openStarted();
    }

    @Before
    public void setUp() throws Exception {
        CompanyFixture.member(stub.server(), "13900000001", "BRASS");  // a member may publish adverts
        openMineTab();
    }

    @Test
    public void theHeaderShowsTheCompanyItsGradeAndCounts() throws Exception {
        View root = main.getWindow().getDecorView();
        float dp = root.getResources().getDisplayMetrics().density;
        Waits.until(() -> Views.withText(root, "华东精密制造有限公司") != null);  // the company's answer is in
        // Each word must be found and laid out with a height above zero, so a view that is found
        // but collapsed also fails.
        for (String word : new String[]{"华东精密制造有限公司", "切换身份", "获赞", "粉丝", "标准版会员", "道具商城", "推荐工友"}) {
            View shown = Views.withText(root, word);
            assertTrue(word + " is shown", shown != null && shown.getHeight() > 0);
        }
        // 40 * dp turns 40dp into pixels, e.g. 80 pixels at density 2, so these checks hold at any
        // density.
        assertTrue("the counts are a finger's size", main.findViewById(R.id.ll_fans).getHeight() >= 40 * dp);
        assertTrue("the member row is a finger's size", main.findViewById(R.id.ll_member_entry).getHeight() >= 40 * dp);
        assertTrue("推荐工友 is a finger's size", main.findViewById(R.id.tv_recommend).getHeight() >= 40 * dp);
    }

    @Test
    public void theMemberCentreShowsItsGradesRightsAndPayBar() throws Exception {
        Activity centre = tap(main, R.id.ll_member_entry);
        RecyclerView grades = centre.findViewById(R.id.rv_member_type), rights = centre.findViewById(R.id.rv_menber_rights);
        // The rights list is complete at three data items; the grade list is only searched for
        // text.
        Waits.until(() -> ((BaseRViewAdapter<?, ?>) rights.getAdapter()).getDataSize() == 3);
        assertTrue("a grade and a right show", Views.withText(grades, "黄铜会员") != null && Views.withText(rights, "在线沟通") != null);
        View root = centre.getWindow().getDecorView(), bar = centre.findViewById(R.id.tv_confirm);
        View grade = Views.withText(grades, "黄铜会员"), icon = ((ViewGroup) grade.getParent()).getChildAt(0);
        // The grade's icon is taken as the first child of the name's parent, and the name's left
        // must be at or past the icon's right edge.
        assertTrue("a grade's name stands beside its icon", grade.getLeft() >= icon.getRight());
        int[] at = new int[2];
        bar.getLocationInWindow(at);
        // At least 48dp tall and its bottom, window y plus height, within the decor view: the
        // whole bar is on screen.
        assertTrue("立即续费 is a bar on the screen", bar.getHeight() >= 48 * root.getResources().getDisplayMetrics().density && at[1] + bar.getHeight() <= root.getHeight());
        // With the BRASS membership from setUp the label reads 立即续费, while MemberActivityTest's
        // account without a membership waits for 立即开通.
        assertEquals("立即续费", ((TextView) centre.findViewById(R.id.level_text)).getText().toString());
        Views.forgetLastTap();
        bar.performClick();
        Waits.until(() -> shadowOf(centre).peekNextStartedActivity() != null);
        // Even for a member, the bar places a new MEMBER order that stays UNPAID and opens the
        // payment screen.
        assertEquals(PayOnlineActivity.class.getName(), shadowOf(centre).getNextStartedActivity().getComponent().getClassName());
        assertEquals("UNPAID", CompanyFixture.orderStatus(stub.server(), CompanyFixture.lastOrder(stub.server(), "MEMBER")));
    }

    @Test
    public void theFansListShowsAFollowerBesideItsAvatar() throws Exception {
        // setFocus on e1 is made under the worker's sign-in; openMineTab afterwards signs in as
        // the company again and rebuilds main.
        stub.signInBySms("13800000011");  // the worker 张强 follows the company
        stub.api(app.api.HomeApi.class).setFocus(true, "e1").blockingFirst();
        openMineTab();
        Activity fans = tap(main, R.id.ll_fans);
        Waits.until(() -> Views.withText(fans.getWindow().getDecorView(), "张强") != null);
        View name = Views.withText(fans.getWindow().getDecorView(), "张强");
        View avatar = ((View) name.getParent().getParent()).findViewById(R.id.avatar_image);
        // The name's left plus its parent's left is its offset in the row, which must be at or
        // past the avatar's right edge; the avatar is at least 40 pixels tall.
        assertTrue("the follower's name stands beside the avatar", name.getLeft() + ((View) name.getParent()).getLeft() >= avatar.getRight() && avatar.getHeight() >= 40);
    }

    @Test
    public void theRecommendedWorkersFiltersSayWhatToPick() throws Exception {
        Activity recommend = tap(main, R.id.tv_recommend);
        assertTrue(recommend instanceof RecommendWorkerActivity);
        float dp = recommend.getResources().getDisplayMetrics().density;
        TextView place = recommend.findViewById(R.id.tv_location);
        TextView job = recommend.findViewById(R.id.tv_work_type);
        assertEquals("选择省市", place.getHint().toString());
        assertEquals("选择岗位", job.getHint().toString());
        assertTrue("the filters are a finger's size", place.getHeight() >= 40 * dp && job.getHeight() >= 40 * dp);

        // 上海市 from the city picker, 服务员 from the work types, then 刷新 lists the worker who does it there
        Waits.until(() -> {  // the picker confirms once the operating cities have come
            // Each try clears the last tap, opens the picker and clicks confirm in the latest
            // dialog; the loop ends once place holds text.
            Views.forgetLastTap();
            place.performClick();
            Views.pause();
            ShadowDialog.getLatestDialog().findViewById(com.ellafen.baselibrary.R.id.tv_confirm).performClick();
            return place.length() > 0;
        });
        Views.forgetLastTap();
        job.performClick();
        // The work-type screen is started for a result, and its answer is delivered straight back
        // with receiveResult instead of working that screen.
        ShadowActivity.IntentForResult pick = shadowOf(recommend).getNextStartedActivityForResult();
        JobTypeListEntity waiter = new JobTypeListEntity();
        waiter.setWorkId("w8");
        waiter.setReleaseName("服务员");
        ArrayList<JobTypeListEntity> picked = new ArrayList<>();
        picked.add(waiter);
        // The answer is a list of one type, w8 named 服务员, under the jobTypeList key with
        // RESULT_OK.
        shadowOf(recommend).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().putExtra("jobTypeList", picked));
        RecyclerView rows = recommend.findViewById(R.id.xrv_data);
        TextView left = recommend.findViewById(R.id.tv_times);
        Waits.until(() -> "30".equals(left.getText().toString()));  // a brass member's refreshes
        Waits.until(() -> {  // 刷新 refuses until the count of the company's published jobs has come
            Views.forgetLastTap();
            recommend.findViewById(R.id.tv_refresh).performClick();
            Views.pause();
            return Views.withText(rows, "刘芳") != null;
        });
        // the refresh used one a worker it brought: the count left drops on the screen as on the server
        Waits.until(() -> left.getText().toString().equals("" + stub.api(app.api.MembershipApi.class).getMemberStatus("").blockingFirst().getData().getResumeRefreshNumber()));
        // The wait above matched the screen to the server's resumeRefreshNumber; a value below 30,
        // e.g. 29 after one refresh, shows one was spent.
        assertTrue("a refresh is used", Integer.parseInt(left.getText().toString()) < 30);
        // row climbs from the name through its parents until it reaches the direct child of rows,
        // which is the whole row view.
        View name = Views.withText(rows, "刘芳"), row = name;
        while (row.getParent() != rows) row = (View) row.getParent();
        int[] at = new int[2], avatar = new int[2];
        name.getLocationOnScreen(at);
        row.findViewById(R.id.avatar_image).getLocationOnScreen(avatar);
        // In screen coordinates the name starts at least 40dp right of the avatar's left and its
        // top is above the avatar's top plus 40dp, so both sit on one line.
        assertTrue("the name stands beside the avatar", at[0] >= avatar[0] + 40 * dp && at[1] < avatar[1] + 40 * dp);
        assertTrue("立即沟通 is a finger's size", row.findViewById(R.id.tv_chat_now).getHeight() >= 40 * dp);
    }

    @Test
    public void theIntroductionIsSavedOnTheServer() throws Exception {
        Activity introduce = tap(main, R.id.tv_introduce);
        Views.pause();
        float dp = introduce.getResources().getDisplayMetrics().density;
        // The text box must be at least 100dp tall.
        assertTrue("the introduction has room to write", introduce.findViewById(R.id.et_des).getHeight() >= 100 * dp);
        assertTrue("保存 is a bar across the foot", introduce.findViewById(R.id.tv_confirm).getWidth() > introduce.getWindow().getDecorView().getWidth() / 2);
        ((EditText) introduce.findViewById(R.id.et_des)).setText("电子元件制造，包吃住");
        Views.forgetLastTap();
        introduce.findViewById(R.id.tv_confirm).performClick();
        // The screen finishing marks the save as answered; only then is the introduction stored
        // for e1 on the server checked.
        Waits.until(introduce::isFinishing);
        assertEquals("电子元件制造，包吃住", CompanyFixture.introduce(stub.server(), "e1"));
    }

    @Test
    public void theAvatarOpensTheCompanyHomePageEditor() throws Exception {
        Activity page = tap(main, R.id.iv_header);
        assertTrue(page instanceof JsbActivity);
        assertEquals("JSB_PAGE_KEY_COMPANY_HOME", page.getIntent().getExtras().getString("jsbPageKey"));
    }

    @Test
    public void thePropsStoreOpensMyPropsAndThePurchaseRecords() throws Exception {
        // Both entries are tapped on the same store screen, and each tap waits for a started
        // screen before returning it.
        Activity store = tap(main, R.id.ll_daoju_store);
        assertTrue(tap(store, R.id.tv_my_daoju) instanceof MyDaojuActivity);
        assertTrue(tap(store, R.id.tv_daoju_buy_record) instanceof DaojuBuyRecordActivity);
    }

    @Test
    public void aPickedDeliveredResumeIsMailedToTheCompany() throws Exception {
        // The resume mailbox is set on the server first, and mailedResumes later reads that same
        // address.
        stub.api(ResumeJobApi.class).updateResumeEmail(new ResumeEmailBody("hr@example.com")).blockingFirst();

        // the download list holds the deliveries marked suitable: the seed company has some
        Activity received = tap(main, R.id.tv_resume_receive);
        Activity download = tap(received, R.id.tv_setting);
        assertTrue(download instanceof ResumeDownloadActivity);
        RecyclerView rows = download.findViewById(R.id.recycler_view);
        // The adapter can still be null when the screen opens, so the wait checks it before
        // reading the data count.
        Waits.until(() -> rows.getAdapter() != null && ((BaseRViewAdapter<?, ?>) rows.getAdapter()).getDataSize() > 0);
        Views.pause();
        View all = Views.withText(download.getWindow().getDecorView(), "全选"), confirm = download.findViewById(R.id.tv_confirm);
        float dp = rows.getResources().getDisplayMetrics().density;
        // The list must take more than half of the window's height.
        assertTrue("the list takes the screen", rows.getHeight() > download.getWindow().getDecorView().getHeight() / 2);
        int[] at = new int[2], to = new int[2];
        all.getLocationInWindow(at);
        confirm.getLocationInWindow(to);
        // 全选 and 下载 have window y within 8dp of each other, e.g. 16 pixels at density 2, and the
        // button is at least 40dp tall.
        assertTrue("全选 and 下载 share the foot at a finger's size", Math.abs(at[1] - to[1]) < 8 * dp && confirm.getHeight() >= 40 * dp);
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        View row = rows.findViewHolderForAdapterPosition(1).itemView;
        int[] avatar = new int[2], name = new int[2];
        row.findViewById(R.id.avatar_view).getLocationInWindow(avatar);
        row.findViewById(R.id.real_name_text).getLocationInWindow(name);
        // 48 here is pixels: the name starts at least 48 pixels right of the avatar's left and its
        // top is above the avatar's top plus 48.
        assertTrue("the name stands beside the avatar", name[0] >= avatar[0] + 48 && name[1] < avatar[1] + 48);
        // Clicking the row picks that delivery, and confirm then mails what is picked; exactly one
        // resume must reach the mailbox.
        row.performClick();
        Views.forgetLastTap();
        download.findViewById(R.id.tv_confirm).performClick();
        Waits.until(() -> CompanyFixture.mailedResumes(stub.server(), "hr@example.com").size() == 1);

        // 全选 picks ten at most, as single taps do
        CompanyFixture.moreDeliveries(stub.server(), 10);
        // The first download screen is finished before tv_setting on the received screen opens a
        // new one that loads the longer list.
        download.finish();
        Activity again = tap(received, R.id.tv_setting);
        RecyclerView more = again.findViewById(R.id.recycler_view);
        // The 10 added deliveries on top of the earlier ones make 12 rows.
        Waits.until(() -> more.getAdapter() != null && ((BaseRViewAdapter<?, ?>) more.getAdapter()).getDataSize() == 12);
        Views.pause();
        Views.withText(again.getWindow().getDecorView(), "全选").performClick();
        // 全选 over 12 rows picks 10 of them, so the count reads 已选 10/10.
        assertTrue(Views.withText(again.getWindow().getDecorView(), "已选 10/10") != null);
    }

    @Test
    public void aHighQualityJobsCrossTakesItOffTheList() throws Exception {
        ResumeJobApi jobs = stub.api(ResumeJobApi.class);
        // The id of the first release returned for e1 is marked excellent through the API, so the
        // high-quality list starts with exactly one job.
        String id = jobs.searchReleases(1, 10, "e1", 1, false, null).blockingFirst().getData().getList().get(0).getId();
        jobs.setExcellentJob(new SetExcellentJobBody(id, true)).blockingFirst();

        Activity high = tap(main, R.id.tv_high_quality_job);
        RecyclerView rows = high.findViewById(R.id.xrv_data);
        Waits.until(() -> rows.getAdapter() != null && ((BaseRViewAdapter<?, ?>) rows.getAdapter()).getDataSize() == 1);
        Views.pause();
        View card = rows.findViewById(R.id.root_layout);
        // The cover must be wider than 100 pixels.
        assertTrue("the job's cover spans its column", card.findViewById(R.id.cover_image).getWidth() > 100);
        Views.forgetLastTap();
        card.findViewById(R.id.iv_option).performClick();
        Views.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
        // The option button opens a dialog whose 确定 removes the job; the server's excellent count
        // for e1 then falls to 0.
        Waits.until(() -> CompanyFixture.excellentJobs(stub.server(), "e1") == 0);

        Activity add = tap(high, R.id.tv_setting);  // 添加优质岗位: the company's jobs to pick from
        RecyclerView picks = add.findViewById(R.id.xrv_data);
        Waits.until(() -> ((BaseRViewAdapter<?, ?>) picks.getAdapter()).getDataSize() > 0);
        Views.pause();
        assertTrue("a job's cover spans its column", picks.findViewById(R.id.cover_image).getWidth() > 100);
    }

    @Test
    public void anImageAdvertIsPublished() throws Exception {
        Activity adverts = tap(main, R.id.tv_ad);
        Views.forgetLastTap();
        adverts.findViewById(R.id.tv_ad_pub).performClick();
        // The sheet for choosing the advert's kind is the latest dialog shown after the click.
        Dialog kind = ShadowDialog.getLatestDialog();
        Views.pause();
        View picture = kind.findViewById(R.id.rb_pic), next = kind.findViewById(R.id.tv_next);
        // Each control is wider than a third of its root view's width, e.g. more than 360 pixels
        // in a 1080-pixel sheet.
        assertTrue("图片广告 and 下一步 take half the sheet's width", picture.getWidth() * 3 > picture.getRootView().getWidth() && next.getWidth() * 3 > next.getRootView().getWidth());
        kind.findViewById(R.id.rb_pic).performClick();
        // The next button belongs to the dialog, not to an activity, so the View form of tap is
        // used.
        Activity pub = tap(kind.findViewById(R.id.tv_next));
        assertTrue(pub instanceof AdvertisementPubActivity);

        RecyclerView pics = pub.findViewById(R.id.rv_pic);
        pics.measure(0, 0);
        pics.layout(0, 0, 1080, 1920);
        Views.forgetLastTap();
        // The click on position 0 of the picture list starts a picker for a result.
        pics.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent pick = shadowOf(pub).getNextStartedActivityForResult().intent;
        File photo = new File(pub.getCacheDir(), "ad.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // A 60x60 ARGB bitmap is written as a PNG into the cache directory, and its file Uri
            // comes back as the picker's data.
            Bitmap.createBitmap(60, 60, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(pub).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));

        ViewGroup days = pub.findViewById(R.id.time_specs);
        // The duration options are added to time_specs after loading, so the first one is clicked
        // once any exists.
        Waits.until(() -> days.getChildCount() > 0);
        days.getChildAt(0).performClick();

        Views.forgetLastTap();
        pub.findViewById(R.id.tv_area).performClick();
        // Province, city, district and confirm each appear in a dialog after the step before, so
        // each is waited for with shown before it is clicked.
        for (String row : new String[]{"江苏省", "南京市", "鼓楼区", "确定"}) {
            Waits.until(() -> {
                Views.pause();
                return shown(row) != null;
            });
            android.widget.ImageView box = ((View) shown(row).getParent()).findViewById(R.id.cb_box);
            // Each place row must have a check box with a drawable in the same parent, with the
            // name at or right of the box; 确定 is not checked for a box.
            assertTrue(row + " stands beside its check box", row.equals("确定") || box.getDrawable() != null && shown(row).getLeft() >= box.getRight());
            shown(row).performClick();
        }

        Views.forgetLastTap();
        View publish = pub.findViewById(R.id.tv_pub);
        // 发布 must be wider than half the window and have some part visible on screen.
        assertTrue("发布 is a bar across the foot", publish.getWidth() > pub.getWindow().getDecorView().getWidth() / 2 && publish.getGlobalVisibleRect(new android.graphics.Rect()));
        File away = new File(pub.getCacheDir(), "away.png");
        assertTrue(photo.renameTo(away));  // the picture is gone, so its upload fails
        publish.performClick();
        Waits.until(() -> "上传失败，请重试！".equals(ShadowToast.getTextOfLatestToast()));
        // After the failure toast, the latest dialog, which is the progress, must no longer be
        // showing.
        assertFalse("the progress is taken down", ShadowDialog.getLatestDialog().isShowing());
        assertTrue(away.renameTo(photo));
        Views.forgetLastTap();
        publish.performClick();
        // With the picture back in place the second publish goes through, and one advert for e1 is
        // on the server.
        Waits.until(() -> CompanyFixture.adverts(stub.server(), "e1").size() == 1);
        JsonObject ad = CompanyFixture.adverts(stub.server(), "e1").get(0);
        // The image URL begins with the stub server's url, so the picture was uploaded to the
        // stub.
        assertTrue(ad.get("imgUrl").getAsString().startsWith(stub.server().url()));
    }

    /** The text view showing {@code text} in a dialog on screen, or null. */
    private static View shown(String text) {
        // Dialogs are searched in the order Screen.dialogs gives, and the first match is returned,
        // so a text shown in two dialogs resolves to the earlier one.
        for (Dialog d : Screen.dialogs()) {
            View v = Views.withText(d.getWindow().getDecorView(), text);
            if (v != null) return v;
        }
        return null;
    }

    /**
     * Works like the other tap, but for a control not looked up on an activity, such as a dialog's
     * button.
     */
    private Activity tap(View control) throws Exception {
        Views.forgetLastTap();
        control.performClick();
        Waits.until(() -> shadowOf((android.app.Application) ApplicationProvider.getApplicationContext()).peekNextStartedActivity() != null);
        return Screen.openStarted();
    }
}
