/*
 * Feeds a NotificationMessage straight into PushMessageReceiver.onNotifyMessageOpened and follows
 * the intents it causes through Robolectric's record of started activities. The receiver starts
 * MainActivity, and building that activity from the recorded intent shows which tab the intent
 * selects. For an article push, MainActivity then starts ArticleActivity itself, which the test
 * waits for. Both tests run initAfterPrivacyAgreed and sign in through the stub rule first.
 */
package com.ellafen.direcruit.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.ellafen.baselibrary.data.cache.UserManager;
import com.ellafen.business.Waits;
import com.ellafen.direcruit.MyApplication;
import com.ellafen.direcruit.R;
import com.ellafen.direcruit.ui.MainActivity;
import com.ellafen.direcruit.ui.message.ArticleActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import android.widget.RadioButton;

import cn.jpush.android.api.NotificationMessage;
import stubserver.StubServerRule;

/** Tapping a pushed article notification opens the main screen on the message tab and the article. */
@RunWith(RobolectricTestRunner.class)
public class PushNotificationTest {
    @Rule
    public StubServerRule stub = new StubServerRule();

    @Test
    public void anArticlePushOpensTheMessageTabAndTheArticle() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        MyApplication.instance.initAfterPrivacyAgreed();
        stub.signInAsTheApp("13800000011");

        NotificationMessage push = new NotificationMessage();
        push.notificationTitle = "新文章";
        // handlerType 2 with redirectType 1 and androidRedirectPath articleDetails must lead to
        // ArticleActivity. params.id becomes its KEY_ID extra, checked below.
        push.notificationExtras = "{\"handlerType\":2,\"data\":{\"redirectType\":1,"
                + "\"androidRedirectPath\":\"articleDetails\",\"params\":{\"id\":\"a1\"}}}";
        new PushMessageReceiver().onNotifyMessageOpened(app, push);
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), opened.getComponent().getClassName());

        // Robolectric only records the intent and does not start it, so MainActivity is built by
        // hand from it.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, opened).setup().get();
        assertTrue(((RadioButton) main.findViewById(R.id.rb_message)).isChecked());
        // The article intent is waited for rather than read at once, as it may be started after
        // setup returns.
        Waits.until(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent article = shadowOf(app).getNextStartedActivity();
        assertEquals(ArticleActivity.class.getName(), article.getComponent().getClassName());
        assertEquals("a1", article.getStringExtra(ArticleActivity.KEY_ID));
    }

    @Test
    public void aPushWithoutAPageOpensJustTheMainScreen() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        MyApplication.instance.initAfterPrivacyAgreed();
        stub.signInAsTheApp("13800000011");

        NotificationMessage push = new NotificationMessage();
        push.notificationTitle = "通知";
        // With no androidRedirectPath, MainActivity opens on the home tab instead of the message
        // tab.
        push.notificationExtras = "{\"handlerType\":2,\"data\":{\"redirectType\":1}}";
        new PushMessageReceiver().onNotifyMessageOpened(app, push);
        Intent opened = shadowOf(app).getNextStartedActivity();

        MainActivity main = Robolectric.buildActivity(MainActivity.class, opened).setup().get();
        assertTrue(((RadioButton) main.findViewById(R.id.rb_home)).isChecked());
    }
}
