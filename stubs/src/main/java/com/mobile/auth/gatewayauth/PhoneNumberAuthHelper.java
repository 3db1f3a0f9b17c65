/* Stand-in for Aliyun number authentication (com.mobile.auth.gatewayauth.PhoneNumberAuthHelper): the carrier is read from the SIM; no one-tap token is issued here. */
package com.mobile.auth.gatewayauth;

import android.content.Context;
import android.telephony.TelephonyManager;

/** The number-authentication helper: the SIM's carrier and the protocol-checked flag of its login page. */
public class PhoneNumberAuthHelper {
    private static PhoneNumberAuthHelper instance;

    private Context context;
    private boolean protocolChecked;

    private PhoneNumberAuthHelper(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized PhoneNumberAuthHelper getInstance(Context context) {
        if (instance == null) {
            instance = new PhoneNumberAuthHelper(context);
        }
        instance.context = context.getApplicationContext(); // the SIM is read through the caller's application
        return instance;
    }

    /** Whether the user has ticked the agreements on the login page. */
    public void setProtocolChecked(boolean checked) {
        protocolChecked = checked;
    }

    /** "CMCC", "CUCC" or "CTCC" from the SIM operator's MCC+MNC; null without a known SIM. */
    public String getCurrentCarrierName() {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String op = tm == null ? null : tm.getSimOperator();
        if (op == null) {
            return null;
        }
        switch (op) {
            case "46000": case "46002": case "46004": case "46007": case "46008":
                return "CMCC";
            case "46001": case "46006": case "46009":
                return "CUCC";
            case "46003": case "46005": case "46011":
                return "CTCC";
            default:
                return null;
        }
    }
}
