package com.solnevik.core.utils

/**
 * What a page asks of the status bar (see ViewHelpers.setupStatusBar): dark or light icons, night mode, drawing under
 * the bar, and the bar colour.
 */
class StatusBarConfig {
    var darkFont = true
    var isNightMode = false
    var fullScreen = false
    val barParams = BarParams()

    /** The bar colour as a colour value, an ARGB int or a colour resource; -1 means unset. */
    class BarParams {
        var statusBarColor = 0
        var statusBarColorInt = -1
        var statusBarColorRes = -1
    }
}
