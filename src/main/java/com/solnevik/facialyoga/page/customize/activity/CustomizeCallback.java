package com.solnevik.facialyoga.page.customize.activity;

/**
 * The wizard host as its steps see it.
 */
public interface CustomizeCallback {
    void onFirstStepComplete();
}
