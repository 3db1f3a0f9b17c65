package com.ellafen.direcruit.ui.mine.worker;

import com.ellafen.account.service.AccountServiceImpl;
import com.ellafen.baselibrary.ui.MApplication;
import com.ellafen.baselibrary.service.ServiceManager;

/**
 * Application of the worker-screen tests: the account service registered as the app registers it;
 * the server address comes from the direcruit.server setting that the stub server sets.
 */
public class WorkerTestApp extends MApplication {
    @Override
    public void onCreate() {
        super.onCreate();
        ServiceManager.getInstance().registerAccountService(new AccountServiceImpl());
    }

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
