/*
 * Serializable pair of a domain string and a token string, both starting empty.
 */
package com.solnevik.facialyoga.page.check.module;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class QiniuModule implements Serializable {
    private String domain = "";
    private String token = "";

    public final String getDomain() {
        return this.domain;
    }

    public final String getToken() {
        return this.token;
    }

    public final void setDomain(String domain) {
        // Throws at once on null. Together with the empty defaults, this means the two fields
        // never hold null through this class.
        Intrinsics.checkNotNullParameter(domain, "<set-?>");
        this.domain = domain;
    }

    public final void setToken(String token) {
        Intrinsics.checkNotNullParameter(token, "<set-?>");
        this.token = token;
    }
}
