/*
 * Checks under Robolectric that the booted application is App and is the one App.instance holds,
 * that ActivityManager's activity list gains a launcher activity once it is set up and loses it
 * once it is destroyed, and that Report.reportEventOnceForPage records a single event when it is
 * called twice for the same page and event name.
 */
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

import java.util.List;
import java.util.stream.Collectors;

import kotlin.Pair;

/** The app boots from the manifest, BaseApp's activity stack follows the activities, and a page sends an event once. */
@RunWith(RobolectricTestRunner.class)
public class BaseAppTest {

    @Test
    public void activityStackTracksCreatedAndDestroyedActivities() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof App);
        // assertSame compares identity, so App.instance must be the very object Robolectric
        // created from the manifest, not just another App.
        assertSame(RuntimeEnvironment.getApplication(), App.instance);

        // setup() drives the activity through creation up to resumed and visible, so every
        // create-time hook has run before the list is checked.
        ActivityController<LauncherActivity> controller = Robolectric.buildActivity(LauncherActivity.class).setup();
        assertTrue(ActivityManager.getInstance().activities.contains(controller.get()));

        // The steps go in lifecycle order; the activity must leave the list by the time destroy
        // returns.
        controller.pause().stop().destroy();
        assertFalse(ActivityManager.getInstance().activities.contains(controller.get()));
    }

    @Test
    public void pageSendsAnEventOncePerPage() throws Exception {
        // The SDK is set up before the page exists so that there is an instance to receive the
        // page's events.
        TDAnalytics.init(RuntimeEnvironment.getApplication(), "test", null);
        LauncherActivity page = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        // Two identical calls with the same page, event name and property; the check below expects
        // only the first to record anything.
        for (int i = 0; i < 2; i++) Report.reportEventOnceForPage(page, "tap", "page", new Pair<>("button", "go"));
        // events go to the first instance made, which may be the app's own from an earlier test
        ThinkingAnalyticsSDK sdk = TDAnalytics.sInstances.values().iterator().next();
        // Only events named tap are kept, so whatever else the launcher reports on its own does
        // not change the count.
        List<ThinkingAnalyticsSDK.Event> taps = sdk.events.stream().filter(e -> e.eventName.equals("tap")).collect(Collectors.toList());
        assertEquals(1, taps.size());
        // The Pair passed in becomes an event property, read back under its key.
        assertEquals("go", taps.get(0).properties.getString("button"));
    }
}
