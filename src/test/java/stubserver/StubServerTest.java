package stubserver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.ellafen.baselibrary.data.entity.base.BaseData;
import com.ellafen.baselibrary.data.entity.base.PageEntity;
import com.ellafen.baselibrary.data.entity.base.UserInfoEntity;
import com.ellafen.direcruit.entity.auth.ChangeRoleBody;
import com.ellafen.direcruit.entity.home.VideoListEntity;
import com.ellafen.direcruit.entity.worker.EquityConsumeBody;
import com.ellafen.direcruit.entity.EquityBody;
import com.ellafen.direcruit.entity.company.EquityCheckEntity;

import org.junit.Rule;
import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import app.api.AccountApi;
import app.api.AuthApi;
import app.api.HomeApi;
import app.api.ResumeJobApi;

/** The stub backend's own rules, through the app's Retrofit interfaces. */
public class StubServerTest {
    @Rule
    public StubServerRule stub = new StubServerRule();

    private String signIn(String phone) throws Exception {
        AccountApi account = stub.api(AccountApi.class);
        assertEquals(0, account.sendSmsCode(phone, stub.captcha()).blockingFirst().getErrcode());
        BaseData<UserInfoEntity> login = account.loginBySms(phone, stub.smsCode(phone)).blockingFirst();
        assertEquals(0, login.getErrcode());
        stub.signIn(login.getData().getTokenAccess());
        return login.getData().getTokenAccess();
    }

    @Test
    public void smsCodeIsAcceptedOnceAndAWrongCodeIsRefused() throws Exception {
        AccountApi account = stub.api(AccountApi.class);
        assertNotEquals(0, account.sendSmsCode("13712345678", "0000x").blockingFirst().getErrcode());
        assertEquals(0, account.sendSmsCode("13712345678", stub.captcha()).blockingFirst().getErrcode());
        String code = stub.smsCode("13712345678");

        assertNotEquals(0, account.loginBySms("13712345678", code.equals("111111") ? "222222" : "111111").blockingFirst().getErrcode());
        BaseData<UserInfoEntity> first = account.loginBySms("13712345678", code).blockingFirst();
        assertEquals(0, first.getErrcode());
        assertNotNull(first.getData().getTokenAccess());
        assertNotEquals(0, account.loginBySms("13712345678", code).blockingFirst().getErrcode());
    }

    @Test
    public void feedIsPagedAndSortedByDistance() throws Exception {
        signIn("13712345679");
        HomeApi home = stub.api(HomeApi.class);
        double lat = 31.19, lon = 121.44;
        List<VideoListEntity> all = new ArrayList<>();
        PageEntity<VideoListEntity> page;
        int pageNo = 1;
        do {
            page = home.getRecommendVideos(pageNo++, 2, lon, lat, true, null, null, false, null).blockingFirst().getData();
            assertTrue(page.getList().size() <= 2);
            all.addAll(page.getList());
        } while (pageNo <= page.getTotal_pages());
        assertEquals(page.getCount(), all.size());
        for (int i = 1; i < all.size(); i++) {
            assertTrue(km(all.get(i - 1), lat, lon) <= km(all.get(i), lat, lon));
        }
        assertFalse(all.get(0).getDistance().isEmpty());
    }

    private static double km(VideoListEntity v, double lat, double lon) {
        return Store.distanceKm(lat, lon, v.getLat(), v.getLon());
    }

    @Test
    public void equityConsumeRefusesPastQuota() throws Exception {
        signIn("13712345670");
        AuthApi auth = stub.api(AuthApi.class);
        assertEquals(0, auth.changeRole(new ChangeRoleBody("13712345670", "enterprise")).blockingFirst().getErrcode());
        assertEquals(0, auth.submit("上海市徐汇区", "hr@a.example", null, "back.jpg", "front.jpg", "license.jpg",
                "测试公司", "13712345670", "王", "", "").blockingFirst().getErrcode());
        ResumeJobApi jobs = stub.api(ResumeJobApi.class);
        String enterpriseId = auth.getAuthInfo().blockingFirst().getData().getId();

        int allowed = 0;
        while (jobs.consumeEquity(new EquityConsumeBody("DOWN_RESUME", 1)).blockingFirst().getErrcode() == 0) allowed++;
        assertTrue(allowed > 0);
        assertEquals(3001, jobs.consumeEquity(new EquityConsumeBody("DOWN_RESUME", 1)).blockingFirst().getErrcode());
        BaseData<EquityCheckEntity> check = jobs.checkEquity(new EquityBody(enterpriseId, "DOWN_RESUME", 1)).blockingFirst();
        assertFalse(check.getData().isSuccess());
    }
}
