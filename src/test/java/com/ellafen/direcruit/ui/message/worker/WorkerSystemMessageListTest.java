/*
 * Checks the worker's system notice list. A company account invites the worker's resume to job e1
 * through the stub server; the worker's token and user are then cached and the list screen is
 * opened. The test waits for the invitation notice and checks the layout of the customer-service
 * bar and the notice row. It then taps the notice and expects the chat screen to start with the
 * company's IM account. The worker's token is kept from its first sign-in, because the company
 * sign-in in between changes which account the stub API acts as.
 */
package com.ellafen.direcruit.ui.message.worker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.ellafen.baselibrary.data.cache.TokenCache;
import com.ellafen.baselibrary.data.cache.UserManager;
import com.ellafen.baselibrary.data.entity.base.AccessToken;
import com.ellafen.baselibrary.data.entity.base.UserInfoEntity;
import com.ellafen.business.Waits;
import com.ellafen.direcruit.MyApplication;
import com.ellafen.direcruit.R;
import com.ellafen.direcruit.entity.company.InviteBody;
import com.ellafen.direcruit.ui.mine.worker.Views;
import com.netease.yunxin.kit.chatkit.ui.page.ChatBaseActivity;
import com.netease.yunxin.kit.corekit.im.model.UserInfo;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

import app.api.AccountApi;
import app.api.ResumeJobApi;
import stubserver.StubServerRule;

/** A company's job invitation shows among the system notices and opens the chat with that company. */
@RunWith(RobolectricTestRunner.class)
public class WorkerSystemMessageListTest {
    @Rule
    public StubServerRule stub = new StubServerRule();

    @Test
    public void anInvitationNoticeOpensTheChatWithTheCompany() throws Exception {
        // This class has no WorkerTestApp config, so the app's own deferred setup is run here
        // before anything else.
        MyApplication.instance.initAfterPrivacyAgreed();
        // Kept for later, since the next sign-in switches to the company.
        String workerToken = stub.signInBySms("13800000011");
        // The worker's full user info gives the resume id to invite, and the same object is cached
        // before the screen opens.
        UserInfoEntity worker = stub.api(AccountApi.class).getUserInfo(null).blockingFirst().getData();
        stub.signInBySms("13900000001");
        // The company's IM account is what the chat intent must carry at the end.
        String companyAccid = stub.api(AccountApi.class).getUserInfo(null).blockingFirst().getData().getImAccid();
        // Invites the worker's resume to job e1 as the company; this is what creates the notice
        // the list must show.
        stub.api(ResumeJobApi.class).inviteWorker(new InviteBody("e1", Collections.singletonList(worker.getResumeId()))).blockingFirst();
        // The token and the user go back to the worker, so the list is loaded for the invited
        // account.
        TokenCache.saveToken(new AccessToken(null, workerToken));
        UserManager.saveUser(worker);

        WorkerSystemMessageListActivity screen = Robolectric.buildActivity(WorkerSystemMessageListActivity.class).setup().get();
        View root = screen.findViewById(android.R.id.content);
        // The inviting company's name as the stub server knows it, followed by the fixed
        // invitation wording.
        String text = "华东精密制造有限公司 邀请您投递简历";
        Waits.until(() -> {
            Views.pause();
            return Views.withText(root, text) != null;
        });

        View service = screen.findViewById(R.id.tv_server);  // 联系客服 is a bar across the foot, no empty line under the title
        // The bar must be at least 40 px tall, as wide as the content root, and the content_text
        // view must not be shown.
        assertTrue(service.getHeight() >= 40 && service.getWidth() == root.getWidth() && !screen.findViewById(R.id.content_text).isShown());
        View title = Views.withText(root, "职位邀请");  // its time stands at its title's right, the text under them
        assertTrue(Views.onTheLineAfter(title, ((View) title.getParent()).findViewById(R.id.tv_time)));
        ((View) Views.withText(root, text).getParent()).performClick();
        Application app = ApplicationProvider.getApplicationContext();
        // The chat intent is read from the application's queue of started activities.
        Intent chat = shadowOf(app).getNextStartedActivity();
        assertEquals(ChatBaseActivity.class.getName(), chat.getComponent().getClassName());
        // The chat_account extra is a serialized UserInfo whose account must equal the inviter's
        // IM accid.
        assertEquals(companyAccid, ((UserInfo) chat.getSerializableExtra("chat_account")).getAccount());
    }
}
