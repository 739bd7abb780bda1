/*
 * A bottom popup for choosing weekly reminder days and a time of day, seeded from reminders
 * already in the device calendar. On creation it reads the existing reminder timestamps, marks
 * their weekdays, and takes the first one's hour and minute as the starting time, or the current
 * time if there are none. Day toggles edit uiSelectedTimeList, and the time picker's LiveData
 * keeps selectedHour and selectedMinute up to date. RemindClickListener instances read those
 * fields when saving, clearing or closing, and configureAndShow sets the popup options and shows
 * it.
 */
package com.solnevik.facialyoga.page.my.vm

import android.content.Context
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import calendar.CalendarHelper
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.core.PopupInfo
import com.solnevik.facialyoga.R
import com.solnevik.facialyoga.databinding.DialogRemindBinding
import com.solnevik.facialyoga.language.LanguageHolder
import com.solnevik.facialyoga.page.my.datepicker.DateType
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale

class RemindDialog(context: Context) : BottomPopupView(context) {

    var remindMinute: Int? = null
    var remindHMList: MutableList<String> = mutableListOf()
    /**
     * Posted by the save handler with true or false for whether the calendar insert succeeded.
     */
    var alarmSet = MutableLiveData<Boolean>()
    /**
     * Lazy because popupImplView exists only after the layout from getImplLayoutId has been
     * inflated.
     */
    private val binding by lazy { DialogRemindBinding.bind(popupImplView) }
    /**
     * Weekday numbers (1 = Sunday … 7 = Saturday) read from existing reminders, with duplicates
     * removed and sorted after loading.
     */
    var remindWeekTimeList = mutableListOf<Int>()
    /**
     * The days that will be saved, started from remindWeekTimeList and changed by the day toggles.
     */
    var uiSelectedTimeList = mutableListOf<Int>()
    lateinit var viewWeeks: List<TextView>
    var hasSaved = false
    /**
     * Overwritten in onCreate and by the picker; the save handler falls back to the current time
     * only if it becomes null.
     */
    var selectedMinute: Int? = 0

