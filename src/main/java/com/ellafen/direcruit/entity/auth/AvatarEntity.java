/*
 * Pairs an image URL with a selection flag. The constructor sets only the URL, so selected starts
 * false until setSelected changes it.
 */
package com.ellafen.direcruit.entity.auth;

public class AvatarEntity {

    private String imgUrl;
    private boolean selected;

    public String getImgUrl() {
        return imgUrl;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public AvatarEntity(String imgUrl) {
        this.imgUrl = imgUrl;
    }
}
