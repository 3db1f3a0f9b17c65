/* Stand-in for Aliyun number authentication (com.mobile.auth.gatewayauth): one-tap login is not to be had here, so its privacy dialog closes at once. */
package com.mobile.auth.gatewayauth;

import android.app.Activity;
import android.os.Bundle;

/** The one-tap login's privacy dialog; there is no one-tap login here, so it closes as soon as it opens. */
public class PrivacyDialogActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
