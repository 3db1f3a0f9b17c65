/*
 * Renders a change-job card in the chat list and wires its two buttons to the hosting chat screen.
 * addContainer inflates the card layout into the base holder's container, and bindData later uses
 * that binding, so it must run first. bindData casts the message attachment to
 * ChangeJobAttachment, records the message on the chat fragment and sets the click listeners. The
 * new-job button asks the fragment to send a change-job message built from this attachment, and
 * the close button backs out of the activity.
 */
package com.netease.yunxin.kit.chatkit.ui.custom;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.ellafen.baselibrary.utils.ContextUtils;
import com.netease.yunxin.kit.chatkit.ui.databinding.ChatBaseMessageViewHolderBinding;
import com.netease.yunxin.kit.chatkit.ui.databinding.ChatChangeJobMessageViewHolderBinding;
import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean;
import com.netease.yunxin.kit.chatkit.ui.page.ChatBaseActivity;
import com.netease.yunxin.kit.chatkit.ui.page.fragment.ChatBaseFragment;
import com.netease.yunxin.kit.chatkit.ui.view.message.viewholder.ChatBaseMessageViewHolder;

public class ChatChangeJobMessageViewHolder extends ChatBaseMessageViewHolder {
    private ChatChangeJobMessageViewHolderBinding binding;

    public ChatChangeJobMessageViewHolder(@NonNull ChatBaseMessageViewHolderBinding viewBinding, int viewType) {
        super(viewBinding, viewType);
    }

    @Override
    public void addContainer() {
        binding = ChatChangeJobMessageViewHolderBinding.inflate(LayoutInflater.from(parent.getContext()), getContainer(), true);
    }

    @Override
    public void bindData(ChatMessageBean message, ChatMessageBean lastMessage) {
        super.bindData(message, lastMessage);
        this.currentMessage = message;
        // The cast expects a ChangeJobAttachment; any other attachment type throws
        // ClassCastException here.
        ChangeJobAttachment attachment = (ChangeJobAttachment) message.getMessageData().getMessage().getAttachment();
        if (attachment == null) {
            return;
        }
        // Each bind overwrites curDelMessage, so the fragment holds whichever change-job message
        // was bound most recently.
        getChatBaseFragment().curDelMessage = message;
        binding.tvNewJob.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //发送消息

                getChatBaseFragment().sendChangeJobMsg(message, attachment);


            }
        });

        binding.tvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getChatBaseActivity().onBackPressed();
            }
        });

    }

    private ChatBaseActivity getChatBaseActivity() {
        // The parent view's context must resolve to a ChatBaseActivity, or this cast throws.
        return (ChatBaseActivity) ContextUtils.getActivity(parent.getContext());
    }

    private ChatBaseFragment getChatBaseFragment() {
        ChatBaseFragment chatBaseFragment = null;

        // If several ChatBaseFragment instances are attached, the last one in the manager's list
        // is returned; if none is, the result is null.
        for (Fragment fragment : getChatBaseActivity().getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ChatBaseFragment) {
                chatBaseFragment = (ChatBaseFragment) fragment;
            }
        }
        return chatBaseFragment;
    }


}
