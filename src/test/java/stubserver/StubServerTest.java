/*
 * Checks the stub backend's equity quota through AuthApi and ResumeJobApi. An account signs in,
 * switches to the enterprise role and submits company certification. It then spends DOWN_RESUME
 * equity one unit at a time until it is refused. The refusal code and the check endpoint must then
 * agree that the quota is spent.
 */
package stubserver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.ellafen.baselibrary.data.entity.base.BaseData;
import com.ellafen.direcruit.entity.auth.ChangeRoleBody;
import com.ellafen.direcruit.entity.worker.EquityConsumeBody;
import com.ellafen.direcruit.entity.EquityBody;
import com.ellafen.direcruit.entity.company.EquityCheckEntity;

import org.junit.Rule;
import org.junit.Test;


import app.api.AuthApi;
import app.api.ResumeJobApi;

/**
 * The stub backend's own rules, through the app's Retrofit interfaces.
 */
public class StubServerTest {
    @Rule
    public StubServerRule stub = new StubServerRule();

    @Test
    public void equityConsumeRefusesPastQuota() throws Exception {
        stub.signInBySms("13712345670");
        AuthApi auth = stub.api(AuthApi.class);
        assertEquals(0, auth.changeRole(new ChangeRoleBody("13712345670", "enterprise")).blockingFirst().getErrcode());
        assertEquals(0, auth.submit("上海市徐汇区", "hr@a.example", null, "back.jpg", "front.jpg", "license.jpg",
                "测试公司", "13712345670", "王", "", "").blockingFirst().getErrcode());
        ResumeJobApi jobs = stub.api(ResumeJobApi.class);
        // checkEquity needs the enterprise id, which the auth info carries once certification is
        // submitted.
        String enterpriseId = auth.getAuthInfo().blockingFirst().getData().getId();

        // Counts successful spends until the first nonzero errcode, so allowed ends up as the
        // quota without the test knowing it.
        int allowed = 0;
        while (jobs.consumeEquity(new EquityConsumeBody("DOWN_RESUME", 1)).blockingFirst().getErrcode() == 0) allowed++;
        assertTrue(allowed > 0);
        // One more spend after the refusal still fails, with the code 3001.
        assertEquals(3001, jobs.consumeEquity(new EquityConsumeBody("DOWN_RESUME", 1)).blockingFirst().getErrcode());
        BaseData<EquityCheckEntity> check = jobs.checkEquity(new EquityBody(enterpriseId, "DOWN_RESUME", 1)).blockingFirst();
        assertFalse(check.getData().isSuccess());
    }
}
