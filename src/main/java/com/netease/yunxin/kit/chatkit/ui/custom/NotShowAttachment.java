/*
 * Attachment of type 504 with no fields; it packs an empty object so that parsing still finds a
 * data object.
 */
package com.netease.yunxin.kit.chatkit.ui.custom;

import org.json.JSONObject;

public class NotShowAttachment extends CustomAttachment {

    public NotShowAttachment() {
        super(504);
    }


    @Override
    protected JSONObject packData() {
        return new JSONObject();
    }

    @Override
    protected void parseData(JSONObject data) {
    }
}
