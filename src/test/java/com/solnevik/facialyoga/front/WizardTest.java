/*
 * Drives the customize wizard under Robolectric from its first step to the result screen and
 * checks what each screen passes on. wizard() builds the activity; walkToName() taps the effect
 * cards, one part and the age step; analyse() runs the analysis activity that the name step
 * starts, returns its result to the wizard and gives back whatever the wizard starts next. reset()
 * restores the app-wide account, places and detection id before each test, so every test begins as
 * a guest on the same device.
 */
package com.solnevik.facialyoga.front;

import static com.solnevik.facialyoga.front.LaunchFlowTest.findText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.solnevik.facialyoga.R;
import com.solnevik.facialyoga.TestBackend;
import com.solnevik.facialyoga.Wait;
import com.solnevik.facialyoga.page.courseinstruction.CourseIntroductionActivity;
import com.solnevik.facialyoga.page.customize.activity.CustomizeActivity;
import com.solnevik.facialyoga.page.customize.activity.CustomizeResultActivity;
import com.solnevik.facialyoga.page.customize.activity.CustomizeStepAnalysisActivity;
import com.solnevik.facialyoga.page.customize.fragment.CustomizeStepAge;
import com.solnevik.facialyoga.page.customize.fragment.CustomizeStepName;
import com.solnevik.facialyoga.page.customize.fragment.CustomizeStepOne;
import com.solnevik.facialyoga.page.customize.fragment.CustomizeStepTwo;
import com.solnevik.facialyoga.page.customize.model.CustomizeData;
import com.solnevik.facialyoga.page.login.manager.AccountManager;
import com.solnevik.facialyoga.AppConstants;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Collections;

/** The wizard's steps submit the chosen effects (a card tapped twice is unchosen) and the user's choices; the result shows the computed plan; try-now confirms it. */
@RunWith(RobolectricTestRunner.class)
public class WizardTest {
    static {
        // Runs once when the class loads, before any @Before or activity, so the test backend
        // exists before the wizard's first request.
        TestBackend.get();
    }

    @Before
    public void reset() {
        // The first test waits for AccountManager.userInfo to become non-null as proof that the
        // plan was confirmed, so a user left over from another test would let that wait pass at
        // once.
        AccountManager.INSTANCE.saveUserInfo(null);
        android.provider.Settings.Secure.putString(org.robolectric.RuntimeEnvironment.getApplication().getContentResolver(),
                android.provider.Settings.Secure.ANDROID_ID, "wizard-device");
        AppConstants.INSTANCE.setSelectedPlaces(Collections.emptyList());
        // Zero is the baseline; the failure test overwrites it, and resetting here keeps that
        // value out of the tests that run after it.
        com.solnevik.facialyoga.utils.preference.AppPreferences.INSTANCE.setDetectId(0);
        com.solnevik.facialyoga.utils.preference.AppPreferences.INSTANCE.setFirstCustomize(true);
    }

