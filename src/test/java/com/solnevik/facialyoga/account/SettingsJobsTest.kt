/*
 * Drives the settings screen and the shared language and preference code under Robolectric. Each
 * test starts in en-US through choose(), and restore() puts back the JVM default locale captured
 * at construction. The UI tests open SettingActivity, then reach dialog views through
 * Accounts.popup after Accounts.later. The calendar tests first register FakeCalendar and grant
 * calendar permissions, then read what the app inserted. The last two tests call LanguageManager
 * and AppPreferences directly and check the stored values.
 */
package com.solnevik.facialyoga.account

import android.Manifest
import android.view.View
import com.solnevik.facialyoga.Wait
import com.solnevik.facialyoga.page.my.vm.RemindDialog
import com.solnevik.facialyoga.page.remind.TrainRemindTipsManager
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.Calendar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.startup.AppInitializer
import com.solnevik.core.utils.AppConfig
import com.solnevik.facialyoga.R
import com.solnevik.facialyoga.TestBackend
import com.solnevik.facialyoga.account.Accounts.later
import com.solnevik.facialyoga.account.Accounts.popup
import com.solnevik.facialyoga.account.Accounts.start
import com.solnevik.facialyoga.language.LanguageHolder
import com.solnevik.facialyoga.language.LanguageManager
import com.solnevik.facialyoga.page.setting.SettingActivity
import com.solnevik.facialyoga.utils.preference.AppPreferences
import com.solnevik.facialyoga.utils.preference.getPrefs
import org.junit.After
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Locale

/** The language switch and the shared rules: language choice and fallback, preference keys. */
@RunWith(RobolectricTestRunner::class)
class SettingsJobsTest {
    /**
     * Taken once per test instance, before any test changes the default, so restore() can put the
     * original locale back.
     */
    private val language = LanguageManager.instance.value
    private val locale = Locale.getDefault()

    init { TestBackend.get() }

    @Before
    fun english() = choose("en-US")

    @After
    fun restore() {
        Locale.setDefault(locale)
        choose("en-US")
    }

    /**
     * The code is set first and then loaded, so the LanguageHolder strings follow the new code
     * before the test reads them.
     */
    private fun choose(code: String) {
        language.languageCode = code
        language.loadSystemConfig()
    }

    @Test
    fun switchingLanguageChangesTheTexts() {
        // the start-up refresh stores the served list (api/sl/GetList) as the language table
        AppInitializer.init()
        // The stored language table is the signal that the start-up refresh has finished, so the
        // language list can hold the served entries.
        Wait.until("served languages", { AppConfig.getInstance().getString("language_config", null) != null })
        val setting = start(SettingActivity::class.java)
        assertEquals("Feedback", setting.findViewById<TextView>(R.id.tvFeedback)!!.text.toString())
        setting.findViewById<View>(R.id.linearLanguage)!!.performClick()
        later()
        val rows = setting.popup { it.id == R.id.rvLanguage } as RecyclerView
        // A RecyclerView only creates child views during layout, so without this pass childCount
        // would be 0 and no row could be tapped.
        rows.measure(1000, 1000); rows.layout(0, 0, 1000, 1000)
        (0 until rows.childCount).map { rows.getChildAt(it) }
            .single { row -> Accounts.find(row) { it is TextView && it.text.toString() == "简体中文" } != null }.performClick()
        setting.popup { it.id == R.id.btnSave }!!.performClick()
        assertEquals("zh-CN", AppConfig.getInstance().getString("language", null))
        // Saving a new language closes the settings page.
        assertTrue(setting.isFinishing)
        // A newly started SettingActivity is used, because the text is read when the page is
        // built.
        assertEquals("意见反馈", start(SettingActivity::class.java).findViewById<TextView>(R.id.tvFeedback)!!.text.toString())
    }

    private fun calendar() {
        // Without both grants the reminder save would have no calendar access to write events.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR)
        // Registered under the calendar contract's authority, so the app's calendar calls reach
        // FakeCalendar.
        Robolectric.setupContentProvider(FakeCalendar::class.java, "com.android.calendar")
    }

    @Test
    fun reminderWritesWeeklyEvents() {
        calendar()
        val setting = start(SettingActivity::class.java)
        setting.findViewById<View>(R.id.linearRemind)!!.performClick()
        later()
        setting.popup { it.id == R.id.tv_mon }!!.performClick()
        setting.popup { it.id == R.id.tv_wed }!!.performClick()
        setting.popup { it.id == R.id.tv_save }!!.performClick()
        // Each stored dtstart is turned into a day of the week in the default time zone.
        val days = FakeCalendar.events.map { Calendar.getInstance().apply { timeInMillis = it.getAsLong("dtstart") }.get(Calendar.DAY_OF_WEEK) }
        // Sorted, so the order in which the app inserts the two events does not matter.
        assertEquals(listOf(Calendar.MONDAY, Calendar.WEDNESDAY), days.sorted())
        assertTrue(FakeCalendar.events.all { it.getAsString("rrule") == "FREQ=WEEKLY" })
        // One reminder insert for each of the two events.
        assertEquals(2, FakeCalendar.reminders)
    }

    @Test
    fun reminderAutoOpensFromTheSecondRunWithinItsDailyLimit() {
        calendar()
        val setting = start(SettingActivity::class.java)
        val tips = TrainRemindTipsManager.instance
        // Cleared first, so the counts below do not depend on earlier tests in the same process.
        tips.reset()
        tips.run(setting)
        // The first run does not open the dialog and leaves the count at 0.
        assertEquals(0, AppConfig.mmkv().getInt("trainRemindTimes", 0))
        tips.run(setting)
        Wait.until("reminder dialog", { setting.popup { it is RemindDialog } != null })
        // A third run on the same day leaves the count at 1, which is the daily limit this test
        // checks.
        tips.run(setting)
        assertEquals(1, AppConfig.mmkv().getInt("trainRemindTimes", 0))
        // once the day has passed, the count starts again and the window is stamped anew
        val old = System.currentTimeMillis() - 2 * 24 * 3600 * 1000L
        AppConfig.put(old, "lastShowTrainRemindMills")
        tips.run(setting)
        assertTrue(AppConfig.mmkv().decodeLong("lastShowTrainRemindMills") > old)
        // After the stamp moves, the count is 1 and not 2.
        assertEquals(1, AppConfig.mmkv().getInt("trainRemindTimes", 0))
    }

    @Test
    fun languageChoiceAndFallback() {
        // The "system" choice follows this locale, so the Chinese table must be picked for it.
        Locale.setDefault(Locale.forLanguageTag("zh-Hans-CN"))
        choose("system")
        assertEquals("意见反馈", LanguageHolder.strings.feedback)
        // A code with no table of its own falls back to the English texts.
        choose("fr-FR")
        assertEquals("Feedback", LanguageHolder.strings.feedback)
    }

    @Test
    fun preferenceKeysRoundTrip() {
        // A new test application starts with no plan, read as 0.
        assertEquals(0, AppPreferences.planId)
        AppPreferences.planId = 7
        AppPreferences.setDetectId(12)
        AppPreferences.setDetected()
        AppPreferences.selectedGender = "female"
        // Read back through getPrefs under the raw key, which proves that the property writes
        // "planId" in that store.
        assertEquals(7, getPrefs().decodeInt("planId", 0))
        assertEquals(12, AppPreferences.getDetectId())
        assertTrue(AppPreferences.isDetect())
        assertEquals("female", AppPreferences.selectedGender)
    }
}
