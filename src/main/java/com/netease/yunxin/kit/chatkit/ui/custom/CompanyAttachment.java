/*
 * Holds a company's id, image string, name and address as an attachment of type 505, the value of
 * CustomAttachmentType.Company. packData and parseData use the same four keys, so the attachment
 * round-trips through CustomAttachment.toJson and CustomAttachParser.parse.
 */
package com.netease.yunxin.kit.chatkit.ui.custom;

import org.json.JSONObject;

public class CompanyAttachment extends CustomAttachment {
    private String id;
    private String imageString;
    private String name;
    private String address;


    public CompanyAttachment() {
        super(505);
    }


    public CompanyAttachment(String id, String imageString, String name, String address) {
        super(505);
        this.id = id;
        this.imageString = imageString;
        this.name = name;
        this.address = address;
    }

    public String getAddress() {
        return address;
    }

    public String getId() {
        return id;
    }

    public String getImageString() {
        return imageString;
    }

    public String getName() {
        return name;
    }

    @Override
    protected JSONObject packData() {
        // org.json's put removes the key when the value is null, so an unset field is missing from
        // the packed object.
        JSONObject data = new JSONObject();
        try {
            data.put("id", this.id);
            data.put("imageString", this.imageString);
            data.put("name", this.name);
            data.put("address", this.address);
        } catch (Exception e) {
        }
        return data;
    }

    @Override
    protected void parseData(JSONObject data) {
        // getString throws on the first missing key and the catch ends parsing there. If
        // imageString is missing, for example, name and address stay null too.
        try {
            this.id = data.getString("id");
            this.imageString = data.getString("imageString");
            this.name = data.getString("name");
            this.address = data.getString("address");
        } catch (Exception e) {
        }
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImageString(String imageString) {
        this.imageString = imageString;
    }

    public void setName(String name) {
        this.name = name;
    }
}
