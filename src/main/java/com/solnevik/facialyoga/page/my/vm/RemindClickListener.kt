/*
 * Handles the three clicks of the reminder dialog: clear the existing calendar reminders, close
 * the dialog, or save. Which one runs is set by the action number passed in. Saving asks for
 * calendar read and write permission. It then replaces every existing reminder with one weekly
 * event per day in the dialog's uiSelectedTimeList, at the dialog's selected hour and minute, each
 * with an alert at its start. Results go back through the dialog's hasSaved flag, its alarmSet
 * LiveData and its dismissal, so the dialog's fields must be filled in by its setup before any
 * click.
 */
package com.solnevik.facialyoga.page.my.vm

import android.Manifest
import android.view.View
import calendar.CalendarHelper
import com.solnevik.core.utils.ext.requestPermissions
import com.solnevik.core.utils.ext.openAppSettings
import com.solnevik.facialyoga.language.LanguageHolder
import tipsdialog.TipsDialogBuilder
import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.widget.Toast
import com.solnevik.report.thinkingdata.ThinkingDataReporter
import java.util.Calendar
import java.util.TimeZone
import org.json.JSONObject

/**
 * Holds no state of its own apart from the action number; it reads and writes the dialog's fields
 * each time it is clicked.
 */
class RemindClickListener(private val dialog: RemindDialog,private val action: Int): View.OnClickListener {
    override fun onClick(view: View) {
        // The dialog passes FLAG_DEFAULT, FLAG_DEFAULT + 1 and FLAG_DEFAULT + 2; any value other
        // than the first two falls through to save.
        when(action){
            FLAG_DEFAULT -> {
                // Clears the reminders without closing the dialog or changing its selections.
                CalendarHelper.deleteReminders(dialog.context)
            }
            FLAG_DEFAULT + 1 ->{
               dialog.dismiss()
            }
            else->{
                // Set before the permission result arrives, so it stays true even if permission is
                // refused.
                dialog.hasSaved = true
                // Captured by the callback below; each insert that returns a result overwrites it,
                // so the last day processed decides the outcome.
                var setRemindResult = false
                // The callback's second argument is treated as the list of refused permissions;
                // null or empty means saving goes ahead.
                dialog.context.requestPermissions(arrayOf(Manifest.permission.READ_CALENDAR,Manifest.permission.WRITE_CALENDAR)){_, denied, newDenied ->
                    if (newDenied){
                        // Shown only when the callback's third flag is set, and offers a single
                        // button that opens the app's system settings page.
                        val builder = TipsDialogBuilder(dialog.context)
                        builder.title(LanguageHolder.strings.calendarPermissionDenied)
                        builder.singleButtonMode()
                        builder.singleAction(LanguageHolder.strings.goToSettings) {
                            dialog.context.openAppSettings()
                        }
                        builder.show()
                    }
                    if (denied == null || denied.isEmpty()) {
                        // Existing reminders are removed first, so saving replaces the whole set
                        // rather than adding to it.
                        if(CalendarHelper.hasReminders(dialog.context)){
                            CalendarHelper.deleteReminders(dialog.context)
                        }
                        dialog.uiSelectedTimeList.forEachIndexed { index, _week ->
                            val week = _week
                            //准备时间
                            val calendar: Calendar = Calendar.getInstance()
                            // Falls back to the current hour only when the picker has left the
                            // value null; the minute below works the same way.
                            dialog.selectedHour =
                                dialog.selectedHour ?: Calendar.getInstance().apply { timeInMillis = System.currentTimeMillis() }.get(Calendar.HOUR_OF_DAY)
                            dialog.selectedMinute =
                                dialog.selectedMinute ?: Calendar.getInstance().apply { timeInMillis = System.currentTimeMillis() }.get(Calendar.MINUTE)
                            // Moves to the given weekday within the calendar's current week, which
                            // can be earlier than now; for example, on a Wednesday, day 2 gives
                            // this week's Monday, and the weekly rule repeats it from there.
                            calendar.set(Calendar.DAY_OF_WEEK,week)
                            calendar.set(Calendar.HOUR_OF_DAY,dialog.selectedHour!!)
                            calendar.set(Calendar.MINUTE,dialog.selectedMinute!!)
                            val startTime = calendar.timeInMillis
                            // Each event lasts 600000 ms, that is 10 minutes.
                            val endTime = startTime + 600_000

                            val isInsert: Boolean? = insertCalendarEvent(dialog.context, startTime, endTime)
                            // Reports the time slot once per save rather than once per day, since
                            // every day uses the same hour.
                            if (index == 0) {
                                ThinkingDataReporter.track("warn_set_amt", JSONObject().apply {
                                    put("time", calendar.get(Calendar.HOUR_OF_DAY).run {
                                        when {
                                            // Buckets the hour into six-hour slots; for example,
                                            // hour 14 falls in 12..17 and is sent as
                                            // "12:00-18:00".
                                            this in 0..5 -> "00:00-06:00"
                                            this in 6..11 -> "06:00-12:00"
                                            this in 12..17 -> "12:00-18:00"
                                            else -> "18:00-24:00"
                                        }
                                    })
                                })
                            }
                            // Since the insert returns a non-null Boolean, every day that is
                            // inserted updates the result.
                            isInsert?.let {
                                setRemindResult = it
                            }
                        }
                        ThinkingDataReporter.trackUIClick("训练提醒-保存", null)
                        // alarmSet is posted either way, so observers see false when the insert
                        // fails.
                        if (setRemindResult){
                            dialog.alarmSet.postValue(true)
                            Toast.makeText(dialog.context, LanguageHolder.strings.remindSaved,Toast.LENGTH_SHORT).show()
                        }else{
                            dialog.alarmSet.postValue(false)
                        }
                        // Only reached when permission is granted; after a refusal the dialog
                        // stays open.
                        dialog.dismiss()
                    }
                }

            }
        }

    }

