package com.solnevik.facialyoga.page.my.datepicker

/**
 * Wheels a DatePickerView shows; id is the value of the dpv_dateType attribute.
 * YMDHM: date and time, MDHM: month, day and time, HM: time only.
 */
enum class DateType(val id: Int) {
    YMDHM(0),
    MDHM(1),
    HM(2)
}
