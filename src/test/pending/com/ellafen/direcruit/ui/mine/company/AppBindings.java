package com.ellafen.direcruit.ui.mine.company;

/** Whether the app's own data binding mapper is in the build (its screens bind their layouts through it). */
final class AppBindings {
    private AppBindings() {
    }

    static boolean present() {
        try {
            Class.forName("com.ellafen.direcruit.DataBinderMapperImpl");
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }
}
