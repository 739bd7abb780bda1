package com.solnevik.facialyoga.page.my.dialog

/**
 * Told of the gender key ("male", "female" or "unknown") picked in GenderSwitchDialog when Save
 * is tapped.
 */
fun interface OnGenderSelectedListener {
    fun onSelect(dialog: GenderSwitchDialog, gender: String)
}