    var selectedHour: Int? = 0
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_remind
    }

    var remindTime: String? = null
    var remindHour: Int? = null
    override fun onCreate() {

        // Ordered Sunday to Saturday so that index + 1 equals the Calendar DAY_OF_WEEK value,
        // which the lookups below depend on.
        viewWeeks =
            mutableListOf(
                binding.tvSun,
                binding.tvMon,
                binding.tvTues,
                binding.tvWed,
                binding.tvThur,
                binding.tvFri,
                binding.tvSat
            )
        binding.tvSun.text = LanguageHolder.strings.sunday
        binding.tvMon.text = LanguageHolder.strings.monday
        binding.tvTues.text = LanguageHolder.strings.tuesday
        binding.tvWed.text = LanguageHolder.strings.wednesday
        binding.tvThur.text = LanguageHolder.strings.thursday
        binding.tvFri.text = LanguageHolder.strings.friday
        binding.tvSat.text = LanguageHolder.strings.saturday
        binding.tvDesRemind.setOnClickListener(
            RemindClickListener(
                this,
                RemindClickListener.FLAG_DEFAULT
            )
        )
        binding.titleRemind.text = LanguageHolder.strings.remindTitle
        binding.tvDesRemind.text = LanguageHolder.strings.remindDescription
        binding.tvSave.text = LanguageHolder.strings.save
        remindHMList = ArrayList()
        // Each entry is parsed as epoch milliseconds; for example, a Tuesday reminder gives
        // DAY_OF_WEEK 3 and selects viewWeeks[2].
        CalendarHelper.queryReminderTimes(context).forEach {
            var week: Int? = null
            val calendar = Calendar.getInstance().apply { timeInMillis = it.toLong() }
            week =
                calendar.get(Calendar.DAY_OF_WEEK)
            if (week != null) {
                remindWeekTimeList.add(week)
            }

            // Only the first reminder sets the starting time; later ones add only their weekday
            // and HH:mm text.
            if (remindTime == null) {
                remindTime = it
                val calendar =
                    Calendar.getInstance().apply { timeInMillis = it.toLong() }
                remindHour = calendar.get(Calendar.HOUR_OF_DAY)
                val calendarMinute =
                    Calendar.getInstance().apply { timeInMillis = it.toLong() }
                remindMinute = calendarMinute.get(Calendar.MINUTE)
            }
            // Formats the time in the default locale and time zone, the same zone the events were
            // saved with.
            val sdf = SimpleDateFormat("HH:mm", Locale.getDefault())
            sdf.format(Date(it.toLong())).run {
                remindHMList.add(this)
            }
            if (week != null) {
                viewWeeks[week - 1].isSelected = true
                viewWeeks[week - 1].setTextColor(context.getColor(R.color.app_color))
            }
        }
        // Several reminders on the same weekday would otherwise add that day more than once.
        remindWeekTimeList = remindWeekTimeList.distinct().sorted().toMutableList()
        // Copies the loaded days so that saving without changes writes back the same days.
        uiSelectedTimeList.addAll(remindWeekTimeList)
        // With no reminders on the calendar, the picker starts at the current hour and minute.
        if (remindTime == null) {
            remindTime = System.currentTimeMillis().toString()
            val calendar =
                Calendar.getInstance().apply { timeInMillis = System.currentTimeMillis() }
            remindHour = calendar.get(Calendar.HOUR_OF_DAY)
            val calendarMinute =
                Calendar.getInstance().apply { timeInMillis = System.currentTimeMillis() }
            remindMinute = calendarMinute.get(Calendar.MINUTE)
        }
        selectedHour = remindHour
        selectedMinute = remindMinute
        binding.datePicker.applyDateType(DateType.HM)
        // Both values are always set by this point, so the picker is positioned every time.
        if (remindHour != null && remindMinute != null) {
            binding.datePicker.setTime(remindHour!!, remindMinute!!)
        }

        viewWeeks.forEachIndexed { index, textView ->

            textView.setOnClickListener {
                if (viewWeeks[index].isSelected) {
                    // Removes the weekday value itself, not the item at that position, since
                    // remove takes an element.
                    uiSelectedTimeList.remove(index + 1)
                    viewWeeks[index].isSelected = false

                } else {
                    // Adds the weekday number; the list is not kept sorted here, so days are saved
                    // in the order they were chosen.
                    uiSelectedTimeList.add(index + 1)
                    viewWeeks[index].isSelected = true
                }
            }
        }


        binding.imageArrow.setOnClickListener(
            RemindClickListener(
                this,
                RemindClickListener.FLAG_DEFAULT + 1
            )
        )

        // Tied to this popup's lifecycle, so the updates stop once it is destroyed.
        binding.datePicker.mHourData.observe(this, Observer {
            selectedHour = it
        })

        binding.datePicker.mMinuteData.observe(this, Observer {
            selectedMinute = it
        })
        // Action FLAG_DEFAULT + 2 goes to the listener's save branch.
        binding.tvSave.setOnClickListener(
            RemindClickListener(
                this,
                RemindClickListener.FLAG_DEFAULT + 2
            )
        )


    }

    fun configureAndShow() {
        // popup options applied to this dialog before it is shown
        val info = PopupInfo()
        info.isDismissOnBackPressed = true
        info.isDismissOnTouchOutside = true
        info.autoDismiss = true
        info.hasShadowBg = true
        info.hasBlurBg = false
        info.atView = null
        info.autoOpenSoftInput = false
        info.isMoveUpToKeyboard = true
        info.hasStatusBarShadow = false
        info.hasStatusBar = true
        info.hasNavigationBar = true
        info.isLightNavigationBar = false
        info.isLightStatusBar = false
        info.navigationBarColor = -1
        // Set before show() so the popup opens with these dismiss, shadow and system-bar options.
        popupInfo = info
        show()
    }
}
