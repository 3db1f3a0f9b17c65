/*
 * Runs PayPresenter.checkPayResult against the stub server for an order that exists but was never
 * paid. PayScreen is a real Robolectric activity implementing PayContract.View that only records
 * the error text and the pay result. That lets the test assert on what the presenter finally tells
 * the view. Waits.until idles the main looper until the presenter reports an error.
 */
package com.ellafen.business.main.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import com.ellafen.baselibrary.data.cache.TokenCache;
import com.ellafen.baselibrary.data.entity.base.AccessToken;
import com.ellafen.business.BusinessTestApp;
import com.ellafen.business.Waits;
import com.ellafen.business.main.entity.pay.PayResult;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import contract.PayContract;
import stubserver.PayFixture;
import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
@Config(application = BusinessTestApp.class)
public class PayPresenterTest {

    /** The pay screen as the presenter sees it. */
    public static class PayScreen extends RxAppCompatActivity implements PayContract.View {
        /**
         * Stays null until showError is called; the test polls it.
         */
        String error;
        PayResult result;

        @Override
        public void showProgress(String msg) {
        }

        @Override
        public void hideProgress() {
        }

        @Override
        public void showError(String msg) {
            error = msg;
        }

        @Override
        public void onPayResult(PayResult payResult) {
            result = payResult;
        }
    }

    private StubServer server;

    @Before
    public void setUp() {
        server = StubServer.start().pointTheAppAtIt();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void anOrderTheServerHasNotSeenPaidEndsUnpaidAfterTheRetries() {
        // The fixture returns two values: the first is saved as the access token, and the second
        // is what the presenter is asked to check.
        String[] account = PayFixture.accountWithUnpaidOrder(server, "13800000001");
        TokenCache.saveToken(new AccessToken(null, account[0]));
        PayScreen screen = Robolectric.buildActivity(PayScreen.class).setup().get();
        PayPresenter presenter = new PayPresenter(screen);

        presenter.checkPayResult(account[1]);
        Waits.until(() -> screen.error != null);

        assertEquals("订单未支付", screen.error);
        // After it gives up, the presenter's retry counter is back at zero, the screen stays open
        // and onPayResult never ran.
        assertEquals(0, presenter.retryCount);
        assertFalse(screen.isFinishing());
        assertNull(screen.result);
    }
}
