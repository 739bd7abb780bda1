/*
 * Tests the detect tab and the skin-detection screens under native graphics against the backend
 * used in tests. Each test starts signed out with a fixed ANDROID_ID. signIn creates a new user by
 * phone code and can make that user a member through a paid order. detectByApi sends a drawn face
 * as a JPEG data URI so there is a stored result to show. Screens are followed by taking each
 * started intent from the application shadow and launching it with launch(), which first checks
 * the intent's target class. Waits poll while idleFor advances the main looper clock.
 */
package com.solnevik.facialyoga.detect

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Rect
import android.media.Image
import android.net.Uri
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.camera.camera2.Camera2Config
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageInfo
import androidx.camera.core.ImageProxy
import androidx.camera.core.impl.TagBundle
import androidx.camera.core.impl.utils.ExifData
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONObject
import com.solnevik.facialyoga.R
import com.solnevik.facialyoga.TestBackend
import com.solnevik.facialyoga.Wait
import com.solnevik.facialyoga.api.ApiServiceProvider
import com.solnevik.facialyoga.language.LanguageHolder
import com.solnevik.facialyoga.page.camera.ObtainFacePhotoActivity
import com.solnevik.facialyoga.page.camera.PhotoSavedCallback
import com.solnevik.facialyoga.page.detect.activity.*
import com.solnevik.facialyoga.page.courseinstruction.CourseIntroductionActivity
import com.solnevik.facialyoga.page.detect.adapter.DetectLessonAdapter
import com.solnevik.facialyoga.page.detect.adapter.LessonPackageViewHolder
import com.solnevik.facialyoga.page.detect.adapter.ProblemViewHolder
import com.solnevik.facialyoga.page.detect.model.DetectData
import com.solnevik.facialyoga.page.detect.viewmodel.GetFaceScoreCoroutine
import com.solnevik.facialyoga.page.login.manager.AccountManager
import com.solnevik.facialyoga.page.main.MainActivity
import com.solnevik.facialyoga.page.vip.VipActivity
import kotlinx.coroutines.runBlocking
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration
import java.io.FileOutputStream
import java.nio.ByteBuffer

