/*
 * Wraps a KProgressHUD spinner that is created lazily on the first showWithMessage or isShowing
 * call. The dim setting is read only at creation, so setDimBackground must run before that first
 * call to take effect. release dismisses the spinner and drops it, and the next show builds a
 * fresh one.
 */
package com.ellafen.baselibrary.widget;

import android.content.Context;
import android.text.TextUtils;

import com.kaopiz.kprogresshud.KProgressHUD;

public class ProgressHudHelper {

    private KProgressHUD hud;
    private boolean dimBackground;
    private Context context;

    public ProgressHudHelper(Context context1) {
        dimBackground = false;
        context = context1;
    }

    private void createHud() {
        hud = KProgressHUD.create(context).setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
        if (dimBackground) {
            hud.setDimAmount(0.8f);
        }
    }

    public void release() {
        hide();
        hud = null;
    }

    public void hide() {
        if (hud != null) {
            hud.dismiss();
        }
    }

    public boolean isShowing() {
        if (hud == null) {
            createHud();
        }
        return hud.isShowing();
    }

    public void setDimBackground(boolean dimBackground) {
        this.dimBackground = dimBackground;
    }

    public void showWithMessage(String message) {
        if (hud == null) {
            createHud();
        }
        if (!TextUtils.isEmpty(message)) {
            // Messages shorter than 6 characters get three spaces on each side, e.g. "Wait"
            // becomes "   Wait   ", widening the label. An empty message keeps any earlier label.
            if (message.length() < 6) {
                message = "   " + message + "   ";
            }
            hud.setLabel(message);
        }
        hud.show();
    }
}
