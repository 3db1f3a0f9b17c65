/*
 * Exercises the video tab of MainActivity end to end under Robolectric. setUp signs the app in
 * against the stub server, builds MainActivity and taps the video tab. Every test then reaches the
 * visible feed through shownFeed, which finds the tab's fragment, the ViewPager's current page and
 * its list player view, and waits until the first row is bound. The tests scroll, tap or drag
 * rows, sheets and dialogs, and check the outcome either on screen (sizes, colours, visibility,
 * started activities) or on the stub server through HomeFixture lookups.
 */
package com.ellafen.direcruit.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.text.Layout;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.ellafen.baselibrary.data.cache.UserManager;
import com.ellafen.baselibrary.widget.ReWatchDialog;
import com.ellafen.baselibrary.widget.SlidingTextTabLayout;
import com.ellafen.business.Waits;
import com.ellafen.direcruit.MyApplication;
import com.ellafen.direcruit.R;
import com.ellafen.direcruit.entity.home.VideoListEntity;
import com.ellafen.direcruit.ui.MainActivity;
import com.ellafen.direcruit.ui.home.aliplayernew.MyAliyunListPlayerFragment;
import com.ellafen.direcruit.ui.home.aliplayernew.adapter.MyAliyunRecyclerViewAdapter;
import com.ellafen.direcruit.ui.home.aliplayernew.view.MyAliyunListPlayerView;
import com.ellafen.direcruit.ui.mine.worker.Views;
import com.ellafen.direcruit.widget.expendtextview.ExpandableTextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowView;

import stubserver.HomeFixture;
import stubserver.StubServerRule;

/** The job-video feeds of the video tab (日结兼职 / 附近工作 / 岗位推荐), an advert row, a like, the comment sheet, a #tag, the end of a feed. */
@RunWith(RobolectricTestRunner.class)
public class VideoFeedTest {
    /**
     * The rule supplies the stub server behind stub.server() and signInAsTheApp.
     */
    @Rule
    public StubServerRule stub = new StubServerRule();
    private ActivityController<MainActivity> controller;
    private MainActivity main;
    private String userId;

    @Before
    public void setUp() throws Exception {
        // Each page's loading line pulses without end (an AnimationSet of repeating parts); Robolectric's own
        // animation runner would step it forever inside idle(), while Android steps it only as it is drawn.
        ShadowView.setUseRealViewAnimations(true);
        // The user cache is cleared first, so the getUserInfo() call below returns the account
        // that was just signed in.
        UserManager.clear();
        MyApplication.instance.initAfterPrivacyAgreed();
        stub.signInAsTheApp("13800000011");
        // The id is read once and later compared with the server's follow, dislike and like lists.
        userId = UserManager.getInstance().getUserInfo().getId();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        // Every test starts on the video tab, and its feeds load only after this click.
        main.findViewById(R.id.rb_video).performClick();
    }

    @After
    public void tearDown() {
        // The controller is null if setUp failed before building the activity, hence the check.
        if (controller != null) controller.destroy();
        // The flag is static for the whole run, so it is switched back to keep real animations
        // from reaching other test classes.
        ShadowView.setUseRealViewAnimations(false);
    }

    /** The feed on the shown page of the video tab, once its first post is on screen. */
    private MyAliyunListPlayerView shownFeed() {
        // Polls until the current page has a non-empty item list and a bound row at layout
        // position 0; before the fragment is added, currentFeed returns null and the polling goes
        // on.
        Waits.until(() -> {
            MyAliyunListPlayerView feed = currentFeed();
            return feed != null && feed.getItems() != null && !feed.getItems().isEmpty()
                    && feed.getListPlayerRecyclerView().findViewHolderForLayoutPosition(0) != null;
        });
        return currentFeed();
    }

