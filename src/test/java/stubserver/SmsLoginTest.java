/*
 * Drives AccountApi's SMS login against the stub. Sending a code needs the captcha, a wrong code
 * is refused, the right code signs in once, and reusing it fails.
 */
package stubserver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;

import com.ellafen.baselibrary.data.entity.base.BaseData;
import com.ellafen.baselibrary.data.entity.base.UserInfoEntity;

import org.junit.Rule;
import org.junit.Test;

import app.api.AccountApi;

/** The stub backend's sign-in rule, through the app's AccountApi: an SMS code is accepted once, a wrong one refused. */
public class SmsLoginTest {
    @Rule
    public StubServerRule stub = new StubServerRule();

    @Test
    public void smsCodeIsAcceptedOnceAndAWrongCodeIsRefused() throws Exception {
        AccountApi account = stub.api(AccountApi.class);
        // "0000x" is refused as the image code. stub.captcha() loads the image so the server
        // records a real one.
        assertNotEquals(0, account.sendSmsCode("13712345678", "0000x").blockingFirst().getErrcode());
        assertEquals(0, account.sendSmsCode("13712345678", stub.captcha()).blockingFirst().getErrcode());
        String code = stub.smsCode("13712345678");

        // Picks a code that always differs from the real one: 222222 if the real code is 111111,
        // otherwise 111111.
        assertNotEquals(0, account.loginBySms("13712345678", code.equals("111111") ? "222222" : "111111").blockingFirst().getErrcode());
        BaseData<UserInfoEntity> first = account.loginBySms("13712345678", code).blockingFirst();
        assertEquals(0, first.getErrcode());
        assertNotNull(first.getData().getTokenAccess());
        // The same code after a successful login is refused, so a code is good for one login.
        assertNotEquals(0, account.loginBySms("13712345678", code).blockingFirst().getErrcode());
    }
}
