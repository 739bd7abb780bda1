/*
 * Chooses the status bar font colour from the selected main page's position.
 */
package com.solnevik.facialyoga.page.main

import com.solnevik.core.utils.StatusBarConfig

class MainPageSelectedStatusBar(private val position: Int) : (StatusBarConfig) -> Unit {
    override fun invoke(config: StatusBarConfig) {
        // Page 1 gets a light font; every other page gets a dark one.
        if(position == 1) {
            config.darkFont  = false
        } else {
            config.darkFont  = true
        }
    }
}
