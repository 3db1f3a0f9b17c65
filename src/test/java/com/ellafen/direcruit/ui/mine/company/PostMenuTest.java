/*
 * Signs in as a company through the stub server rule, opens the Mine tab of MainActivity, and
 * drives the row menus of its post list and of the advert screen. A shared helper lays out a list,
 * taps the first row's option icon and returns the popup's content view. Menu entries are then
 * tapped by their shown word, and each status change is confirmed by reading the post back from
 * the server through HomeApi. Three paths are covered: taking an online post offline and
 * republishing it from the offline tab, opening a saved draft from the draft tab, and pinning and
 * then taking down an advert.
 */
package com.ellafen.direcruit.ui.mine.company;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ellafen.baselibrary.data.cache.UserManager;
import com.ellafen.business.Waits;
import com.ellafen.direcruit.MyApplication;
import com.ellafen.direcruit.R;
import com.ellafen.direcruit.entity.home.VideoListEntity;
import com.ellafen.direcruit.ui.MainActivity;
import com.ellafen.direcruit.ui.pub.DraftPrePubActivity;
import com.ellafen.direcruit.ui.mine.worker.Views;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;

import app.api.HomeApi;
import app.api.PublishApi;
import stubserver.StubServerRule;

/** A company's job posts and adverts, each row's menu as the post's status allows. */
@RunWith(RobolectricTestRunner.class)
public class PostMenuTest {
    /**
     * Held as a JUnit rule, so its before and after steps run around each test without explicit
     * setUp or tearDown.
     */
    @Rule
    public StubServerRule stub = new StubServerRule();

    /** The first post row of the list, laid out, with its menu tapped open. */
    private View openMenuOfFirstRow(RecyclerView rows) {
        Views.pause();
        // Holder position 1 pairs with the adapter's getItem(0) in the tests, so position 0 is a
        // leading non-post row and the first post sits at 1.
        Waits.until(() -> {
            // Idling the main looper inside the wait lets posted data and layout work run between
            // checks.
            shadowOf(Looper.getMainLooper()).idle();
            return rows.findViewHolderForAdapterPosition(1) != null;
        });
        rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_option).performClick();
        // The menu is a PopupWindow, read back from the application shadow as the latest one
        // shown.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    /** Taps a menu entry by its word, which a user can only do where the menu shows it. */
    private static void tapShown(View menu, String word) {
        Views.withText(menu, word).performClick();
    }

    private String status(String id) {
        // Reads the status straight from the server with a blocking call, apart from what the UI
        // shows, so waits can poll it.
        return stub.api(HomeApi.class).getVideoDetail(id).blockingFirst().getData().getStatus();
    }

