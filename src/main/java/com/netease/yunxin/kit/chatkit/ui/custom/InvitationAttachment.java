/*
 * Carries a title and an id as an attachment of type 501, CustomAttachmentType.Invitation. Both
 * are packed and parsed under the keys held in TITLE and ID.
 */
package com.netease.yunxin.kit.chatkit.ui.custom;

import org.json.JSONObject;

public class InvitationAttachment extends CustomAttachment {
    private String title;
    private String id;

    public InvitationAttachment() {
        super(501);
    }


    public InvitationAttachment(String title, String id) {
        super(501);
        this.title = title;
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public String getId() {
        return id;
    }

    /**
     * These are instance fields, but both packData and parseData only read them, as JSON keys.
     */
    private String TITLE = "title";
    private String ID = "id";

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        try {
            data.put(TITLE, this.title);
            data.put(ID, this.id);
        } catch (Exception e) {
        }
        return data;
    }

    @Override
    protected void parseData(JSONObject data) {
        try {
            // If title is missing, getString throws and id is not read either.
            this.title = data.getString(TITLE);
            this.id = data.getString(ID);
        } catch (Exception e) {
        }
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setId(String id) {
        this.id = id;
    }
}
