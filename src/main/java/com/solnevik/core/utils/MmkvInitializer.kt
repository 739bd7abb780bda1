/*
 * Opens MMKV with the package name as its ID; needs BaseApp.onCreate to have run first.
 */
package com.solnevik.core.utils

import com.tencent.mmkv.MMKV
import com.solnevik.core.BaseApp

internal object MmkvInitializer : () -> MMKV {
    override fun invoke(): MMKV = MMKV.mmkvWithID(BaseApp.instance.packageName)
}
