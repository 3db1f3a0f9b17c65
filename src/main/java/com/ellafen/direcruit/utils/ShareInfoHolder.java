/*
 * Process-wide holder for the title, url, content, icon and image path of the item being shared,
 * so one screen can store them and another can read them back. The single instance is created
 * lazily from the application context using double-checked locking. Fields start as null and keep
 * their last values until set again.
 */
package com.ellafen.direcruit.utils;

import android.content.Context;

import com.ellafen.baselibrary.ui.MApplication;

import java.lang.ref.WeakReference;

public class ShareInfoHolder {

    private static ShareInfoHolder instance;
    /**
     * Guards only the first creation of the instance; the getters and setters are not
     * synchronized.
     */
    private static Object lock = new Object();

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public String getContent() {
        return content;
    }

    public String getIcon() {
        return icon;
    }

    private String title;
    private String url;
    private String content;
    private String icon;
    private String imagePath;

    private WeakReference<Context> contextRef;

    private ShareInfoHolder(Context context) {
        contextRef = new WeakReference<>(context);
    }

    public static ShareInfoHolder getInstance() {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    // The application context is used here, so the holder is not tied to any
                    // single activity.
                    instance = new ShareInfoHolder(MApplication.getAppContext());
                }
            }
        }
        return instance;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }
}
