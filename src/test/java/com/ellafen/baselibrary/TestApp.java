package com.ellafen.baselibrary;

import com.ellafen.baselibrary.ui.MApplication;

/**
 * The base library's application for its tests: the app's real server address is replaced by the
 * direcruit.server setting in each test.
 */
public class TestApp extends MApplication {
    @Override
    public String getBaseUrl() {
        return "https://service.example/";
    }

    @Override
    protected String getChannel() {
        return "";
    }

    @Override
    protected String getExtraConfig() {
        return "";
    }

    @Override
    protected String getBuglyAppId() {
        return "";
    }

    @Override
    public void backToHome() {
    }
}
