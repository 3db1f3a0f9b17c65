/* Stand-in for the NetEase IM UI kit (com.netease.yunxin.kit): written from the app's calls, over the IM SDK stand-in. */
package com.netease.yunxin.kit.chatkit.ui.page;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.netease.yunxin.kit.chatkit.ui.ChatKitCustom;
import com.netease.yunxin.kit.chatkit.ui.page.fragment.ChatBaseFragment;
import com.netease.yunxin.kit.corekit.im.model.UserInfo;

/**
 * The one-to-one chat screen; the account to chat with comes as the "chat_account" UserInfo, and what to send
 * on opening as the auto_send_msg_* extras.
 */
public class ChatBaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout root = new FrameLayout(this);
        root.setId(View.generateViewId());
        setContentView(root);
        UserInfo user = (UserInfo) getIntent().getSerializableExtra(ChatKitCustom.KEY_ACCOUNT);
        if (user == null) {
            finish();
            return;
        }
        setTitle(user.getName() == null || user.getName().trim().isEmpty() ? user.getAccount() : user.getName());
        if (savedInstanceState == null) {
            ChatBaseFragment chat = ChatBaseFragment.newInstance(user.getAccount());
            getSupportFragmentManager().beginTransaction()
                    .add(root.getId(), chat)
                    .commitNow();
            chat.sendOnOpening(getIntent().getExtras());
        }
    }
}
