/* Stand-in for the NetEase IM UI kit (com.netease.yunxin.kit): written from the app's calls, over the IM SDK stand-in. */
package com.netease.yunxin.kit.conversationkit.ui.page_new;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.yunxin.kit.chatkit.ui.ChatKitCustom;
import com.netease.yunxin.kit.conversationkit.model.ConversationInfo;
import com.netease.yunxin.kit.conversationkit.ui.model.ConversationBean;
import com.netease.yunxin.kit.conversationkit.ui.view_new.ConversationView2;
import com.netease.yunxin.kit.corekit.im.model.UserInfo;
import com.netease.yunxin.kit.corekit.route.XKitRouter;

import java.util.ArrayList;
import java.util.List;

/** The account's conversations, newest first; a tap opens the chat, the system row goes to its listener. */
public class ConversationFragment2 extends Fragment {

    public interface ConversationCallback {
        /** A row of this kind was opened. */
        void onCallback(int type);
    }

    public interface SystemMsgListener {
        void loadSysMsg(ConversationView2 view);

        void onSysMsgClick(ConversationBean bean);
    }

    private ConversationView2 view;
    private ConversationCallback conversationCallback;
    private SystemMsgListener systemMsgListener;
    private final Observer<List<RecentContact>> contactObserver = contacts -> load();

    public static ConversationFragment2 newInstance() {
        return new ConversationFragment2();
    }

    public void setConversationCallback(ConversationCallback callback) {
        conversationCallback = callback;
    }

    public void setSystemMsgListener(SystemMsgListener listener) {
        systemMsgListener = listener;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = new ConversationView2(inflater.getContext());
        view.setItemClickListener(bean -> {
            if (conversationCallback != null) conversationCallback.onCallback(bean.viewType);
            if (bean.viewType == 3) {
                if (systemMsgListener != null) systemMsgListener.onSysMsgClick(bean);
            } else if (bean.viewType == ConversationBean.VIEW_TYPE_P2P) {
                String id = bean.infoData.getContactId();
                XKitRouter.withKey(ChatKitCustom.ROUTE_P2P_CHAT)
                        .withParam(ChatKitCustom.KEY_ACCOUNT, new UserInfo(id, id, null))
                        .withContext(getContext())
                        .navigate();
            }
        });
        NIMClient.getService(MsgServiceObserve.class).observeRecentContact(contactObserver, true);
        if (systemMsgListener != null) systemMsgListener.loadSysMsg(view);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        load();
    }

    @Override
    public void onDestroyView() {
        NIMClient.getService(MsgServiceObserve.class).observeRecentContact(contactObserver, false);
        super.onDestroyView();
    }

    private void load() {
        if (view == null) return;
        List<ConversationBean> beans = new ArrayList<>();
        for (RecentContact c : NIMClient.getService(MsgService.class).queryRecentContactsBlock()) {
            beans.add(new ConversationBean(new ConversationInfo(c)));
        }
        view.setConversations(beans);
    }
}
