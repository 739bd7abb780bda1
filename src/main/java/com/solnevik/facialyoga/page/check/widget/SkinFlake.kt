/*
 * Places score bubbles at seven fixed spots, each bobbing up and down on its own looping animator,
 * and keeps one of them selected. addFlakes inflates a view per SkinItem, positions it by screen
 * width and dp, colors it, and appends the view to childViews and its animator to animators at the
 * same index, which setCurcrentItem and the click handler rely on. Selecting a bubble pauses its
 * animator and enlarges its label while the others resume and shrink; a tap selects first and then
 * tells the listener. updateFlakes tears everything down and rebuilds on a later frame, and
 * detaching and reattaching cancel and restart the animators.
 */
package com.solnevik.facialyoga.page.check.widget

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.graphics.drawable.DrawableCompat
import com.solnevik.facialyoga.R
import java.util.ArrayList
import java.util.Random

class SkinFlake @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : FrameLayout(context, attrs, defStyleAttr) {

    companion object {
        /**
         * The first bubble is the one selected right after addFlakes.
         */
        private const val DEFAULT_INDEX = 0
    }

    /**
     * Told when a bubble is tapped (onShowUnQualifiedItem, after it is selected); [currentIndex]
     * then holds the tapped bubble's position.
     */
    interface OnWaterItemListener {
        fun onEliminate(skinFlake: SkinFlake)

        fun onShowUnQualifiedItem(skinFlake: SkinFlake)
    }

    /** Position of the selected bubble. */
    var currentIndex = DEFAULT_INDEX
        private set

    /**
     * Bob amplitudes in pixels; setOffset picks one at random per bubble, so a bubble given 7f
     * swings 7 px above and below its spot.
     */
    private val sizeFactors = arrayListOf(7f, 7f, 6.5f, 5.5f, 7f, 6f, 7f)

    /**
     * Color for the bubble at each position, applied to its circle, its line and its label
     * background; positions and colors line up by index 0 to 6.
     */
    private val colors = arrayListOf("#FFB7EB", "#F9E598", "#FFA779", "#E1F1BA", "#F9E598", "#BCBBFF", "#BCBBFF")

    private val addedViews = ArrayList<View>()

    private val random = Random()

    private var onWaterItemListener: OnWaterItemListener? = null

    private var isAnimating = false

    private val inflater = LayoutInflater.from(getContext())

    private var screenWidth = 0

    /**
     * animators and childViews are filled together in addFlakes, so index i in one matches index i
     * in the other; setCurcrentItem and the click handler index both.
     */
    var animators = mutableListOf<ObjectAnimator>()

    var childViews = mutableListOf<View>()


    /**
     * The cast needs an Activity context; the screen width read here is what percentToX scales.
     */
    init {
        val displayMetrics = DisplayMetrics()
        (context as Activity).windowManager.defaultDisplay.getMetrics(displayMetrics)
        screenWidth = displayMetrics.widthPixels

    }

    public fun addFlakes(data: MutableList<SkinItem>?) {
        data?.forEachIndexed { i, it ->
            val singleView = inflater.inflate(R.layout.skin_score_item, this, false)
            val tv = singleView.findViewById<TextView>(com.solnevik.facialyoga.R.id.tvScore)!!
            val circle = singleView.findViewById<CircleView>(R.id.skin_circle)!!
            val hline = singleView.findViewById<View>(R.id.hline)!!

            val perX = tv.width
            it.index = i

            val perY = tv.height
            // Fixed layout with x as a share of screen width and y in dp from the top: on a 1080
            // px wide screen at density 3, bubble 0 lands at x 518, y 93.
            when (i) {
                0 -> {
                    //center
                    singleView.x = percentToX(0.48f).toFloat()
                    singleView.y = dpToPx(31).toFloat()
                }
                1 -> {
                    singleView.x = percentToX(0.12f).toFloat()
                    singleView.y = dpToPx(50).toFloat()
                }
                2 -> {
                    singleView.x = percentToX(0.26f).toFloat()
                    singleView.y = dpToPx(101).toFloat()
                }
                3 -> {
                    singleView.x = percentToX(0.50f).toFloat()
                    singleView.y = dpToPx(146).toFloat()
                }
                4 -> {
                    singleView.x = percentToX(0.04f).toFloat()
                    singleView.y = dpToPx(186).toFloat()
                }
                5 -> {
                    singleView.x = percentToX(0.52f).toFloat()
                    singleView.y = dpToPx(224).toFloat()
                }
                6 -> {
                    singleView.x = percentToX(0.19f).toFloat()
                    singleView.y = dpToPx(264).toFloat()
                }
                else -> {
                }
            }
            // The SkinItem is kept on the view's tag.
            singleView.tag = it
            childViews.add(singleView)
            circle.setCustomeBackgroundColor(Color.parseColor(colors[i]))
            hline.setBackgroundColor(Color.parseColor(colors[i]))
            tv.text = it.name

            // The label background is tinted with this bubble's color through DrawableCompat.
            val gradientDrawable = DrawableCompat.wrap(tv.background)
            DrawableCompat.setTint(gradientDrawable, Color.parseColor(colors[i]))
            tv.background = gradientDrawable

            singleView.setOnClickListener {
                // The position is read from childViews at tap time; a view not found there (-1) or
                // without a matching animator is ignored.
                val index = childViews.indexOf(singleView)
                if (index >= 0 && index < animators.size) {
                    setCurcrentItem(index)
                    onWaterItemListener?.onShowUnQualifiedItem(this)
                }
            }

            addedViews.add(singleView)
            // A random boolean decides whether this bubble starts its bob above or below its spot,
            // so neighbouring bubbles move out of step.
            singleView.setTag(R.id.talk_touch_tag, random.nextBoolean())
            setOffset(singleView)
            this.addView(singleView)
            //淡入效果
            singleView.alpha = 0f
            singleView.scaleX = 0f
            singleView.scaleY = 0f
            singleView.animate().alpha(1f).scaleX(1f).scaleY(1f).setDuration(500).start()

            val touchFlag = singleView.getTag(R.id.talk_touch_tag) as Boolean
            val offset = singleView.getTag(R.id.talk_offset_tag) as Float
            //获得属性动画
            val pro = if (touchFlag)
                // The keyframes run from y - offset to y + offset and back, so with y 93 and
                // offset 7 the bubble goes 86, 100, 86 in each 1800 ms cycle; the other branch
                // mirrors this.
                ObjectAnimator.ofFloat(singleView, "translationY", singleView.y - offset, singleView.y + offset, singleView.y - offset)
            else
                ObjectAnimator.ofFloat(singleView, "translationY", singleView.y + offset, singleView.y - offset, singleView.y + offset)

            animators.add(pro)
            //循环播放
            pro.setDuration(1800).interpolator = LinearInterpolator()
            pro.repeatMode = ValueAnimator.RESTART
            pro.repeatCount = ValueAnimator.INFINITE
            //开始播放
            pro.start()

        }
        // Marks the first bubble selected and pauses its bob; with no bubbles the loop inside does
        // nothing.
        setCurcrentItem(DEFAULT_INDEX)

    }

