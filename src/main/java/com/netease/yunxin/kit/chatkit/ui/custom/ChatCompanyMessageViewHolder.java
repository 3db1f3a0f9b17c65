/*
 * Renders a company card message: addContainer inflates the card layout, and bindData fills it
 * from the CompanyAttachment name, address and image, then makes the whole card open the company
 * home page for the attachment id through the app service.
 */
package com.netease.yunxin.kit.chatkit.ui.custom;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.ellafen.baselibrary.service.ServiceManager;
import com.ellafen.baselibrary.utils.ActivityStack;
import com.ellafen.baselibrary.utils.DensityUtils;
import com.ellafen.baselibrary.utils.ScreenUtils;
import com.netease.yunxin.kit.chatkit.ui.databinding.ChatBaseMessageViewHolderBinding;
import com.netease.yunxin.kit.chatkit.ui.databinding.ChatMessageCompanyViewHolderBinding;
import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean;
import com.netease.yunxin.kit.chatkit.ui.view.message.viewholder.ChatBaseMessageViewHolder;

/**
 * 自定义消息View Holder 公司信息
 */
public class ChatCompanyMessageViewHolder extends ChatBaseMessageViewHolder {

    private ChatMessageCompanyViewHolderBinding binding;

    public ChatCompanyMessageViewHolder(@NonNull ChatBaseMessageViewHolderBinding viewBinding, int viewType) {
        super(viewBinding, viewType);
    }

    @Override
    public void addContainer() {
        binding = ChatMessageCompanyViewHolderBinding.inflate(LayoutInflater.from(parent.getContext()), getContainer(), true);
    }

    @Override
    public void bindData(ChatMessageBean message, ChatMessageBean lastMessage) {
        super.bindData(message, lastMessage);
        this.currentMessage = message;
        CompanyAttachment attachment = (CompanyAttachment) message.getMessageData().getMessage().getAttachment();
        if (attachment == null) {
            // Returning early leaves the recycled views showing whatever they were last bound to.
            return;
        }
        // Stretches the spacer to the screen width less 12dp on each side, for example 1080 px at
        // density 3 gives 1080 - 36 * 2 = 1008 px.
        binding.space.setWidth(ScreenUtils.getScreenWidth() - DensityUtils.dp2px(12.0F) * 2);
        binding.tvCompanyName.setText(attachment.getName());
        binding.tvCompanyAddress.setText(attachment.getAddress());
        binding.ivAvatar.setData(attachment.getImageString(), attachment.getName());
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The top activity from ActivityStack, not the view's own context, is used to
                // start the page.
                ServiceManager.getInstance().getAppService().openCompanyHomePage(ActivityStack.getInstance().getTopActivity(),attachment.getId());
            }
        });
    }

}
