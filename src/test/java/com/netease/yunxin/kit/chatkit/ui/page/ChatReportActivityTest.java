/*
 * Opens the report screen on a 360×640 dp screen with native graphics. It checks that a reason and
 * 提交 are tall enough to tap and that 提交 ends within the screen. It then taps 提交 first with no
 * reason and again after picking rb_6.
 */
package com.netease.yunxin.kit.chatkit.ui.page;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ellafen.direcruit.ui.mine.worker.Views;
import com.netease.yunxin.kit.chatkit.ui.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServerRule;

/** Reporting a chat partner (opened by its intent, as nothing in the tree starts it) needs a reason. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)  // reasons and 提交 measured with real text
public class ChatReportActivityTest {
    @Rule
    public StubServerRule stub = new StubServerRule();

    @Test
    public void aReportIsSentOnceAReasonIsPicked() {
        ChatReportActivity a = Robolectric.buildActivity(ChatReportActivity.class).setup().get();
        // Heights here are compared in raw pixels.
        assertTrue(a.findViewById(R.id.rb_6).getHeight() >= 40);
        int[] at = new int[2];
        a.findViewById(R.id.tv_confirm).getLocationOnScreen(at);
        // The button's bottom edge, its top plus its height, must stay within the 640 px screen
        // height.
        assertTrue(a.findViewById(R.id.tv_confirm).getHeight() >= 40 && at[1] + a.findViewById(R.id.tv_confirm).getHeight() <= 640);
        a.findViewById(R.id.tv_confirm).performClick();
        // With no reason picked, the screen only toasts and stays open.
        assertEquals("请选择举报理由", ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());

        // The first tap on 提交 was just made, so the tap guards are cleared to let the second one
        // through.
        Views.forgetLastTap();
        a.findViewById(R.id.rb_6).performClick();
        a.findViewById(R.id.tv_confirm).performClick();
        assertEquals("举报成功", ShadowToast.getTextOfLatestToast());
        assertTrue(a.isFinishing());
    }
}
