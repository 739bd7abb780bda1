/*
 * Displays one image, given as a path or URL in the ImagePath extra, loads it with Glide into a
 * single view, and closes when that view is tapped.
 */
package com.solnevik.facialyoga.page.detect.activity

import android.content.Context
import android.content.Intent
import com.bumptech.glide.Glide
import com.google.android.exoplayer2.ActivityViewBindingDelegate
import com.solnevik.core.BaseActivity
import com.solnevik.core.utils.ext.clickWithEffect
import com.solnevik.facialyoga.R
import com.solnevik.facialyoga.databinding.ActivityImageShowBinding

class ShowImageActivity : BaseActivity() {

    private val bindingDelegate = ActivityViewBindingDelegate(ActivityImageShowBinding::class.java)

    private val binding: ActivityImageShowBinding
        get() = bindingDelegate.getValue(this, ShowImageActivity::binding)

    private var imagePath = ""

    override fun initView() {
        // A missing extra gives null, and toString turns it into the text "null", which becomes
        // the load source.
        imagePath = intent.getStringExtra("ImagePath").toString()
        val user = Glide.with(this)
            .asDrawable()
            .load(imagePath)

        // centerCrop scales the image to fill the view and cuts off any overflow, and the
        // placeholder drawable shows until the load completes.
        user.centerCrop()
            .placeholder(R.drawable.ic_wode_iv_tou)
            .into(binding.ivPerson)
        binding.ivPerson.clickWithEffect {
            finish()
        }
    }

    companion object {
        /** Shows the image (a path or URL) full screen. */
        fun start(context: Context, imagePath: String?) {
            // The key here must match the "ImagePath" read in initView.
            val intent = Intent(context, ShowImageActivity::class.java)
            intent.putExtra("ImagePath", imagePath)
            context.startActivity(intent)
        }
    }
}
