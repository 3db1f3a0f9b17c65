/*
 * Covers three settings rows without a stub server: clearing the cache, the notification switch,
 * and the test-assist toggle. The cache test seeds two 2 KB files, one under
 * image_manager_disk_cache and one at the cache root. It waits for the computed size, taps the
 * row, and expects the toast, a 0B label and both files gone. The notification test turns
 * notifications off while granting POST_NOTIFICATIONS; it expects the switch to start off and a
 * tap to open the system's per-app notification settings. The toggle test checks that the label
 * and the IS_TEST preference flip on each tap.
 */
package com.ellafen.direcruit.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Intent;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.ellafen.baselibrary.utils.SpUtils;
import com.ellafen.baselibrary.widget.SwitchStateButton;
import com.ellafen.business.Waits;
import com.ellafen.direcruit.R;
import com.ellafen.direcruit.ui.mine.worker.Views;
import com.ellafen.direcruit.ui.mine.worker.WorkerTestApp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

/** Settings: clearing the cache, turning notifications on, the test-assist toggle. */
@RunWith(RobolectricTestRunner.class)
@Config(application = WorkerTestApp.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)  // rows measured with real text
public class SettingsActivityTest {
    /**
     * Application context used to reach the cache folder, the notification manager, permissions
     * and preferences.
     */
    private final Application app = ApplicationProvider.getApplicationContext();

    @Before
    public void setUp() {
        // Resets the last tap that Views remembers, before each test's clicks.
        Views.forgetLastTap();
    }

    @Test
    public void clearingTheCacheEmptiesTheCacheFolderAndShowsNothingLeft() throws Exception {
        File image = new File(app.getCacheDir(), "image_manager_disk_cache/cached.0");
        image.getParentFile().mkdirs();
        // Each file is 2048 bytes, so the computed size is above zero before clearing.
        Files.write(image.toPath(), new byte[2048]);
        File other = new File(app.getCacheDir(), "other.tmp");
        Files.write(other.toPath(), new byte[2048]);
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        TextView size = settings.findViewById(R.id.tv_cache_size);
        // The size label is filled asynchronously; empty text means the size is not yet computed.
        Waits.until(() -> size.getText().length() > 0);
        assertNotEquals("0B", size.getText().toString());
        assertEquals(settings.findViewById(R.id.fl_cache), size.getParent());  // the size stands in its row
        assertTrue(settings.findViewById(R.id.fl_cache).getHeight() >= 40);

        settings.findViewById(R.id.fl_cache).performClick();
        Views.pause();
        assertEquals("已清理", ShadowToast.getTextOfLatestToast());
        // The label reads 0B right after the tap, before the files are confirmed gone.
        assertEquals("0B", size.getText().toString());
        // The image folder may be emptied in the background, so the test waits for it; the root
        // file is checked straight after.
        Waits.until(() -> !image.exists());
        assertFalse(other.exists());
    }

    @Test
    public void theNotificationSwitchFollowsThePermissionAndOpensTheAppsNotificationSettings() {
        // Notifications are off even though the permission is granted, and the switch must start
        // off.
        shadowOf(app.getSystemService(NotificationManager.class)).setNotificationsEnabled(false);
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        SwitchStateButton notifications = settings.findViewById(R.id.notification_switch);
        assertFalse(notifications.getCurrentState());

        notifications.performClick();
        Intent open = shadowOf(app).getNextStartedActivity();
        // The standard action for one app's notification settings, with the app's package in the
        // APP_PACKAGE extra.
        assertEquals("android.settings.APP_NOTIFICATION_SETTINGS", open.getAction());
        assertEquals(app.getPackageName(), open.getStringExtra("android.provider.extra.APP_PACKAGE"));
    }

    @Test
    public void theTestAssistToggleTurnsOnAtTheFirstTapAndOffAtTheNext() {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        TextView button = settings.findViewById(R.id.test_button);
        assertEquals("开启辅助测试", button.getText().toString());

        // The tap goes to the fl_test row, not to the button whose label is read.
        settings.findViewById(R.id.fl_test).performClick();
        assertEquals("关闭辅助测试", button.getText().toString());
        // The flag is stored in preferences under IS_TEST and read here with false as the default.
        assertEquals(true, SpUtils.get(app, "IS_TEST", false));
        // Runs pending work between the two taps.
        Views.pause();
        settings.findViewById(R.id.fl_test).performClick();
        assertEquals("开启辅助测试", button.getText().toString());
        assertEquals(false, SpUtils.get(app, "IS_TEST", false));
    }
}
