/*
 * Checks ImageCropEngine.onStartCrop under Robolectric by writing a real source image to the cache
 * directory and reading back the path the engine reports through its callback. Both tests read the
 * callback's second argument right after the call returns, without waiting, so they rely on the
 * engine answering on the calling thread.
 */
package com.ellafen.baselibrary.utils.media_selector;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import androidx.test.core.app.ApplicationProvider;

import com.ellafen.baselibrary.TestApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class ImageCropEngineTest {

    /** An avatar picked wider than tall comes back as a centred square. */
    @Test
    public void cropsToACentredSquare() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        File src = new File(context.getCacheDir(), "wide.png");
        try (FileOutputStream out = new FileOutputStream(src)) {
            // An 80×40 blank PNG has 40 as its shorter side, so a centred square crop must come
            // out 40×40, as checked below.
            Bitmap.createBitmap(80, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        File dest = new File(context.getCacheDir(), "square.jpg");
        String[] result = new String[1];
        new ImageCropEngine().onStartCrop(context, Uri.fromFile(src), Uri.fromFile(dest), (s, r) -> result[0] = r);
        assertEquals(dest.getAbsolutePath(), result[0]);
        Bitmap cropped = BitmapFactory.decodeFile(result[0]);
        assertEquals(40, cropped.getWidth());
        assertEquals(40, cropped.getHeight());
    }

    /** A source that can't be read is left as it is. */
    @Test
    public void leavesAnUnreadableSource() {
        Context context = ApplicationProvider.getApplicationContext();
        // Seeded with a non-null value so that assertNull can only pass if the callback actually
        // ran and handed back null.
        String[] result = {"unset"};
        new ImageCropEngine().onStartCrop(context, Uri.fromFile(new File("/no/such.png")),
                Uri.fromFile(new File(context.getCacheDir(), "x.jpg")), (s, r) -> result[0] = r);
        assertNull(result[0]);
    }
}
