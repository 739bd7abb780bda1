/*
 * Looks up the banner item's cover ImageView in the held view on each call, and throws if the id
 * is missing.
 */
package com.solnevik.facialyoga.page.find.adapter

import android.view.View
import android.widget.ImageView
import com.solnevik.facialyoga.R

class BannerIvCoverLookup(private val v: View) :() -> ImageView{
    override fun invoke(): ImageView {
        return v.findViewById<ImageView>(R.id.iv_cover)!!
    }
}
