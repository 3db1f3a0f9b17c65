/* Stand-in for Toaster (library not served): the initialiser, under the obfuscated names the caller
   uses (n_2.k = init). It keeps the application, whose context later toasts are shown in. */
package com.hjq.toast;

import android.app.Application;

public final class n_2 {
    private static Application application;

    public static void k(Application app) {
        application = app;
    }
}
