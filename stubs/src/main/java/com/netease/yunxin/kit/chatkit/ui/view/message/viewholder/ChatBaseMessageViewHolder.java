/* Stand-in for the NetEase IM UI kit (com.netease.yunxin.kit): written from the app's calls, over the IM SDK stand-in. */
package com.netease.yunxin.kit.chatkit.ui.view.message.viewholder;

import android.text.format.DateFormat;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nimlib.sdk.NimCore;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.yunxin.kit.chatkit.ui.databinding.ChatBaseMessageViewHolderBinding;
import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean;

/**
 * A chat row: the frame (time, avatar on the sender's side) and, in the container, the message's own view.
 * This class shows text messages; a custom message's holder adds its view in addContainer().
 */
public class ChatBaseMessageViewHolder extends RecyclerView.ViewHolder {
    /** Five minutes: a message this long after the previous one shows its time. */
    private static final long TIME_GAP = 5 * 60 * 1000L;

    public ChatBaseMessageViewHolderBinding baseViewBinding;
    public ViewGroup parent;
    public ChatMessageBean currentMessage;
    public final int type;
    private TextView textView;

    public ChatBaseMessageViewHolder(@NonNull ChatBaseMessageViewHolderBinding viewBinding, int viewType) {
        super(viewBinding.getRoot());
        this.baseViewBinding = viewBinding;
        this.parent = viewBinding.getRoot();
        this.type = viewType;
        addContainer();
    }

    public ViewGroup getContainer() {
        return baseViewBinding.messageContainer;
    }

    public void addContainer() {
        textView = new TextView(parent.getContext());
        getContainer().addView(textView);
    }

    public void bindData(ChatMessageBean message, ChatMessageBean lastMessage) {
        currentMessage = message;
        IMMessage msg = message.getMessageData().getMessage();
        baseViewBinding.baseRoot.setVisibility(View.VISIBLE);
        long prev = lastMessage == null ? 0 : lastMessage.getMessageData().getMessage().getTime();
        if (lastMessage == null || msg.getTime() - prev > TIME_GAP) {
            baseViewBinding.tvTime.setVisibility(View.VISIBLE);
            baseViewBinding.tvTime.setText(DateFormat.format("MM-dd HH:mm", msg.getTime()));
        } else {
            baseViewBinding.tvTime.setVisibility(View.GONE);
        }
        boolean mine = msg.getFromAccount() != null && msg.getFromAccount().equals(NimCore.getAccount());
        LinearLayout body = baseViewBinding.messageBody;
        body.removeView(baseViewBinding.avatar);
        body.addView(baseViewBinding.avatar, mine ? body.getChildCount() : 0);
        baseViewBinding.avatar.setData(null, msg.getFromAccount());
        if (textView != null) {
            textView.setGravity(mine ? Gravity.END : Gravity.START);
            textView.setText(msg.getMsgType() == MsgTypeEnum.text ? msg.getContent() : "");
        }
    }
}
