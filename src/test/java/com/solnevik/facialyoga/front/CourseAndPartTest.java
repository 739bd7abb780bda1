/*
 * Covers the face-part list and course pages against TestBackend. A header image on the main
 * screen opens a part's course list, which loads a further page when scrolled to its end and opens
 * a course page whose related list holds courses of the same part. A locked lesson sends a
 * signed-out user to VIP, and a part with no courses shows a two-item list and reports no more
 * pages. The static block starts the test server once for the class, and reset signs out before
 * each test; findText and idle come from the other front tests.
 */
package com.solnevik.facialyoga.front;

import static com.solnevik.facialyoga.front.LaunchFlowTest.findText;
import static com.solnevik.facialyoga.front.MainScreenTest.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.solnevik.facialyoga.R;
import com.solnevik.facialyoga.TestBackend;
import com.solnevik.facialyoga.Wait;
import com.solnevik.facialyoga.page.courseinstruction.CourseIntroductionActivity;
import com.solnevik.facialyoga.page.login.manager.AccountManager;
import com.solnevik.facialyoga.page.main.MainActivity;
import com.solnevik.facialyoga.page.specialparts.SpecialPartActivity;
import com.solnevik.facialyoga.page.vip.VipActivity;

import app.ui.adapter.TrainAdapter;
import com.solnevik.core.BaseRecyclerAdapter;
import com.solnevik.core.LoadState;
import com.solnevik.facialyoga.page.main.model.LessonModel;
import com.solnevik.facialyoga.page.main.model.LessonPackage;

import com.solnevik.facialyoga.language.LanguageHolder;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Method;

/** A face part opens its list and loads more; a course opens its page; a locked lesson leads a non-member to VIP. */
@RunWith(RobolectricTestRunner.class)
public class CourseAndPartTest {
    static {
        TestBackend.get();
    }

    @Before
    public void reset() {
        AccountManager.INSTANCE.saveUserInfo(null);
    }

    /**
     * Climbs from a view inside a list item to the item's own view, the RecyclerView's direct
     * child, which is the view that takes the row click. The view must sit inside a RecyclerView.
     */
    static View row(View v) {
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        return v;
    }

    @Test
    public void facePartOpensItsListLoadsMoreAndCourseOpensItsPage() throws Exception {
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(300);
        Wait.until("header", () -> main.findViewById(R.id.image_eyes) != null);
        main.findViewById(R.id.image_eyes).performClick();
        Intent part = shadowOf(main).getNextStartedActivity();
        assertEquals(SpecialPartActivity.class.getName(), part.getComponent().getClassName());

        ActivityController<SpecialPartActivity> c = Robolectric.buildActivity(SpecialPartActivity.class, part);
        // The limit is set on the view model before setup runs onCreate, so the first request
        // already asks for 2 courses. That first page shows as 3 adapter items.
        c.get().getViewModel().setPageLimit(2);
        SpecialPartActivity list = c.setup().get();
        RecyclerView rv = list.findViewById(R.id.recyclerViewPart);
        Wait.until("first page", () -> rv.getAdapter().getItemCount() == 3);
        idle(300);
        // "Eye Relax" is a later course, so it must be absent until more are loaded.
        assertNull(findText(rv, "Eye Relax"));
        rv.scrollToPosition(rv.getAdapter().getItemCount() - 1);
        idle(300);
        // setScrollState is private. Driving it from dragging to idle makes RecyclerView send the
        // scroll-state changes a scroll listener sees, which scrollToPosition alone does not
        // report.
        Method state = RecyclerView.class.getDeclaredMethod("setScrollState", int.class);
        state.setAccessible(true);
        state.invoke(rv, RecyclerView.SCROLL_STATE_DRAGGING);
        state.invoke(rv, RecyclerView.SCROLL_STATE_IDLE);
        Wait.until("second page", () -> rv.getAdapter().getItemCount() > 3);
        idle(300);
        assertNotNull(findText(rv, "Eye Relax"));

        // The row is clicked rather than the text, since the row view is the one that opens the
        // course.
        row(findText(rv, "Bright Eyes")).performClick();
        Intent course = shadowOf(list).getNextStartedActivity();
        assertEquals(CourseIntroductionActivity.class.getName(), course.getComponent().getClassName());
        // The clicked course, package 2, travels to the course page as its id extra.
        assertEquals(2, course.getIntExtra("key_package_id", 0));

        Activity page = Robolectric.buildActivity(CourseIntroductionActivity.class, course).setup().get();
        RecyclerView others = page.findViewById(R.id.rvSelected);
        Wait.until("other courses for the course's parts", () -> others.getAdapter().getItemCount() > 0);
        // items is the base adapter's list. Each related course must include "eye" among its
        // parts.
        for (Object other : ((BaseRecyclerAdapter) others.getAdapter()).items) {
            assertTrue(((LessonPackage) other).getParts().contains("eye"));
        }
    }

    @Test
    public void lockedLessonSendsNonMemberToVip() {
        Activity page = Robolectric.buildActivity(CourseIntroductionActivity.class,
                new Intent().putExtra("key_package_id", 1).putExtra("key_lesson_title", "Smooth Forehead")).setup().get();
        RecyclerView lessons = MainScreenTest.list(page.getWindow().getDecorView(), TrainAdapter.class);
        // Package 1 has 2 lessons, and the title extra must appear on the page.
        Wait.until("lessons", () -> lessons.getAdapter().getItemCount() == 2);
        assertNotNull(findText(page.getWindow().getDecorView(), "Smooth Forehead"));
        TrainAdapter train = (TrainAdapter) lessons.getAdapter();
        // The adapter's click callback is called with the second lesson, as a row click would. For
        // a signed-out user that lesson leads to VipActivity.
        train.getOnClick().invoke((LessonModel) train.items.get(1));
        assertEquals(VipActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void partWithoutCoursesShowsOnlyTheEndOfList() {
        SpecialPartActivity list = Robolectric.buildActivity(SpecialPartActivity.class,
                new Intent().putExtra("from", "elbow")).setup().get();
        RecyclerView rv = list.findViewById(R.id.recyclerViewPart);
        // For this part, the answer fills the list with exactly 2 items.
        Wait.until("answer", () -> rv.getAdapter().getItemCount() == 2);
        idle(300);
        assertNotNull(findText(rv, LanguageHolder.strings.t));
        // The view model records that no further page exists.
        assertEquals(false, list.getViewModel().getHasMore());
        // a page the server refuses ends as a failure
        list.getViewModel().getRecommendCourse(0, 0, 1, java.util.List.of("elbow"));
        Wait.until("refusal", () -> list.getViewModel().getLiveData().getValue().status == LoadState.FAILED);
    }
}
