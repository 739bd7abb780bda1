/*
 * Drives the workout screens end to end under Robolectric against the TestBackend server. A course
 * page starts a workout, the follow-along screen moves between lessons as the video player reports
 * completions, and the finish page reports the trained time, retries a failed report, routes a
 * photo and shows a rating prompt. The tests share the server and app-wide state such as the
 * mirror setting, the sound player and stored preferences, so each test sets what it relies on.
 * setUp signs the user out before each test, and signIn must run before any step that needs an
 * account.
 */
package com.solnevik.facialyoga.exercise

import android.content.Intent
import android.media.MediaPlayer
import com.solnevik.facialyoga.page.exercise.widget.LocalVideoPlayerView
import org.robolectric.shadows.ShadowLooper
import androidx.recyclerview.widget.RecyclerView
import com.solnevik.facialyoga.R
import com.solnevik.facialyoga.page.vip.VipActivity
import android.graphics.Bitmap
import android.net.Uri
import app.util.AppHelper
import com.solnevik.facialyoga.event.SwitchHomeTabEvent
import com.solnevik.facialyoga.page.camera.RecordFacePhotoActivity
import com.solnevik.facialyoga.page.camera.RecordFacePhotoPreviewActivity
import android.view.View
import android.widget.TextView
import app.download.FileDownloader
import com.alibaba.fastjson.JSONObject
import com.solnevik.facialyoga.TestBackend
import com.solnevik.facialyoga.Wait
import com.solnevik.facialyoga.api.ApiServiceProvider
import com.solnevik.facialyoga.page.courseinstruction.CourseIntroductionActivity
import com.solnevik.facialyoga.page.exercise.ExerciseFinishActivity
import com.solnevik.facialyoga.page.exercise.ExerciseMainActivity
import com.solnevik.facialyoga.page.login.manager.AccountManager
import com.solnevik.facialyoga.page.my.feedback.FeedbackActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import java.io.File

/** Signs a new user in through the API the login screens call, saving what the server answered. */
internal fun signIn(phone: String) = runBlocking {
    val api = ApiServiceProvider.getApiService()
    // The code request comes first because the login body carries the code the test server
    // recorded for this phone, read back through lastCodeFor.
    api.getPhoneCode(JSONObject().fluentPut("phone", phone))
    val body = JSONObject().fluentPut("OpType", "phone").fluentPut("Phone", phone)
        .fluentPut("PhoneCode", TestBackend.get().lastCodeFor(phone))
    // setUp resets this same store with null, so saving the login answer here is what moves a test
    // from signed-out to signed-in.
    AccountManager.saveUserInfo(api.login(body).data)
}

/** A workout through the follow-along screen, the finish page and its rating prompt, video download. */
@RunWith(RobolectricTestRunner::class)
class ExerciseFlowTest {
    private val server = TestBackend.get()
    private val app = RuntimeEnvironment.getApplication()
    /**
     * This is a getter, so each use asks ApiServiceProvider again instead of keeping one service
     * from when the test class was built.
     */
    private val api get() = ApiServiceProvider.getApiService()

    @Before
    fun setUp() {
        // Each test starts signed out, and the tests that need an account call signIn afterwards.
        AccountManager.saveUserInfo(null)
        // The sound player the app starts once the user has agreed to the privacy terms.
        com.lzx.starrysky.StarrySky.init(app)
        // The player "plays" a one-second clip; the lesson end is driven through the player's callback.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
    }

    /**
     * Reads the total trained duration the server holds for the signed-in user, in seconds. The
     * tests compare it with the finish page's milliseconds, and the !! fails the test if the
     * server sends no data.
     */
    private fun trainedSeconds() = runBlocking { api.getUserTrainStatisticsPlus().data!!.duration }

