/*
 * Shows a SelfTextAttachment message inside the base message holder. addContainer inflates the
 * layout and keeps its binding, and bindData, which uses that binding, then sets the text.
 */
package com.netease.yunxin.kit.chatkit.ui.custom;

import android.view.LayoutInflater;

import androidx.annotation.NonNull;

import com.netease.yunxin.kit.chatkit.ui.databinding.ChatBaseMessageViewHolderBinding;
import com.netease.yunxin.kit.chatkit.ui.databinding.ChatMessageSelfTextViewHolderBinding;
import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean;
import com.netease.yunxin.kit.chatkit.ui.view.message.viewholder.ChatBaseMessageViewHolder;

import com.ellafen.baselibrary.data.cache.UserManager;

public class SelfTextMessageViewHolder extends ChatBaseMessageViewHolder {
    private ChatMessageSelfTextViewHolderBinding binding;

    public SelfTextMessageViewHolder(
            @NonNull ChatBaseMessageViewHolderBinding binding, int type) {
        super(binding, type);
    }

    @Override
    public void addContainer() {
        binding =
                ChatMessageSelfTextViewHolderBinding.inflate(
                        LayoutInflater.from(parent.getContext()), getContainer(), true);
    }

    @Override
    public void bindData(ChatMessageBean currentMessage, ChatMessageBean replyMsg) {
        super.bindData(currentMessage, replyMsg);
        this.currentMessage = currentMessage;
        CustomAttachment attachment = (CustomAttachment) currentMessage.getMessageData().getMessage().getAttachment();
        SelfTextAttachment resumeAttachment;
        // A message with no attachment leaves the text unchanged; an attachment of another class
        // makes the cast throw.
        if (attachment == null) {
            return;
        } else {
            resumeAttachment = (SelfTextAttachment) attachment;
        }
        // Only the exact content "更换岗位" sets any text; any other content leaves tvContent as the
        // layout or an earlier bind left it.
        if ("更换岗位".equals(resumeAttachment.getContent())) {
            // The wording follows UserManager.isEnterprise(): true says the position was changed
            // for the current user, false says it was changed for the current company.
            if (UserManager.getInstance().isEnterprise()) {
                binding.tvContent.setText("您更换了与当前用户沟通的岗位");
            } else {
                binding.tvContent.setText("您更换了与当前企业沟通的岗位");
            }
        }
    }
}
