/*
 * Runs company certification and worker/company switching against the stub server, with the app
 * initialised after consent and one account signed in per test. open() builds each screen and
 * records its controller so tearDown destroys them all. started(class) drains the application's
 * launch queue until a launch of the wanted class turns up. Tests follow the app's own chain: each
 * tap starts the next screen, and that intent is handed to open() so the screen gets the same
 * extras. At the end each test checks the server's role for the phone, the account behind the
 * cached token, the signed-in IM account, and the main screen's iv_pub visibility, which is
 * VISIBLE for a company and GONE for a worker.
 */
package com.ellafen.direcruit.ui.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.test.core.app.ApplicationProvider;

import com.ellafen.baselibrary.data.cache.TokenCache;
import com.ellafen.baselibrary.data.cache.UserManager;
import com.ellafen.business.Waits;
import com.ellafen.direcruit.MyApplication;
import com.ellafen.direcruit.R;
import com.ellafen.direcruit.ui.MainActivity;
import com.ellafen.direcruit.ui.mine.worker.Views;
import com.google.gson.JsonObject;
import com.netease.nimlib.sdk.NimCore;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import stubserver.AccountFixture;
import stubserver.StubServerRule;

/** Certifying a company, and switching between worker and company (a company without preferences sets them) */
@RunWith(RobolectricTestRunner.class)
public class CompanyRoleTest {
    @Rule
    public StubServerRule stub = new StubServerRule();

    private Application app;
    /**
     * Controllers of every activity this test opened; tearDown destroys them so no screen outlives
     * its test.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @Before
    public void setUp() {
        app = ApplicationProvider.getApplicationContext();
        UserManager.clear();
        MyApplication.instance.initAfterPrivacyAgreed();
        Views.forgetLastTap();
    }

    @After
    public void tearDown() {
        for (ActivityController<?> c : opened) c.destroy();
    }

    /** The next screen of that class the app started (others started meanwhile are passed over). */
    private Intent started(Class<? extends Activity> screen) {
        // A one-element array lets the lambda record the match.
        Intent[] found = new Intent[1];
        Waits.until(() -> {
            // Each poll drains every queued launch and throws away those of other classes; if
            // several launches of the wanted class are queued, the last one is kept.
            for (Intent i; (i = shadowOf(app).getNextStartedActivity()) != null; ) {
                if (i.getComponent() != null && screen.getName().equals(i.getComponent().getClassName())) found[0] = i;
            }
            return found[0] != null;
        });
        return found[0];
    }

    private <T extends Activity> T open(Class<T> screen, Intent intent) {
        // setup() takes the activity through create, start, resume and visible; a null intent, as
        // in open(MainActivity.class, null), leaves Robolectric to supply its default intent.
        ActivityController<T> c = Robolectric.buildActivity(screen, intent).setup();
        opened.add(c);
        return c.get();
    }

