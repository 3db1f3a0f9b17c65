/* Stand-in for PictureSelector v3 (library not served in a usable form): the entry point. This
   picker has no UI of its own: it asks the system's picker, camera or viewer through intents, and
   the media come back as the system (or a test standing in for it) answers. */
package com.luck.picture.lib.basic;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.net.Uri;

import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.engine.CropFileEngine;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;

public final class PictureSelector {
    final Context context;

    private PictureSelector(Context context) {
        this.context = context;
    }

    public static PictureSelector create(Context context) {
        return new PictureSelector(context);
    }

    /** pick from the system's gallery */
    public PictureSelectionModel openGallery(int mimeType) {
        return new PictureSelectionModel(this, mimeType);
    }

    /** take a photo or video with the system's camera */
    public PictureSelectionCameraModel openCamera(int mimeType) {
        return new PictureSelectionCameraModel(this, mimeType);
    }

    /** show media in the system's viewer */
    public PictureSelectionPreviewModel openPreview() {
        return new PictureSelectionPreviewModel(this);
    }

    /** the media a selection started with a request code came back with */
    public static ArrayList<LocalMedia> obtainSelectorList(Intent data) {
        ArrayList<LocalMedia> result = new ArrayList<>();
        if (data == null) return result;
        String type = data.getType();
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int n = 0; n < clip.getItemCount(); n++) {
                Uri uri = clip.getItemAt(n).getUri();
                if (uri != null) result.add(LocalMedia.generate(uri.toString(), type));
            }
        } else if (data.getData() != null) {
            result.add(LocalMedia.generate(data.getData().toString(), type));
        }
        return result;
    }

    /** hands the picked images to a CropFileEngine and then the media to a CompressFileEngine (each when
        one was set), records the cropped and compressed copies, then runs done */
    static void process(Context context, Object cropEngine, Object compressEngine, ArrayList<LocalMedia> media, Runnable done) {
        crop(context, cropEngine, media, 0, () -> compress(context, compressEngine, media, done));
    }

    private static void crop(Context context, Object engine, ArrayList<LocalMedia> media, int index, Runnable done) {
        if (!(engine instanceof CropFileEngine) || index >= media.size()) {
            done.run();
            return;
        }
        LocalMedia m = media.get(index);
        if (m.getMimeType() != null && !m.getMimeType().startsWith("image")) {
            crop(context, engine, media, index + 1, done);
            return;
        }
        File dir = new File(context.getCacheDir(), "crop");
        dir.mkdirs();
        Uri destination = Uri.fromFile(new File(dir, "CROP_" + System.currentTimeMillis() + "_" + index + ".jpg"));
        ((CropFileEngine) engine).onStartCrop(context, uriOf(m), destination, (src, result) -> {
            if (result != null) m.setCutPath(result);
            crop(context, engine, media, index + 1, done);
        });
    }

    private static void compress(Context context, Object engine, ArrayList<LocalMedia> media, Runnable done) {
        if (!(engine instanceof CompressFileEngine) || media.isEmpty()) {
            done.run();
            return;
        }
        ArrayList<Uri> source = new ArrayList<>();
        for (LocalMedia m : media) {
            source.add(m.isCut() ? Uri.fromFile(new File(m.getCutPath())) : uriOf(m));
        }
        final int[] answered = {0};
        ((CompressFileEngine) engine).onStartCompress(context, source, (src, result) -> {
            int i = source.indexOf(Uri.parse(src));
            if (i >= 0 && result != null) media.get(i).setCompressPath(result);
            if (++answered[0] == source.size()) done.run();
        });
    }

    private static Uri uriOf(LocalMedia m) {
        String p = m.getRealPath() != null ? m.getRealPath() : m.getPath();
        return p.startsWith("/") ? Uri.fromFile(new File(p)) : Uri.parse(p);
    }

    Activity activity() {
        Context c = context;
        while (c instanceof ContextWrapper) {
            if (c instanceof Activity) return (Activity) c;
            c = ((ContextWrapper) c).getBaseContext();
        }
        throw new IllegalStateException("PictureSelector needs an Activity context");
    }
}
