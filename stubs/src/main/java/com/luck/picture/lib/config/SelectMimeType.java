/* Stand-in for PictureSelector v3 (library not served in a usable form): the media types to select
   (SelectMimeType): images or videos. */
package com.luck.picture.lib.config;

public final class SelectMimeType {
    public static final int TYPE_IMAGE = 1;
    public static final int TYPE_VIDEO = 2;

    public static int ofImage() {
        return TYPE_IMAGE;
    }

    public static int ofVideo() {
        return TYPE_VIDEO;
    }

    /** the MIME pattern a system picker is asked for */
    public static String mimePattern(int type) {
        return type == TYPE_VIDEO ? "video/*" : "image/*";
    }
}
