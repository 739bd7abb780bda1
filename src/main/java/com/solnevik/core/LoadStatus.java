/*
 * Value object pairing a LoadState with an optional tag. Equality, hashing and text form all use
 * both fields.
 */
package com.solnevik.core;

import kotlin.jvm.internal.Intrinsics;

public final class LoadStatus {

    public final LoadState status;
    /**
     * May be null. Two statuses with null tags are equal when their states match.
     */
    public final Object tag;

    public LoadStatus(LoadState status, Object obj) {
        Intrinsics.checkNotNullParameter(status, "status");
        this.status = status;
        this.tag = obj;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoadStatus)) {
            return false;
        }
        LoadStatus loadStatus = (LoadStatus) obj;
        if (this.status != loadStatus.status) {
            return false;
        }
        return Intrinsics.areEqual(this.tag, loadStatus.tag);
    }

    @Override
    public final int hashCode() {
        // Combines the state hash times 31 with the tag hash, where a null tag counts as 0.
        int hash = this.status.hashCode() * 31;
        Object obj = this.tag;
        return hash + (obj == null ? 0 : obj.hashCode());
    }

    @Override
    public final String toString() {
        return "LoadStatus(status=" + this.status + ", tag=" + this.tag + ")";
    }
}
