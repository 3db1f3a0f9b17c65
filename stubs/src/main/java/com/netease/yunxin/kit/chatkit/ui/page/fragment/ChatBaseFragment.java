/* Stand-in for the NetEase IM UI kit (com.netease.yunxin.kit): written from the app's calls, over the IM SDK stand-in. */
package com.netease.yunxin.kit.chatkit.ui.page.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.yunxin.kit.chatkit.model.IMMessageInfo;
import com.netease.yunxin.kit.chatkit.ui.ChatKitCustom;
import com.netease.yunxin.kit.chatkit.ui.databinding.ChatBaseMessageViewHolderBinding;
import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean;
import com.netease.yunxin.kit.chatkit.ui.view.ChatView;
import com.netease.yunxin.kit.chatkit.ui.view.message.viewholder.ChatBaseMessageViewHolder;

import java.util.ArrayList;
import java.util.List;

/** The chat with one account: its stored messages, each shown by the holder for its kind, and a text box. */
public class ChatBaseFragment extends Fragment {
    private static final String ARG_ACCOUNT = "account";

    /** The row the user acts on (a change-job card); it goes when its action is done. */
    public ChatMessageBean curDelMessage;
    private String account;
    private ChatView chatView;
    private final List<ChatMessageBean> rows = new ArrayList<>();
    private final List<String> holderTypes = new ArrayList<>();
    private final Adapter adapter = new Adapter();
    private final Observer<List<IMMessage>> receiveObserver = messages -> {
        for (IMMessage m : messages) {
            if (account.equals(m.getSessionId())) {
                reload();
                return;
            }
        }
    };

    public static ChatBaseFragment newInstance(String account) {
        ChatBaseFragment fragment = new ChatBaseFragment();
        Bundle args = new Bundle();
        args.putString(ARG_ACCOUNT, account);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        account = requireArguments().getString(ARG_ACCOUNT);
        chatView = new ChatView(inflater.getContext());
        chatView.getMessageListView().setAdapter(adapter);
        chatView.getSendButton().setOnClickListener(v -> {
            String text = chatView.getInputView().getText().toString().trim();
            if (text.isEmpty()) return;
            send(MessageBuilder.createTextMessage(account, SessionTypeEnum.P2P, text));
            chatView.getInputView().setText("");
        });
        NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(receiveObserver, true);
        return chatView;
    }

    @Override
    public void onResume() {
        super.onResume();
        reload();
    }

    @Override
    public void onDestroyView() {
        NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(receiveObserver, false);
        super.onDestroyView();
    }

    /** Takes the change-job card away and sends the other side its new job as a job card (as auto_send_msg_type 1). */
    public void sendChangeJobMsg(ChatMessageBean message, MsgAttachment attachment) {
        if (curDelMessage == message) curDelMessage = null;
        JsonObject job = new Gson().toJsonTree(attachment).getAsJsonObject();
        job.remove("type");
        send(MessageBuilder.createCustomMessage(account, SessionTypeEnum.P2P, ChatKitCustom.autoSendCard(1, job.toString())));
    }

    /**
     * Sends what the chat was opened to send: the card of auto_send_msg_model_content (as the app's attachment
     * class of auto_send_msg_type), then the text of auto_send_msg_content. A change-job card (type 2) is a prompt
     * to this side: it is shown here, not sent, till its action takes it away.
     */
    public void sendOnOpening(Bundle extras) {
        if (extras == null) return;
        String to = requireArguments().getString(ARG_ACCOUNT);
        int type = extras.getInt(ChatKitCustom.KEY_AUTO_SEND_TYPE);
        MsgAttachment card = ChatKitCustom.autoSendCard(type, extras.getString(ChatKitCustom.KEY_AUTO_SEND_MODEL));
        if (card != null && type == 2) {
            curDelMessage = new ChatMessageBean(new IMMessageInfo(MessageBuilder.createCustomMessage(to, SessionTypeEnum.P2P, card)));
        } else if (card != null) send(MessageBuilder.createCustomMessage(to, SessionTypeEnum.P2P, card));
        String text = extras.getString(ChatKitCustom.KEY_AUTO_SEND_TEXT);
        if (text != null && !text.trim().isEmpty()) send(MessageBuilder.createTextMessage(to, SessionTypeEnum.P2P, text));
    }

    private void send(IMMessage message) {
        NIMClient.getService(MsgService.class).sendMessage(message, false);
        reload();
    }

    private void reload() {
        if (chatView == null) return;
        MsgService service = NIMClient.getService(MsgService.class);
        service.clearUnreadCount(account, SessionTypeEnum.P2P);
        rows.clear();
        for (IMMessage m : service.queryMessageListBlock(account)) {
            MsgAttachment a = m.getAttachment();
            if (a != null && ChatKitCustom.hidden(a)) continue;
            rows.add(new ChatMessageBean(new IMMessageInfo(m)));
        }
        if (curDelMessage != null) rows.add(curDelMessage);
        adapter.notifyDataSetChanged();
        if (!rows.isEmpty()) chatView.getMessageListView().scrollToPosition(rows.size() - 1);
    }

    private class Adapter extends RecyclerView.Adapter<ChatBaseMessageViewHolder> {
        @Override
        public int getItemViewType(int position) {
            String holder = ChatKitCustom.holderFor(rows.get(position).getMessageData().getMessage().getAttachment());
            int i = holderTypes.indexOf(holder);
            if (i < 0) {
                holderTypes.add(holder);
                i = holderTypes.size() - 1;
            }
            return i;
        }

        @NonNull
        @Override
        public ChatBaseMessageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ChatBaseMessageViewHolderBinding binding =
                    ChatBaseMessageViewHolderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return ChatKitCustom.createHolder(holderTypes.get(viewType), binding, viewType);
        }

        @Override
        public void onBindViewHolder(@NonNull ChatBaseMessageViewHolder holder, int position) {
            holder.bindData(rows.get(position), position == 0 ? null : rows.get(position - 1));
        }

        @Override
        public int getItemCount() {
            return rows.size();
        }
    }
}
