package com.ellafen.direcruit;

import stubserver.StubServer;

/**
 * Starts the stub server (stubs/) once per JVM and points the app at it through the system
 * property direcruit.server, which MyApplication.getBaseUrl reads.
 */
public final class StubServerRun {
    private static StubServer server;

    private StubServerRun() {
    }

    public static synchronized StubServer start() {
        if (server == null) {
            server = StubServer.start();
        }
        return server.pointTheAppAtIt();
    }
}
