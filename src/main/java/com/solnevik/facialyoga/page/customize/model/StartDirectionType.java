/*
 * Two start directions with fixed numeric ids: 1 for VERTICAL and 2 for HORIZONTAL.
 */
package com.solnevik.facialyoga.page.customize.model;

public enum StartDirectionType {
    VERTICAL(1),
    HORIZONTAL(2);

    private final int id;

    StartDirectionType(int id) {
        this.id = id;
    }

    public final int getId() {
        return this.id;
    }
}
