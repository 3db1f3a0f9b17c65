/*
 * Exercises the stub server's certification rule through the app's AuthApi and PublishApi. A phone
 * signs in, switches to the enterprise role and submits certification without a licence image. It
 * is refused with a note naming 营业执照 and cannot publish. It then resubmits on the refused record
 * with a licence, passes and publishes.
 */
package stubserver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.ellafen.direcruit.entity.auth.AuthInfoEntity;
import com.ellafen.direcruit.entity.auth.ChangeRoleBody;

import org.junit.Rule;
import org.junit.Test;

import java.util.Collections;

import app.api.AuthApi;
import app.api.PublishApi;
import io.reactivex.Observable;

/** The stub backend's certification rule, through the app's Retrofit interfaces: a company publishes only once certified. */
public class CompanyCertificationTest {
    @Rule
    public StubServerRule stub = new StubServerRule();

    /**
     * A complete job post with fixed values. Only the errcode of the result is checked, so the
     * same call serves before and after certification.
     */
    private Observable<com.ellafen.baselibrary.data.entity.base.BaseData> publishJob(PublishApi publish) {
        return publish.saveJob("上海市徐汇区漕溪北路1号", "上海市", "上海市", "徐汇区", false, 30, null, "", "装配普工", "FULL_TIME",
                31.19, 121.44, "6000元/月", Collections.<String>emptyList(), Collections.<String>emptyList(), "", "", "w1",
                "普工", "月结", "");
    }

    @Test
    public void companyPublishesOnlyOnceCertified() throws Exception {
        stub.signInBySms("13712340001");
        AuthApi auth = stub.api(AuthApi.class);
        PublishApi publish = stub.api(PublishApi.class);
        // An errcode of 0 marks success in each of these calls.
        assertEquals(0, auth.changeRole(new ChangeRoleBody("13712340001", "enterprise")).blockingFirst().getErrcode());

        assertEquals(0, auth.submit("上海市徐汇区", "hr@a.example", null, "back.jpg", "front.jpg", "",
                "测试公司", "13712340001", "王", "", "").blockingFirst().getErrcode());
        AuthInfoEntity refused = auth.getAuthInfo().blockingFirst().getData();
        assertEquals("REFUSE", refused.getReviewStatus());
        assertTrue(refused.getReviewNote().contains("营业执照"));
        // While refused, publishing returns a nonzero errcode.
        assertNotEquals(0, publishJob(publish).blockingFirst().getErrcode());

        // The resubmission passes the refused record's id, where the first one passed null. It
        // also fills the licence image, the sixth argument, which was empty before.
        assertEquals(0, auth.submit("上海市徐汇区", "hr@a.example", refused.getId(), "back.jpg", "front.jpg", "license.jpg",
                "测试公司", "13712340001", "王", "", "").blockingFirst().getErrcode());
        assertEquals("PASS", auth.getAuthInfo().blockingFirst().getData().getReviewStatus());
        assertEquals(0, publishJob(publish).blockingFirst().getErrcode());
    }
}
