/*
 * A company signs in through the app and posts one interaction and one system notice to the stub
 * server before MainActivity is built, so the message tab's first load already sees both. The test
 * then checks the unread badges, which rows are shown, the newest system notice and its count, and
 * that the interaction row and the system notice row each start their own list activity.
 */
package com.ellafen.direcruit.ui.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.view.View;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.ellafen.baselibrary.data.cache.UserManager;
import com.ellafen.business.Waits;
import com.ellafen.direcruit.MyApplication;
import com.ellafen.direcruit.R;
import com.ellafen.direcruit.ui.MainActivity;
import com.ellafen.direcruit.ui.mine.worker.Views;
import com.flyco.tablayout.widget.MsgView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import stubserver.MessageFixture;
import stubserver.StubServerRule;

/** A company opens the message centre: unread badges, the newest system notice on top, the entries. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)  // rows measured with real text
public class MessageCentreTest {
    @Rule
    public StubServerRule stub = new StubServerRule();

    @Test
    public void theMessageTabShowsBadgesAndTheNewestSystemNoticeAndOpensItsLists() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        // The user cache is cleared, so the id read below belongs to the company that has just
        // signed in.
        UserManager.clear();
        MyApplication.instance.initAfterPrivacyAgreed();
        stub.signInAsTheApp("13900000001");
        // Both notices are addressed to this id.
        String me = UserManager.getInstance().getUserInfo().getId();
        MessageFixture.notify(stub.server(), me, "INTERACTIVE", "新的关注", "张三 关注了你", "workerConcern", "r1");
        MessageFixture.notify(stub.server(), me, "SYSTEM", "会员到期", "您的会员将于三天后到期", "membershipExpire", "");

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rb_message).performClick();
        // The badge view may not exist until the tab is shown, so the wait checks it for null
        // first.
        Waits.until(() -> main.findViewById(R.id.msg_unread_count_interaction) != null
                && main.findViewById(R.id.msg_unread_count_interaction).getVisibility() == View.VISIBLE);
        View root = main.findViewById(R.id.footer_layout);
        assertEquals(View.VISIBLE, main.findViewById(R.id.article_badge).getVisibility());
        // rl_mine_delivery must stay hidden for this company account.
        assertEquals(View.GONE, main.findViewById(R.id.rl_mine_delivery).getVisibility());
        Waits.until(() -> {
            Views.pause();
            return Views.withText(root, "您的会员将于三天后到期") != null;
        });

        MsgView badge = main.findViewById(R.id.msg_unread_count_interaction);
        // A background colour of 0 would be fully transparent, so a non-zero value means the badge
        // is drawn in a colour.
        assertNotEquals(0, badge.getBackgroundColor());  // a red dot, not a clear one
        // The height is in raw pixels: at least 40.
        assertTrue(main.findViewById(R.id.rl_interaction).getHeight() >= 40);
        // The system heading must show a count of one notice.
        assertNotNull(Views.withText(root, "系统通知 (1)"));
        main.findViewById(R.id.rl_interaction).performClick();
        // getNextStartedActivity takes the intent off the queue, so the next check sees only the
        // start caused by the system row.
        assertEquals(InteractionListActivity.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        TextView systemRow = Views.withText(root, "您的会员将于三天后到期");
        assertNotNull(systemRow);
        ((View) systemRow.getParent()).performClick();
        assertEquals(SystemMessageListActivity.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
