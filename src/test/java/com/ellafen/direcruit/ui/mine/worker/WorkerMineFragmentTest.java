/*
 * Exercises the Mine tab of the main screen against the stub server; no test application is set
 * for it. setUp clears the cached user, runs the app's post-consent initialisation, signs in as a
 * seeded worker, opens MainActivity on the Mine tab and clears the tap guard. The first test opens
 * the share dialog and decodes its QR code with ZXing to compare it with the worker's share link.
 * The second test checks the entries and the points shown after a sign-in. The third test picks an
 * album photo, returns it to the activity and waits for the uploaded avatar URL in the cached user
 * and on the server.
 */
package com.ellafen.direcruit.ui.mine.worker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ellafen.baselibrary.data.cache.UserManager;
import com.ellafen.business.Waits;
import com.ellafen.business.widget.ShareDialog;
import com.ellafen.direcruit.MyApplication;
import com.ellafen.direcruit.R;
import com.ellafen.direcruit.ui.MainActivity;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

import app.api.AccountApi;
import app.api.MemberIntegralApi;
import stubserver.StubServerRule;

/** On the worker's Mine tab: the share poster's QR code, and a new avatar from the album. */
@RunWith(RobolectricTestRunner.class)
public class WorkerMineFragmentTest {
    @Rule
    public StubServerRule stub = new StubServerRule();
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        // Clears a user cached by an earlier test before signing in.
        UserManager.clear();
        MyApplication.instance.initAfterPrivacyAgreed();
        stub.signInAsTheApp("13800000011");
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rb_mine).performClick();
        // Runs the tab switch so the Mine fragment's views exist before the tests.
        shadowOf(Looper.getMainLooper()).idle();
        // The tab click above set a last-tap time; clearing it lets the tests' first taps through.
        Views.forgetLastTap();
    }

    @Test
    public void theSharePosterCarriesTheWorkersLinkAsAQrCode() throws Exception {
        Views.pause();
        main.findViewById(R.id.ll_share).performClick();
        // The dialog appears asynchronously; the wait needs it to be a ShareDialog and showing.
        Waits.until(() -> ShadowDialog.getLatestDialog() instanceof ShareDialog && ShadowDialog.getLatestDialog().isShowing());
        View panel = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        for (String entry : new String[]{"微信好友", "朋友圈", "保存至相册"}) assertTrue(entry, Views.withText(panel, entry) != null);
        ImageView qr = ShadowDialog.getLatestDialog().findViewById(R.id.iv_qr_code);
        View cancel = Views.withText(panel, "取消");
        // The QR image must be at least 120 dp tall, converted by density, and 取消 wider than half
        // the panel.
        assertTrue("the QR code is big enough to scan and 取消 spans the panel", qr.getHeight() >= 120 * panel.getResources().getDisplayMetrics().density && cancel.getWidth() * 2 > panel.getWidth());
        Bitmap b = ((BitmapDrawable) qr.getDrawable()).getBitmap();
        // The pixels are read as ARGB ints in row order, the form RGBLuminanceSource takes.
        int[] pixels = new int[b.getWidth() * b.getHeight()];
        b.getPixels(pixels, 0, b.getWidth(), 0, 0, b.getWidth(), b.getHeight());
        // QRCodeReader throws if no code is found, which fails the test.
        String link = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(b.getWidth(), b.getHeight(), pixels)))).getText();
        // The link is the stub server's base URL, then the share path with type=3 and the user's
        // id.
        assertEquals(stub.server().url() + "share?type=3&id=" + UserManager.getInstance().getUserInfo().getId(), link);
    }

    @Test
    public void theEntriesCarryTheirWordsAtAFingersSizeAndThePointsShow() {
        // A sign-in through the stub changes the points, and the activity is rebuilt after it so
        // it loads the new total.
        stub.api(MemberIntegralApi.class).signIn("").blockingFirst();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rb_mine).performClick();
        // Waits until the counter no longer reads 0.
        Waits.until(() -> !"0".contentEquals(((TextView) main.findViewById(R.id.tv_integral_number)).getText()));
        View tab = main.findViewById(R.id.rl_root);
        for (String entry : new String[]{"每日签到", "关注", "点赞", "积分", "我的简历", "我的投递", "谁看过我", "切换身份",
                "积分商城", "分享海报", "地址管理", "在线客服", "切换角色", "意见反馈", "设置", "关于我们"}) {
            TextView word = Views.withText(tab, entry);
            // A label may take the click itself or sit in a clickable parent; the parent is
            // checked in the second case, and its height is compared in raw pixels.
            View target = word.isClickable() ? word : (View) word.getParent();
            assertTrue(entry, target.isClickable() && target.getHeight() >= 40);
        }
        TextView points = main.findViewById(R.id.tv_integral_number);
        // The points view must sit directly inside the top points layout.
        assertEquals(main.findViewById(R.id.ll_integral_top), points.getParent());
        // The shown text must equal the server's current points turned into a string.
        assertEquals("" + stub.api(AccountApi.class).getUserInfo(null).blockingFirst().getData().getCurrentIntegral(), points.getText().toString());
    }

    @Test
    public void anAvatarPickedFromTheAlbumIsUploadedAndSet() throws Exception {
        Views.pause();
        // The avatar click opens the photo options dialog.
        main.findViewById(R.id.iv_header).performClick();
        Dialog options = ShadowDialog.getLatestDialog();
        Views.pause();
        View sheet = (View) options.findViewById(R.id.rv_option).getParent();
        // The sheet's background must be a white ColorDrawable, or the cast fails.
        assertEquals(Color.WHITE, ((ColorDrawable) sheet.getBackground()).getColor());  // white behind the entries
        assertTrue(sheet.getWidth() > 0);
        // An entry's width equals the sheet's width.
        assertEquals(sheet.getWidth(), Views.withText(sheet, "拍照").getWidth());  // an entry spans the sheet
        ((View) Views.withText(options.findViewById(R.id.rv_option), "从相册上传").getParent()).performClick();
        // The album choice starts an activity for result with ACTION_GET_CONTENT.
        Intent pick = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());

        // A 120x90 PNG is written to the cache dir as the picked photo; PNG ignores the quality
        // value.
        File photo = new File(((Context) main).getCacheDir(), "me.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(120, 90, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The result is delivered against the same intent, so it reaches the request that was
        // started.
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // String.valueOf turns a null avatar into "null", and removing that yields "", so the wait
        // goes on until a real avatar is set.
        Waits.until(() -> !"".equals(String.valueOf(UserManager.getInstance().getUserInfo().getAvatar()).replace("null", "")));
        String avatar = UserManager.getInstance().getUserInfo().getAvatar();
        // The avatar must be a URL under the stub server's oss/ path.
        assertTrue(avatar, avatar.startsWith(stub.server().url() + "oss/"));
        // The cached avatar must match the one the server now returns.
        assertEquals(avatar, stub.api(AccountApi.class).getUserInfo(null).blockingFirst().getData().getUserInfo().getAvatar());
    }
}
