/* Stand-in for PictureSelector v3 (library not served in a usable form): the gallery selection
   (PictureSelectionModel). This picker has no UI, so the UI style, the image engine and the UI options are
   only kept; a CropFileEngine and a CompressFileEngine get the media handed to the listener. Limits: the
   selection mode (1 single, 2 multiple), the most media to select and the largest file (KB). The boolean
   options u, x, y, G, H, J keep the names the callers use, as which real options they are is not
   confirmed; the fields they set are named after how the callers seem to use them (camera entry, zoom
   preview, preview of images / videos / audio, GIFs).
   forResult(requestCode) starts it and the media come back in the Activity's onActivityResult (read them
   with PictureSelector.obtainSelectorList); forResult(listener) hands them to the listener. It asks the
   system's picker (ACTION_GET_CONTENT for the media type, several at once when more than one may be chosen). */
package com.luck.picture.lib.basic;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

import androidx.fragment.app.FragmentActivity;

import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.style.PictureSelectorStyle;

import java.io.File;
import java.util.ArrayList;

public class PictureSelectionModel {
    private final PictureSelector selector;
    private final int mimeType;
    private PictureSelectorStyle style;
    private Object imageEngine;
    private Object compressEngine;
    private Object cropEngine;
    private int selectionMode = 2;
    private int maxSelectNum = 9;
    private long maxFileSizeKb;
    private int filterVideoMaxSecond;
    private int recordVideoMaxSecond;
    private boolean displayCamera;
    private boolean previewZoomEffect;
    private boolean previewImage;
    private boolean previewVideo;
    private boolean previewAudio;
    private boolean gif;

    PictureSelectionModel(PictureSelector selector, int mimeType) {
        this.selector = selector;
        this.mimeType = mimeType;
    }

    public PictureSelectionModel setSelectorUIStyle(PictureSelectorStyle style) {
        this.style = style;
        return this;
    }

    public PictureSelectionModel setImageEngine(Object engine) {
        imageEngine = engine;
        return this;
    }

    public PictureSelectionModel setCompressEngine(Object engine) {
        compressEngine = engine;
        return this;
    }

    public PictureSelectionModel setCropEngine(Object engine) {
        cropEngine = engine;
        return this;
    }

    public PictureSelectionModel setSelectionMode(int mode) {
        selectionMode = mode;
        return this;
    }

    public PictureSelectionModel setMaxSelectNum(int max) {
        maxSelectNum = max;
        return this;
    }

    public PictureSelectionModel setFilterMaxFileSize(long kb) {
        maxFileSizeKb = kb;
        return this;
    }

    public PictureSelectionModel setFilterVideoMaxSecond(int seconds) {
        filterVideoMaxSecond = seconds;
        return this;
    }

    public PictureSelectionModel setRecordVideoMaxSecond(int seconds) {
        recordVideoMaxSecond = seconds;
        return this;
    }

    public PictureSelectionModel y(boolean enabled) {
        displayCamera = enabled;
        return this;
    }

    public PictureSelectionModel x(boolean enabled) {
        previewZoomEffect = enabled;
        return this;
    }

    public PictureSelectionModel G(boolean enabled) {
        previewImage = enabled;
        return this;
    }

    public PictureSelectionModel J(boolean enabled) {
        previewVideo = enabled;
        return this;
    }

    public PictureSelectionModel H(boolean enabled) {
        previewAudio = enabled;
        return this;
    }

    public PictureSelectionModel u(boolean enabled) {
        gif = enabled;
        return this;
    }

    private boolean multiple() {
        return selectionMode != 1 && maxSelectNum > 1;
    }

    private Intent pickIntent() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType(SelectMimeType.mimePattern(mimeType));
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, multiple());
        return intent;
    }

    /** starts the selection; the media come back in the Activity's onActivityResult */
    public void forResult(int requestCode) {
        selector.activity().startActivityForResult(pickIntent(), requestCode);
    }

    /** starts the selection; the media (or a cancel) go to the listener */
    public void forResult(final OnResultCallbackListener<LocalMedia> listener) {
        Activity activity = selector.activity();
        PictureResultFragment.start((FragmentActivity) activity, pickIntent(), (resultCode, data) -> {
            ArrayList<LocalMedia> result = resultCode == Activity.RESULT_OK
                    ? accepted(activity, PictureSelector.obtainSelectorList(data)) : new ArrayList<>();
            if (result.isEmpty()) listener.onCancel();
            else PictureSelector.process(activity, cropEngine, compressEngine, result, () -> listener.onResult(result));
        });
    }

    /** keeps what the limits allow: at most maxSelectNum (1 in single mode), none over maxFileSizeKb */
    private ArrayList<LocalMedia> accepted(Activity activity, ArrayList<LocalMedia> picked) {
        ArrayList<LocalMedia> out = new ArrayList<>();
        int max = multiple() ? maxSelectNum : 1;
        for (LocalMedia media : picked) {
            if (out.size() >= max) break;
            media.setMimeType(media.getMimeType() != null ? media.getMimeType() : SelectMimeType.mimePattern(mimeType));
            media.setSize(sizeOf(activity, media));
            if (maxFileSizeKb > 0 && media.getSize() > maxFileSizeKb * 1024) continue;
            out.add(media);
        }
        return out;
    }

    private static long sizeOf(Activity activity, LocalMedia media) {
        if (media.getRealPath() != null) return new File(media.getRealPath()).length();
        try (Cursor cursor = activity.getContentResolver().query(Uri.parse(media.getPath()),
                new String[]{OpenableColumns.SIZE}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst() && !cursor.isNull(0)) return cursor.getLong(0);
        } catch (RuntimeException ignored) {
            // no provider answers for this URI: size unknown
        }
        return 0;
    }
}
