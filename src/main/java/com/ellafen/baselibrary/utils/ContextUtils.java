/*
 * Finds the Activity behind a Context by unwrapping ContextWrapper layers.
 */
package com.ellafen.baselibrary.utils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

/**
 * 从 Context 找到它所在的 Activity
 */
public class ContextUtils {

    /**
     * context 不属于任何 Activity 时为 null
     */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T getActivity(Context context) {
        // An Activity is itself a ContextWrapper, so it is tested inside the loop. Wrappers such
        // as a themed context are peeled off with getBaseContext until a context that is not a
        // wrapper ends the search.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (T) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
