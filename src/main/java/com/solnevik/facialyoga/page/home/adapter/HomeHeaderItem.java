/*
 * Carries no data; HomeHeaderDelegate draws the header from its own fields.
 */
package com.solnevik.facialyoga.page.home.adapter;

public final class HomeHeaderItem {

    public HomeHeaderItem() {
    }
}
