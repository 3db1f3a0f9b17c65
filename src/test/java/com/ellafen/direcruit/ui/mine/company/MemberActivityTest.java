/*
 * Opens MemberActivity under Robolectric with an empty Intent, as a member set up on the stub
 * server or as an account without a membership, and checks its tabs against what the server holds.
 * Each test clears the user cache, initialises the app, signs in with the fixture phone, and may
 * record an equity use through the stub's API first. The tests change tabs through the ViewPager
 * or by clicking a tab label, then follow the started intent to a records or detail screen, or to
 * payment. The server's orders are read back through CompanyFixture.
 */
package com.ellafen.direcruit.ui.mine.company;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.ellafen.baselibrary.data.cache.UserManager;
import com.ellafen.baselibrary.ui.BaseRViewAdapter;
import com.ellafen.business.Waits;
import com.ellafen.direcruit.MyApplication;
import com.ellafen.direcruit.entity.worker.EquityConsumeBody;
import com.ellafen.direcruit.R;
import com.ellafen.direcruit.ui.mine.worker.Views;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;


import app.api.ResumeJobApi;
import stubserver.CompanyFixture;
import stubserver.StubServerRule;

/** The tabbed member centre opens by its intent; "my equities" lists the equities and leads to the usage records; its centre tab pays. */
@RunWith(RobolectricTestRunner.class)
public class MemberActivityTest {
    /**
     * JUnit makes a new test instance per test, so member, prop and order fixtures live on a fresh
     * server for each test.
     */
    @Rule
    public StubServerRule stub = new StubServerRule();

    @Test
    public void myEquitiesTabReadsTheUsageRecords() throws Exception {
        // The cached user is cleared, the app initialised and the fixture phone signed in, in this
        // order, at the start of every test here.
        UserManager.clear();
        MyApplication.instance.initAfterPrivacyAgreed();
        Views.forgetLastTap();
        CompanyFixture.member(stub.server(), "13900000001", "SILVER");
        stub.signInAsTheApp("13900000001");
        // a chat with a worker uses one of the company's equities
        assertEquals(0, stub.api(ResumeJobApi.class).consumeEquity(new EquityConsumeBody("COMMUNICATE", 1)).blockingFirst().getErrcode());

        // The SILVER fixture must already make the signed-in account a member before the activity
        // is built.
        assertEquals(true, UserManager.getInstance().isMember());
        MemberActivity member = Robolectric.buildActivity(MemberActivity.class, new Intent()).setup().get();
        ((ViewPager) member.findViewById(R.id.vp_container)).setCurrentItem(1);
        // Idling the main looper lets the ViewPager attach the second page's views before
        // findViewById looks for them on the whole activity.
        shadowOf(Looper.getMainLooper()).idle();
        // The entry is looked up on the whole activity, so it must exist in the page just shown.
        View toRecordsEntry = member.findViewById(R.id.ll_daoju_use_record);
        assertNotNull(Views.withText(toRecordsEntry, "使用记录"));
        toRecordsEntry.performClick();
        Intent toRecords = shadowOf(member).getNextStartedActivity();
        assertEquals(EquityUseRecordActivity.class.getName(), toRecords.getComponent().getClassName());
        EquityUseRecordActivity records = Robolectric.buildActivity(EquityUseRecordActivity.class, toRecords).setup().get();
        RecyclerView rows = records.findViewById(R.id.recycler_view);
        // One COMMUNICATE use gives one record; the adapter cast is the same as in the other list
        // tests.
        Waits.until(() -> ((BaseRViewAdapter<?, ?>) rows.getAdapter()).getDataSize() == 1);
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        // Position 1 is the first data row, as in the other lists.
        View row = rows.findViewHolderForAdapterPosition(1).itemView;
        // The amount is the second child of the parent that holds the 在线沟通 label; one use of
        // amount 1 reads -1人.
        assertEquals("-1人", ((TextView) ((ViewGroup) Views.withText(row, "在线沟通").getParent()).getChildAt(1)).getText().toString());
    }

