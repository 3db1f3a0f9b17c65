/*
 * Runs the update check on a host activity, as a signed-in user, against a stub server that has a
 * version published. A version newer than the app's shows the update dialog with the published
 * version as an argument. A version that is not newer shows a toast and no dialog.
 */
package com.ellafen.baselibrary.ui.version;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

import com.ellafen.account.ui.settings.SuggestionFeedbackActivity;
import com.ellafen.baselibrary.data.cache.UserManager;
import com.ellafen.baselibrary.data.entity.base.UserInfoEntity;
import com.ellafen.business.BusinessTestApp;
import com.ellafen.business.Waits;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import stubserver.KeptState;
import stubserver.StubServerRule;

/** The update check as Settings starts it for a signed-in user: a newer version on the server prompts, else "up to date". */
@RunWith(RobolectricTestRunner.class)
@Config(application = BusinessTestApp.class)
public class VersionCheckerTest {
    @Rule
    public StubServerRule stub = new StubServerRule();

    @Test
    public void aNewerVersionPromptsAnUpdate() {
        // A saved user, even a blank one, makes the check run as for a signed-in user.
        UserManager.saveUser(new UserInfoEntity());
        // 99.0.0 is published as the server's latest version, higher than the app's version.
        KeptState.publishVersion(stub.server(), "99.0.0");
        // The feedback screen only serves as the host activity whose fragment manager shows the
        // dialog.
        SuggestionFeedbackActivity screen = Robolectric.buildActivity(SuggestionFeedbackActivity.class).setup().get();
        VersionChecker.checkUpdate(screen, false);
        // The dialog is added asynchronously, so the test waits for its tag before reading it.
        Waits.until(() -> screen.getSupportFragmentManager().findFragmentByTag("UpdateFragment") != null);
        Fragment prompt = screen.getSupportFragmentManager().findFragmentByTag("UpdateFragment");
        assertEquals("99.0.0", prompt.requireArguments().getString("version"));
        // The dialog can be dismissed, so this update is not forced.
        assertTrue(((UpdateFragment) prompt).isCancelable());
    }

    @Test
    public void noNewerVersionSaysUpToDate() {
        UserManager.saveUser(new UserInfoEntity());
        // 0.0.0 is not newer than the app, so only the up-to-date toast appears.
        KeptState.publishVersion(stub.server(), "0.0.0");
        SuggestionFeedbackActivity screen = Robolectric.buildActivity(SuggestionFeedbackActivity.class).setup().get();
        VersionChecker.checkUpdate(screen, false);
        Waits.until(() -> ShadowToast.shownToastCount() > 0);
        assertNull(screen.getSupportFragmentManager().findFragmentByTag("UpdateFragment"));
    }
}
