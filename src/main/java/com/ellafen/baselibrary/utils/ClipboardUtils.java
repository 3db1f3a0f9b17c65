/*
 * Puts text on the system clipboard as a plain-text clip.
 */
package com.ellafen.baselibrary.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

/**
 * 复制文字到剪贴板
 */
public class ClipboardUtils {

    public static void copy(Context context, CharSequence text) {
        ClipboardManager manager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (manager != null) {
            // The clip has a null label and replaces whatever the clipboard held before.
            manager.setPrimaryClip(ClipData.newPlainText(null, text));
        }
    }
}
