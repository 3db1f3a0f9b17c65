/* Stand-in for Huawei HMS push: no Huawei push service here; calls are accepted and nothing arrives. */
package com.huawei.hms.support.common;

import android.app.Application;

public enum ActivityMgr {
    INST;

    private Application application;

    public void init(Application app) {
        application = app;
    }
}
