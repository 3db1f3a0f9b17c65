/*
 * Checks the document page's layout. A 600 by 850 white PNG is written to the cache folder, and
 * the page is started from a MainActivity with a title and that file's path. The test takes the
 * image as the first child of the page's ScrollView. Once the image holds a decoded bitmap, it
 * must span the window's width and keep the page's 850:600 height-to-width ratio. findScroll
 * searches the view tree depth-first for that ScrollView.
 */
package com.ellafen.direcruit.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.test.core.app.ApplicationProvider;

import com.ellafen.business.Waits;
import com.ellafen.direcruit.Screen;
import com.ellafen.direcruit.ui.MainActivity;
import com.ellafen.direcruit.ui.mine.worker.Views;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import stubserver.StubServerRule;

/** The document page: the document under its title spans the screen's width. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)  // the document's picture decoded
public class DocumentActivityTest {
    @Rule
    public StubServerRule stub = new StubServerRule();

    @Test
    public void theDocumentSpansTheScreensWidthUnderItsTitle() throws Exception {
        // Signs the app in before MainActivity is built.
        stub.signInAsTheApp("13900000001");
        Application app = ApplicationProvider.getApplicationContext();
        File licence = new File(app.getCacheDir(), "licence.png");
        // A plain white page of known size; its 600 by 850 shape is what the height check compares
        // against.
        Bitmap page = Bitmap.createBitmap(600, 850, Bitmap.Config.ARGB_8888);
        page.eraseColor(Color.WHITE);
        try (FileOutputStream out = new FileOutputStream(licence)) {
            // The quality argument is ignored for PNG, which is lossless.
            page.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        DocumentActivity.start(Robolectric.buildActivity(MainActivity.class).setup().get(), "营业执照示例", licence.getPath());  // nothing in the app starts it
        // Takes the activity that DocumentActivity.start asked to launch.
        Activity screen = Screen.openStarted();
        ImageView document = (ImageView) ((ViewGroup) findScroll(screen.getWindow().getDecorView())).getChildAt(0);
        // Image loading is asynchronous, so the test polls until a BitmapDrawable is set.
        Waits.until(() -> { Views.pause(); return document.getDrawable() instanceof BitmapDrawable; });
        assertTrue("the title is shown", Views.withText(screen.getWindow().getDecorView(), "营业执照示例") != null);
        assertEquals("the document spans the width", screen.getWindow().getDecorView().getWidth(), document.getWidth());
        // The height must be 850/600 of the width within 4 px; for example, an image 1080 px wide
        // must be about 1530 px tall.
        assertEquals("whole: the page keeps its shape", 850 * document.getWidth() / 600, document.getHeight(), 4);
    }

    /**
     * Depth-first search visiting children in index order; returns the root itself if it is a
     * ScrollView, else the first one found, else null.
     */
    private static View findScroll(View v) {
        if (v instanceof ScrollView) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = findScroll(((ViewGroup) v).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
