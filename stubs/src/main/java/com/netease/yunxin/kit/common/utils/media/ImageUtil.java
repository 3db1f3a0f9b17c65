/* Stand-in for the NetEase IM UI kit (com.netease.yunxin.kit): written from the app's calls, over the IM SDK stand-in. */
package com.netease.yunxin.kit.common.utils.media;

import android.content.res.Resources;

public class ImageUtil {

    /** Longest edge, in pixels, of an image thumbnail: half the screen's width. */
    public static int getImageThumbMaxEdge() {
        return Resources.getSystem().getDisplayMetrics().widthPixels / 2;
    }
}
