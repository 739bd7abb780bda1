/*
 * Application base: onCreate publishes this object as instance and registers callbacks that add
 * each created activity to ActivityManager's list and remove it once the activity is destroyed.
 * The other lifecycle hooks are left null.
 */
package com.solnevik.core

import android.annotation.SuppressLint
import android.app.Application
import com.solnevik.core.utils.ActivityManager
import com.solnevik.core.utils.ext.LifecycleCallbacks

open class BaseApp:Application() {

    companion object {
        @SuppressLint("StaticFieldLeak")
        @JvmStatic
        lateinit var instance: BaseApp
    }

    override fun onCreate() {
        super.onCreate()
        // instance is lateinit, so reading it before this line throws; the initializers in utils
        // read it.
        instance = this
        // Keeps the activity stack in sync with created and destroyed activities
        registerActivityLifecycleCallbacks(LifecycleCallbacks().apply {
            onCreated = { activity, _ ->
                ActivityManager.getInstance().activities.add(activity)
            }
            onStarted = null
            onResumed = null
            onPaused = null
            onStopped = null
            onSaveState = null
            onDestroyed = { activity ->
                ActivityManager.getInstance().activities.remove(activity)
            }
        })
    }

}
