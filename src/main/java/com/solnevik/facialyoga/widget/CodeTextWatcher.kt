/*
 * Moves focus between the cells of a VerificationCodeInput as the cell at index changes: typing
 * into a cell moves to the next cell, and deleting its text moves back to the previous one.
 */
package com.solnevik.facialyoga.widget

import android.text.Editable
import android.text.TextWatcher
import android.view.View

/**
 * 输入后焦点移到下一格，删空后焦点回到上一格
 */
class CodeTextWatcher(val index: Int, val codeInput: VerificationCodeInput) : TextWatcher {
    override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
        val view: View?
        if (before > 0 && charSequence.length == 0 && index > 0) {
            view = codeInput.codeInputs[index - 1]
        } else {
            // The last cell (index codeLength - 1) keeps focus after input; with 6 cells, index 5
            // returns here.
            if (charSequence.length <= 0 || index >= codeInput.codeLength - 1) {
                return
            }
            view = codeInput.codeInputs[index + 1]
        }
        view!!.requestFocus()
    }

    override fun afterTextChanged(editable: Editable) {
    }
}
