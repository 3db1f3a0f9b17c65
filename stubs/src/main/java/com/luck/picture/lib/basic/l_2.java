/* Stand-in for PictureSelector v3 (library not served in a usable form): the gallery selection
   (obfuscated name of PictureSelectionModel, kept as the callers write it, with its setters):
   b1 = UI style, m0 = image engine (this picker has no UI, so the style and the image engine are only
   kept), Z = compress engine, b0 = crop engine (a CropFileEngine and a CompressFileEngine get the
   media handed to the listener), a1 = selection mode (1 single, 2 multiple),
   s0 = most media to select, h0 = largest file in KB, j0 = longest video to record (s),
   M0 = longest video to select (s), y = show a camera entry, x = zoom preview, G/J/H = preview
   images/videos/audio, u = allow GIFs (UI options, kept); c(requestCode) = start, the media come
   back in the Activity's onActivityResult (read them with PictureSelector.obtainSelectorList);
   e(listener) = start, the media go to the listener. It asks the system's picker (ACTION_GET_CONTENT
   for the media type, several at once when more than one may be chosen). */
package com.luck.picture.lib.basic;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

import androidx.fragment.app.FragmentActivity;

import com.luck.picture.lib.config.i_2;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.style.a;

import java.io.File;
import java.util.ArrayList;

import q2.c0_2;

public class l_2 {
    private final PictureSelector selector;
    private final int mimeType;
    private a style;
    private Object imageEngine;
    private Object compressEngine;
    private Object cropEngine;
    private int selectionMode = 2;
    private int maxSelectNum = 9;
    private long maxFileSizeKb;
    private int recordVideoMaxSecond;
    private int selectMaxDurationSecond;
    private boolean displayCamera;
    private boolean previewZoomEffect;
    private boolean previewImage;
    private boolean previewVideo;
    private boolean previewAudio;
    private boolean gif;

    l_2(PictureSelector selector, int mimeType) {
        this.selector = selector;
        this.mimeType = mimeType;
    }

    public l_2 b1(a style) {
        this.style = style;
        return this;
    }

    public l_2 m0(Object engine) {
        imageEngine = engine;
        return this;
    }

    public l_2 Z(Object engine) {
        compressEngine = engine;
        return this;
    }

    public l_2 b0(Object engine) {
        cropEngine = engine;
        return this;
    }

    public l_2 a1(int mode) {
        selectionMode = mode;
        return this;
    }

    public l_2 s0(int max) {
        maxSelectNum = max;
        return this;
    }

    public l_2 h0(long kb) {
        maxFileSizeKb = kb;
        return this;
    }

    public l_2 j0(int seconds) {
        recordVideoMaxSecond = seconds;
        return this;
    }

    public l_2 M0(int seconds) {
        selectMaxDurationSecond = seconds;
        return this;
    }

    public l_2 y(boolean enabled) {
        displayCamera = enabled;
        return this;
    }

    public l_2 x(boolean enabled) {
        previewZoomEffect = enabled;
        return this;
    }

    public l_2 G(boolean enabled) {
        previewImage = enabled;
        return this;
    }

    public l_2 J(boolean enabled) {
        previewVideo = enabled;
        return this;
    }

    public l_2 H(boolean enabled) {
        previewAudio = enabled;
        return this;
    }

    public l_2 u(boolean enabled) {
        gif = enabled;
        return this;
    }

    private boolean multiple() {
        return selectionMode != 1 && maxSelectNum > 1;
    }

    private Intent pickIntent() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType(i_2.mimePattern(mimeType));
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, multiple());
        return intent;
    }

    /** starts the selection; the media come back in the Activity's onActivityResult */
    public void c(int requestCode) {
        selector.activity().startActivityForResult(pickIntent(), requestCode);
    }

    /** starts the selection; the media (or a cancel) go to the listener */
    public void e(final c0_2<LocalMedia> listener) {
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
            media.setMimeType(media.getMimeType() != null ? media.getMimeType() : i_2.mimePattern(mimeType));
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