    @Test
    public void myEquitiesTabListsTheEquitiesAndARowOpensItsDetail() throws Exception {
        UserManager.clear();
        MyApplication.instance.initAfterPrivacyAgreed();
        Views.forgetLastTap();
        CompanyFixture.member(stub.server(), "13900000001", "SILVER");
        CompanyFixture.paidProp(stub.server(), "ZFB");
        stub.signInAsTheApp("13900000001");
        // one of the bought resume downloads is used
        assertEquals(0, stub.api(ResumeJobApi.class).consumeEquity(new EquityConsumeBody("DOWN_RESUME", 1)).blockingFirst().getErrcode());

        // The empty Intent opens the activity on its first tab; the 我的权益 tab is reached by
        // clicking the grandparent of its label inside rl_top.
        MemberActivity member = Robolectric.buildActivity(MemberActivity.class, new Intent()).setup().get();
        ((View) Views.withText(member.findViewById(R.id.rl_top), "我的权益").getParent().getParent()).performClick();
        RecyclerView rows = member.findViewById(R.id.xrv_data);
        // Rows arrive from the server after the click, so measuring and laying out run inside the
        // wait until a view holder exists at position 1.
        Waits.until(() -> {
            rows.measure(0, 0);
            rows.layout(0, 0, 1080, 1920);
            return rows.findViewHolderForAdapterPosition(1) != null;
        });
        View row = rows.findViewHolderForAdapterPosition(1).itemView;
        assertNotNull(Views.withText(row, "简历下载包"));
        // The bought package of 10 less the one use gives 9次 beside /共10次.
        assertNotNull(Views.withText(row, "9次"));
        assertNotNull(Views.withText(row, "/共10次"));
        Views.pause();
        row.performClick();
        Intent toDetail = shadowOf(member).getNextStartedActivity();
        assertEquals(EquityDetailActivity.class.getName(), toDetail.getComponent().getClassName());
        // The detail intent carries the module id p1 under KEY_MODULEID, while the props store
        // passes the same id as moduleId.
        assertEquals("p1", toDetail.getStringExtra("KEY_MODULEID"));
        EquityDetailActivity detail = Robolectric.buildActivity(EquityDetailActivity.class, toDetail).setup().get();
        View shown = detail.getWindow().getDecorView();
        // The detail loads after setup, so the name is waited for before the counts and
        // description are read.
        Waits.until(() -> Views.withText(shown, "简历下载包") != null);
        assertNotNull(Views.withText(shown, "9次"));
        assertNotNull(Views.withText(shown, "/共10次"));
        assertNotNull(Views.withText(shown, "购买后可额外下载简历"));
    }

    @Test
    public void centreTabsPayButtonMakesAnUnpaidOrder() throws Exception {
        UserManager.clear();
        MyApplication.instance.initAfterPrivacyAgreed();
        Views.forgetLastTap();
        // No member fixture is set up here, so the account has no membership and the pay button is
        // expected to read 立即开通.
        stub.signInAsTheApp("13900000001");

        MemberActivity member = Robolectric.buildActivity(MemberActivity.class, new Intent()).setup().get();
        TextView pay = member.findViewById(R.id.tv_confirm);
        TextView price = member.findViewById(R.id.tv_menber_year_price);
        // The button counts as ready only once it is enabled, reads 立即开通 and the yearly price has
        // text.
        Waits.until(() -> pay.isEnabled() && "立即开通".contentEquals(pay.getText()) && price.getText().length() > 0);
        // the grades stand side by side, each with its name
        RecyclerView grades = member.findViewById(R.id.rv_member_type);
        // Both grade views must be attached before their edges can be compared.
        Waits.until(() -> grades.getChildCount() == 2);
        View brass = grades.getChildAt(0), silver = grades.getChildAt(1);
        assertNotNull(Views.withText(brass, "黄铜会员"));
        assertNotNull(Views.withText(silver, "白银会员"));
        // The silver grade starts at or right of the brass one's right edge, ends inside the list
        // and shares its top; the brass view has a height above zero.
        assertTrue(brass.getHeight() > 0 && silver.getLeft() >= brass.getRight() && silver.getRight() <= grades.getWidth() && silver.getTop() == brass.getTop());
        assertTrue(pay.getHeight() >= 40);
        pay.performClick();
        // The start does not happen on the click itself, so peek polls without taking the intent,
        // which getNextStartedActivity then takes.
        Waits.until(() -> shadowOf(member).peekNextStartedActivity() != null);
        Intent toPay = shadowOf(member).getNextStartedActivity();
        assertEquals(PayOnlineActivity.class.getName(), toPay.getComponent().getClassName());
        // The payOrderId extra must equal the newest MEMBER order on the server, and that order
        // stays UNPAID.
        String order = CompanyFixture.lastOrder(stub.server(), "MEMBER");
        assertEquals(order, toPay.getStringExtra("payOrderId"));
        assertEquals("UNPAID", CompanyFixture.orderStatus(stub.server(), order));
    }
}