    private void pickImage(Activity form, int tile) throws Exception {
        Views.forgetLastTap();
        form.findViewById(tile).performClick();
        // The tile's click must start an activity for result, and keeping that intent lets the
        // result go back under the same request.
        Intent pick = shadowOf(form).getNextStartedActivityForResult().intent;
        // The file is named after the tile id, so each of the four tiles writes its own file.
        File photo = new File(app.getCacheDir(), tile + ".png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(80, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Delivering the result against the form's own request lets the form match its request
        // code and read the file URI.
        shadowOf(form).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp")
    public void aPassedCertificationOpensTheMainScreenAsACompanyNowAndAtTheNextStart() throws Exception {
        stub.signInAsTheApp("13712340012");
        open(MainActivity.class, null);
        SelectIdentifyActivity choice = open(SelectIdentifyActivity.class, started(SelectIdentifyActivity.class));
        // Sizes are compared in pixels as 40 times the density; at a density of 2.0 a button needs
        // at least 80 px each way.
        float dp = choice.getResources().getDisplayMetrics().density;
        for (int button : new int[]{R.id.tv_worker, R.id.tv_company}) { // worded choices a finger can hit
            View b = choice.findViewById(button);
            assertTrue(b.getWidth() >= 40 * dp && b.getHeight() >= 40 * dp && ((android.widget.TextView) b).getText().length() > 0);
        }
        choice.findViewById(R.id.tv_company).performClick();
        CompanyAuthActivity form = open(CompanyAuthActivity.class, started(CompanyAuthActivity.class));
        // on a 360x640dp screen: 提交 in view, picture tiles a finger can hit, the lowest field scrolls into view
        assertTrue(form.findViewById(R.id.tv_commit).getGlobalVisibleRect(new android.graphics.Rect()));
        for (int tile : new int[]{R.id.rl_avatar, R.id.fl_front, R.id.fl_back, R.id.fl_license}) assertTrue(form.findViewById(tile).getHeight() >= 40 * dp);
        View lowest = form.findViewById(R.id.et_optional_info);
        lowest.requestRectangleOnScreen(new android.graphics.Rect(0, 0, lowest.getWidth(), lowest.getHeight()), true);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(lowest.getGlobalVisibleRect(new android.graphics.Rect()));
        for (int tile : new int[]{R.id.rl_avatar, R.id.fl_front, R.id.fl_back, R.id.fl_license}) pickImage(form, tile);
        // Each upload hint goes GONE once its picture is accepted; the wait covers uploads that
        // finish off the main thread.
        Waits.until(() -> form.findViewById(R.id.hint_text).getVisibility() == View.GONE
                && form.findViewById(R.id.tv_upload_front).getVisibility() == View.GONE
                && form.findViewById(R.id.tv_upload_back).getVisibility() == View.GONE
                && form.findViewById(R.id.tv_upload_license).getVisibility() == View.GONE);
        Waits.until(() -> form.findViewById(R.id.avatar_image).getTag(com.ellafen.baselibrary.R.id.tag_data) != null); // the avatar tile shows the uploaded avatar
        ((EditText) form.findViewById(R.id.et_company_name)).setText("漕河泾电子厂");
        ((android.widget.TextView) form.findViewById(R.id.tv_address)).setText("上海市徐汇区漕溪北路1号");
        ((EditText) form.findViewById(R.id.et_applicant_name)).setText("王敏");
        ((EditText) form.findViewById(R.id.et_phone)).setText("13712340012");
        ((EditText) form.findViewById(R.id.et_email)).setText("hr@cao.example");
        Views.forgetLastTap();
        form.findViewById(R.id.tv_commit).performClick();

        // Opening the MainActivity that the submit started, with its intent, is the same path the
        // app itself takes.
        open(MainActivity.class, started(MainActivity.class));
        assertEquals("enterprise", AccountFixture.role(stub.server(), "13712340012"));
        // the next start refreshes the account from the server: still a company, not sent to choose an identity
        MainActivity next = open(MainActivity.class, null);
        // The enterprise id arrives only after that refresh, so the test waits for it before
        // reading the role.
        Waits.until(() -> UserManager.getInstance().getEnterpriseId() != null);
        assertEquals("enterprise", UserManager.getInstance().getRole());
        assertEquals(View.VISIBLE, next.findViewById(R.id.iv_pub).getVisibility());
        // Either nothing else has been launched, or the next launch is not the identity choice.
        assertTrue(shadowOf(app).peekNextStartedActivity() == null
                || !SelectIdentifyActivity.class.getName().equals(shadowOf(app).peekNextStartedActivity().getComponent().getClassName()));
    }

    @Test
    public void aWorkerWithoutACompanyIsSentToCertifyOne() throws Exception {
        stub.signInAsTheApp("13800000011");
        ChangeRoleActivity role = open(ChangeRoleActivity.class, null);
        Views.pause();
        View commit = role.findViewById(R.id.tv_commit);
        // The button must be wider than half the window and lie on screen.
        assertTrue("确定切换 is a bar across the foot", commit.getWidth() > role.getWindow().getDecorView().getWidth() / 2 && commit.getGlobalVisibleRect(new android.graphics.Rect()));
        Views.forgetLastTap();
        commit.performClick();

        // Without a company, the switch leads to certification marked isChangeRole, and the server
        // still holds the worker role.
        assertTrue(started(CompanyAuthActivity.class).getBooleanExtra("isChangeRole", false));
        assertEquals("worker", AccountFixture.role(stub.server(), "13800000011"));
    }

    @Test
    public void aWorkerWithACertifiedCompanySwitchesToIt() throws Exception {
        // The account is made a worker first; the test then expects the switch to go straight back
        // to its company, with no certification.
        AccountFixture.makeWorker(stub.server(), "13900000001");
        stub.signInAsTheApp("13900000001");
        open(ChangeRoleActivity.class, null).findViewById(R.id.tv_commit).performClick();

        Intent main = started(MainActivity.class);
        assertEquals("enterprise", AccountFixture.role(stub.server(), "13900000001"));
        assertFalse(shadowOf(app).peekNextStartedActivity() != null
                && CompanyAuthActivity.class.getName().equals(shadowOf(app).peekNextStartedActivity().getComponent().getClassName()));
        // still signed in, now as the company: its token, its IM account and the company's tabs
        JsonObject account = AccountFixture.userOf(stub.server(), TokenCache.getInstance().getToken());
        assertEquals("13900000001", account.getAsJsonObject("userInfo").get("phone").getAsString());
        assertEquals(account.get("imAccid").getAsString(), NimCore.getAccount());
        assertEquals(View.VISIBLE, open(MainActivity.class, main).findViewById(R.id.iv_pub).getVisibility());
    }

    /** How many shown text views under {@code v} read {@code text}. */
    private static int shown(View v, String text) {
        // A view counts only if it is shown, is a TextView and has the same characters;
        // contentEquals works on any CharSequence, so spans do not matter.
        int n = v.isShown() && v instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) v).getText()) ? 1 : 0;
        // The search recurses through children; isShown is false under a hidden parent, so hidden
        // copies are not counted.
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) n += shown(((ViewGroup) v).getChildAt(i), text);
        return n;
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aCompanyWithoutPreferencesSetsThemAndBecomesAWorker() throws Exception {
        // Here the account is switched while it is a company, and the switch opens preference
        // selection.
        stub.signInAsTheApp("13900000001");
        open(ChangeRoleActivity.class, null).findViewById(R.id.tv_commit).performClick();
        SelectPreferenceActivity form = open(SelectPreferenceActivity.class, started(SelectPreferenceActivity.class));
        ViewGroup industries = form.findViewById(R.id.flow_industry), workTypes = form.findViewById(R.id.flow_work_type);
        Waits.until(() -> { Views.pause(); return industries.getChildCount() > 0 && workTypes.getChildCount() > 0; }); // tags come after a delay
        float dp = form.getResources().getDisplayMetrics().density;
        for (ViewGroup tags : new ViewGroup[]{industries, workTypes}) { // each tag shown once, at a finger's size
            android.widget.TextView tag = (android.widget.TextView) tags.getChildAt(0);
            // Exactly one shown view carries the first tag's text, so the tag is not also shown
            // somewhere else on the screen.
            assertEquals(1, shown(form.getWindow().getDecorView(), tag.getText().toString()));
            assertTrue(tag.getWidth() >= 40 * dp && tag.getHeight() >= 40 * dp);
        }
        assertTrue(form.findViewById(R.id.tv_next).getGlobalVisibleRect(new android.graphics.Rect()));
        industries.getChildAt(0).performClick();
        workTypes.getChildAt(0).performClick();
        Views.forgetLastTap();
        form.findViewById(R.id.tv_next).performClick();

        Intent main = started(MainActivity.class);
        assertEquals("worker", AccountFixture.role(stub.server(), "13900000001"));
        JsonObject account = AccountFixture.userOf(stub.server(), TokenCache.getInstance().getToken());
        // The server must have recorded the preferences as set, besides switching the role.
        assertTrue(account.get("isSetPreference").getAsBoolean());
        assertEquals(account.get("imAccid").getAsString(), NimCore.getAccount()); // the worker's IM account is signed in
        assertEquals(View.GONE, open(MainActivity.class, main).findViewById(R.id.iv_pub).getVisibility());
    }
}
