package com.solnevik.facialyoga;

import androidx.lifecycle.LiveData;

import com.solnevik.facialyoga.page.login.manager.AccountManager;

import org.robolectric.TestLifecycleApplication;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * The application Robolectric boots in tests in place of App (its "Test" + name rule): the backend
 * replacement is up and the app's settings point at it before any app code runs.
 */
public class TestApp extends App implements TestLifecycleApplication {
    @Override
    public void onCreate() {
        TestBackend.get();
        super.onCreate();
    }

    @Override
    public void beforeTest(Method method) {
        deliverLostPost(AccountManager.loginLiveData);
    }

    @Override
    public void prepareTest(Object test) {
    }

    @Override
    public void afterTest(Method method) {
    }

    /**
     * Robolectric empties the main looper between tests, while the app's statics live on. A value
     * that a background thread posted to a static LiveData just as a test ended is then never
     * delivered, and that LiveData takes no further posts (postValue waits for the lost runnable).
     * Delivers it, as the looper would have.
     */
    private static void deliverLostPost(LiveData<?> data) {
        try {
            Field pending = LiveData.class.getDeclaredField("mPendingData");
            Field notSet = LiveData.class.getDeclaredField("NOT_SET");
            Field post = LiveData.class.getDeclaredField("mPostValueRunnable");
            pending.setAccessible(true);
            notSet.setAccessible(true);
            post.setAccessible(true);
            if (pending.get(data) != notSet.get(null)) ((Runnable) post.get(data)).run();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
