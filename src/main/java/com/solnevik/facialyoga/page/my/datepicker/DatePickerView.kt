/*
 * Lays out five wheel pickers in a row for year, month, day, hour and minute, and keeps the chosen
 * values in fields. The init block reads the theme color and date type from XML attributes and
 * fills each wheel with zero-padded strings. It then selects the current date and time and only
 * afterwards wires the select listeners. Year and month changes rebuild the day wheel so its
 * length fits the month, and hour and minute picks are also pushed to mHourData and mMinuteData.
 * selectedTimeInMillins turns the fields into epoch milliseconds, with the date type deciding
 * which fields count.
 */
package com.solnevik.facialyoga.page.my.datepicker

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.lifecycle.MutableLiveData
import com.solnevik.facialyoga.R
import com.solnevik.facialyoga.databinding.LayoutDatePickBinding
import java.util.Calendar
import kotlin.math.min

class DatePickerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    private val binding = LayoutDatePickBinding.inflate(LayoutInflater.from(context), this)


    private var year = 0
    /**
     * Holds the month as 1 to 12, not Calendar's 0-based month.
     */
    private var month = 0
    private var day = 0
    var mCurrentHour = 0
    var mCurrentMinute = 0
    /**
     * Only the hour and minute listeners set these, using value, which must run on the main
     * thread; setTime leaves them unchanged.
     */
    var mHourData = MutableLiveData<Int>()
    var mMinuteData = MutableLiveData<Int>()


    private var themeColor: Int = 0xff000000.toInt()
    private var dateType = DateType.YMDHM
    private var range: Pair<Int, Int>? = null

    init {
        // 设置水平排列
        orientation = HORIZONTAL

        // 读取属性
        context.obtainStyledAttributes(attrs, R.styleable.DatePickerView).apply {
            // Indices are positions in R.styleable.DatePickerView: 0 is read as the date type id
            // and 1 as the color; an unknown type id falls back to YMDHM.
            themeColor = getColor(1, 0xff000000.toInt())
            val type = getInt(0, DateType.YMDHM.id)
            dateType = DateType.entries.find { it.id == type } ?: DateType.YMDHM
            recycle()
        }
        //初始化滚轮
        val calendar = Calendar.getInstance()
        if (range != null && range!!.first > range!!.second) {
            throw IllegalArgumentException("开始年份不能大于结束年份")
        }
        year = Calendar.getInstance().get(Calendar.YEAR)
        // With range null, the year wheel spans the current year Y from Y-5 to Y+5, eleven
        // entries.
        val start = range?.first ?: (year - 5)
        val end = range?.second ?: (year + 5)
        val yearList = ArrayList<String>()
        if (start <= end) {
            for (i in start..end) {
                yearList.add(i.toString())
            }
        }
        binding.pvYear.apply {
            setData(yearList)
            // A current year outside the span is replaced by the last year, so the selection
            // matches an entry.
            if (start > year || year > end) year = end
            setSelectedItem(year.pad(4))
        }

        // Calendar.MONTH is 0-based, so adding 1 gives 1 to 12, matching the "01" to "12" entries.
        month = calendar.get(Calendar.MONTH) + 1
        binding.pvMonth.apply {
            setData(buildRange(12, 1))
            setSelectedItem(month.pad())
        }

        day = calendar.get(Calendar.DAY_OF_MONTH)
        // Runs before the listeners exist, clamping today's day to the month length.
        updateDays(year, month)

        mCurrentHour = calendar.get(Calendar.HOUR_OF_DAY)
        binding.pvHour.apply {
            setData(buildRange(24))
            setSelectedItem(mCurrentHour.pad())
        }

        mCurrentMinute = calendar.get(Calendar.MINUTE)
        binding.pvMinute.apply {
            setData(buildRange(60))
            setSelectedItem(mCurrentMinute.pad())
        }

        applyDateType(dateType)
        applyTheme()

        // 添加监听
        binding.pvYear.onSelectListener = { _, item ->
            year = item.toInt()
            updateDays(year, month)
        }
        // Year and month changes both rebuild the day wheel and clamp day; picking month 2 while
        // day is 31 gives 29 in a leap year, else 28.
        binding.pvMonth.onSelectListener = { _, item ->
            month = item.toInt()
            updateDays(year, month)
        }
        binding.pvDay.onSelectListener = { _, item -> day = item.toInt() }
        binding.pvHour.onSelectListener = { _, item ->
            mCurrentHour = item.toInt()
            mHourData.value = mCurrentHour
        }
        binding.pvMinute.onSelectListener = { _, item ->
            mCurrentMinute = item.toInt()
            mMinuteData.value = mCurrentMinute
        }
    }


    /**
     * Only hides wheels and never sets them visible again, so a later call with YMDHM after HM
     * leaves them GONE; the else branch only widens the year wheel to weight 1.67.
     */
    fun applyDateType(type: DateType) {
        dateType = type
        // HM hides the year, month and day wheels. MDHM hides the year wheel.
        when (type) {
            DateType.HM -> {
                binding.pvYear.visibility = GONE
                binding.pvMonth.visibility = GONE
                binding.pvDay.visibility = GONE
            }

            DateType.MDHM -> {
                binding.pvYear.visibility = GONE
            }

            else -> {
                (binding.pvYear.layoutParams as LayoutParams).apply {
                    weight = 1.67f
                }
            }
        }
    }

    /** Selects the given hour and minute on the wheels. */
    fun setTime(hour: Int, minute: Int) {
        // Moves the wheels and fields but posts nothing to mHourData or mMinuteData.
        mCurrentHour = hour
        mCurrentMinute = minute
        binding.pvHour.setSelectedItem(hour.pad())
        binding.pvMinute.setSelectedItem(minute.pad())
    }

    private fun applyTheme() {
        binding.pvYear.setThemeColor(themeColor)
        binding.pvMonth.setThemeColor(themeColor)
        binding.pvDay.setThemeColor(themeColor)
        binding.pvHour.setThemeColor(themeColor)
        binding.pvMinute.setThemeColor(themeColor)
    }

    private fun updateDays(year: Int, month: Int) {
        val cal = Calendar.getInstance().apply {
            // 先置为1号，避免当前日期超出目标月份天数时滚到下个月
            set(Calendar.DAY_OF_MONTH, 1)
            set(Calendar.YEAR, year)
            set(Calendar.MONTH, month - 1)
        }
        // getActualMaximum yields 28 to 31, so buildRange gives "01" up to e.g. "29" for a
        // leap-year February.
        val max = cal.getActualMaximum(Calendar.DAY_OF_MONTH)
        val dayList = buildRange(max, 1)
        binding.pvDay.setData(dayList)
        // Keeps the chosen day valid: 31 becomes 30 when switching to a 30-day month.
        day = min(day, max)
        binding.pvDay.setSelectedItem(day.pad())
    }

    val selectedTimeInMillins: Long
        get() = when (dateType) {
            // HM uses today's date with the picked time. MDHM uses the picked month, day and
            // time in the current year. Seconds and milliseconds come from the current clock.
            DateType.HM -> toMillis(null, null, null, mCurrentHour, mCurrentMinute)
            DateType.MDHM -> toMillis(null, month, day, mCurrentHour, mCurrentMinute)
            else -> toMillis(year, month, day, mCurrentHour, mCurrentMinute)
        }

    companion object {

        /**
         * Left-pads with zeros, e.g. 5.pad() is "05" and 7.pad(4) is "0007"; longer numbers stay
         * unchanged.
         */
        private fun Int.pad(length: Int = 2): String = toString().padStart(length, '0')

        /**
         * Yields count entries from start, e.g. (12, 1) gives "01" to "12" and (24) gives "00" to
         * "23".
         */
        private fun buildRange(count: Int, start: Int = 0): ArrayList<String> =
            ArrayList<String>().apply {
                for (i in 0 until count) add((i + start).pad())
            }

        private fun toMillis(
            year: Int? = null, month: Int? = null, day: Int? = null, hour: Int? = null, minute: Int? = null
        ): Long {
            // Starts from now in the default time zone, so a null argument keeps that field of the
            // current moment.
            val calendar = Calendar.getInstance()
            year?.let { calendar.set(Calendar.YEAR, it) }
            // Shifts the 1-based month to Calendar's 0-based field, e.g. 3 sets MARCH.
            month?.let { calendar.set(Calendar.MONTH, it - 1) }
            day?.let { calendar.set(Calendar.DATE, it) }
            hour?.let { calendar.set(Calendar.HOUR_OF_DAY, it) }
            minute?.let { calendar.set(Calendar.MINUTE, it) }
            return calendar.timeInMillis
        }


    }

}
