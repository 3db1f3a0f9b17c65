package com.ellafen.direcruit.ui.mine.company;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.ellafen.baselibrary.data.base.ApiServiceFactory;
import com.ellafen.baselibrary.data.cache.AccessKeyCache;
import com.ellafen.baselibrary.data.cache.TokenCache;
import com.ellafen.baselibrary.data.cache.UserManager;
import com.ellafen.baselibrary.data.entity.base.AccessToken;
import com.ellafen.baselibrary.data.entity.base.UserInfoEntity;
import com.ellafen.baselibrary.data.entity.business.PlayerKSInfo;
import com.ellafen.baselibrary.ui.BaseRViewAdapter;
import com.ellafen.business.Waits;
import com.ellafen.direcruit.MyApplication;
import com.ellafen.direcruit.R;
import com.ellafen.direcruit.Screen;
import com.ellafen.direcruit.entity.mine.ResumeEmailBody;
import com.ellafen.direcruit.ui.MainActivity;
import com.ellafen.direcruit.ui.h5.JsbActivity;
import com.ellafen.direcruit.ui.mine.worker.Views;
import com.ellafen.direcruit.ui.work.ResumeDownloadActivity;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.api.AccountApi;
import app.api.ResumeApi;
import app.api.ResumeJobApi;
import stubserver.CompanyFixture;
import stubserver.HomeFixture;
import stubserver.StubServerRule;

/** The company's Mine tab: its entries reach their screens, whose buttons take the tap (jobs 49, 57, 58, 97, 98). */
@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {
    @Rule
    public StubServerRule stub = new StubServerRule();
    private MainActivity main;

    private void openMineTab() throws Exception {
        UserManager.clear();
        MyApplication.instance.initAfterPrivacyAgreed();
        TokenCache.saveToken(new AccessToken("X-Access-Token", stub.signInBySms("13900000001")));
        UserInfoEntity user = ApiServiceFactory.create(AccountApi.class).getUserInfo(null).blockingFirst().getData();
        UserManager.saveUser(user);
        String[] uploadKey = user.getVideoKey().split("/");  // kept by the login screen
        AccessKeyCache.save(new PlayerKSInfo(uploadKey[0], uploadKey[1]));
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rb_mine).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Views.forgetLastTap();
    }

    private Activity tap(Activity screen, int id) throws Exception {
        Views.forgetLastTap();
        screen.findViewById(id).performClick();
        Waits.until(() -> shadowOf((android.app.Application) ApplicationProvider.getApplicationContext()).peekNextStartedActivity() != null);
        return Screen.openStarted();
    }

    @Before
    public void setUp() throws Exception {
        openMineTab();
    }

    @Test
    public void theIntroductionIsSavedOnTheServer() throws Exception {
        Activity introduce = tap(main, R.id.tv_introduce);
        ((EditText) introduce.findViewById(R.id.et_des)).setText("电子元件制造，包吃住");
        Views.forgetLastTap();
        introduce.findViewById(R.id.tv_confirm).performClick();
        Waits.until(introduce::isFinishing);
        assertEquals("电子元件制造，包吃住", CompanyFixture.introduce(stub.server(), "e1"));
    }

    @Test
    public void theAvatarOpensTheCompanyHomePageEditor() throws Exception {
        Activity page = tap(main, R.id.iv_header);
        assertTrue(page instanceof JsbActivity);
        assertEquals("JSB_PAGE_KEY_COMPANY_HOME", page.getIntent().getExtras().getString("jsbPageKey"));
    }

    @Test
    public void thePropsStoreOpensMyPropsAndThePurchaseRecords() throws Exception {
        Activity store = tap(main, R.id.ll_daoju_store);
        assertTrue(tap(store, R.id.tv_my_daoju) instanceof MyDaojuActivity);
        assertTrue(tap(store, R.id.tv_daoju_buy_record) instanceof DaojuBuyRecordActivity);
    }

    @Test
    public void aPickedDeliveredResumeIsMailedToTheCompany() throws Exception {
        JsonObject release = HomeFixture.anyRelease(stub.server());
        String companyToken = TokenCache.getInstance().getToken();
        stub.signInBySms("13800000011");
        stub.api(ResumeApi.class).deliveryResume(release.get("id").getAsString()).blockingFirst();
        stub.signIn(companyToken);
        ResumeJobApi api = stub.api(ResumeJobApi.class);
        api.updateResumeEmail(new ResumeEmailBody("hr@example.com")).blockingFirst();
        // the download list holds the deliveries marked suitable
        api.setResumeFit(api.getDeliveryResumesByStatus(1, 20, "", "").blockingFirst().getData().getList().get(0).getId(), true).blockingFirst();

        Activity received = tap(main, R.id.tv_resume_receive);
        Activity download = tap(received, R.id.tv_setting);
        assertTrue(download instanceof ResumeDownloadActivity);
        RecyclerView rows = download.findViewById(R.id.recycler_view);
        Waits.until(() -> rows.getAdapter() != null && ((BaseRViewAdapter<?, ?>) rows.getAdapter()).getDataSize() > 0);
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        rows.findViewHolderForAdapterPosition(1).itemView.performClick();
        Views.forgetLastTap();
        download.findViewById(R.id.tv_confirm).performClick();
        Waits.until(() -> CompanyFixture.mailedResumes(stub.server(), "hr@example.com").size() == 1);
    }
}
