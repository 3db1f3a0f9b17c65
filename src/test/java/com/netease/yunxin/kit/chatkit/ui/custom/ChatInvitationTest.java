/*
 * Sets up a chat between the seeded company and a worker account on the stub server. The company
 * delivers a job invitation card into the worker's IM inbox, the chat screen opens, and the card's
 * root view is found. One test sends the resume and checks the toast, the disabled button, the
 * company's unread SYSTEM message on the server and the greeting added to the chat history. The
 * other refuses through the confirm dialog and checks the card's mask, the Refuse mark on the
 * message and that no SYSTEM message is left unread.
 */
package com.netease.yunxin.kit.chatkit.ui.custom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.ellafen.baselibrary.data.cache.TokenCache;
import com.ellafen.baselibrary.data.cache.UserManager;
import com.ellafen.baselibrary.data.entity.base.AccessToken;
import com.ellafen.baselibrary.data.entity.base.UserInfoEntity;
import com.ellafen.baselibrary.widget.ConfirmDialog;
import com.ellafen.business.Waits;
import com.ellafen.direcruit.MyApplication;
import com.ellafen.direcruit.R;
import com.ellafen.direcruit.ui.mine.worker.Views;
import com.google.gson.JsonObject;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.NimCore;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.yunxin.kit.chatkit.ui.page.ChatBaseActivity;
import com.netease.yunxin.kit.corekit.im.XKitImClient;
import com.netease.yunxin.kit.corekit.im.model.UserInfo;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import app.api.AccountApi;
import stubserver.HomeFixture;
import stubserver.MessageFixture;
import stubserver.StubServerRule;

/** A worker answers a company's job invitation card in the chat: sends the resume, or is not interested. */
@RunWith(RobolectricTestRunner.class)
public class ChatInvitationTest {
    @Rule
    public StubServerRule stub = new StubServerRule();
    private String companyAccid;
    private String companyId;
    private JsonObject release;
    private android.view.View card;

    @Before
    public void openTheChatWithAnInvitation() throws Exception {
        MyApplication.instance.initAfterPrivacyAgreed();
        // The first sign-in is the company's. Its IM account and company id are kept, so the card
        // can come from it and the server's messages to it can be checked later.
        stub.signInBySms("13900000001");
        UserInfoEntity company = stub.api(AccountApi.class).getUserInfo(null).blockingFirst().getData();
        companyAccid = company.getImAccid();
        companyId = company.getUserInfo().getId();
        // The worker's token then replaces the company's, so every later API call and the IM login
        // below act as the worker.
        TokenCache.saveToken(new AccessToken(null, stub.signInBySms("13800000011")));
        UserInfoEntity worker = stub.api(AccountApi.class).getUserInfo(null).blockingFirst().getData();
        UserManager.saveUser(worker);
        XKitImClient.loginIM(LoginInfo.LoginInfoBuilder.loginInfoDefault(worker.getImAccid(), worker.getImToken()).build(), null);
        // Any post held by the server gives the card a real job title and release id.
        release = HomeFixture.anyRelease(stub.server());
        // the IM stand-in keeps earlier tests' messages between these accounts: this card has its own title
        String title = "邀请您应聘 " + release.get("recruitJob").getAsString() + " " + System.nanoTime();
        NimCore.deliver(companyAccid, worker.getImAccid(), MsgTypeEnum.custom, null,
                new InvitationAttachment(title, release.get("id").getAsString()).toJson(false));

        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), ChatBaseActivity.class)
                .putExtra("chat_account", new UserInfo(companyAccid, "华东精密", null));
        ChatBaseActivity chat = Robolectric.buildActivity(ChatBaseActivity.class, intent).setup().get();
        Views.pause();
        // withText finds the view that shows the card's title. Climbing its parents until one
        // contains view_mask reaches the card's root, where the send, refuse and mask views are
        // looked up.
        card = Views.withText(chat.findViewById(android.R.id.content), title);
        while (card.findViewById(R.id.view_mask) == null) card = (android.view.View) card.getParent();
    }

    @Test
    public void sendingTheResumeDeliversItAndGreetsTheCompany() {
        TextView send = card.findViewById(R.id.tv_send);
        send.performClick();
        // Sending goes through the server, so the test waits for the button to read 已发送 before
        // checking its effects.
        Waits.until(() -> "已发送".contentEquals(send.getText()));
        assertEquals("投递成功", ShadowToast.getTextOfLatestToast());
        assertFalse(send.isEnabled());
        // Delivering the resume leaves an unread SYSTEM message for the company on the server.
        assertTrue(MessageFixture.unread(stub.server(), companyId, "SYSTEM"));
        List<IMMessage> history = NIMClient.getService(MsgService.class).queryMessageListBlock(companyAccid);
        // The newest message in the chat with the company is the greeting sent once the delivery
        // succeeds.
        assertTrue(history.get(history.size() - 1).getContent().startsWith("您好，我对贵司很感兴趣"));
    }

    @Test
    public void notInterestedGreysTheCardAfterConfirming() {
        card.findViewById(R.id.tv_refuse).performClick();
        // Refusing asks first, and tapping the dialog's confirm button completes it.
        ConfirmDialog dialog = (ConfirmDialog) ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.tv_confirm).performClick();
        assertEquals(android.view.View.VISIBLE, card.findViewById(R.id.view_mask).getVisibility());
        List<IMMessage> history = NIMClient.getService(MsgService.class).queryMessageListBlock(companyAccid);
        // The refusal is kept on the newest message, the card, as Refuse = 1 in its local
        // extension.
        assertEquals(1, history.get(history.size() - 1).getLocalExtension().get("Refuse"));
        // Unlike sending, refusing leaves the company no unread SYSTEM message.
        assertFalse(MessageFixture.unread(stub.server(), companyId, "SYSTEM"));
    }
}
