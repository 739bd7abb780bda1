/*
 * Handles a click on a detect-result image by opening the full-image screen with that problem's
 * image, started from the adapter's context.
 */
package com.solnevik.facialyoga.page.detect.adapter

import android.view.View
import com.solnevik.facialyoga.page.detect.activity.ShowImageActivity
import com.solnevik.facialyoga.page.detect.model.FaceProblemInnerData

class DetectResultImageClick(
    private val adapter: DetectResultAdapter,
    private val item: FaceProblemInnerData
) :
    (View) -> Unit {
    override fun invoke(view: View) {
        ShowImageActivity.start(adapter.context, item.image)
    }
}
