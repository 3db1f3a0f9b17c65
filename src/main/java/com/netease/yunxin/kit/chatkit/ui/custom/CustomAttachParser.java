/*
 * Turns the JSON string of a custom message attachment back into the matching CustomAttachment
 * subclass, and builds that string when a message is sent. packData writes {"type": code, "data":
 * object}. parse reads the same two keys, picks a subclass by the code and lets its fromJson fill
 * the fields.
 */
package com.netease.yunxin.kit.chatkit.ui.custom;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;

import org.json.JSONObject;

public class CustomAttachParser implements MsgAttachmentParser {
    private static final String KEY_TYPE = "type";
    private static final String KEY_DATA = "data";

    @Override
    public MsgAttachment parse(String json) {
        // Stays null for a type code with no case below, for JSON that fails to parse, or when the
        // data key is missing or not an object. Each failure is swallowed and null is returned.
        CustomAttachment attachment = null;
        try {
            JSONObject obj = new JSONObject(JSONTokener(json));
            int type = obj.getInt(KEY_TYPE);
            JSONObject data = obj.getJSONObject(KEY_DATA);
            switch (type) {
                // Code 3 equals CustomAttachmentType.Sticker.
                case 3:
                    attachment = new StickerAttachment();
                    break;
                case CustomAttachmentType.Resume:
                    attachment = new ResumeAttachment();
                    break;
                case CustomAttachmentType.Invitation:
                    attachment = new InvitationAttachment();
                    break;
                case CustomAttachmentType.ChangeJob:
                    attachment = new ChangeJobAttachment();
                    break;
                case CustomAttachmentType.SelfText:
                    attachment = new SelfTextAttachment();
                    break;
                case CustomAttachmentType.NOT_SHOW:
                    attachment = new NotShowAttachment();
                    break;
                case CustomAttachmentType.Company:
                    attachment = new CompanyAttachment();
                    break;
                default:
                    break;
            }
            if (attachment != null) {
                attachment.fromJson(data);
            }
        } catch (Exception e) {
        }
        return attachment;
    }

    /**
     * Null input comes back as null, and only one leading U+FEFF is removed.
     */
    public static String JSONTokener(String in) {
        // consume an optional byte order mark (BOM) if it exists
        if (in != null && in.startsWith("\ufeff")) {
            in = in.substring(1);
        }
        return in;
    }

    // 打包自定义消息的field
    public static String packData(int type, JSONObject data) {
        JSONObject object = new JSONObject();
        try {
            object.put(KEY_TYPE, type);
            // Without data the output has no data key, and parse of that string returns null
            // because getJSONObject fails.
            if (data != null) {
                object.put(KEY_DATA, data);
            }
        } catch (Exception e) {
        }
        return object.toString();
    }
}