    private MainActivity signInAndOpenMine(String phone) throws Exception {
        // Clears the cached user and reruns the post-consent init before signing in, so each test
        // starts from the same state whatever ran earlier in the process.
        UserManager.clear();
        MyApplication.instance.initAfterPrivacyAgreed();
        stub.signInAsTheApp(phone);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rb_mine).performClick();
        // Idling after switching to Mine lets the tab's list request start before the caller looks
        // for rows.
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    @Test
    public void anOnlinePostIsTakenOfflineAndRepublishedFromItsRowMenu() throws Exception {
        MainActivity main = signInAndOpenMine("13900000001");
        RecyclerView rows = main.findViewById(R.id.xrv_data);

        View menu = openMenuOfFirstRow(rows);
        // Read after the menu opens, when the list is loaded; item 0 is the post behind holder 1.
        VideoListEntity post = ((VideoAdapter) rows.getAdapter()).getItem(0);
        // the row shows its cover across its column, its title, and a finger-sized menu icon; the tabs are finger-sized
        View row = rows.findViewHolderForAdapterPosition(1).itemView;
        float dp = row.getResources().getDisplayMetrics().density;
        assertNotNull(Views.withText(row, post.getRecruitJob()));
        // Integer arithmetic: a 1080 px row needs a cover wider than 1080 × 3 / 4 = 810 px; the
        // icon and tab floors are 40dp scaled by density.
        assertTrue(row.findViewById(R.id.cover_image).getWidth() > row.getWidth() * 3 / 4 && row.findViewById(R.id.iv_option).getHeight() >= 40 * dp
                && main.findViewById(R.id.rb_down).getHeight() >= 40 * dp);
        assertNotNull("the menu's words stand on a panel", ((View) Views.withText(menu, "下架").getParent()).getBackground());
        tapShown(menu, "下架");
        // The menu action goes through an async request, so the server status is polled until it
        // reads DOWN.
        Waits.until(() -> "DOWN".equals(status(post.getId())));
        Waits.until(() -> {  // the list reloads without it, as a user sees before turning to 已下架 (a late reload would replace that tab's rows)
            shadowOf(Looper.getMainLooper()).idle();
            // Any remaining item with the post's id keeps the wait going.
            for (VideoListEntity v : ((VideoAdapter) rows.getAdapter()).getItems()) if (post.getId().equals(v.getId())) return false;
            return true;
        });

        Views.pause();
        // The offline tab must show the just-downed post as its first item before that row's menu
        // is opened.
        main.findViewById(R.id.rb_down).performClick();
        Waits.until(() -> !((VideoAdapter) rows.getAdapter()).getItems().isEmpty()
                && post.getId().equals(((VideoAdapter) rows.getAdapter()).getItem(0).getId()));
        // On an offline post the menu offers 重新发布, which opens a dialog instead of acting at once.
        tapShown(openMenuOfFirstRow(rows), "重新发布");
        Views.pause();
        // rb_7 is selected in the dialog before 上架 is tapped.
        ShadowDialog.getLatestDialog().findViewById(R.id.rb_7).performClick();
        View up = ShadowDialog.getLatestDialog().findViewById(R.id.tv_up);
        assertNotNull("the dialog says what it is for", Views.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "重新发布"));
        // The dialog's controls are held to 48dp, stricter than the 40dp used for rows.
        assertTrue("上架 is a finger's size", up.getHeight() >= 48 * dp && ShadowDialog.getLatestDialog().findViewById(R.id.rb_7).getHeight() >= 48 * dp);
        up.performClick();
        // After republishing the server holds the post as PROCESSING, not as online straight away.
        Waits.until(() -> "PROCESSING".equals(status(post.getId())));
    }

    @Test
    public void aSavedDraftIsNotReadAsRefusedInTheDraftBox() throws Exception {
        MainActivity main = signInAndOpenMine("13900000001");
        // The draft is saved through the API rather than the publish screens; its job 质检员 is what
        // the draft tab is matched on, and its video URL points at a file on the stub server.
        stub.api(PublishApi.class).saveJob("上海市松江区九亭镇涞寅路88号", "上海市", "上海市", "松江区", true, 30, null, "", "", "FULL_TIME",
                31.12, 121.33, "", Collections.emptyList(), Collections.emptyList(), stub.server().url() + "files/vod-1.mp4", "v1", "", "质检员", "MONTH", "").blockingFirst();
        RecyclerView rows = main.findViewById(R.id.xrv_data);
        Waits.until(() -> !((VideoAdapter) rows.getAdapter()).getItems().isEmpty());  // the tab's first list is in, not to land over the drafts
        Views.pause();
        main.findViewById(R.id.rb_draft).performClick();
        // The wait needs the draft itself as the first item, so rows left from the previous tab
        // are not mistaken for drafts.
        Waits.until(() -> !((VideoAdapter) rows.getAdapter()).getItems().isEmpty()
                && "质检员".equals(((VideoAdapter) rows.getAdapter()).getItem(0).getRecruitJob()));
        // Laying out the list creates the row holders that are read next.
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        TextView reason = rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.reason_text);
        assertEquals("", reason.getText().toString());  // not 审核不通过: a draft has not been reviewed
        Views.forgetLastTap();
        rows.findViewHolderForAdapterPosition(1).itemView.performClick();  // its video is ready: the draft opens to be finished
        // The draft screen is started from MainActivity, so it is read from that activity's
        // shadow.
        Waits.until(() -> shadowOf(main).peekNextStartedActivity() != null);
        assertEquals(DraftPrePubActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void anAdvertsRowMenuShowsItsAreasForPinningAndTakesItOffline() throws Exception {
        // A different company account is used here, one whose advert screen has rows to act on.
        MainActivity main = signInAndOpenMine("13900000003");
        Views.pause();
        main.findViewById(R.id.tv_ad).performClick();
        // The advert screen is built from the intent MainActivity started when the advert entry
        // was tapped.
        AdvertisementActivity ads = Robolectric.buildActivity(AdvertisementActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        RecyclerView rows = ads.findViewById(R.id.xrv_data);

        View menu = openMenuOfFirstRow(rows);
        VideoListEntity advert = ((AdvertisementAdapter) rows.getAdapter()).getItem(0);
        // The popup's placement is read from the WindowManager params on the menu's root view.
        WindowManager.LayoutParams at = (WindowManager.LayoutParams) menu.getRootView().getLayoutParams();
        assertTrue(at.x >= 0 && at.x + at.width <= rows.getRootView().getWidth());  // the menu is on the screen
        // the card shows its cover across its column and its date under it, with a finger-sized menu icon
        View row = rows.findViewHolderForAdapterPosition(1).itemView;
        float dp = row.getResources().getDisplayMetrics().density;
        assertTrue(row.findViewById(R.id.ad_image).getWidth() > row.getWidth() * 3 / 4 && row.findViewById(R.id.iv_option).getHeight() >= 40 * dp);
        assertNotNull(Views.withText(row, advert.getYearMonthDay()));
        assertNotNull("the menu's words stand on a panel", ((View) Views.withText(menu, "置顶").getParent()).getBackground());
        tapShown(menu, "置顶");  // the seed advert's delivery areas open in a sheet
        // The wait needs a showing dialog that holds the province list, so an earlier unrelated
        // dialog cannot satisfy it.
        Waits.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.province_recycler_view) != null);
        android.widget.ImageView close = ShadowDialog.getLatestDialog().findViewById(R.id.close_image_view);
        // 0xFFFFFFFF is opaque white in ARGB; the cast also requires the close button's parent
        // background to be a plain ColorDrawable.
        assertEquals("the sheet stands on the dialogs' white", 0xFFFFFFFF, ((android.graphics.drawable.ColorDrawable) ((View) close.getParent()).getBackground()).getColor());
        assertTrue("its close is a finger's size with an icon", close.getHeight() >= 48 * dp && close.getDrawable() != null);
        Views.forgetLastTap();
        close.performClick();
        // Closing dismisses the sheet at once, with no wait.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // The popup returned before the sheet opened is tapped again to take the advert offline.
        tapShown(menu, "下架");
        Waits.until(() -> "DOWN".equals(status(advert.getId())));
    }
}
