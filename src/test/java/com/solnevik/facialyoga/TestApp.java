package com.solnevik.facialyoga;

/**
 * The application Robolectric boots in tests in place of App (its "Test" + name rule): the backend
 * replacement is up and the app's settings point at it before any app code runs.
 */
public class TestApp extends App {
    @Override
    public void onCreate() {
        TestBackend.get();
        super.onCreate();
    }
}
