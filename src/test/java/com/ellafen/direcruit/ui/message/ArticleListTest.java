/*
 * Checks the worker's article list against the stub server. A worker account is signed in by
 * saving its token and a worker-role user. The article flag from MessageApi is confirmed set, and
 * opening ArticleListActivity must clear it on the server. Tapping a row must start
 * ArticleActivity, which the test then builds from the captured intent to check the article's
 * date, heading and that no error toast appeared.
 */
package com.ellafen.direcruit.ui.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.ellafen.baselibrary.data.base.ApiServiceFactory;
import com.ellafen.baselibrary.data.cache.TokenCache;
import com.ellafen.baselibrary.data.cache.UserManager;
import com.ellafen.baselibrary.data.entity.base.AccessToken;
import com.ellafen.baselibrary.data.entity.base.UserInfoEntity;
import com.ellafen.business.Waits;
import com.ellafen.direcruit.R;
import com.ellafen.direcruit.ui.mine.worker.Views;
import com.ellafen.direcruit.ui.mine.worker.WorkerTestApp;

import org.junit.Test;
import org.junit.Rule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import app.api.MessageApi;
import stubserver.HomeFixture;
import stubserver.StubServerRule;

/** The article list marks all articles read; a tapped article opens with its text. */
@RunWith(RobolectricTestRunner.class)
@Config(application = WorkerTestApp.class)
public class ArticleListTest {
    @Rule
    public StubServerRule stub = new StubServerRule();

    @Test
    public void openingTheListReadsAllArticlesAndATapShowsTheArticle() {
        Views.forgetLastTap();
        // The account is created with the worker role, and only the first element of the result,
        // the token, is used.
        TokenCache.saveToken(new AccessToken(null, HomeFixture.account(stub.server(), "13800000069", "worker")[0]));
        UserInfoEntity user = new UserInfoEntity();
        user.setRole("worker");
        UserManager.saveUser(user);
        // The same client checks the flag both before and after the list opens.
        MessageApi api = ApiServiceFactory.create(MessageApi.class);
        // The flag must be set before the list opens, so clearing it later is due to the list.
        assertTrue(api.getNoticeFlag("worker").blockingFirst().getData().isArticle());

        ArticleListActivity list = Robolectric.buildActivity(ArticleListActivity.class).setup().get();
        Waits.until(() -> {
            Views.pause();
            return Views.withText(list.findViewById(android.R.id.content), "求职防骗指南") != null;
        });
        android.view.View title = Views.withText(list.findViewById(android.R.id.content), "求职防骗指南");  // its date at its right
        assertTrue(Views.onTheLineAfter(title, ((android.view.View) title.getParent()).findViewById(R.id.tv_time)));
        // Polled until the server reports the article flag cleared for the worker.
        Waits.until(() -> !api.getNoticeFlag("worker").blockingFirst().getData().isArticle());

        ((android.view.View) Views.withText(list.findViewById(android.R.id.content), "入职前收费都是骗局").getParent()).performClick();  // the row
        // The start is recorded on the application's shadow, and its intent is reused below to
        // build the detail screen.
        Intent detail = shadowOf((android.app.Application) ApplicationProvider.getApplicationContext()).getNextStartedActivity();
        assertEquals(ArticleActivity.class.getName(), detail.getComponent().getClassName());
        ArticleActivity article = Robolectric.buildActivity(ArticleActivity.class, detail).setup().get();
        TextView time = article.findViewById(R.id.tv_time);
        // The date text must match exactly once the article has loaded.
        Waits.until(() -> "2024-03-01 10:00:00".contentEquals(time.getText()));
        TextView heading = Views.withText(article.findViewById(android.R.id.content), "求职防骗指南");  // a bold heading over its date
        // The heading's typeface style must have the BOLD bit set, and its text must be larger
        // than the date's.
        assertTrue(heading != null && (heading.getTypeface().getStyle() & android.graphics.Typeface.BOLD) != 0 && heading.getTextSize() > time.getTextSize());
        // No toast may have been shown at all, which rules out an error message.
        assertNull(ShadowToast.getTextOfLatestToast());
        assertFalse(article.isFinishing());
    }
}
