/*
 * Binds a banner of three fixed slides, keyed 0 to 2, each with a cover image, localized text and
 * a Lottie scan animation replayed on a timer. The timer runs in a coroutine scope kept in the
 * animation view's tag under the view's own id. That scope is created once per view and passed to
 * an attach listener. Each holder stores its running job, so a rebind cancels the old loop before
 * starting a new one.
 */
package com.solnevik.facialyoga.page.vip.adapter

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.youth.banner.adapter.BannerAdapter
import com.solnevik.core.utils.ext.ViewAttachListener
import com.solnevik.core.utils.ext.ViewCoroutineScope
import com.solnevik.core.utils.ext.findActivity
import com.solnevik.facialyoga.R
import com.solnevik.facialyoga.language.LanguageHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class VipBannerAdapter : BannerAdapter<Int, VipBannerAdapter.BannerViewHolder>(ArrayList()) {
    override fun onBindView(holder: BannerViewHolder, data: Int, position: Int, size: Int) {
        holder.ivCover.context?.apply {
            // Binding stops if the context is null or its activity is already destroyed; a context
            // with no activity goes on binding.
            if (findActivity()?.isDestroyed == true) return
        } ?: return
        // Reuse the scope stored in the animation view's tag, or create one tied to its window attachment
        val animView = holder.animScan
        // The tag key is the view's own id, so the scope survives rebinds of the same view.
        val tag = animView.getTag(animView.id)
        val scope: CoroutineScope
        if (tag is CoroutineScope) {
            scope = tag
        } else {
            if (tag != null) {
                // A tag of any other type is logged here and then overwritten by the new scope
                // below.
                Log.e("ViewScope", "check why the value of KEY_VIEW_SCOPE is " + tag.javaClass.name)
            }
            // SupervisorJob keeps one failed child from cancelling the whole scope; Main.immediate
            // is its default dispatcher.
            val viewScope = ViewCoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
            scope = viewScope
            animView.setTag(animView.id, scope)
            if (!ViewCompat.isAttachedToWindow(animView)) {
                Log.w(
                    "ViewScope",
                    "Creating a CoroutineScope before " + animView.javaClass.name +
                        " attaches to a window. Coroutine jobs won't be canceled if the view has never been attached to a window."
                )
            }
            animView.addOnAttachStateChangeListener(ViewAttachListener(animView, viewScope))
        }
        // A recycled holder may still have a loop running from its previous position; without this
        // cancel, each rebind would add another loop.
        holder.scanJob?.cancel()
        // The loop waits 6000 ms before the first play, then replays every 6000 ms until
        // cancelled. playAnimation is switched onto Main because it touches the view.
        holder.scanJob = scope.launch(Dispatchers.IO) {
            delay(6000)
            while (true) {
                withContext(Dispatchers.Main) {
                    holder.animScan.playAnimation()
                }
                delay(6000)
            }
        }
        // Values outside 0 to 2 match no branch, so a recycled holder keeps the image and text it
        // showed before.
        when (data) {
            0 -> {
                holder.ivCover.setImageResource(R.drawable.image_vip_banner1_cn)
                holder.tvText.text = LanguageHolder.strings.vipBannerText1
            }

            1 -> {
                holder.ivCover.setImageResource(R.drawable.image_vip_banner2_cn)
                holder.tvText.text = LanguageHolder.strings.vipBannerText2
            }

            2 -> {
                holder.ivCover.setImageResource(R.drawable.image_vip_banner3_cn)
                holder.tvText.text = LanguageHolder.strings.vipBannerText3
            }
        }
    }

    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): BannerViewHolder {
        // A null parent throws here.
        val view = LayoutInflater.from(parent!!.context)
            .inflate(R.layout.item_banner_vip_image, parent, false)
        return BannerViewHolder(view)
    }

    class BannerViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Each view is looked up on first access; a missing id throws.
         */
        val ivCover by lazy { view.findViewById<ImageView>(R.id.iv_cover)!! }
        val tvText by lazy { view.findViewById<TextView>(R.id.tv_text)!! }
        val animScan by lazy { view.findViewById<LottieAnimationView>(R.id.anim_scan)!! }
        /**
         * Holds the animation loop started in onBindView, so the next bind can cancel it.
         */
        var scanJob: Job? = null
    }
}
