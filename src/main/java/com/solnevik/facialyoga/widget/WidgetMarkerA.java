package com.solnevik.facialyoga.widget;

/**
 * Empty marker interface that declares no members.
 */
public interface WidgetMarkerA {
}
