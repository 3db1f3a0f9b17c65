package com.ellafen.business;

import com.ellafen.baselibrary.ui.MApplication;

/**
 * Application of the business/account tests; the server address comes from the direcruit.server
 * setting that the stub server sets.
 */
public class BusinessTestApp extends MApplication {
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
