/* Stand-in for OPPO/HeyTap push: no HeyTap push service here; initialisation is accepted and nothing arrives. */
package com.heytap.msp.push;

import android.content.Context;

public class HeytapPushManager {
    private static boolean debug;
    private static Context context;

    public static void init(Context ctx, boolean debugMode) {
        context = ctx.getApplicationContext();
        debug = debugMode;
    }
}
