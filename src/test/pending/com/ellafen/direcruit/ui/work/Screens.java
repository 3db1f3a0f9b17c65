package com.ellafen.direcruit.ui.work;

import org.junit.Assume;

/** The work and message screens inflate through the app's data binding mapper; their tests run once it (and the screen) is in the build. */
final class Screens {
    private Screens() {
    }

    static void assumeAppBindings() {
        assumeInBuild("com.ellafen.direcruit.DataBinderMapperImpl");
    }

    static void assumeInBuild(String... classNames) {
        for (String name : classNames) {
            Assume.assumeTrue(name + " not in the build yet", present(name));
        }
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
