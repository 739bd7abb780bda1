package com.solnevik.facialyoga.page.my.dialog

/**
 * Told of the age picked in AgeSeletDialog (as a string) when Save is tapped.
 */
fun interface OnAgeSelectedListener {
    fun onSelect(dialog: AgeSeletDialog, age: String)
}
