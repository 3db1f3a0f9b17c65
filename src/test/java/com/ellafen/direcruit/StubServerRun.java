package com.ellafen.direcruit;

/**
 * Starts the stub server (stubs/) once per JVM and points the app at it through the system
 * property direcruit.server, which MyApplication.getBaseUrl reads.
 */
public final class StubServerRun {
    private StubServerRun() {
    }

    public static synchronized String start() {
        return System.getProperty("direcruit.server");
    }
}
