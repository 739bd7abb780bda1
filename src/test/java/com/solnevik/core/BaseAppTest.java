package com.solnevik.core;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.solnevik.core.utils.ActivityManager;
import com.solnevik.facialyoga.App;
import com.solnevik.facialyoga.page.launcher.LauncherActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The app boots from the manifest, and BaseApp's activity stack follows the activities. */
@RunWith(RobolectricTestRunner.class)
public class BaseAppTest {

    @Test
    public void activityStackTracksCreatedAndDestroyedActivities() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof App);
        assertSame(RuntimeEnvironment.getApplication(), App.instance);

        ActivityController<LauncherActivity> controller = Robolectric.buildActivity(LauncherActivity.class).setup();
        assertTrue(ActivityManager.getInstance().activities.contains(controller.get()));

        controller.pause().stop().destroy();
        assertFalse(ActivityManager.getInstance().activities.contains(controller.get()));
    }
}
