/* Stand-in for PictureSelector v3 (library not served in a usable form): previewing media
   (PictureSelectionPreviewModel). The image engine is only kept (no UI here); startActivityPreview
   shows the item at position in the system's viewer. */
package com.luck.picture.lib.basic;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;

public class PictureSelectionPreviewModel {
    private final PictureSelector selector;
    private Object engine;

    PictureSelectionPreviewModel(PictureSelector selector) {
        this.selector = selector;
    }

    public PictureSelectionPreviewModel setImageEngine(Object engine) {
        this.engine = engine;
        return this;
    }

    public void startActivityPreview(int position, boolean showDelete, ArrayList<LocalMedia> media) {
        if (media == null || position < 0 || position >= media.size()) return;
        LocalMedia item = media.get(position);
        String path = item.getAvailablePath();
        if (path == null) return;
        Uri uri = path.startsWith("/") ? Uri.fromFile(new File(path)) : Uri.parse(path);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, item.getMimeType() != null ? item.getMimeType() : "image/*");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            selector.activity().startActivity(intent);
        } catch (ActivityNotFoundException ignored) {
            // no viewer on this device: nothing to show the media in
        }
    }
}
