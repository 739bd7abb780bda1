package com.solnevik.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import cn.thinkingdata.analytics.TDAnalytics;
import cn.thinkingdata.analytics.ThinkingAnalyticsSDK;
import com.solnevik.base.Report;
import com.solnevik.core.utils.ActivityManager;
import com.solnevik.facialyoga.App;
import com.solnevik.facialyoga.page.launcher.LauncherActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import kotlin.Pair;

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

    @Test
    public void pageSendsAnEventOncePerPage() throws Exception {
        TDAnalytics.init(RuntimeEnvironment.getApplication(), "test", null);
        LauncherActivity page = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        for (int i = 0; i < 2; i++) Report.reportEventOnceForPage(page, "tap", "page", new Pair<>("button", "go"));
        ThinkingAnalyticsSDK sdk = TDAnalytics.sInstances.get("test");
        assertEquals(1, sdk.events.stream().filter(e -> e.eventName.equals("tap")).count());
        assertEquals("go", sdk.events.stream().filter(e -> e.eventName.equals("tap")).findFirst().get().properties.getString("button"));
    }
}
