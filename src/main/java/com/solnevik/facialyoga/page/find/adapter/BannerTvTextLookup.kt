/*
 * Looks up the banner item's text TextView in the held view on each call, and throws if the id is
 * missing.
 */
package com.solnevik.facialyoga.page.find.adapter

import android.view.View
import android.widget.TextView
import com.solnevik.facialyoga.R

class BannerTvTextLookup(private val v: View) :() -> TextView{
    override fun invoke(): TextView {
        return v.findViewById<TextView>(R.id.tv_text)!!
    }
}
