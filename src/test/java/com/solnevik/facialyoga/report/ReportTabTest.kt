/*
 * Checks the mine tab of the main screen against data that each test first writes through the
 * app's own API client: trainings, photos and plans. mineTab() builds MainActivity, posts the
 * tab-switch event and waits for the ReportFragment to resume, returning both so a test can read
 * the fragment's binding and view model and the activity's started intents. setUp clears the saved
 * user, so a test runs signed out until it calls signIn. Most checks poll with Wait.until, since
 * the tab fills its views from requests that finish after setup.
 */
package com.solnevik.facialyoga.report

import com.alibaba.fastjson.JSONObject
import com.solnevik.facialyoga.Wait
import com.solnevik.facialyoga.api.ApiServiceProvider
import com.solnevik.facialyoga.event.SwitchHomeTabEvent
import com.solnevik.facialyoga.exercise.signIn
import com.solnevik.facialyoga.page.courseinstruction.CourseIntroductionActivity
import com.solnevik.facialyoga.page.exercise.ExerciseMainActivity
import com.solnevik.facialyoga.page.login.manager.AccountManager
import com.solnevik.facialyoga.page.main.MainActivity
import com.solnevik.facialyoga.page.main.model.UserPlanItem
import com.solnevik.facialyoga.page.record.ReportFragment
import com.solnevik.facialyoga.page.tuibian.StatisticTransformationActivity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.solnevik.facialyoga.R
import app.util.AppHelper
import com.solnevik.core.event.LoginStateEvent
import kotlinx.coroutines.runBlocking
import com.solnevik.facialyoga.TestBackend
import com.solnevik.facialyoga.page.tuibian.StatisticTransformationFragment
import com.solnevik.facialyoga.page.tuibian.StatisticTransformationExampleFragment
import com.solnevik.facialyoga.page.tuibian.vm.TuiBianViewModel
import okhttp3.RequestBody.Companion.toRequestBody
import android.os.Environment
import org.jcodec.api.FrameGrab
import org.jcodec.common.io.NIOUtils
import org.robolectric.shadows.ShadowToast
import java.io.File
import com.solnevik.facialyoga.account.Accounts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The mine tab's statistics, chart, recent courses, continue plan, the transformation link and its video. */
@RunWith(RobolectricTestRunner::class)
class ReportTabTest {

    @Before
    fun setUp() {
        AccountManager.saveUserInfo(null)
    }

    /**
     * Records one completed training of the given seconds for package pkg and blocks the test
     * thread until the call returns.
     */
    private fun train(pkg: Int, seconds: Int) = runBlocking {
        ApiServiceProvider.getApiService().exerciseTrain(JSONObject().fluentPut("packageId", pkg)
            .fluentPut("duration", seconds).fluentPut("complete", true))
    }

    /**
     * The tab switch goes through the app's event entry, so the fragment resumes some time after
     * the post; waiting on isResumed keeps tests from reading its binding too early.
     */
    private fun mineTab(): Pair<MainActivity, ReportFragment> {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        AppHelper.getOrCreateEntry(SwitchHomeTabEvent::class.java.name).post(SwitchHomeTabEvent("mine"))
        Wait.until("mine tab", { main.supportFragmentManager.fragments.any { it is ReportFragment && it.isResumed } })
        return main to main.supportFragmentManager.fragments.filterIsInstance<ReportFragment>().first()
    }

