/*
 * Carries one clip from hand-over to a published post against the stub server. A 4096-byte file is
 * wrapped in an mp4 MediaInfo and passed to PrePubActivity with pubType 1, as the recorder hands
 * it on. The next button must start CompanyPubPostActivity with a videoUrl and the same pubType.
 * That form is then built from the intent and filled through its data binding. A tag, a work type,
 * a place and the delivery-area sheet follow, and the publish tap must finish the screen. The last
 * check asks CompanyFixture for the post carrying that videoUrl and compares its title. Along the
 * way, tap targets must be at least 40 dp and the buttons fully visible.
 */
package com.ellafen.direcruit.ui.pub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.aliyun.svideo.media.MediaInfo;
import com.ellafen.baselibrary.data.cache.UserManager;
import com.ellafen.business.Waits;
import com.ellafen.direcruit.MyApplication;
import com.ellafen.direcruit.R;
import com.ellafen.direcruit.databinding.ActivityCompanyPubPostBinding;
import com.ellafen.direcruit.entity.worker.WorkTypeListEntity;
import com.ellafen.direcruit.ui.mine.worker.Views;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

import stubserver.CompanyFixture;
import stubserver.StubServerRule;

/** A clip handed over by the recorder is composed, uploaded and reaches the post form and is published. */
@RunWith(RobolectricTestRunner.class)
public class PrePubActivityTest {
    /**
     * A new stub server for this test; the sign-in, the upload and the final post lookup all go to
     * it.
     */
    @Rule
    public StubServerRule stub = new StubServerRule();
    /**
     * Holds the clip file for this test only; JUnit deletes the folder afterwards.
     */
    @Rule
    public TemporaryFolder dir = new TemporaryFolder();

