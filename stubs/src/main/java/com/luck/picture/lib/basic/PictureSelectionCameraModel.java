/* Stand-in for PictureSelector v3 (library not served in a usable form): taking a photo or video
   with the system's camera (PictureSelectionCameraModel). A CropFileEngine and a CompressFileEngine get
   the new media; the original-size option is only kept. forResult(listener) starts it, the new media go
   to the listener. A photo returned as a bitmap is saved as a JPEG in the app's cache. */
package com.luck.picture.lib.basic;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.provider.MediaStore;

import androidx.fragment.app.FragmentActivity;

import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

public class PictureSelectionCameraModel {
    private final PictureSelector selector;
    private final int mimeType;
    private Object compressEngine;
    private Object cropEngine;
    private boolean originalControl;

    PictureSelectionCameraModel(PictureSelector selector, int mimeType) {
        this.selector = selector;
        this.mimeType = mimeType;
    }

    public PictureSelectionCameraModel setCompressEngine(Object engine) {
        compressEngine = engine;
        return this;
    }

    public PictureSelectionCameraModel setCropEngine(Object engine) {
        cropEngine = engine;
        return this;
    }

    public PictureSelectionCameraModel isOriginalControl(boolean enabled) {
        originalControl = enabled;
        return this;
    }

    public void forResult(final OnResultCallbackListener<LocalMedia> listener) {
        final Activity activity = selector.activity();
        // No EXTRA_OUTPUT is passed, so the camera app hands back at most a small thumbnail bitmap
        // in the "data" extra, which save() writes as a JPEG at quality 90. The library instead
        // gives the camera a file to write the full-size photo into.
        Intent intent = new Intent(mimeType == SelectMimeType.TYPE_VIDEO ? MediaStore.ACTION_VIDEO_CAPTURE : MediaStore.ACTION_IMAGE_CAPTURE);
        PictureResultFragment.start((FragmentActivity) activity, intent, (resultCode, data) -> {
            ArrayList<LocalMedia> result = new ArrayList<>();
            if (resultCode == Activity.RESULT_OK && data != null) {
                result.addAll(PictureSelector.obtainSelectorList(data));
                Object thumbnail = data.getExtras() != null ? data.getExtras().get("data") : null;
                if (result.isEmpty() && thumbnail instanceof Bitmap) {
                    LocalMedia saved = save(activity, (Bitmap) thumbnail);
                    if (saved != null) result.add(saved);
                }
            }
            if (result.isEmpty()) listener.onCancel();
            else PictureSelector.process(activity, cropEngine, compressEngine, result, () -> listener.onResult(result));
        });
    }

    private static LocalMedia save(Activity activity, Bitmap bitmap) {
        File dir = new File(activity.getCacheDir(), "camera");
        if (!dir.exists() && !dir.mkdirs()) return null;
        File file = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            return null;
        }
        LocalMedia media = LocalMedia.generate(file.getAbsolutePath(), "image/jpeg");
        media.setSize(file.length());
        return media;
    }
}