    private MyAliyunListPlayerView currentFeed() {
        View tab = tikFan();
        if (tab == null) return null;
        // The feed is the fragment the pager adapter holds at the current index, so switching tabs
        // changes what this returns.
        ViewPager pager = tab.findViewById(R.id.vp_container);
        return ((MyAliyunListPlayerFragment) ((SlidingTextTabLayout.InnerPagerAdapter) pager.getAdapter())
                .getItem(pager.getCurrentItem())).getListPlayerView();
    }

    /** The video tab's own view (its header and its three feeds). */
    private View tikFan() {
        // Scans the activity's fragments for the TikFanFragment and returns null while it has not
        // been added yet.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof TikFanFragment) return f.getView();
        }
        return null;
    }

    /**
     * Taps the title view of the given index, so the page changes through the same tab listener a
     * user would hit.
     */
    private void tab(int i) {
        ((SlidingTextTabLayout) tikFan().findViewById(R.id.st_cate)).getTitleView(i).performClick();
    }

    @Test
    public void theVideoTabShowsTheFirstPostOfEachFeed() {
        // The first wait lets the initial feed finish loading before the tabs are switched, so the
        // later shownFeed calls see the page that was just chosen.
        shownFeed();
        tab(0);
        // Each item's id is looked up on the server, and the first feed may hold only releases
        // whose jobType is PART_TIME.
        for (VideoListEntity v : shownFeed().getItems()) {
            assertEquals("PART_TIME", HomeFixture.release(stub.server(), v.getId()).get("jobType").getAsString());
        }
        tab(1);
        MyAliyunListPlayerView nearby = shownFeed();
        // Sizes are in pixels: the city must be at least 40 wide and the search icon at least 48
        // tall.
        assertTrue("the city and search are finger-sized targets", tikFan().findViewById(R.id.tv_location).getWidth() >= 40
                && tikFan().findViewById(R.id.iv_search).getHeight() >= 48);
        for (VideoListEntity v : nearby.getItems()) {
            assertEquals("JOB", HomeFixture.release(stub.server(), v.getId()).get("releaseType").getAsString());
        }
        TextView name = nearby.getListPlayerRecyclerView().findViewHolderForLayoutPosition(0).itemView.findViewById(R.id.tv_name);
        assertEquals(HomeFixture.release(stub.server(), nearby.getItemAt(0).getId()).get("recruitJob").getAsString(), name.getText().toString());
        TextView description = ((View) name.getParent()).findViewById(R.id.tv_title);
        // ANDing the two colours gives 0xFFFFFFFF only if both are opaque white; for example,
        // white ANDed with 0xFF333333 gives 0xFF333333, and the test fails.
        assertEquals("the job's words and its description are white over the video", 0xFFFFFFFF, name.getCurrentTextColor() & description.getCurrentTextColor());
        Dialog ask = null;  // the nearby feed asks for the location permission
        // Keeps the last dialog that is showing and whose window holds the location permission
        // text.
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d.isShowing() && Views.withText(d.getWindow().getDecorView(), "附近工作需要位置权限") != null) ask = d;
        View confirm = ask.findViewById(R.id.tv_confirm);
        int[] at = new int[2];
        confirm.getLocationInWindow(at);
        // The left position plus the width may not pass the decor width, so the button's right
        // edge stays inside the dialog.
        assertTrue("确定 lies inside the dialog's window", at[0] + confirm.getWidth() <= ask.getWindow().getDecorView().getWidth());
    }

    @Test
    public void anImageAdvertOfTheRecommendedFeedShowsInItsAdvertRow() {
        MyAliyunListPlayerView feed = shownFeed();
        int ad = -1;
        // The loop keeps the last index whose releaseType is ADVERTISING; if there is none it
        // stays -1, which the assert below rejects.
        for (int i = 0; i < feed.getItems().size(); i++) {
            if ("ADVERTISING".equals(feed.getItemAt(i).getReleaseType())) ad = i;
        }
        assertTrue("the server's advert is in the feed", ad >= 0);
        // The index is copied into an effectively final local so the lambda below can read it.
        int at = ad;
        feed.getListPlayerRecyclerView().smoothScrollToPosition(at);
        Waits.until(() -> {
            Views.pause();
            // The holder type tells an advert row from a job row, so the wait ends only once the
            // row at that position is bound as an advert.
            return feed.getListPlayerRecyclerView().findViewHolderForLayoutPosition(at) instanceof MyAliyunRecyclerViewAdapter.MyViewHolderAd;
        });
        TextView des = feed.getListPlayerRecyclerView().findViewHolderForLayoutPosition(at).itemView.findViewById(R.id.tv_des);
        assertEquals(HomeFixture.release(stub.server(), feed.getItemAt(at).getId()).get("jobDescribe").getAsString(), des.getText().toString());
        // getGlobalVisibleRect returns true only if some part of the view is on screen.
        assertTrue("the description is seen in the row", des.getGlobalVisibleRect(new Rect()));
        assertEquals("the description is white over the picture", 0xFFFFFFFF, des.getCurrentTextColor());
        View like = feed.getListPlayerRecyclerView().findViewHolderForLayoutPosition(at).itemView.findViewById(R.id.ll_like);
        // Unlike the pixel checks in the other tests, this one scales 40 by the density, so the
        // like target must be 40 dp tall and iv_like must be its direct child.
        assertTrue("the like target holds its icon at a finger's size", like.getHeight() >= 40 * like.getResources().getDisplayMetrics().density
                && ((ViewGroup) like).indexOfChild(like.findViewById(R.id.iv_like)) >= 0);
    }

    @Test
    public void followingThePostsCompanyFromItsRowReachesTheServer() {
        MyAliyunListPlayerView feed = shownFeed();
        // Taps the row's 关注 text; this test has no assert of its own and rests on the wait for the
        // enterprise id to show up in the user's followed list on the server.
        Views.withText(feed.getListPlayerRecyclerView().findViewHolderForLayoutPosition(0).itemView, "关注").performClick();
        Waits.until(() -> HomeFixture.followed(stub.server(), userId).contains(feed.getItemAt(0).getEnterpriseId()));
    }

    @Test
    public void notInterestedFromThePostsSharePanelReachesTheServer() {
        MyAliyunListPlayerView feed = shownFeed();
        // The id is read before the tap, so the wait compares against the post that was disliked,
        // whatever the feed holds afterwards.
        String id = feed.getItemAt(0).getId();
        Views.withText(feed.getListPlayerRecyclerView().findViewHolderForLayoutPosition(0).itemView, "分享").performClick();
        Views.pause();
        View panel = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // Each share entry must appear somewhere in the panel's window, and the entry's name is
        // the failure message.
        for (String entry : new String[]{"微信好友", "朋友圈", "QQ", "钉钉", "保存海报", "举报"}) assertTrue(entry, Views.withText(panel, entry) != null);
        View sheet = ((ViewGroup) panel.findViewById(android.R.id.content)).getChildAt(0);
        // An opaque background on the panel's first content child means none of the feed shows
        // through behind it.
        assertTrue("the panel hides the feed behind it", sheet.getBackground() != null && sheet.getBackground().getOpacity() == PixelFormat.OPAQUE);
        Views.withText(panel, "不感兴趣").performClick();
        Waits.until(() -> HomeFixture.disliked(stub.server(), userId).contains(id));
    }

    /**
     * The fixed 360 by 640 dp screen gives the dp-based poster checks a known window size.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void theSavedPosterShowsTheSharersTipTheCoverAndTheCode() {
        MyAliyunListPlayerView feed = shownFeed();
        Views.withText(feed.getListPlayerRecyclerView().findViewHolderForLayoutPosition(0).itemView, "分享").performClick();
        Views.pause();
        // The write-storage permission is granted before 保存海报 is tapped, so that path runs with
        // the permission already held.
        Shadows.shadowOf(main.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Views.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "保存海报").performClick();
        // The poster counts as shown once the latest dialog holds iv_qr_code.
        Waits.until(() -> ShadowDialog.getLatestDialog().findViewById(R.id.iv_qr_code) != null);
        View poster = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        float dp = poster.getResources().getDisplayMetrics().density;
        // the poster lays out the sharer's tip, the cover across it and the QR code at its size inside its window
        assertTrue(Views.withText(poster, "分享了一个不错的内容给你哦").getGlobalVisibleRect(new Rect()));
        View code = poster.findViewById(R.id.iv_qr_code), cover = poster.findViewById(R.id.iv_cover);
        Rect shown = new Rect();
        // The visible rect is as tall as the view only if the code is not clipped, and the code
        // must also be at least 80 dp tall.
        assertTrue(code.getGlobalVisibleRect(shown) && shown.height() == code.getHeight() && code.getHeight() >= 80 * dp);
        // The cover must be wider than half the poster and taller than 100 dp.
        assertTrue(cover.getWidth() > poster.getWidth() / 2 && cover.getHeight() > 100 * dp);
    }

    @Test
    public void theCommentSheetSpansTheScreenAndOpensAgainAfterTheBackKey() {
        // The comment view is kept, so the same view is tapped again after the sheet closes.
        View comment = shownFeed().getListPlayerRecyclerView().findViewHolderForLayoutPosition(0).itemView.findViewById(R.id.tv_comment);
        comment.performClick();
        Dialog sheet = shownSheet();
        // A down and an up event together make one full back press for the dialog.
        sheet.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        sheet.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        Views.pause();
        assertFalse(sheet.isShowing());

        comment.performClick();
        // The reopened sheet's window must be exactly as wide as the activity's window.
        assertEquals(main.getWindow().getDecorView().getWidth(), shownSheet().getWindow().getDecorView().getWidth());
    }

    private static Dialog shownSheet() {
        // Polls until the latest dialog is showing and contains the comment list, so a dialog of
        // any other kind does not end the wait.
        Waits.until(() -> {
            Views.pause();
            Dialog sheet = ShadowDialog.getLatestDialog();
            return sheet != null && sheet.isShowing() && sheet.findViewById(R.id.comment_recycler_view) != null;
        });
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void likingThePostOnScreenReachesTheServer() {
        MyAliyunListPlayerView feed = shownFeed();
        String id = feed.getItemAt(0).getId();
        feed.getListPlayerRecyclerView().findViewHolderForLayoutPosition(0).itemView.findViewById(R.id.ll_like).performClick();
        // The wait is on the item's own like flag; after that, the server must list this user
        // among the post's likers.
        Waits.until(() -> feed.getItemAt(0).isUserLike());
        assertTrue(HomeFixture.likers(stub.server(), id).contains(userId));
    }

    /**
     * Native graphics with a 360 dp xhdpi screen make the text layout offsets used below match the
     * drawn glyphs.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)  // words measured as drawn
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void aJobRowShowsItsTitleAndPayAndItsTagOpensThePostsOfThatTag() {
        MyAliyunListPlayerView feed = shownFeed();
        int forklift = -1;
        // Keeps the last row whose recruitJob is 叉车司机.
        for (int i = 0; i < feed.getItems().size(); i++) {
            if ("叉车司机".equals(feed.getItemAt(i).getRecruitJob())) forklift = i;
        }
        int at = forklift;
        feed.getListPlayerRecyclerView().smoothScrollToPosition(at);
        Waits.until(() -> {
            Views.pause();
            // The row must be a MyViewHolder and not the advert holder, because of the cast and
            // the name, price and title getters below.
            return feed.getListPlayerRecyclerView().findViewHolderForLayoutPosition(at) instanceof MyAliyunRecyclerViewAdapter.MyViewHolder;
        });
        MyAliyunRecyclerViewAdapter.MyViewHolder row = (MyAliyunRecyclerViewAdapter.MyViewHolder) feed.getListPlayerRecyclerView().findViewHolderForLayoutPosition(at);
        assertTrue("the job title is seen in the row", row.getNameView().getGlobalVisibleRect(new Rect()));
        assertTrue("the pay is seen in the row", row.getPriceView().getGlobalVisibleRect(new Rect()));
        TextView follow = row.itemView.findViewById(R.id.tv_follow);
        // The follow label must fit on one line of the row.
        assertEquals("关注 on one line", 1, follow.getLineCount());
        ExpandableTextView title = row.getTitleTextView();
        // The title must contain the tag, and the full title text is the failure message.
        int tag = title.getText().toString().indexOf("#高薪#");
        assertTrue(title.getText().toString(), tag >= 0);

        Layout text = title.getLayout();
        // tag+2 is the offset of the third character of "#高薪#", so x lands inside the tag's word
        // rather than on its opening #; the padding turns layout coordinates into view
        // coordinates.
        float x = title.getTotalPaddingLeft() + text.getPrimaryHorizontal(tag + 2);
        // Two pixels above the line's baseline keeps y inside that line of text.
        float y = title.getTotalPaddingTop() + text.getLineBaseline(text.getLineForOffset(tag + 2)) - 2;
        long t = android.os.SystemClock.uptimeMillis();
        // A down and an up at the same point, 50 ms apart, make a tap on the tag.
        title.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        title.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        // The tap must start LinkKeyWordActivity from main, carrying "t6" under ID_KEY.
        Intent keyword = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(LinkKeyWordActivity.class.getName(), keyword.getComponent().getClassName());
        assertEquals("t6", keyword.getStringExtra(LinkKeyWordActivity.ID_KEY));
    }

    @Test
    public void theEndOfAnEndedFeedOffersToWatchAgainOnceADay() {
        MyAliyunListPlayerView feed = shownFeed();
        int last = feed.getItems().size() - 1;
        // Fewer than 9 items is taken as the server's last page, so scrolling to the final item
        // reaches the end of the feed.
        assertTrue("the server's last page", last < 9);
        feed.getListPlayerRecyclerView().smoothScrollToPosition(last);
        Waits.until(() -> {
            Views.pause();
            // getmCurrentPosition equals last once the scroll has settled on the final item.
            return feed.getmCurrentPosition() == last;
        });
        // Dragging past the footer at the end of an ended feed is what brings up the ReWatchDialog
        // offer.
        pullUp(feed.getmRefreshView());
        Waits.until(() -> ShadowDialog.getLatestDialog() instanceof ReWatchDialog && ShadowDialog.getLatestDialog().isShowing());
        ReWatchDialog offer = (ReWatchDialog) ShadowDialog.getLatestDialog();
        // Confirming must reload the feed from the start: the same item count, with the position
        // back at 0.
        offer.findViewById(R.id.tv_confirm).performClick();
        Waits.until(() -> {
            Views.pause();
            return feed.getItems().size() == last + 1 && feed.getmCurrentPosition() == 0;
        });

        // The second trip to the end repeats the same scroll and drag.
        feed.getListPlayerRecyclerView().smoothScrollToPosition(last);
        Waits.until(() -> {
            Views.pause();
            return feed.getmCurrentPosition() == last;
        });
        pullUp(feed.getmRefreshView());
        Views.pause();
        // The latest dialog is still the first offer and it stays hidden, so the second drag
        // brings up no new offer.
        assertEquals(offer, ShadowDialog.getLatestDialog());
        assertFalse(offer.isShowing());
    }

    /** The user's finger drags the screen up (past the footer) and lets go. */
    private static void pullUp(View v) {
        // Starts at the horizontal centre, 30% of the way down. Ten moves, 16 ms apart, each lift
        // the finger 30 px, and the up comes at t+200, 300 px above the start. For a view 1000 px
        // tall, the finger goes from y=300 to y=0.
        long t = android.os.SystemClock.uptimeMillis();
        float x = v.getWidth() / 2f, y = v.getHeight() * 0.3f;
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            v.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 16, MotionEvent.ACTION_MOVE, x, y - i * 30, 0));
        }
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, x, y - 300, 0));
    }
}
