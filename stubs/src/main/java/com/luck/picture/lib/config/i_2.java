/* Stand-in for PictureSelector v3 (library not served in a usable form): the media types to select, under the
   obfuscated names the callers use (i_2 = SelectMimeType): c() = images, d() = videos. */
package com.luck.picture.lib.config;

public final class i_2 {
    public static final int TYPE_IMAGE = 1;
    public static final int TYPE_VIDEO = 2;

    public static int c() {
        return TYPE_IMAGE;
    }

    public static int d() {
        return TYPE_VIDEO;
    }

    /** the MIME pattern a system picker is asked for */
    public static String mimePattern(int type) {
        return type == TYPE_VIDEO ? "video/*" : "image/*";
    }
}
