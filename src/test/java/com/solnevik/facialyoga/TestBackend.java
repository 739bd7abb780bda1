package com.solnevik.facialyoga;

import stubs.backend.BackendServer;

/**
 * The backend replacement, started once per test JVM, with the app's settings for its outside hosts
 * (API, WeChat OAuth, Qiniu upload, pay sign service) pointed at it.
 */
public final class TestBackend {
    private static BackendServer server;

    private TestBackend() {
    }

    public static synchronized BackendServer get() {
        if (server == null) {
            server = BackendServer.start(0);
            System.setProperty("facialyoga.api.url", server.baseUrl());
            System.setProperty("facialyoga.wechat.api.url", server.baseUrl());
            System.setProperty("facialyoga.qiniu.upload.url", server.baseUrl());
            System.setProperty("facialyoga.pay.sign.url", server.baseUrl() + "api/payorder/getsignstr");
        }
        return server;
    }
}
