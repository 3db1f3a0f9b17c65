/*
 * Opens the invited shop card with a WeChat entity passed as an intent extra and checks that its
 * copy button puts that entity's id on the system clipboard.
 */
package com.ellafen.account.ui.userinfo;

import static org.junit.Assert.assertEquals;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.ellafen.account.R;
import com.ellafen.account.entity.UpWechatEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The invited shop card's copy button puts the shop's WeChat id on the clipboard (nothing in the app opens the card). */
@RunWith(RobolectricTestRunner.class)
public class MineInvitedShopActivityTest {
    @Test
    public void copyPutsTheWeChatIdOnTheClipboard() {
        // The entity travels in the intent extra, the same way the card receives it.
        UpWechatEntity wechat = new UpWechatEntity();
        wechat.setWechat("shop_wx_2026");
        Context app = ApplicationProvider.getApplicationContext();
        Intent intent = new Intent(app, MineInvitedShopActivity.class).putExtra(MineInvitedShopActivity.EXTRA_WECHAT_ENTITY, wechat);
        MineInvitedShopActivity screen = Robolectric.buildActivity(MineInvitedShopActivity.class, intent).setup().get();
        screen.findViewById(R.id.tv_copy_wechat_number).performClick();
        // Reads the first item of the primary clip, where the copy button placed the id.
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("shop_wx_2026", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }
}