/** The detect tab and the skin-detection flow, against the backend replacement. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DetectFlowTest {
    private val server = TestBackend.get()
    /**
     * A getter, so every use asks ApiServiceProvider for the current service.
     */
    private val api get() = ApiServiceProvider.getApiService()

    @Before
    fun reset() {
        // Clearing the user here means each test signs in on its own.
        AccountManager.saveUserInfo(null)
        // A device has an ANDROID_ID; without one the app writes a file through MediaStore, which the host can't close.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "detect-test")
    }

    /** Signs a fresh user in by phone; a member has an order the test itself marked paid. */
    private fun signIn(member: Boolean) = runBlocking {
        // The suffix falls in 10000000..99999998, always eight digits; for example a random value
        // of 0.5 gives 10000000 + 44999999, so the phone is "13954999999".
        val phone = "139" + (10000000 + (Math.random() * 89999999).toInt())
        api.getPhoneCode(JSONObject().fluentPut("phone", phone))
        val login = JSONObject().fluentPut("OpType", "phone").fluentPut("Phone", phone)
            .fluentPut("PhoneCode", server.lastCodeFor(phone))
        AccountManager.saveUserInfo(api.login(login).data)
        if (member) {
            // Goods id 1 is ordered and paid directly through the backend, then refresh must
            // report a member.
            val order = api.getOrderId("""{"GoodsId":"1"}""".toRequestBody()).data!!.getString("orderId")
            assertTrue(server.markOrderPaid(order))
            assertTrue(AccountManager.refresh())
            assertTrue(AccountManager.isMember())
        }
    }

    /** A skin-toned oval on a dark ground, or the ground alone. */
    private fun frame(face: Boolean = true): Bitmap {
        // 480 x 640 pixels; the oval spans x 100..380 and y 120..520, inside the frame.
        val bmp = Bitmap.createBitmap(480, 640, Bitmap.Config.ARGB_8888)
        val c = Canvas(bmp)
        c.drawColor(Color.rgb(60, 60, 70))
        if (face) c.drawOval(100f, 120f, 380f, 520f, Paint().apply { color = Color.rgb(224, 172, 140) })
        return bmp
    }

    /** A frame as the camera hands it over: one RGBA plane, already upright. */
    private class Frame(bmp: Bitmap) : ImageProxy, ImageProxy.PlaneProxy, ImageInfo {
        private val w = bmp.width
        private val h = bmp.height
        /**
         * copyPixelsToBuffer leaves the position at the end, and rewind moves it back to 0 so
         * readers see the pixels.
         */
        private val pixels = ByteBuffer.allocateDirect(bmp.byteCount).also { bmp.copyPixelsToBuffer(it); it.rewind() }
        override fun close() {}
        override fun getCropRect() = Rect(0, 0, w, h)
        override fun setCropRect(rect: Rect?) {}
        override fun getFormat() = PixelFormat.RGBA_8888
        override fun getWidth() = w
        override fun getHeight() = h
        override fun getPlanes() = arrayOf<ImageProxy.PlaneProxy>(this)
        override fun getImageInfo() = this
        override fun getImage(): Image? = null
        /**
         * Four bytes per pixel with no padding: 480 * 4 = 1920 bytes per row, the tight packing
         * that copyPixelsToBuffer writes for ARGB_8888.
         */
        override fun getRowStride() = w * 4
        override fun getPixelStride() = 4
        override fun getBuffer() = pixels
        override fun getTagBundle(): TagBundle = TagBundle.emptyBundle()
        override fun getTimestamp() = 0L
        override fun getRotationDegrees() = 0
        override fun populateExifData(builder: ExifData.Builder) {}
    }

    private fun photo(): File {
        val bmp = frame()
        val f = File.createTempFile("face", ".jpg")
        // Quality 90 JPEG of the face frame, written to a new temp file on each call.
        FileOutputStream(f).use { bmp.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        return f
    }

    private fun detectByApi() = runBlocking {
        // The whole file is Base64-encoded into a data URI, which the detection request carries in
        // its FaceImage field.
        val uri = "data:image/jpeg;base64," + java.util.Base64.getEncoder().encodeToString(photo().readBytes())
        api.getDoCustomizedV2(JSONObject().fluentPut("FaceImage", uri).toJSONString().toRequestBody()).data!!
    }

    /**
     * Collects text depth-first in child order; views that are neither TextView nor ViewGroup add
     * nothing.
     */
    private fun texts(v: View?): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    private fun <T : Activity> launch(intent: Intent, cls: Class<T>): T {
        assertEquals(cls.name, intent.component?.className)
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    private fun idleFor(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    private fun next(): Intent? = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    private fun waitNext(what: String): Intent {
        var i: Intent? = null
        // Each poll takes the next started activity, so the intent that ends the wait is the one
        // returned.
        Wait.until(what, { i = next(); i != null }, 30)
        return i!!
    }

    /** MainActivity on the detect tab, its header bound. */
    private fun detectTab(): MainActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Page 1 of the pager is the detect tab.
        main.mainActivityBinding.viewPager2.currentItem = 1
        // Each poll advances the clock 100 ms so the tab can bind its header.
        Wait.until("detect header", { idleFor(100); main.findViewById<View>(R.id.group)?.isShown == true })
        // Drains the activities started while the tab opened, so later next() calls only see those
        // that follow the test's taps.
        while (next() != null) { }
        return main
    }

    @Test
    fun detectTabShowsTheLastResultScores() {
        signIn(true)
        detectByApi()
        val expected = runBlocking { api.getCheckHomeList().data!!.scoreData!! }
        val main = detectTab()
        Wait.until("bubbles", { texts(main.findViewById(R.id.skinFlake)).size >= expected.size })
        val bubbles = texts(main.findViewById(R.id.skinFlake))
        // The bubble text begins with the score truncated to an integer and a space, so a score of
        // 78.6 must appear as "78 ...".
        expected.forEach { s -> assertTrue(bubbles.toString(), bubbles.any { it.startsWith("${s.score.toInt()} ") }) }
        val list = main.findViewById<RecyclerView>(R.id.check_rv)!!
        // The list is scrolled to row 1 on each poll, where the selected score's text is shown.
        Wait.until("selected score text", { list.scrollToPosition(1); idleFor(50); texts(list).contains(expected[0].getTitle()) })
        // a tap on another bubble shows that score's text
        assertNotEquals(expected[0].getTitle(), expected[1].getTitle())
        list.scrollToPosition(0)
        idleFor(50)
        val flake = main.findViewById<ViewGroup>(R.id.skinFlake)!!
        // Child 1 is the second bubble, whose score is expected[1].
        flake.getChildAt(1).performClick()
        Wait.until("tapped score text", { list.scrollToPosition(1); idleFor(50); texts(list).contains(expected[1].getTitle()) })
    }

    @Test
    fun nonMemberIsSentToVipPage() {
        signIn(false)
        val main = detectTab()
        main.findViewById<View>(R.id.group)!!.performClick()
        Wait.until("vip page", { next()?.component?.className == VipActivity::class.java.name })
    }

    @Test
    fun quotaExhaustedShowsLimitDialog() {
        signIn(true)
        // Three detections use up the member's quota before the tab is opened.
        repeat(3) { detectByApi() }
        val main = detectTab()
        main.findViewById<View>(R.id.group)!!.performClick()
        Wait.until("limit dialog", { texts(main.window.decorView).contains(LanguageHolder.strings.detectLimitTips) })
        // At the limit only the dialog shows; no screen is started.
        assertNull(next())
    }

    /** Member with quota -> invite -> camera; the capture callback on a given photo -> analysis -> report. */
    @Test
    fun memberPhotoRunsThroughAnalysisToStaticReport() {
        cameraAllowed()
        signIn(true)
        // the score bands that startup loads
        runBlocking { GetFaceScoreCoroutine().run() }
        val main = detectTab()
        main.findViewById<View>(R.id.group)!!.performClick()
        launch(waitNext("invite"), InviteDetectActivity::class.java)
        val camera = launch(waitNext("camera"), ObtainFacePhotoActivity::class.java)
        // The capture callback is called directly with the saved photo's URI; nothing is captured
        // by a camera.
        PhotoSavedCallback(camera).onImageSaved(ImageCapture.OutputFileResults(Uri.fromFile(photo())))
        launch(waitNext("analysis"), DetectAnalysisActivity::class.java)
        launch(waitNext("dynamic result"), DetectResultDynamicActivity::class.java)
        // the walk-through plays its steps, then hands over to the static report
        var toReport: Intent? = null
        // Each poll advances 500 ms so the walk-through can play its steps.
        Wait.until("static report", { idleFor(500); toReport = next(); toReport != null }, 60)
        val report = launch(toReport!!, DetectResultStaticActivity::class.java)
        // The report is compared with the latest result the backend holds for this user.
        val result = runBlocking { api.getCheckHomeList().data!!.lastCheckId }.let { id ->
            runBlocking { api.getCheckResult("""{"Id":$id}""".toRequestBody()).data!! }
        }
        assertEquals("${result.top!!.beautyScore}", report.binding.tvProgress.text.toString())
        assertEquals(result.top!!.beautyDesc, report.binding.tvBeautyTips.text.toString())
    }

    /** A walk-through whose result can't be read closes on skip instead of failing. */
    @Test
    fun walkThroughWithoutResultClosesOnSkip() {
        // Opened with no extras, so there is no result to read.
        val page = Robolectric.buildActivity(DetectResultDynamicActivity::class.java).setup().get()
        page.binding.tvSkip1.performClick()
        assertTrue(page.isFinishing)
        assertNull(next())
    }

    /** The report's category bubbles take the score band (launcher's face-score table) holding each score; a problem image opens full screen. */
    /** The static report for a result, opened as the result screens open it, its risk list laid out. */
    private fun report(data: DetectData, fromPath: String): DetectResultStaticActivity {
        // Started from a plain activity the way the result screens start it; the intent it starts
        // is then launched.
        DetectResultStaticActivity.start(Robolectric.setupActivity(Activity::class.java), "", data, fromPath)
        val report = launch(next()!!, DetectResultStaticActivity::class.java)
        // A 4000-pixel-high layout gives the RecyclerView room to create several risk rows.
        report.binding.rvRisk.apply { measure(0, 0); layout(0, 0, 1080, 4000) }
        return report
    }

    /** The camera as the merged manifest's CameraX provider entry configures it on a device (the
     *  host has no camera to bind), with its permission given. */
    private fun cameraAllowed() {
        // configureInstance can be called only once per process, so a later call that throws is
        // ignored.
        runCatching { ProcessCameraProvider.configureInstance(Camera2Config.defaultConfig()) }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA)
    }

    @Test
    fun staticReportBandsAndProblemImage() {
        signIn(true)
        val data = detectByApi()
        runBlocking { GetFaceScoreCoroutine().run() }
        val report = report(data, "检测table")
        val rv = report.binding.rvRisk
        // Row 0 is expected to show the highest-rated problem that has items, and its image is
        // that problem's first item.
        val first = data.faceProblem!!.sortedByDescending { it.rating }.first { !it.list.isNullOrEmpty() }.list!![0]
        (rv.findViewHolderForAdapterPosition(0) as ProblemViewHolder).image.performClick()
        val wrinkle = data.faceProblem!!.flatMap { it.list!! }.first { it.cate == "Wrinkle" }
        // The bubble reads as the wrinkle problem's title, a colon, then the wrinkle score.
        assertEquals("${wrinkle.problemTitile}:${data.faceSkinData!!.wrinkle!!.wrinkleScore}", report.binding.tvBubble5.text.toString())
        val show = launch(waitNext("full-screen image"), ShowImageActivity::class.java)
        assertEquals(first.image, show.intent.getStringExtra("ImagePath"))
    }

    /** A report row's lesson opens its course page; after a customized detection it is unavailable. */
    @Test
    fun reportLessonOpensCourseOrIsUnavailable() {
        signIn(true)
        val data = detectByApi()
        // Opens a report for the given path, finds the first row with lessons, lays that list out,
        // taps its first lesson and returns that lesson's id.
        fun clickLesson(fromPath: String): Int {
            val rv = report(data, fromPath).binding.rvRisk
            val lessons = (0 until rv.childCount).mapNotNull { (rv.getChildViewHolder(rv.getChildAt(it)) as? ProblemViewHolder)?.lessonList }
                .first { it.adapter!!.itemCount > 0 }
            lessons.measure(0, 0); lessons.layout(0, 0, 1080, 1000)
            (lessons.findViewHolderForAdapterPosition(0) as LessonPackageViewHolder).image.performClick()
            return (lessons.adapter as DetectLessonAdapter).dataList[0].id
        }
        val id = clickLesson("检测table")
        val course = waitNext("course page")
        assertEquals(CourseIntroductionActivity::class.java.name, course.component?.className)
        // -1 is only the default for when the extra is missing, so it cannot match a real id.
        assertEquals(id, course.getIntExtra("key_package_id", -1))
        // With this path the tap only shows a toast and starts nothing.
        clickLesson("定制检测")
        assertEquals(LanguageHolder.strings.lessonUnavailableTip, ShadowToast.getTextOfLatestToast())
        assertNull(next())
    }

    /** Capture works while a face fits the oval; a frame with no face turns it off. */
    @Test
    fun noFaceInFrameDisablesCapture() {
        cameraAllowed()
        val camera = Robolectric.buildActivity(ObtainFacePhotoActivity::class.java).setup().get()
        // Frames are only analysed once the landmarker exists.
        Wait.until("landmarker", { camera.cameraHelper?.faceLandmarker != null })
        // The frame goes straight into the helper, as a camera frame would.
        camera.cameraHelper!!.detectLiveStream(Frame(frame()))
        Wait.until("face fits the oval", { camera.binding.btnGet.isEnabled })
        camera.cameraHelper!!.detectLiveStream(Frame(frame(face = false)))
        Wait.until("no face", { !camera.binding.btnGet.isEnabled })
    }

    @Test
    fun failedUploadClosesAnalysisAndKeepsUser() {
        signIn(true)
        // The same three detections that bring up the limit dialog; here the analysis then fails.
        repeat(3) { detectByApi() }
        val user = AccountManager.userInfo!!.userId
        val intent = Intent(RuntimeEnvironment.getApplication(), DetectAnalysisActivity::class.java)
            .putExtra("DetectAnalysisPath", photo().path).putExtra("FromPath", "检测table")
        val analysis = launch(intent, DetectAnalysisActivity::class.java)
        Wait.until("failure", { analysis.isFinishing }, 30)
        assertEquals(LanguageHolder.strings.detectFailedTip, ShadowToast.getTextOfLatestToast())
        // The same user is still signed in after the failure.
        assertEquals(user, AccountManager.userInfo?.userId)
        assertNull(next())
    }
}
