/*
 * After each edit, sets the nickname page's submit button enabled and selected together, both true
 * only while the field holds any text.
 */
package com.google.android.material.search

import android.text.Editable
import android.text.TextWatcher
import com.solnevik.facialyoga.page.my.views.ModiNickNameActivity

/** Text watcher of ModiNickNameActivity's nickname field: submit is on only while there is text. */
class NickNameTextWatcher(private val activity: ModiNickNameActivity, @Suppress("UNUSED_PARAMETER") kind: Int) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        // Spaces count as text, so a blank name still enables submit; NickNameSubmitClick trims it
        // and then does nothing.
        val hasText = !s.isNullOrEmpty()
        activity.binding.tvSubmit.isEnabled = hasText
        activity.binding.tvSubmit.isSelected = hasText
    }
}
