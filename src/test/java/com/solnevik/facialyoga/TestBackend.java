package com.solnevik.facialyoga;

import stubs.backend.BackendServer;

/** The backend replacement, started once per test JVM, with the app's API setting pointed at it. */
public final class TestBackend {
    private static BackendServer server;

    private TestBackend() {
    }

    public static synchronized BackendServer get() {
        if (server == null) {
            server = BackendServer.start(0);
            System.setProperty("facialyoga.api.url", server.baseUrl());
        }
        return server;
    }
}
