/* Stand-in for Toaster (library not served): the initialiser. It keeps the application, whose
   context later toasts are shown in. */
package com.hjq.toast;

import android.app.Application;

public final class Toaster {
    private static Application application;

    public static void init(Application app) {
        application = app;
    }
}
