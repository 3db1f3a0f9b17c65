/*
 * A PopupWindow that dims the whole host activity window to half opacity while shown and returns
 * it to full opacity on dismiss. Dimming and restoring only happen after setActivity has supplied
 * the activity; without it the class behaves like a plain PopupWindow. Each show overload dims
 * first and then delegates.
 */
package com.ellafen.baselibrary.widget;

import android.app.Activity;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

public class DimPopupWindow extends PopupWindow {
    private Activity activity;

    @Override
    public void dismiss() {
        // Restores the opacity before delegating, so the activity is at full opacity again once
        // the popup closes.
        restoreAlpha();
        super.dismiss();
    }

    private void restoreAlpha() {
        if(activity == null) {
            return;
        }
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        // Skips the window update when the activity is already fully opaque.
        if (params.alpha != 1.0f) {
            params.alpha = 1.0f;
            activity.getWindow().setAttributes(params);
        }
    }

    @Override
    public void showAsDropDown(View anchor) {
        dimBackground();
        super.showAsDropDown(anchor);
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        dimBackground();
        super.showAtLocation(parent, gravity, x, y);
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        dimBackground();
        super.showAsDropDown(anchor, xoff, yoff);
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff, int gravity) {
        dimBackground();
        super.showAsDropDown(anchor, xoff, yoff, gravity);
    }

    /**
     * Alpha is applied to the activity window itself, so all of its content fades, not just the
     * area behind the popup.
     */
    private void dimBackground() {
        if(activity == null) {
            return;
        }
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        params.alpha = .5f;
        activity.getWindow().setAttributes(params);
    }

    /**
     * Returns this so the call can be chained after the constructor.
     */
    public DimPopupWindow setActivity(Activity activity) {
        this.activity = activity;
        return this;
    }
}