    @Test
    fun workoutPlaysLessonsInOrderPausesVipLessonAndReportsTime() {
        // Signing in first lets the server store the reported time against this account, which
        // trainedSeconds reads at the end of the test.
        signIn("13800000081")
        // The mirror's camera can't run in the host; the user's tool-menu setting turns it off.
        com.solnevik.core.utils.AppConfig.put(false, "exercise_is_open_mirror")
        val page = Robolectric.buildActivity(CourseIntroductionActivity::class.java,
            Intent(app, CourseIntroductionActivity::class.java).putExtra("key_package_id", 1)).setup().get()
        // The start button is clicked only once the view model has a cache state. The skip test
        // sets this same state by hand with a lesson package.
        Wait.until("course page", { page.viewModel.videoCacheState.value != null })
        page.binding.btnStartTrain.performClick()
        // Robolectric records started intents without launching them, so the intent the course
        // page started is replayed into a new ExerciseMainActivity.
        val a = Robolectric.buildActivity(ExerciseMainActivity::class.java, shadowOf(page).nextStartedActivity).setup().get()
        // The sound pool exists only once StarrySky has begun loading the get-ready voice.
        // Robolectric's shadow pool never reports the resource ready until the next line notifies
        // it.
        Wait.until("video downloaded, get-ready voice loading", { com.lzx.starrysky.StarrySky.soundPool()?.soundPool != null })
        // The get-ready voice has loaded: the countdown starts.
        shadowOf(com.lzx.starrysky.StarrySky.soundPool()!!.soundPool).notifyResourceLoaded(com.solnevik.facialyoga.R.raw.ready_countdown, true)
        // duration > 0 shows the player has prepared the clip, whose length the media info
        // provider in setUp sets to 1000 ms.
        Wait.until("first lesson playing", { a.binding.tvLessonTitle.text == "Brow lift" && a.viewModel.duration > 0 })
        // The first lesson is free, so the members-only tips stay hidden while the countdown view
        // ends on its last text.
        assertFalse(a.binding.layoutVipTips.root.isShown)
        assertEquals("Go", a.binding.readyCountDown.findViewById<TextView>(R.id.tvReadyCountDown)!!.text.toString())

        // The clip repeats "repeat" (2) more times before the lesson ends.
        val delegate = LocalVideoPlayerView::class.java.getDeclaredField("mediaPlayerLazy").apply { isAccessible = true }
        val player = shadowOf((delegate.get(a.binding.videoPlayer) as Lazy<*>).value as MediaPlayer)
        repeat(2) { player.invokeCompletionListener() }
        ShadowLooper.idleMainLooper()
        // After 2 completions of a clip that repeats twice more, the first lesson is still on
        // screen. The third completion on the next line ends it.
        assertEquals("Brow lift", a.binding.tvLessonTitle.text)
        player.invokeCompletionListener()
        // The second lesson is members-only, so for this non-member the screen stops on it with
        // the tips shown instead of playing it.
        Wait.until("members-only lesson paused", { a.binding.tvLessonTitle.text == "Forehead press" && a.binding.layoutVipTips.root.isShown })

        // Calling the controller's completion directly ends the workout even while the
        // members-only lesson is paused, and this sends the screen to the finish page.
        a.binding.videoPlayer.exerciseController!!.onCompletion()
        Wait.until("finish page", { a.isFinishing })
        val next = shadowOf(a).nextStartedActivity
        assertEquals(ExerciseFinishActivity::class.java.name, next.component!!.className)
        assertTrue(next.getBooleanExtra("success", false))
        val times = next.getIntExtra("times", 0)
        // At least one second of play must be counted. The server then holds times / 1000 by
        // integer division, so for example 1500 ms is stored as 1 s.
        assertTrue(times >= 1000)
        assertEquals(times / 1000, trainedSeconds())
    }

    @Test
    fun lessonWhoseVideoCannotBeDownloadedIsSkipped() {
        // Each test that opens the exercise screen sets the mirror switch itself instead of
        // counting on another test having run first.
        com.solnevik.core.utils.AppConfig.put(false, "exercise_is_open_mirror")
        val pkg = runBlocking { api.getLessonPackageInfo(JSONObject().fluentPut("packageId", 1)).data!! }
        // The package is fetched directly so that its first lesson's real path can point at a file
        // the test server lacks.
        pkg.lessons!![0].pathReal = server.baseUrl() + "media/missing.mp4"
        // No package id: the screen waits for a package, which arrives with a broken first video.
        val page = Robolectric.buildActivity(ExerciseMainActivity::class.java, Intent(app, ExerciseMainActivity::class.java)).setup()
        val a = page.get()
        // Without a package id, the view model's load ends without data. The wait is only for it
        // to leave LOADING, whatever state it settles in.
        Wait.until("no package", { a.viewModel.liveData.value?.status != com.solnevik.core.LoadState.LOADING })
        // The altered package is handed to the screen as its cache state. Its failed first
        // download must lead on to the second lesson's title.
        a.viewModel.videoCacheState.value = pkg
        Wait.until("next lesson", { a.binding.tvLessonTitle.text == "Forehead press" })
        // Its download must not start a countdown on the shared sound player during a later test.
        page.destroy()
    }

