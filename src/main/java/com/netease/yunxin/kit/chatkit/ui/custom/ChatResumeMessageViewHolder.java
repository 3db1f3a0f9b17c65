/*
 * Shows a chat message whose attachment is a ResumeAttachment as a job card with title, salary and
 * content, and opens that job's detail screen on tap. addContainer inflates the card into the base
 * holder's container and keeps the binding. bindData then reads the attachment and fills the card,
 * so it needs addContainer to have run first.
 */
package com.netease.yunxin.kit.chatkit.ui.custom;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.ellafen.baselibrary.service.ServiceManager;
import com.ellafen.baselibrary.utils.ActivityStack;
import com.ellafen.baselibrary.utils.DensityUtils;
import com.ellafen.baselibrary.utils.ScreenUtils;
import com.ellafen.baselibrary.utils.StringUtils2;
import com.netease.yunxin.kit.chatkit.ui.FastClickUtil;
import com.netease.yunxin.kit.chatkit.ui.databinding.ChatBaseMessageViewHolderBinding;
import com.netease.yunxin.kit.chatkit.ui.databinding.ChatMessageResumeViewHolderBinding;
import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean;
import com.netease.yunxin.kit.chatkit.ui.view.message.viewholder.ChatBaseMessageViewHolder;

public class ChatResumeMessageViewHolder extends ChatBaseMessageViewHolder {
    private ChatMessageResumeViewHolderBinding binding;

    public ChatResumeMessageViewHolder(
            @NonNull ChatBaseMessageViewHolderBinding binding, int type) {
        super(binding, type);
    }

    @Override
    public void addContainer() {
        // The last argument attaches the inflated layout to the container at once; the binding is
        // kept because bindData writes to its views.
        binding =
                ChatMessageResumeViewHolderBinding.inflate(
                        LayoutInflater.from(parent.getContext()), getContainer(), true);
    }

    @Override
    public void bindData(ChatMessageBean currentMessage, ChatMessageBean replyMsg) {
        super.bindData(currentMessage, replyMsg);
        this.currentMessage = currentMessage;
        CustomAttachment attachment = (CustomAttachment) currentMessage.getMessageData().getMessage().getAttachment();
        ResumeAttachment resumeAttachment;
        // A message with no attachment leaves the card's views as they were; an attachment of any
        // class other than ResumeAttachment makes the cast below throw.
        if (attachment == null) {
            return;
        } else {
            resumeAttachment = (ResumeAttachment) attachment;
        }
        // Text width is the screen width minus 12dp on each side: on a 1080px screen where 12dp is
        // 36px, that is 1080 - 36 * 2 = 1008px.
        binding.tvContent.setWidth(ScreenUtils.getScreenWidth() - DensityUtils.dp2px(12.0F) * 2);
        binding.tvTitle.setText(resumeAttachment.getTitle());
        // The negotiable-salary literal is shown as is, and a fulltime job shows the salary alone.
        // Any other job type gets the per-hour suffix, so salary "50" with jobType "parttime"
        // becomes "50元/小时".
        if ("面议".equals(resumeAttachment.getSalary())) {
            binding.tvSalary.setText(resumeAttachment.getSalary());
        } else if ("fulltime".equals(resumeAttachment.getJobType())) {
            binding.tvSalary.setText(resumeAttachment.getSalary() + "");
        } else {
            binding.tvSalary.setText(resumeAttachment.getSalary() + "元/小时");
        }
        // Empty content is replaced by a fixed prompt asking the user to contact the company.
        binding.tvContent.setText(StringUtils2.isEmpty(resumeAttachment.getContent()) ? "当前岗位还没填写详细内容，快联系企业了解更多吧~" : resumeAttachment.getContent());
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps that FastClickUtil reports as too quick are dropped, so a double tap opens
                // the detail screen once.
                if (FastClickUtil.isFastClick()) {
                    return;
                }
                ServiceManager.getInstance().getAppService().openWorkDetail(ActivityStack.getInstance().getTopActivity(), resumeAttachment.getReleaseId(), false);
            }
        });
    }
}
