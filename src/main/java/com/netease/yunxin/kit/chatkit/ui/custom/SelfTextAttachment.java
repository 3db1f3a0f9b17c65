/*
 * Carries one content string as an attachment of type 503, CustomAttachmentType.SelfText, under
 * the key content; SelfTextMessageViewHolder reads it.
 */
package com.netease.yunxin.kit.chatkit.ui.custom;

import org.json.JSONObject;

public class SelfTextAttachment extends CustomAttachment {
    private String content;

    public SelfTextAttachment() {
        super(503);
    }


    public SelfTextAttachment(String content) {
        super(503);
        this.content = content;
    }



    public String getContent() {
        return content;
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        try {
            data.put("content", this.content);
        } catch (Exception e) {
        }
        return data;
    }

    @Override
    protected void parseData(JSONObject data) {
        try {
            // A missing key makes getString throw, and the catch leaves content as it was, which
            // is null for an instance made by the parser.
            this.content = data.getString("content");
        } catch (Exception e) {
        }
    }

    public void setContent(String content) {
        this.content = content;
    }
}