    fun dpToPx(dp: Int): Int {
        // Rounds to the nearest pixel: 31 dp at density 2.75 is 85.25, giving 85.
        return Math.round(dp * resources.displayMetrics.density)
    }

    fun percentToX(percent: Float): Int {
        return (screenWidth * percent).toInt()
    }

    /**
     * Null or empty data keeps the current bubbles; otherwise views, animators and lists are all
     * cleared and addFlakes runs later through post.
     */
    fun updateFlakes(data: MutableList<SkinItem>?, skinFlake: SkinFlake) {
        data?.let {
            if (it.isEmpty()) return
            val curcrentX = skinFlake.x
            val curcrentY = skinFlake.y

            this.removeAllViews()
            // The old bubbles' animators and views go with them, so positions restart at 0.
            animators.forEach { it.cancel() }
            animators.clear()
            childViews.clear()
            addedViews.clear()
            post { addFlakes(data) }
        }
    }

    fun setOnWaterItemListener(onWaterItemListener: OnWaterItemListener) {
        this.onWaterItemListener = onWaterItemListener
    }

    private fun setOffset(singleView: View) {
        singleView.setTag(R.id.talk_offset_tag, sizeFactors[random.nextInt(sizeFactors.size)])
    }

    public override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
    }

    override fun performClick(): Boolean {
        return super.performClick()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Animators cancelled on detach report not started, so they begin again here;
        // setCurcrentItem then pauses the selected one again.
        animators.forEach { if (!it.isStarted) it.start() }
        setCurcrentItem(currentIndex)
    }

    override fun onDetachedFromWindow() {
        // Cancelling stops the infinite animators from running while the view is off the window.
        animators.forEach { it.cancel() }
        super.onDetachedFromWindow()
    }

    /**
     * An index outside 0 until animators.size leaves every bubble unselected, though currentIndex
     * still stores it.
     */
    fun setCurcrentItem(index: Int) {
        currentIndex = index
        // 设置其他view的尺寸、选中状态
        for (i in 0 until animators.size) {
            val tv = childViews[i].findViewById<TextView>(R.id.tvScore)!!

            val pro = animators[i]
            // The selected bubble stands still, shows its circle and line and gets a 22 sp bold
            // label; the rest bob, hide both and use 16 sp normal text.
            if (i == index) {
                pro.pause()
                childViews[i].findViewById<View>(R.id.skin_circle)!!.visibility = VISIBLE
                childViews[i].findViewById<View>(R.id.hline)!!.visibility = VISIBLE
                childViews[i].findViewById<View>(R.id.hline)!!.visibility = VISIBLE
                tv.textSize = 22f
                tv.setTypeface(null, Typeface.BOLD)

            } else {
                pro.resume()
                childViews[i].findViewById<View>(R.id.skin_circle)!!.visibility = INVISIBLE
                childViews[i].findViewById<View>(R.id.hline)!!.visibility = INVISIBLE
                tv.textSize = 16f
                tv.setTypeface(null, Typeface.NORMAL)
            }
        }
    }

}
