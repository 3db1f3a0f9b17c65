/*
 * Renders a job-invitation message whose look depends on who is viewing it and on two flags kept
 * in the message's local extension. Enterprise users see a fixed sent-invitation title with the
 * send and refuse buttons hidden; other users see the attachment title and can deliver their
 * resume or decline. Declining goes through doRefuse, which sets the Refuse flag and shows a mask
 * over the card; delivering goes through doSendResume, which calls the resume API, sets the Send
 * flag and then sends a greeting text into the same conversation. Both flags are written back with
 * updateIMMessage, so a later bindData redraws the same state.
 */
package com.netease.yunxin.kit.chatkit.ui.custom;

import app.api.ResumeApi;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.ellafen.baselibrary.data.base.ApiObserver;
import com.ellafen.baselibrary.data.base.ApiSchedulers;
import com.ellafen.baselibrary.data.base.ApiServiceFactory;
import com.ellafen.baselibrary.data.entity.base.BaseData;
import com.ellafen.baselibrary.utils.DateUtils;
import com.ellafen.baselibrary.utils.ListUtils;
import com.ellafen.baselibrary.utils.ToastUtils;
import com.ellafen.baselibrary.widget.ConfirmDialog;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.yunxin.kit.chatkit.ui.databinding.ChatBaseMessageViewHolderBinding;
import com.netease.yunxin.kit.chatkit.ui.databinding.ChatMessageInvitationViewHolderBinding;
import com.netease.yunxin.kit.chatkit.ui.event.MessageRefreshEvent;
import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean;
import com.netease.yunxin.kit.chatkit.ui.view.message.viewholder.ChatBaseMessageViewHolder;

import app.api.ResumeApi;
import com.ellafen.baselibrary.data.cache.UserManager;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 岗位邀请消息
 */
public class ChatInvitationMessageViewHolder extends ChatBaseMessageViewHolder {
    ChatMessageInvitationViewHolderBinding chatMessageInvitationViewHolderBinding;

    public ChatInvitationMessageViewHolder(@NonNull ChatBaseMessageViewHolderBinding viewBinding, int viewType) {
        super(viewBinding, viewType);
    }

    @Override
    public void addContainer() {
        chatMessageInvitationViewHolderBinding = ChatMessageInvitationViewHolderBinding.inflate(LayoutInflater.from(parent.getContext()), getContainer(), true);
    }