    @Test
    public void aRecordedClipReachesThePostFormAndIsPublished() throws Exception {
        // Clears any saved user and runs the post-consent initialisation before signing in, so no
        // earlier state reaches the screens.
        UserManager.clear();
        MyApplication.instance.initAfterPrivacyAgreed();
        Views.forgetLastTap();
        stub.signInAsTheApp("13900000001");

        File clip = dir.newFile("clip.mp4");
        // Writes 4096 zero bytes, so a real file exists at the path the MediaInfo carries.
        Files.write(clip.toPath(), new byte[4096]);
        MediaInfo info = new MediaInfo();
        info.filePath = clip.getPath();
        info.mimeType = "video/mp4";
        info.duration = 5000;
        ArrayList<MediaInfo> infos = new ArrayList<>();
        infos.add(info);
        Intent recorded = new Intent(RuntimeEnvironment.getApplication(), PrePubActivity.class)
                .putExtra("pubType", 1).putParcelableArrayListExtra("mediaInfos", infos);  // as the recorder hands a clip on

        PrePubActivity preview = Robolectric.buildActivity(PrePubActivity.class, recorded).setup().get();
        Views.pause();
        // Each array receives an x and a y window coordinate.
        int[] back = new int[2], next = new int[2];
        preview.findViewById(R.id.iv_option).getLocationInWindow(back);
        preview.findViewById(R.id.tv_next).getLocationInWindow(next);
        // The next button must lie right of the back icon, with the vertical centres less than 8
        // pixels apart: back at y 20 with height 48 has centre 44, and next at y 26 with height 36
        // also has centre 44, a difference of 0.
        assertTrue("下一步 stands in the top bar beside the back target",
                next[0] > back[0] && Math.abs(next[1] + preview.findViewById(R.id.tv_next).getHeight() / 2
                        - back[1] - preview.findViewById(R.id.iv_option).getHeight() / 2) < 8);
        preview.findViewById(R.id.tv_next).performClick();
        // The next activity starts only after the clip has been handled, so the test polls instead
        // of reading it at once.
        Waits.until(() -> shadowOf(preview).peekNextStartedActivity() != null);
        Intent form = shadowOf(preview).getNextStartedActivity();
        assertEquals(CompanyPubPostActivity.class.getName(), form.getComponent().getClassName());
        // A non-null videoUrl is the clip's handle; the final check looks the published post up by
        // it.
        assertNotNull(form.getStringExtra("videoUrl"));
        assertEquals(1, form.getIntExtra("pubType", 0));
        CompanyPubPostActivity post = Robolectric.buildActivity(CompanyPubPostActivity.class, form).setup().get();
        // The content view's first child is the inflated layout root, and its binding gives typed
        // access to the form's fields.
        ActivityCompanyPubPostBinding fields = DataBindingUtil.getBinding(post.findViewById(android.R.id.content) instanceof ViewGroup
                ? ((ViewGroup) post.findViewById(android.R.id.content)).getChildAt(0) : null);
        // each field the form fills says what it takes
        assertEquals("请输入岗位标题", fields.emailEdit.getHint().toString());
        assertEquals("最低薪资", fields.extraEdit.getHint().toString());
        assertEquals("输入天数", fields.titleEdit.getHint().toString());
        assertEquals("岗位描述", fields.nameEdit.getHint().toString());
        // The trailing notes give the role each field plays in the form, whatever its binding
        // field is called.
        fields.emailEdit.setText("装配普工");      // title
        fields.extraEdit.setText("5000");         // salary from
        fields.descEdit.setText("7000");          // salary to
        fields.titleEdit.setText("30");           // valid days
        fields.nameEdit.setText("白班，包住");      // description
        fields.addressEdit.requestFocus();  // a tap into 视频标签 lists the tags; the picked one shows with its clear
        // Each poll pauses first so queued work can run before the tag list's children are
        // counted.
        Waits.until(() -> { Views.pause(); return fields.recyclerView.getChildCount() > 0; });
        // Reset right before the tag tap, so the pause-and-tap order of Views starts again for it.
        Views.forgetLastTap();
        fields.recyclerView.getChildAt(0).performClick();
        // The picked tag shows up as a chip in photoRecyclerView, which the test waits to fill.
        Waits.until(() -> { Views.pause(); return fields.photoRecyclerView.getChildCount() > 0; });
        View chip = fields.photoRecyclerView.getChildAt(0), clear = chip.findViewById(R.id.iv_clear);
        // The tag text must end at or left of the clear icon, and the icon must be at least 40 dp
        // tall; at density 2 that is 80 pixels.
        assertTrue(chip.findViewById(R.id.tv_tag).getRight() <= clear.getLeft() && clear.getHeight() >= 40 * post.getResources().getDisplayMetrics().density);
        Views.pause();
        post.findViewById(R.id.tv_work_type_select).performClick();
        // The work-type picker is not run; its pending request is taken and answered with one
        // entry, as though the worker had picked it.
        ShadowActivity.IntentForResult pick = shadowOf(post).getNextStartedActivityForResult();
        ArrayList<WorkTypeListEntity> picked = new ArrayList<>();
        picked.add(new WorkTypeListEntity("i3", "物流", "w9", "分拣员"));
        // receiveResult delivers the result to the form for the captured request, as the picker's
        // return would.
        shadowOf(post).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().putExtra("workTypeList", picked));
        Views.pause();
        post.findViewById(R.id.tv_location).performClick();
        ShadowActivity.IntentForResult place = shadowOf(post).getNextStartedActivityForResult();
        // The place result carries province, city, district, a street line and coordinates, all of
        // which the form reads back.
        shadowOf(post).receiveResult(place.intent, Activity.RESULT_OK, new Intent().putExtra("province", "上海市")
                .putExtra("city", "上海市").putExtra("district", "徐汇区").putExtra("address", "上海市徐汇区漕溪北路1号")
                .putExtra("lat", 31.19).putExtra("lng", 121.44));
        Views.pause();
        post.findViewById(R.id.tv_area).performClick();  // the delivery-area sheet keeps 确定 on the screen
        // The sheet is awaited, and then the main looper is drained so its layout settles before
        // anything is measured.
        Waits.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        shadowOf(Looper.getMainLooper()).idle();
        TextView areaOk = ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm);
        Rect okShown = new Rect();
        // True from getGlobalVisibleRect, together with a visible height equal to the view's
        // height, means 确定 is not cut off by the screen edge; it must also be at least 40 dp.
        assertTrue(areaOk.getGlobalVisibleRect(okShown) && okShown.height() == areaOk.getHeight()
                && areaOk.getHeight() >= 40 * areaOk.getResources().getDisplayMetrics().density);
        // The sheet is closed with its dismiss button, not with 确定.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dismiss).performClick();
        Views.pause();
        TextView pub = Views.withText(post.getWindow().getDecorView(), "发布");
        Rect shown = new Rect();
        // The same rule as for the sheet's 确定: 发布 must be fully visible and at least 40 dp tall.
        assertTrue(pub.getGlobalVisibleRect(shown) && shown.height() == pub.getHeight()
                && pub.getHeight() >= 40 * pub.getResources().getDisplayMetrics().density);
        pub.performClick();
        // The form finishes only after publishing completes, so the test waits for it.
        Waits.until(post::isFinishing);
        // Checks on the server side: the post stored with this videoUrl must carry the title typed
        // into the form.
        assertEquals("装配普工", CompanyFixture.postWithVideo(stub.server(), form.getStringExtra("videoUrl")));
    }
}
