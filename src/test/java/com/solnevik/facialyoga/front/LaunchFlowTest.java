/*
 * Follows the first launch against TestBackend. The launcher shows the consent dialog, and one
 * button opens the preview, where a tap on the covering view brings the dialog back, while the
 * other stores agreement and routes a user with no plan to CustomizeActivity. reset signs out,
 * clears the stored agreement and drops CommonUtils.initializer before each test, so each test
 * starts as a first run. findText and next are shared with the other front tests.
 */
package com.solnevik.facialyoga.front;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.util.CommonUtils;
import com.solnevik.facialyoga.R;
import com.solnevik.facialyoga.TestBackend;
import com.solnevik.facialyoga.Wait;
import com.solnevik.facialyoga.page.customize.activity.CustomizeActivity;
import com.solnevik.facialyoga.page.launcher.LauncherActivity;
import com.solnevik.facialyoga.page.login.manager.AccountManager;
import com.solnevik.facialyoga.page.main.MainPreviewActivity;
import com.solnevik.facialyoga.page.main.model.Article;
import com.solnevik.facialyoga.page.main.model.LessonPackage;
import com.solnevik.facialyoga.utils.preference.AppPreferences;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** First run shows consent; decline opens the preview, its courses under the veil, a tap asks again; agree with no plan opens the wizard. */
@RunWith(RobolectricTestRunner.class)
public class LaunchFlowTest {
    static {
        TestBackend.get();
    }

    @Before
    public void reset() {
        TestBackend.get();
        AccountManager.INSTANCE.saveUserInfo(null);
        AppPreferences.INSTANCE.setAgreeProtocol(false);
        // a first run: nothing that consent starts has run (the other test's agreement set it up)
        CommonUtils.initializer = null;
    }

    /**
     * Depth-first search for the first TextView whose text equals the given one. Unlike the
     * exercise test's helper, it also matches hidden views.
     */
    static View findText(View v, String text) {
        if (v instanceof TextView && ((TextView) v).getText().toString().equals(text)) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View hit = findText(((ViewGroup) v).getChildAt(i), text);
                if (hit != null) return hit;
            }
        }
        return null;
    }

    /**
     * Takes the next intent the activity started from Robolectric's record and removes it, so a
     * later call sees the one after.
     */
    static Intent next(Activity a) {
        return shadowOf(a).getNextStartedActivity();
    }

    @Test
    public void firstRunShowsConsentAndDeclineOpensPreview() {
        Activity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        Wait.until("consent", () -> findText(launcher.getWindow().getDecorView(), "用户协议及隐私政策") != null);
        // This button leaves agreement unset and finishes the launcher, as the checks below show.
        findText(launcher.getWindow().getDecorView(), "不同意").performClick();
        Wait.until("preview", () -> launcher.isFinishing());
        Intent preview = next(launcher);
        assertEquals(MainPreviewActivity.class.getName(), preview.getComponent().getClassName());
        assertFalse(AppPreferences.INSTANCE.isAgreeProtocol());

        Activity page = Robolectric.buildActivity(MainPreviewActivity.class, preview).setup().get();
        RecyclerView list = page.findViewById(R.id.rvAllCourse);
        // More than 4 items means the served courses and articles reached the list behind the
        // covering view.
        Wait.until("served courses under the veil", () -> list.getAdapter().getItemCount() > 4);
        assertNotNull(MainScreenTest.shown(list, LessonPackage.class, "Smooth Forehead"));
        assertNotNull(MainScreenTest.shown(list, Article.class, "Why face yoga works"));
        // A tap on the covering view shows the consent dialog again, recognised by its agree
        // button text.
        page.findViewById(R.id.clickView).performClick();
        Wait.until("consent again", () -> findText(page.getWindow().getDecorView(), "同意并继续") != null);
    }

    @Test
    public void agreeWithNoPlanOpensTheWizard() {
        Activity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        Wait.until("consent", () -> findText(launcher.getWindow().getDecorView(), "同意并继续") != null);
        // Read before agreeing, as a person does: the launch's account refresh (signed out, so 777)
        // is answered before agreement sets up the token-expiry hook that would close the launcher.
        long shown = System.currentTimeMillis();
        Wait.until("consent read", () -> System.currentTimeMillis() - shown > 2000);
        findText(launcher.getWindow().getDecorView(), "同意并继续").performClick();
        Wait.until("routed", () -> launcher.isFinishing(), 20);
        // Agreement is now stored, and with no plan the launcher goes to the wizard.
        assertTrue(AppPreferences.INSTANCE.isAgreeProtocol());
        assertEquals(CustomizeActivity.class.getName(), next(launcher).getComponent().getClassName());
    }
}
