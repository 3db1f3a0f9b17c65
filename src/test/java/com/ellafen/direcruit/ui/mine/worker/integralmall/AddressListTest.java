/*
 * Checks the shipping-address list against a stub server. setUp signs in a fresh worker and
 * creates two addresses: the first flagged 1 as the default, the second flagged 0. The test moves
 * the default to the second address, deletes the first, and checks each step on the server through
 * defaultName and the address list, and on screen through row. It then opens the add-address form,
 * checks its controls are at least 40 pixels, and opens the region sheet to check its confirm
 * button is fully on screen.
 */
package com.ellafen.direcruit.ui.mine.worker.integralmall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import com.ellafen.baselibrary.data.cache.TokenCache;
import com.ellafen.baselibrary.data.cache.UserManager;
import com.ellafen.baselibrary.data.entity.base.AccessToken;
import com.ellafen.baselibrary.data.entity.base.UserInfoEntity;
import com.ellafen.business.Waits;
import com.ellafen.direcruit.R;
import com.ellafen.direcruit.entity.worker.integralmall.AddressEntity;
import com.ellafen.direcruit.ui.mine.worker.Views;
import com.ellafen.direcruit.ui.mine.worker.WorkerTestApp;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import app.api.IntegralMallApi;
import stubserver.StubServerRule;
import stubserver.WorkerFixture;

/** The worker manages shipping addresses: makes another one the default, deletes one. */
@RunWith(RobolectricTestRunner.class)
@Config(application = WorkerTestApp.class)
public class AddressListTest {
    @Rule
    public StubServerRule stub = new StubServerRule();
    /**
     * The test's own API client, signed in as the worker and used to read server state after each
     * tap.
     */
    private IntegralMallApi mall;

    @Before
    public void setUp() {
        Views.forgetLastTap();
        WorkerFixture worker = new WorkerFixture(stub.server(), "13800000078");
        TokenCache.saveToken(new AccessToken(null, worker.token));
        UserInfoEntity user = new UserInfoEntity();
        user.setRole("worker");
        UserManager.saveUser(user);
        stub.signIn(worker.token);
        mall = stub.api(IntegralMallApi.class);
        // isTop 1 marks this address as the starting default, the value defaultName looks for.
        mall.createAddress(new AddressEntity("人民路1号", "110000", "110100", "110101", 1, "王五", "13800000078")).blockingFirst();
        mall.createAddress(new AddressEntity("解放路2号", "110000", "110100", "110101", 0, "赵六", "13800000079")).blockingFirst();
    }

    /**
     * Climbs from the view showing the text to the list's direct child, which is the whole row, so
     * its buttons can be found. Returns null when the text is not shown, which lets callers wait
     * for a row to appear or vanish.
     */
    private static View row(View root, String text) {
        View v = Views.withText(root, text);
        while (v != null && !(v.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            v = (View) v.getParent();
        }
        return v;
    }

    /**
     * Asks the server, not the screen, which address has isTop equal to 1. A null isTop counts as
     * not default, and with no default the method returns null.
     */
    private String defaultName() {
        for (AddressEntity a : mall.getAddressList("").blockingFirst().getData()) {
            if (a.getIsTop() != null && a.getIsTop() == 1) return a.getName();
        }
        return null;
    }

    @Test
    public void anotherAddressBecomesTheDefaultAndADeletedOneIsGone() {
        AddressListActivity screen = Robolectric.buildActivity(AddressListActivity.class).setup().get();
        View root = screen.getWindow().getDecorView();
        // Row text is the name, four spaces, then the phone; the wait covers the list's first
        // load.
        Waits.until(() -> row(root, "赵六    13800000079") != null);
        View edit = row(root, "赵六    13800000079").findViewById(R.id.iv_edit), address = row(root, "赵六    13800000079").findViewById(R.id.full_name_view);
        int[] e = new int[2], n = new int[2];
        edit.getLocationInWindow(e);
        address.getLocationInWindow(n);
        // The edit icon must start at or right of the address block's right edge and overlap it
        // vertically, with a height of at least 40 pixels.
        assertTrue("the edit icon stands beside the name and address at a finger's size", edit.getHeight() >= 40 && e[0] >= n[0] + address.getWidth() && e[1] < n[1] + address.getHeight());
        Views.pause();
        row(root, "赵六    13800000079").findViewById(R.id.tv_default).performClick();
        // The server-side default moves from the first address to the second only after the
        // request completes.
        Waits.until(() -> "赵六".equals(defaultName()));

        // Looks the first row up again after the list refreshed from the default change.
        Waits.until(() -> row(root, "王五    13800000078") != null);
        Views.pause();
        row(root, "王五    13800000078").findViewById(R.id.tv_delete).performClick();
        // Two addresses minus the deleted one leaves 1 on the server.
        Waits.until(() -> mall.getAddressList("").blockingFirst().getData().size() == 1);
        List<AddressEntity> left = mall.getAddressList("").blockingFirst().getData();
        assertEquals("赵六", left.get(0).getName());
        // The row must also leave the screen, not only the server.
        Waits.until(() -> row(root, "王五    13800000078") == null);

        Views.pause();
        Views.withText(root, "添加地址").performClick();
        // The form is not started automatically under Robolectric, so it is built from the
        // captured intent.
        android.content.Intent toForm = org.robolectric.Shadows.shadowOf(screen).getNextStartedActivity();
        assertEquals(AddAddressActivity.class.getName(), toForm.getComponent().getClassName());
        // the form's 选择地区, default switch and 保存 are a finger's size
        AddAddressActivity form = Robolectric.buildActivity(AddAddressActivity.class, toForm).setup().get();
        for (View v : new View[]{Views.withText(form.getWindow().getDecorView(), "选择地区"), form.findViewById(R.id.sb_default),
                Views.withText(form.getWindow().getDecorView(), "保存")}) {
            // Both width and height must be at least 40 pixels for each of the three controls.
            assertTrue(v.getWidth() >= 40 && v.getHeight() >= 40);
        }
        // 选择地区 opens the region sheet with 确定 on screen at a finger's size
        Views.pause();
        Views.withText(form.getWindow().getDecorView(), "选择地区").performClick();
        // The region sheet opens as a dialog, so it is found through Robolectric's record of the
        // latest dialog.
        Waits.until(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null);
        android.app.Dialog sheet = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        Views.pause();
        View sure = sheet.findViewById(R.id.tv_confirm);
        int[] at = new int[2];
        sure.getLocationOnScreen(at);
        // The button's top must be at or below 0 and its bottom within the form window's height.
        assertTrue("确定 on screen at a finger's size", sure.getHeight() >= 40 && at[1] >= 0 && at[1] + sure.getHeight() <= form.getWindow().getDecorView().getHeight());
    }
}
