/*
 * Custom attachment for stickers that keeps the JSON payload as received: parseData stores the
 * object, and packData returns that same object.
 */
package com.netease.yunxin.kit.chatkit.ui.custom;

import org.json.JSONObject;

/**
 * 贴图消息附件: keeps the sticker's data as it came
 */
public class StickerAttachment extends CustomAttachment {
    /**
     * Starts as an empty object so packData has something to return before any parseData call.
     */
    private JSONObject data = new JSONObject();

    public StickerAttachment() {
        super(CustomAttachmentType.Sticker);
    }

    @Override
    protected JSONObject packData() {
        return data;
    }

    @Override
    protected void parseData(JSONObject data) {
        this.data = data;
    }
}
