/* Stand-in for the NetEase IM UI kit (com.netease.yunxin.kit): written from the app's calls, over the IM SDK stand-in. */
package com.netease.yunxin.kit.chatkit.ui;

import com.google.gson.Gson;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;
import com.netease.yunxin.kit.chatkit.ui.databinding.ChatBaseMessageViewHolderBinding;
import com.netease.yunxin.kit.chatkit.ui.page.ChatBaseActivity;
import com.netease.yunxin.kit.chatkit.ui.view.message.viewholder.ChatBaseMessageViewHolder;
import com.netease.yunxin.kit.corekit.route.XKitRouter;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Map;

/**
 * The kit's wiring of its customised package (com.netease.yunxin.kit.chatkit.ui.custom, which lives in the
 * app's sources): the attachment parser and, for each custom attachment, the view holder that shows it.
 * The stand-in is built apart from those sources, so it finds them by name.
 */
public final class ChatKitCustom {
    public static final String ROUTE_P2P_CHAT = "chat/p2pChat";
    public static final String KEY_ACCOUNT = "chat_account";
    public static final String KEY_AUTO_SEND_TYPE = "auto_send_msg_type";
    public static final String KEY_AUTO_SEND_MODEL = "auto_send_msg_model_content";
    public static final String KEY_AUTO_SEND_TEXT = "auto_send_msg_content";
    private static final String CUSTOM = "com.netease.yunxin.kit.chatkit.ui.custom.";
    /** auto_send_msg_type (the app's ChatBundleKey) → the attachment class whose JSON auto_send_msg_model_content is. */
    private static final Map<Integer, String> AUTO_SEND = Map.of(1, CUSTOM + "ResumeAttachment", 2, CUSTOM + "ChangeJobAttachment");
    /** Attachment class → view holder class; an attachment listed with null is not shown. */
    private static final Map<String, String> HOLDERS = new HashMap<>();

    static {
        HOLDERS.put(CUSTOM + "ResumeAttachment", CUSTOM + "ChatResumeMessageViewHolder");
        HOLDERS.put(CUSTOM + "InvitationAttachment", CUSTOM + "ChatInvitationMessageViewHolder");
        HOLDERS.put(CUSTOM + "ChangeJobAttachment", CUSTOM + "ChatChangeJobMessageViewHolder");
        HOLDERS.put(CUSTOM + "CompanyAttachment", CUSTOM + "ChatCompanyMessageViewHolder");
        HOLDERS.put(CUSTOM + "SelfTextAttachment", CUSTOM + "SelfTextMessageViewHolder");
        HOLDERS.put(CUSTOM + "NotShowAttachment", null);
    }

    private ChatKitCustom() {
    }

    public static void install() {
        XKitRouter.registerRouter(ROUTE_P2P_CHAT, ChatBaseActivity.class);
        try {
            Object parser = Class.forName(CUSTOM + "CustomAttachParser").getDeclaredConstructor().newInstance();
            NIMClient.getService(MsgService.class).registerCustomAttachmentParser((MsgAttachmentParser) parser);
        } catch (ReflectiveOperationException e) {
            // no custom package: custom messages stay unparsed
        }
    }

    /** Whether a message with this attachment is left out of the chat list. */
    public static boolean hidden(MsgAttachment attachment) {
        String name = attachment.getClass().getName();
        return HOLDERS.containsKey(name) && HOLDERS.get(name) == null;
    }

    /** The card to send on opening a chat: the JSON read into the app's attachment class of the type, or null. */
    public static MsgAttachment autoSendCard(int type, String json) {
        String name = AUTO_SEND.get(type);
        if (name == null || json == null) return null;
        try {
            return (MsgAttachment) new Gson().fromJson(json, Class.forName(name));
        } catch (ClassNotFoundException e) {
            return null; // the custom package is not in this build
        }
    }

    /** The holder class name for an attachment, or null for a plain row. */
    public static String holderFor(MsgAttachment attachment) {
        return attachment == null ? null : HOLDERS.get(attachment.getClass().getName());
    }

    public static ChatBaseMessageViewHolder createHolder(String holderClass, ChatBaseMessageViewHolderBinding binding,
                                                         int viewType) {
        if (holderClass != null) {
            try {
                Constructor<?> c = Class.forName(holderClass)
                        .getConstructor(ChatBaseMessageViewHolderBinding.class, int.class);
                return (ChatBaseMessageViewHolder) c.newInstance(binding, viewType);
            } catch (ClassNotFoundException e) {
                // the custom package is not in this build: a plain row
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("cannot make " + holderClass, e);
            }
        }
        return new ChatBaseMessageViewHolder(binding, viewType);
    }
}
