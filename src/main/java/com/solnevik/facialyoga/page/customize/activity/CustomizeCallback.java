package com.solnevik.facialyoga.page.customize.activity;

/**
 * Marker interface with no methods for implementers to provide.
 */
public interface CustomizeCallback {
}
