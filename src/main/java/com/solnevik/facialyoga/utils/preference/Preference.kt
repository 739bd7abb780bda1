/*
 * Gives one lazily built MMKV store; the first getPrefs() call copies any entries from the profile
 * SharedPreferences into it, then empties those preferences.
 */
@file:JvmName("Preference")

package com.solnevik.facialyoga.utils.preference

import android.content.Context
import com.tencent.mmkv.MMKV
import com.solnevik.facialyoga.App

private val prefs = lazy {
    MMKV.defaultMMKV().also {
        val sp = App.context!!.getSharedPreferences("profile", Context.MODE_PRIVATE)
        if (sp.all.isNotEmpty()) {
            //从sp向mmkv迁移数据
            it.importFromSharedPreferences(sp)
            sp.edit().clear().commit()
        }
    }
}

fun getPrefs(): MMKV = prefs.value