    @Test
    fun toolMenuSendsNonMembersToTheVipPageForVipItems() {
        com.solnevik.core.utils.AppConfig.put(false, "exercise_is_open_mirror")
        val a = Robolectric.buildActivity(ExerciseMainActivity::class.java, Intent(app, ExerciseMainActivity::class.java)).setup().get()
        a.binding.toolMenu.findViewById<View>(R.id.btnMenuMusic)!!.performClick()
        // The music button opens the submenu this RecyclerView holds. Its rows exist only after
        // layout, hence the wait for row 2.
        val rows = a.binding.toolMenu.findViewById<RecyclerView>(R.id.rvSub)!!
        Wait.until("music rows", { rows.findViewHolderForAdapterPosition(2) != null })
        rows.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        // Row 2 is a members-only track. A signed-out user is sent to VipActivity, and the stored
        // index keeps the -1 default read here.
        assertEquals(VipActivity::class.java.name, shadowOf(a).nextStartedActivity.component!!.className)
        assertEquals(-1, com.solnevik.core.utils.AppConfig.mmkv().getInt("exercise_bg_music_index", -1))
        rows.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // Row 0 is free, so no page starts and its index 0 is saved as the chosen track.
        assertNull(shadowOf(a).nextStartedActivity)
        assertEquals(0, com.solnevik.core.utils.AppConfig.mmkv().getInt("exercise_bg_music_index", -1))
        // the free track chosen plays at once
        Wait.until("music plays", { a.binding.videoPlayer.getBackgroundPlayer().hasMediaPlayer() })
    }

    @Test
    fun countdownShowsTheTimeLeftAtEachTick() {
        val shown = mutableListOf<Long>()
        // A 1000 ms timer reports the time left at each tick, here 1000 at the start and 0 at the
        // end. That makes two values, so the wait stops at two entries.
        com.solnevik.facialyoga.page.exercise.widget.TickTimer(1000) { shown.add(it) }.startTimer()
        Thread.sleep(100)
        Wait.until("last tick", { shown.size == 2 })
        assertEquals(listOf(1000L, 0L), shown)
    }

    /**
     * Opens the finish page the way the exercise screen would: with package 3 from the server, the
     * trained time in ms, and the success flag. false opens the page in its error state.
     */
    private fun finishPage(success: Boolean, times: Int): ExerciseFinishActivity {
        val pkg = runBlocking { api.getLessonPackageInfo(JSONObject().fluentPut("packageId", 3)).data }
        val intent = Intent(app, ExerciseFinishActivity::class.java)
            .putExtra("data", pkg).putExtra("times", times).putExtra("success", success)
        return Robolectric.buildActivity(ExerciseFinishActivity::class.java, intent).setup().get()
    }

    @Test
    fun finishPageShowsTimeAndRetriesFailedReport() {
        signIn("13800000082")
        val f = finishPage(false, 65_000)
        // 65 000 ms is 65 s, which is 1 min 5 s and shows as "01:05".
        assertEquals("01:05", f.binding.tvExerciseTime.text.toString())
        assertTrue(f.binding.llError.isShown)
        f.binding.btnErrorRetry.performClick()
        Wait.until("content after retry", { f.binding.llContent.isShown && !f.binding.llError.isShown })
        // The retry reported all 65 seconds to the server for this account.
        assertEquals(65, trainedSeconds())
    }