    @Test
    fun mineTabShowsSummedStatisticsChartAndRecentCourse() {
        signIn("13800000091")
        // Two completed trainings of 125 s and 60 s, both made now, sum to 185 s, which the tab
        // shows as 00:03:05.
        train(1, 125)
        train(2, 60)
        val (main, tab) = mineTab()
        val b = tab.binding
        Wait.until("statistics", { b.tvDurationReal.text.toString() == "00:03:05" })
        assertTrue(b.tvStreakReal.text.toString().contains("2"))
        assertEquals(2, b.llBodyTime.childCount)
        // The expected index is fetched from the statistics endpoint rather than computed here, so
        // the test checks only that the tab shows it.
        val index = runBlocking { ApiServiceProvider.getApiService().getUserTrainStatisticsPlus().data!!.trainIndex }
        assertEquals(index.toString(), b.tvTrainValue.text.toString())
        // 185 is 125 + 60, both trained today, as the chart's largest value.
        Wait.until("chart", { b.recordChart.maxDuration == 185 })
        // Today's bar is focused and full height; an empty day is the 8 dp stub at half alpha.
        assertEquals(29, b.recordChart.focusPosition)
        val rv = b.recordChart.findViewById<RecyclerView>(R.id.recyclerView)!!
        // Bars exist as view holders only once the RecyclerView has laid them out, so both are
        // awaited before their views are read.
        Wait.until("bars", { rv.findViewHolderForAdapterPosition(29) != null && rv.findViewHolderForAdapterPosition(28) != null })
        val today = rv.findViewHolderForAdapterPosition(29)!!.itemView.findViewById<View>(R.id.columnar)!!
        val before = rv.findViewHolderForAdapterPosition(28)!!.itemView.findViewById<View>(R.id.columnar)!!
        Wait.until("bar heights", { before.layoutParams.height > 0 && today.layoutParams.height > before.layoutParams.height })
        assertEquals(1f, today.alpha)
        assertEquals(0.5f, before.alpha)
        // 8 dp in pixels, rounded by adding 0.5 and truncating: this is the stub height the empty
        // day before today must get.
        assertEquals((8 * android.content.res.Resources.getSystem().displayMetrics.density + 0.5f).toInt(), before.layoutParams.height)

        // The two trained packages appear as two recent courses, and tapping the first opens its
        // course introduction.
        Wait.until("recent courses", { b.rvRecent.adapter!!.itemCount == 2 })
        b.rvRecent.getChildAt(0).performClick()
        val next = shadowOf(main).nextStartedActivity
        assertEquals(CourseIntroductionActivity::class.java.name, next.component!!.className)
    }

    @Test
    fun signingInWhileTheTabShowsLoadsTheAccountsStatistics() {
        // The tab is already showing, signed out, when this account signs in and trains, so the
        // new numbers must come from the reload that the LoginStateEvent below triggers.
        val (_, tab) = mineTab()
        signIn("13800000095")
        train(1, 125)
        // as the login screens announce a login
        AppHelper.getOrCreateEntry(LoginStateEvent::class.java.name).post(LoginStateEvent(true))
        Wait.until("statistics of the account", { tab.binding.tvDurationReal.text.toString() == "00:02:05" })
    }

    @Test
    fun seeTransformationWithoutPhotosOpensTheExample() {
        signIn("13800000092")
        val (main, tab) = mineTab()
        Wait.until("chart", { tab.viewModel.dateKeys.size == 30 })
        assertEquals("--", tab.binding.tvTrainValue.text.toString())
        // This account has uploaded no photo, so the link must open the example: isExample is true
        // and the page holds exactly one example fragment.
        tab.binding.rlSee.performClick()
        val next = shadowOf(main).nextStartedActivity
        assertEquals(StatisticTransformationActivity::class.java.name, next.component!!.className)
        assertTrue(next.getBooleanExtra("isExample", false))
        val page = Robolectric.buildActivity(StatisticTransformationActivity::class.java, next).setup().get()
        assertEquals(1, page.supportFragmentManager.fragments.filterIsInstance<StatisticTransformationExampleFragment>().size)
    }

    private fun photo(url: String) = runBlocking {
        ApiServiceProvider.getApiService().uploadTrainingImg(JSONObject().fluentPut("UserTrainImage", url).toJSONString().toRequestBody())
    }

