package com.solnevik.facialyoga.page.main.views.bottomtab;

/**
 * Companion holder of BottomTabItem.
 */
public final class BottomTabItemCompanion {}