    @Test
    fun photoAfterTrainingReachesTheReplacementAndTheMineTab() {
        signIn("13800000083")
        val f = finishPage(true, 1000)
        var tab: Any? = null
        // Keeps the tab of the last SwitchHomeTabEvent posted app-wide. observeForever needs no
        // lifecycle owner, so it works outside any activity.
        AppHelper.getOrCreateEntry(SwitchHomeTabEvent::class.java.name).observeForever { tab = (it as SwitchHomeTabEvent).tab }
        f.binding.btnRecord.performClick()
        assertEquals(RecordFacePhotoActivity::class.java.name, shadowOf(f).nextStartedActivity.component!!.className)
        // The camera hands its photo to the preview, where the first photo of all is applied.
        val photo = File(app.cacheDir, "taken.jpg")
        // Writes a small real JPEG so the preview receives a readable image file through its URI.
        photo.outputStream().use { Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        val preview = Robolectric.buildActivity(RecordFacePhotoPreviewActivity::class.java,
            Intent().putExtra("uri", Uri.fromFile(photo))).setup().get()
        preview.findViewById<View>(R.id.btn_apply)!!.performClick()
        assertTrue(preview.isFinishing)
        Wait.until("mine tab", { tab == "mine" })
        val url = runBlocking { api.getUserTrainStatisticsPlus().data!!.train!!.last().userTrainImage }
        // The newest training record carries the photo's URL. The part from "faceyoga/" on is the
        // key the test server stored the upload under.
        assertTrue(server.uploaded(url.substring(url.indexOf("faceyoga/"))) != null)
    }

    /**
     * Depth-first search for a shown TextView with exactly this text, returning the first hit or
     * null. Hidden views and views under hidden parents do not count, so a prompt not on screen
     * gives null.
     */
    private fun findText(v: View, text: String): View? {
        if (v is TextView && v.text.toString() == text && v.isShown) return v
        if (v is android.view.ViewGroup) for (i in 0 until v.childCount) findText(v.getChildAt(i), text)?.let { return it }
        return null
    }

    @Test
    fun ratingPromptEveryThreeDaysUntilRated() {
        // The prompt is recognised by its text in the current language.
        val rating = com.solnevik.facialyoga.language.LanguageHolder.strings.ratingText
        val first = finishPage(true, 1000)
        Wait.until("rating prompt", { findText(first.window.decorView, rating) != null })
        // Shown again only three days later.
        assertNull(findText(finishPage(true, 1000).window.decorView, rating))
        // Moving the last-shown time back by 259 200 000 ms, which is 3 × 24 × 3 600 000, makes
        // three days count as passed.
        com.solnevik.core.utils.AppConfig.put(System.currentTimeMillis() - 259_200_000L, "lastShowRatingDialogMills")
        val again = finishPage(true, 1000)
        Wait.until("rating prompt again", { findText(again.window.decorView, rating) != null })
        again.findViewById<android.widget.RatingBar>(com.solnevik.facialyoga.R.id.ratingBar)!!.rating = 3f
        again.findViewById<View>(com.solnevik.facialyoga.R.id.btnConfirm)!!.performClick()
        // Three stars and confirm lead to the feedback page rather than closing quietly.
        assertEquals(FeedbackActivity::class.java.name, shadowOf(again).nextStartedActivity.component!!.className)
        com.solnevik.core.utils.AppConfig.put(0L, "lastShowRatingDialogMills")
        // A last-shown time of 0 is far past the three-day limit, so the missing prompt shows that
        // giving a rating ended the prompts for good.
        assertNull(findText(finishPage(true, 1000).window.decorView, rating))
    }

    @Test
    fun videoDownloadReusesStoredFileAndFailsCleanly() {
        // The stored file is 200 × 1024 = 204 800 bytes, over the 102 400 bytes of 100 KiB.
        val stored = File(app.filesDir, "exercise_video_1/a.mp4").apply { parentFile!!.mkdirs(); writeBytes(ByteArray(200 * 1024)) }
        // A stored copy over 100 KiB is used without a request (this URL answers nothing).
        assertEquals(stored, FileDownloader.downloadFile("http://127.0.0.1:1/a.mp4", "exercise_video_1", "a.mp4", null))
        var progress = 0
        val got = FileDownloader.downloadFile(server.baseUrl() + "media/lesson.mp4", "exercise_video_2", "lesson.mp4") { progress = it }
        // The progress callback's last report is 100 once the download from the test server
        // completes.
        assertEquals(100, progress)
        assertTrue(got!!.length() > 0)
        // A missing video gives no file, and nothing is left behind for the next try.
        assertNull(FileDownloader.downloadFile(server.baseUrl() + "media/none.mp4", "exercise_video_3", "none.mp4", null))
        assertFalse(File(app.filesDir, "exercise_video_3/none.mp4").exists())
    }
}
