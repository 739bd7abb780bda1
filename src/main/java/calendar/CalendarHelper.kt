package calendar

import android.content.Context
import android.provider.CalendarContract
import java.util.Calendar

/**
 * The training reminders the app writes into the system calendar (weekly events whose title ends
 * in "训练提醒", see RemindClickListener): query their start times, tell whether any exist, delete
 * them, and read weekday and time from a start time.
 */
object CalendarHelper {
    private const val TITLE_FILTER = "${CalendarContract.Events.TITLE} LIKE ?"
    private val TITLE_ARGS = arrayOf("%训练提醒")

    /** Start times (epoch ms, as strings) of the app's reminder events; empty without permission. */
    @JvmStatic
    fun queryReminderTimes(context: Context): List<String> {
        val times = ArrayList<String>()
        try {
            context.contentResolver.query(
                CalendarContract.Events.CONTENT_URI, arrayOf(CalendarContract.Events.DTSTART),
                TITLE_FILTER, TITLE_ARGS, null
            )?.use { cursor ->
                while (cursor.moveToNext()) times.add(cursor.getLong(0).toString())
            }
        } catch (e: SecurityException) {
            // No calendar permission: there is nothing to read.
        }
        return times
    }

    /** The same list as [queryReminderTimes]. */
    @JvmStatic
    fun eventWarmId(context: Context): List<String>? = queryReminderTimes(context)

    @JvmStatic
    fun hasReminders(context: Context): Boolean = queryReminderTimes(context).isNotEmpty()

    @JvmStatic
    fun hasRemind(context: Context): Boolean = hasReminders(context)

    /** Deletes every reminder event of the app; without permission nothing happens. */
    @JvmStatic
    fun deleteReminders(context: Context) {
        try {
            context.contentResolver.delete(CalendarContract.Events.CONTENT_URI, TITLE_FILTER, TITLE_ARGS)
        } catch (e: SecurityException) {
            // No calendar permission: there is nothing to delete.
        }
    }

    /** Day of week of the time, Calendar style: 1 = Sunday … 7 = Saturday. */
    @JvmStatic
    fun getWeek(timeMillis: Long): Int? =
        Calendar.getInstance().apply { this.timeInMillis = timeMillis }.get(Calendar.DAY_OF_WEEK)

    /** Time of day of the time as "HH:mm". */
    @JvmStatic
    fun getHours(timeMillis: Long): String {
        val calendar = Calendar.getInstance().apply { this.timeInMillis = timeMillis }
        return String.format("%02d:%02d", calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE))
    }
}