    // Adds a weekly event with an alarm to the first calendar found on the device
    private fun insertCalendarEvent(context: Context?, startTime: Long, endTime: Long): Boolean {
        if (context == null) {
            return false
        }
        // Lists every calendar on the device through the calendar provider; only the first row is
        // used.
        val cursor = context.contentResolver
            .query(Uri.parse("content://com.android.calendar/calendars"), null, null, null, null)
        // Stays -1 when the query returns null or no rows, which makes the method return false.
        var calendarId = -1
        if (cursor != null) {
            try {
                if (cursor.count > 0) {
                    cursor.moveToFirst()
                    // Reads the "_id" column when its index is above 0, otherwise column 0.
                    calendarId = cursor.getInt(
                        if (cursor.getColumnIndex("_id") > 0) cursor.getColumnIndex("_id") else 0
                    )
                }
            } finally {
                // The cursor is closed in finally so it is released even if reading the row
                // throws.
                cursor.close()
            }
        }
        if (calendarId < 0) {
            return false
        }
        val event = ContentValues()
        event.put("title", "FaceGlow训练提醒")
        event.put("dtend", endTime)
        event.put("dtstart", startTime)
        // A weekly recurrence with no end, so the event repeats every week from dtstart.
        event.put("rrule", "FREQ=WEEKLY")
        event.put("calendar_id", calendarId)
        event.put("hasAlarm", 1)
        // Stores the device's current time zone so the provider places the start time in local
        // time.
        event.put("eventTimezone", TimeZone.getDefault().id)
        val eventUri = context.contentResolver
            .insert(Uri.parse("content://com.android.calendar/events"), event) ?: return false
        val reminder = ContentValues()
        // Links the reminder to the new event through the numeric id at the end of the returned
        // URI.
        reminder.put("event_id", ContentUris.parseId(eventUri))
        // Zero minutes means the alert fires at the event's start time; method 1 is the calendar
        // provider's alert method.
        reminder.put("minutes", 0)
        reminder.put("method", 1)
        return context.contentResolver
            .insert(Uri.parse("content://com.android.calendar/reminders"), reminder) != null
    }

    companion object {
        /**
         * Base action code; the dialog adds 1 for close and 2 for save.
         */
        const val FLAG_DEFAULT = 0
    }
}
