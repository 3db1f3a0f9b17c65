/*
 * Checks SavedSelectionLoader against a filter saved as JSON through UserManager. With nothing
 * saved, the result is null. With a 上海市 filter saved, the same province and city get back its
 * industry and work type, while another city gets null again.
 */
package com.ellafen.direcruit.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import com.ellafen.baselibrary.TestApp;
import com.ellafen.baselibrary.data.cache.UserManager;
import com.ellafen.baselibrary.utils.JsonUtils;
import com.ellafen.direcruit.entity.PubTagEntity;
import com.ellafen.direcruit.entity.worker.WorkClassificationSaveEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Collections;

/** The job classification screen restores the last filter only for the city it was saved for. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class SavedSelectionLoaderTest {
    private WorkClassificationSaveEntity loaded;

    @Test
    public void savedFilterCountsOnlyForItsCity() {
        Context context = ApplicationProvider.getApplicationContext();
        // loaded starts null, so this passes whether the callback gets null or is never called.
        SavedSelectionLoader.load(context, "上海市", "上海市", e -> loaded = e);
        assertNull(loaded);

        UserManager.save(JsonUtils.toJson(new WorkClassificationSaveEntity("上海市", "上海市", null,
                new PubTagEntity("i1", "制造业"), Collections.singletonList(new PubTagEntity("i1", "制造业", "w1", "普工")))));
        SavedSelectionLoader.load(context, "上海市", "上海市", e -> loaded = e);
        assertEquals("i1", loaded.getSelectedIndustry().getId());
        assertEquals("w1", loaded.getSelectedJobTypeList().get(0).getId());

        // loaded still holds the 上海市 result at this point. The null that follows therefore proves
        // the callback ran and passed null for 苏州市.
        SavedSelectionLoader.load(context, "江苏省", "苏州市", e -> loaded = e);
        assertNull(loaded);
    }
}
