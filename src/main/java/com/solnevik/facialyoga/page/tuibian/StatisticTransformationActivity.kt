/*
 * Fills the transformation screen's container with one of two fragments, chosen by an intent
 * extra. startAction puts the example flag and the photo list into the intent; initView reads them
 * back and, for the timeline, hands the list over through a static field before the fragment is
 * created.
 */
package com.solnevik.facialyoga.page.tuibian

import android.content.Context
import android.content.Intent
import com.solnevik.core.BaseActivity
import com.solnevik.facialyoga.R

/**
 * The transformation screen: the user's photo timeline, or the before/after example when there
 * are not enough photos.
 */
class StatisticTransformationActivity : BaseActivity() {

    override fun initView() {
        setContentView(R.layout.activity_statistic_transformation)
        // A fragment already in the container, as restored after recreation, is kept instead of
        // being replaced by a new one.
        if (supportFragmentManager.findFragmentById(R.id.flTransformationContainer) != null) return
        // A missing flag counts as true, so only startAction(context, false, images) shows the
        // timeline.
        val isExample = intent.getBooleanExtra(KEY_IS_EXAMPLE, true)
        val fragment = if (isExample) {
            StatisticTransformationExampleFragment()
        } else {
            // The timeline reads the photo URLs from here when it loads.
            StatisticTransformationFragment.pendingImages = intent.getStringArrayListExtra(KEY_IMAGES)
            StatisticTransformationFragment()
        }
        supportFragmentManager.beginTransaction()
            .replace(R.id.flTransformationContainer, fragment)
            .commit()
    }

    companion object {
        private const val KEY_IS_EXAMPLE = "isExample"
        private const val KEY_IMAGES = "images"

        fun startAction(context: Context, isExample: Boolean, keys: ArrayList<String>?) {
            context.startActivity(Intent(context, StatisticTransformationActivity::class.java).apply {
                putExtra(KEY_IS_EXAMPLE, isExample)
                putStringArrayListExtra(KEY_IMAGES, keys)
            })
        }
    }
}
