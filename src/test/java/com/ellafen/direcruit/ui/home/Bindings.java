package com.ellafen.direcruit.ui.home;

import org.junit.Assume;

/** The home screens inflate through the app's data binding mapper; their tests run once it is in the build. */
final class Bindings {
    private Bindings() {
    }

    static void assumeAppBindings() {
        Assume.assumeTrue("app binding mapper not in the build yet", present("com.ellafen.direcruit.DataBinderMapperImpl"));
    }

    static boolean present(String className) {
        try {
            Class.forName(className);
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }
}
