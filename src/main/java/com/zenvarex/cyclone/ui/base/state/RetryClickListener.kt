package com.zenvarex.cyclone.ui.base.state

/** Called when the user asks to load again from the error view. */
fun interface RetryClickListener {
    fun onRetryClick()
}