    @Override
    public void bindData(ChatMessageBean message, final ChatMessageBean lastMessage) {
        super.bindData(message, lastMessage);
        InvitationAttachment attachment = (InvitationAttachment) message.getMessageData().getMessage().getAttachment();
        // The local extension holds integer flags "Refuse" and "Send", each 1 when set; it is read
        // once here and the click listeners below use this same snapshot.
        Map<String, Object> extension = message.getMessageData().getMessage().getLocalExtension();

        if (extension != null) {
            // ListUtils.toInt turns the stored value into an int, so a missing key is compared as
            // whatever toInt returns for null.
            if (ListUtils.toInt(extension.get("Refuse")) == 1) {
                chatMessageInvitationViewHolderBinding.viewMask.setVisibility(View.VISIBLE);
            } else {
                chatMessageInvitationViewHolderBinding.viewMask.setVisibility(View.GONE);
            }
            if (ListUtils.toInt(extension.get("Send")) == 1) {
                chatMessageInvitationViewHolderBinding.tvSend.setEnabled(false);
                chatMessageInvitationViewHolderBinding.tvSend.setText("已发送");
            } else {
                chatMessageInvitationViewHolderBinding.tvSend.setEnabled(true);
                chatMessageInvitationViewHolderBinding.tvSend.setText("发送简历");
            }
        } else {
            // With no extension at all, the card is shown in its fresh state: no mask and both
            // buttons active.
            chatMessageInvitationViewHolderBinding.viewMask.setVisibility(View.GONE);
            chatMessageInvitationViewHolderBinding.tvSend.setEnabled(true);
            chatMessageInvitationViewHolderBinding.tvRefuse.setEnabled(true);
            chatMessageInvitationViewHolderBinding.tvSend.setText("发送简历");
        }
        // 遮罩拦截点击
        chatMessageInvitationViewHolderBinding.viewMask.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        if (attachment != null) {
            // Enterprise users are on the sending side, so only the title and date are shown, with
            // no action buttons.
            if (UserManager.getInstance().isEnterprise()) {
                chatMessageInvitationViewHolderBinding.tvTitle.setText("您已发送了岗位邀请");
                // The message time is shown as month and day, for example "03-15".
                chatMessageInvitationViewHolderBinding.tvTime.setText(DateUtils.formatTime(message.getMessageData().getMessage().getTime(), "MM-dd"));
                chatMessageInvitationViewHolderBinding.tvSend.setVisibility(View.GONE);
                chatMessageInvitationViewHolderBinding.tvRefuse.setVisibility(View.GONE);
            } else {
                chatMessageInvitationViewHolderBinding.tvSend.setVisibility(View.VISIBLE);
                chatMessageInvitationViewHolderBinding.tvRefuse.setVisibility(View.VISIBLE);
                chatMessageInvitationViewHolderBinding.tvTitle.setText(attachment.getTitle());
                chatMessageInvitationViewHolderBinding.tvTime.setText(DateUtils.formatTime(message.getMessageData().getMessage().getTime(), "MM-dd"));
                chatMessageInvitationViewHolderBinding.tvRefuse.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // With an extension present, refusing is ignored once a resume has been
                        // sent and otherwise happens at once; with no extension, a confirmation
                        // dialog is shown first.
                        if (extension != null) {
                            if (ListUtils.toInt(extension.get("Send")) == 1) {
                                return;
                            }
                            doRefuse(chatMessageInvitationViewHolderBinding, message);
                        } else {
                            new ConfirmDialog(parent.getContext())
                                    .setContentText("确定不感兴趣吗？")
                                    .setConfirmClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            doRefuse(chatMessageInvitationViewHolderBinding, message);
                                        }
                                    })
                                    .show();
                        }
                    }
                });
                chatMessageInvitationViewHolderBinding.tvSend.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        doSendResume(attachment, chatMessageInvitationViewHolderBinding, message);
                    }
                });
            }
        } else {
            // Without an attachment the whole row is hidden, since there is nothing to display.
            baseViewBinding.baseRoot.setVisibility(View.GONE);
        }

    }

    /**
     * Marks the invitation as declined, saves the change on the stored message and updates the
     * card right away without waiting for a rebind.
     */
    private void doRefuse(ChatMessageInvitationViewHolderBinding chatMessageInvitationViewHolderBinding, ChatMessageBean message) {
        Map<String, Object> existing = message.getMessageData().getMessage().getLocalExtension();
        // Copying the existing map keeps any "Send" flag already stored alongside the new "Refuse"
        // flag.
        Map<String, Object> map = existing != null ? new HashMap<>(existing) : new HashMap<>();
        map.put("Refuse", 1);
        message.getMessageData().getMessage().setLocalExtension(map);
        NIMClient.getService(MsgService.class).updateIMMessage(message.getMessageData().getMessage());
        chatMessageInvitationViewHolderBinding.tvRefuse.setEnabled(false);
        chatMessageInvitationViewHolderBinding.viewMask.setVisibility(View.VISIBLE);
    }

    /**
     * Delivers the resume for the invitation's id through the resume API; the flag, button and
     * greeting are only updated after the request succeeds.
     */
    private void doSendResume(InvitationAttachment attachment, ChatMessageInvitationViewHolderBinding chatMessageInvitationViewHolderBinding, ChatMessageBean message) {
        ApiServiceFactory.create(ResumeApi.class)
                .deliveryResume(attachment.getId())
                .compose(ApiSchedulers.<BaseData>applySchedulers())
                .subscribe(new ApiObserver<BaseData>() {
                    @Override
                    public void onSuccess(BaseData baseData) {
                        ToastUtils.show("投递成功");

                        // A fresh map holding only "Send" replaces the whole local extension, so
                        // any earlier "Refuse" entry is not carried over.
                        Map<String, Object> map = new HashMap<>();
                        map.put("Send", 1);
                        message.getMessageData().getMessage().setLocalExtension(map);
                        NIMClient.getService(MsgService.class).updateIMMessage(message.getMessageData().getMessage());
                        chatMessageInvitationViewHolderBinding.tvSend.setEnabled(false);
                        chatMessageInvitationViewHolderBinding.tvSend.setText("已发送");

                        // The greeting goes to the invitation's own session as a one-to-one text
                        // message.
                        IMMessage newMessage = MessageBuilder.createTextMessage(message.getMessageData().getMessage().getSessionId(), SessionTypeEnum.P2P, "您好，我对贵司很感兴趣，请您看下我的简历，如果合适可以随时联系我，谢谢。");
                        NIMClient.getService(MsgService.class).sendMessage(newMessage, false)
                                .setCallback(new RequestCallback<Void>() {
                                    @Override
                                    public void onSuccess(Void param) {
                                        // After the greeting is sent, a MessageRefreshEvent on the
                                        // default EventBus lets subscribers reload the message
                                        // list; failure and exception callbacks do nothing.
                                        EventBus.getDefault().post(new MessageRefreshEvent());
                                    }

                                    @Override
                                    public void onFailed(int code) {

                                    }

                                    @Override
                                    public void onException(Throwable exception) {

                                    }
                                });

                    }

                });
    }
}
