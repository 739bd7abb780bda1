/*
 * Keeps a process-wide stack of activities, reached through getInstance, and acts on it by
 * matching the exact class name of MainActivity or by finishing everything. This class never
 * pushes entries and removes them only in restartApp's clear; the other methods finish activities
 * but leave them on the stack.
 */
package com.solnevik.core.utils;

import android.app.Activity;
import android.content.Intent;

import kotlin.jvm.internal.Intrinsics;

import com.solnevik.facialyoga.page.main.MainActivity;

import java.util.Iterator;
import java.util.Stack;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public final class ActivityManager {

    public final Stack<Activity> activities = new Stack<>();

    /**
     * 关闭主界面以上的所有页面
     */
    public final void finishAboveMain() {
        // Walks from the top down and finishes each activity until it reaches one whose class name
        // is exactly MainActivity's, which stays open. For a stack Main, A, B it finishes B then
        // A; if there is no MainActivity, every entry is finished.
        for (int i = 0, size = activities.size(); i < size; i++) {
            if (Intrinsics.areEqual(activities.get(activities.size() - i - 1).getClass().getName(), MainActivity.class.getName()))
                break;
            activities.get(activities.size() - i - 1).finish();
        }
    }

    /**
     * 判断是否有主界面MainActivity
     *
     * @return Boolean
     */
    public final boolean hasMainActivity() {
        for (int i = 0, size = activities.size(); i < size; i++) {
            if (Intrinsics.areEqual(activities.get(i).getClass().getName(), MainActivity.class.getName()))
                return true;
        }
        return false;
    }

    /**
     * 重启App
     */
    public final void restartApp() {
        Activity lastActivity;
        try {
            // lastElement throws on an empty stack; the catch turns that into null, so restartApp
            // then does nothing.
            lastActivity = activities.lastElement();
        } catch (Throwable t) {
            lastActivity = null;
        }
        if (lastActivity == null) {
            return;
        }
        Iterator<Activity> it = activities.iterator();
        while (it.hasNext()) {
            it.next().finish();
        }
        activities.clear();
        // The top activity was captured before the stack was cleared, and it still serves as the
        // context that builds and starts the launch intent.
        Intent launchIntent = lastActivity.getPackageManager().getLaunchIntentForPackage(lastActivity.getPackageName());
        if (launchIntent != null) {
            launchIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        lastActivity.startActivity(launchIntent);
    }

    public static final Lazy instance$delegate = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, ActivityManagerInstanceInitializer.INSTANCE);

    public static ActivityManager getInstance() {
        return (ActivityManager) instance$delegate.getValue();
    }
}
