/*
 * Carries everything one share action needs in a single mutable object: the text (title and
 * content), a link, an image given as a URL, a drawable resource or a bitmap, and the activity to
 * share from.
 */
package com.ellafen.business.main.entity.share;

import android.app.Activity;
import android.graphics.Bitmap;

import androidx.annotation.DrawableRes;

public class ShareEntity {

    /**
     * Title and content start as empty strings so readers can use them without a null check, while
     * the link, every image source and the activity start as null.
     */
    private String title = "";
    private String linkUrl;
    private String content = "";
    private String imgUrl;
    private Integer imgRes;
    private Bitmap bitmap;
    private Activity activity;

    public String getTitle() {
        return title;
    }

    public Activity getActivity() {
        return activity;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public String getContent() {
        return content;
    }

    public Integer getImgRes() {
        return imgRes;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setImgRes(@DrawableRes Integer imgRes) {
        this.imgRes = imgRes;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
