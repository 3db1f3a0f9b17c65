package com.ellafen.direcruit.utils;

import android.content.Context;

import com.ellafen.baselibrary.service.ServiceManager;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;

/**
 * One-tap login with the phone's own number. The number-authentication SDK is not part of this
 * build, so no carrier token (and no token callback) comes: prefetchLoginToken sends the user to
 * the SMS login screens instead.
 */
public class LoginAuthHelper {

    public interface LoginTokenCallback {
        void onToken(String token);
    }

    private static LoginAuthHelper instance;

    private Context context;
    private LoginTokenCallback callback;

    private LoginAuthHelper(Context context) {
        this.context = context;
    }

    public static LoginAuthHelper getInstance(Context context) {
        if (instance == null) {
            instance = new LoginAuthHelper(context.getApplicationContext());
        }
        return instance;
    }

    public void setCallback(LoginTokenCallback callback) {
        this.callback = callback;
    }

    public void initAuthHelper(Context context) {
        this.context = context.getApplicationContext();
    }

    /** Without a carrier token the login goes on with the SMS code screens. */
    public void prefetchLoginToken() {
        ServiceManager.getInstance().getAccountService().startLoginHome(context);
    }

    /** The number-authentication SDK's helper (carrier of the SIM, the agreements ticked on its page). */
    public PhoneNumberAuthHelper getAuthHelper() {
        return PhoneNumberAuthHelper.getInstance(context);
    }

    /** The one-tap page's loading indicator; no such page is shown without the SDK. */
    public void hideLoading() {
    }
}