    /**
     * Runs every main-looper task that falls due within ms of simulated time; the wizard's step
     * changes and the analysis screen's delayed work advance through calls like this.
     */
    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /**
     * Several steps share ids such as btnNext, so the lookup is scoped to the first fragment of
     * the given class; requireView throws if that fragment has no view yet, and a missing page
     * fails with the page's name.
     */
    private static View view(FragmentActivity a, Class<? extends Fragment> page, int id) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (page.isInstance(f)) return f.requireView().findViewById(id);
        }
        throw new AssertionError("no page " + page.getSimpleName());
    }

    private static FragmentActivity wizard() {
        FragmentActivity a = Robolectric.buildActivity(CustomizeActivity.class,
                new Intent().putExtra("from", "开屏")).setup().get();
        idle(500);
        return a;
    }

    /** Runs the analysis screen the name step opened and hands its answer back to the wizard. */
    private static Intent analyse(FragmentActivity a) {
        // getNextStartedActivity also removes the intent from the shadow's queue, so the call at
        // the end of this method sees only what the wizard starts after the result.
        Intent started = shadowOf(a).getNextStartedActivity();
        assertEquals(CustomizeStepAnalysisActivity.class.getName(), started.getComponent().getClassName());
        Activity analysis = Robolectric.buildActivity(CustomizeStepAnalysisActivity.class, started).setup().get();
        // walkToName tapped cards 0, 1, 3 and then 1 again, so card 1 is unchosen and only the
        // effects of cards 0 and 3 reach the analysis screen.
        assertEquals("the chosen effects, the card tapped twice left out", "Effects:Lifting, Sculpting",
                ((TextView) analysis.findViewById(R.id.tvTips3)).getText().toString());
        idle(4000);
        Wait.until("analysis done", analysis::isFinishing);
        // Delivers the analysis screen's result intent to the wizard as the framework would once
        // that screen finishes; the idle then runs whatever the wizard posts in response.
        shadowOf(a).receiveResult(started, Activity.RESULT_OK, shadowOf(analysis).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(a).getNextStartedActivity();
    }

    /** Taps the step-one card at the given position. */
    private static void card(FragmentActivity a, int position) {
        RecyclerView cards = (RecyclerView) view(a, CustomizeStepOne.class, R.id.rlContent);
        // findViewHolderForAdapterPosition gives null for a position that is not laid out, so
        // every card tapped here must be bound after the step's layout.
        cards.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.rl_content).performClick();
    }

    /**
     * Card 1 is tapped twice, so it ends unchosen while cards 0 and 3 stay chosen; on step two the
     * given part view enables Next, and the age step is passed with its defaults. Each 500 ms idle
     * lets the next fragment appear before view() searches for it.
     */
    private static void walkToName(FragmentActivity a, int part) {
        card(a, 0);
        card(a, 1);
        card(a, 3);
        card(a, 1);
        view(a, CustomizeStepOne.class, R.id.btnNext).performClick();
        idle(500);
        View next = view(a, CustomizeStepTwo.class, R.id.btnNext);
        assertFalse("nothing chosen keeps Next off", next.isEnabled());
        view(a, CustomizeStepTwo.class, part).performClick();
        assertTrue(next.isEnabled());
        next.performClick();
        idle(500);
        view(a, CustomizeStepAge.class, R.id.btnNext).performClick();
        idle(500);
    }

    @Test
    public void stepsSubmitChoicesAndResultShowsComputedPlanThenTryNow() {
        FragmentActivity a = wizard();
        walkToName(a, R.id.tvEyes);
        ((EditText) view(a, CustomizeStepName.class, R.id.etInput)).setText("Lily");
        view(a, CustomizeStepName.class, R.id.btnNext).performClick();

        Intent result = analyse(a);
        assertEquals(CustomizeResultActivity.class.getName(), result.getComponent().getClassName());
        // The plan arrives as a Serializable extra under the key CustomizeData, and its first
        // title must appear somewhere in the result screen's views.
        CustomizeData plan = (CustomizeData) result.getSerializableExtra("CustomizeData");
        assertFalse(plan.getPlans().isEmpty());
        Activity screen = Robolectric.buildActivity(CustomizeResultActivity.class, result).setup().get();
        idle(500);
        assertNotNull(findText(screen.getWindow().getDecorView(), plan.getPlans().get(0).getTitle()));

        // The user info is set some time after try-now is tapped, so the test waits for it instead
        // of asserting at once.
        screen.findViewById(R.id.btnNext).performClick();
        assertEquals(CourseIntroductionActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        Wait.until("plan confirmed", () -> AccountManager.userInfo != null);
        assertEquals("Lily", AccountManager.userInfo.getNickName());
        // The chosen effects reach the stored user info as comma-joined codes, so cards 0 and 3
        // arrive as pull and shaping.
        assertEquals("the plan request's effects", "pull,shaping", AccountManager.userInfo.getEffect());
    }

    @Test
    public void nicknameEmptyOrTooLong() {
        FragmentActivity a = wizard();
        walkToName(a, R.id.tvNose);
        EditText input = (EditText) view(a, CustomizeStepName.class, R.id.etInput);
        View next = view(a, CustomizeStepName.class, R.id.btnNext);
        next.performClick();
        assertFalse(next.isSelected());
        assertEquals(null, shadowOf(a).getNextStartedActivity());
        // Sixteen letters are typed but the field keeps 10 and shows a toast, so the limit holds
        // while typing, not on submit.
        input.setText("ABCDEFGHIJKLMNOP");
        assertEquals(10, input.getText().length());
        assertEquals("Maximum 10 characters", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void failedPlanRequestShowsToastAndStays() {
        FragmentActivity a = wizard();
        walkToName(a, R.id.tvMouth);
        // a detection the replacement doesn't know makes the plan request fail
        com.solnevik.facialyoga.utils.preference.AppPreferences.INSTANCE.setDetectId(999999);
        ((EditText) view(a, CustomizeStepName.class, R.id.etInput)).setText("Ann");
        view(a, CustomizeStepName.class, R.id.btnNext).performClick();
        // No activity follows the analysis when the plan request fails; the wizard stays open and
        // shows the failure toast.
        assertEquals(null, analyse(a));
        assertFalse(a.isFinishing());
        assertEquals(com.solnevik.facialyoga.language.LanguageHolder.strings.customizeFailed, ShadowToast.getTextOfLatestToast());
    }
}