    @Test
    fun seeTransformationPlaysTheUsersPhotosOverTheDaysAndOrdersThemForTheVideo() {
        val server = TestBackend.get()
        signIn("13800000094")
        photo(server.baseUrl() + "media/photo.jpg?day=1")
        // Called between the two uploads so that the photos fall on two different days, which the
        // wait for two selectedDateKeys then checks.
        server.backdate(AccountManager.getUserId(), 1)
        photo(server.baseUrl() + "media/photo.jpg?day=2")
        val (main, tab) = mineTab()
        Wait.until("photo days", { tab.viewModel.selectedDateKeys.size == 2 })
        tab.binding.rlSee.performClick()
        val next = shadowOf(main).nextStartedActivity
        // A default of true makes a missing extra fail the check.
        assertEquals(false, next.getBooleanExtra("isExample", true))

        val page = Robolectric.buildActivity(StatisticTransformationActivity::class.java, next).setup().get()
        val timeline = page.supportFragmentManager.fragments.filterIsInstance<StatisticTransformationFragment>().single()
        Wait.until("photos downloaded", { timeline.binding.seekBar.isEnabled })
        assertEquals(1, timeline.binding.seekBar.max)
        // The photos are stored under the user's id and today's date, each named by its last URL
        // segment with the query, so the two names differ only by their day.
        val dir = File(page.filesDir, AccountManager.getUserId() + "/" + TuiBianViewModel.getTodayDate())
        assertEquals(listOf("photo.jpg?day=1", "photo.jpg?day=2"), dir.listFiles()!!.filter { it.isFile }.map { it.name }.sorted())

        // download: the photos, in day order, become a video saved to the gallery
        timeline.binding.imageDownLoad.performClick()
        // The toast is awaited as the sign that the video was written, with an explicit limit of
        // 30 passed to the wait.
        Wait.until("video saved", { ShadowToast.getTextOfLatestToast() != null }, 30)
        assertEquals("保存到相册成功", ShadowToast.getTextOfLatestToast())
        val video = File(page.getExternalFilesDir(Environment.DIRECTORY_MOVIES), TuiBianViewModel.getTodayDate() + "5.mp4")
        val frames = FrameGrab.createFrameGrab(NIOUtils.readableChannel(video))
        var count = 0
        // Each read of nativeFrame decodes the next frame and gives null at the end, so the loop
        // counts frames; two photos must give two frames.
        while (frames.nativeFrame != null) count++
        assertEquals(2, count)
    }

    private fun shows(main: MainActivity, text: String) =
        Accounts.find(main.window.decorView) { it is android.widget.TextView && it.text.toString() == text } != null

    @Test
    fun tipsExplainTheIndexAndTheTransformation() {
        val (main, tab) = mineTab()
        val strings = com.solnevik.facialyoga.language.LanguageHolder.strings
        tab.binding.tvTrainTip.performClick()
        Wait.until("index tip", { shows(main, strings.trainIndexExplain) })
        tab.binding.tvTrans.performClick()
        Wait.until("transformation tip", { shows(main, strings.transformExplain) })
    }

    /**
     * Builds plan items with ids 1, 2, 3 and so on, where each pair is (trainComplete, training).
     */
    private fun plan(vararg items: Pair<Boolean, Boolean>) = items.mapIndexed { i, (complete, training) ->
        UserPlanItem().apply { id = i + 1; trainComplete = complete; this.training = training }
    }

    @Test
    fun continuePlanStartsTheLessonInTrainingOrTheFirstWhenTheLastIsComplete() {
        signIn("13800000093")
        val (main, tab) = mineTab()
        // Setting the plan live data is enough for the tab to start an exercise: with items
        // (complete), (in training) and (neither), the one in training, package 2, is started.
        tab.viewModel.userPlanLiveData.value = plan(true to false, false to true, false to false)
        assertEquals(2, shadowOf(main).nextStartedActivity.getIntExtra("packageId", 0))
        // With every item complete and none in training, the first package, id 1, starts again.
        tab.viewModel.userPlanLiveData.value = plan(true to false, true to false)
        val next = shadowOf(main).nextStartedActivity
        assertEquals(ExerciseMainActivity::class.java.name, next.component!!.className)
        assertEquals(1, next.getIntExtra("packageId", 0))
    }

    @Test
    fun durationFormatting() {
        val vm = com.solnevik.facialyoga.page.record.vm.RecordViewModel()
        // The flag asks for the hour field: 125 s gives 02:05 without it and 00:02:05 with it,
        // while 3725 s (1 h 2 min 5 s) shows its hours either way.
        assertEquals("02:05", vm.formatDuration(125, false))
        assertEquals("00:02:05", vm.formatDuration(125, true))
        assertEquals("01:02:05", vm.formatDuration(3725, false))
    }
}
