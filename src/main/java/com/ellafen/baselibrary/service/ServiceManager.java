/*
 * Holds the one AccountService and one AppNavigationService implementation for the process, so
 * library code can call into modules it does not depend on. The modules register their
 * implementations at startup with the register methods, and everything else calls the getters. A
 * getter called before its register call throws instead of returning null.
 */
package com.ellafen.baselibrary.service;

/**
 * 基础库与各模块之间的服务登记处：应用启动时登记账号服务与应用服务的实现，其它模块从这里取用
 */
public class ServiceManager {
    /**
     * Created eagerly when the class loads, so getInstance never returns null.
     */
    private static final ServiceManager INSTANCE = new ServiceManager();

    private AccountService accountService;
    private AppNavigationService appService;

    public static ServiceManager getInstance() {
        return INSTANCE;
    }

    /**
     * A second registration replaces the first without any check.
     */
    public void registerAccountService(AccountService accountService) {
        this.accountService = accountService;
    }

    public void registerAppService(AppNavigationService appService) {
        this.appService = appService;
    }

    /**
     * 账号与用户信息服务（登录、游客登录、刷新用户信息）
     */
    public AccountService getAccountService() {
        // Fails fast with a clear message, rather than letting the first service call throw a
        // NullPointerException later.
        if (accountService == null) {
            throw new IllegalStateException("AccountService is not registered");
        }
        return accountService;
    }

    /**
     * 应用服务（页面跳转、IM、视频播放等由应用模块实现的功能）
     */
    public AppNavigationService getAppService() {
        if (appService == null) {
            throw new IllegalStateException("AppService is not registered");
        }
        return appService;
    }
}
