package com.solnevik.facialyoga.page.detect.adapter

import android.widget.ImageView
import com.solnevik.facialyoga.page.detect.activity.ShowImageActivity
import com.solnevik.facialyoga.page.detect.model.FaceProblemInnerData

/**
 * Opens ShowImageActivity with this row's image; the clicked ImageView itself is not read.
 */
class DetectResultImageClick(
    private val adapter: DetectResultAdapter,
    private val item: FaceProblemInnerData
) :
    (ImageView) -> Unit {
    override fun invoke(view: ImageView) {
        ShowImageActivity.start(adapter.context, item.image)
    }
}
