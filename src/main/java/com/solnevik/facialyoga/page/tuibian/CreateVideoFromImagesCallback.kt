/*
 * Callback object that receives a pair of a Boolean flag and a String.
 */
package com.solnevik.facialyoga.page.tuibian

import kotlin.Pair

private object CreateVideoFromImagesCallback : (Pair<Boolean,String>) -> Unit {
    override fun invoke(it: Pair<Boolean, String>) {

    }
}
