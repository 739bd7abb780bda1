/*
 * Fills a skin-analysis result screen when a Glide image load finishes, using the kind fixed at
 * construction to choose which metric to show. For kinds 0–4, onResourceReady passes control to
 * applyResult. applyResult casts host to DetectResultDynamicActivity, shows either the halfway
 * panel or the full panel and hides the other, then writes the score, the problem text and, where
 * present, a quantity or area line. For any other kind, host must be a Ref.IntRef; onLoadFailed
 * adds one to it, and both callbacks return true.
 */
package com.solnevik.facialyoga.page.detect.activity

import android.graphics.drawable.Drawable
import android.view.View
import com.bumptech.glide.ViewHelpers
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.solnevik.facialyoga.language.LanguageHolder
import java.text.DecimalFormat
import java.text.Format
import kotlin.jvm.internal.Ref

/**
 * Glide request listener shared by several callers; methods dispatch via `when(kind)`.
 *
 * kind mapping (which hosts each case handles):
 *  0 -> DetectResultDynamicActivity: wrinkle drawable
 *  1 -> DetectResultDynamicActivity: dark_eye_circle drawable
 *  2 -> DetectResultDynamicActivity: splash drawable
 *  3 -> DetectResultDynamicActivity: acne drawable
 *  4 -> DetectResultDynamicActivity: default (black_heads) drawable
 *  other -> Ref.IntRef counting failed loads
 */

class DetectResultListener(host: Any, kind: Int) : RequestListener<Drawable> {
    /**
     * Its runtime type must match kind: an activity for kinds 0–4 and an IntRef otherwise, or the
     * cast in the matching branch throws ClassCastException.
     */
    val host: Any = host
    val kind: Int = kind
    /**
     * Only text and visibility change here; the drawable, model and dataSource are not read, so
     * the image itself reaches the view through Glide's target.
     */
    fun applyResult(drawable: Drawable?, model: Any, dataSource: com.bumptech.glide.load.DataSource) {
        when (kind) {
            0 -> {
                val a = host as DetectResultDynamicActivity
                ViewHelpers.show(a.binding.rlResultPageHalfway)
                a.binding.rlResultPageFull.visibility = View.INVISIBLE
                // Halfway-panel kinds (0, 2, 3) call animateContent1 and full-panel kinds call
                // animateContent2, so a kind added later must choose its panel and animation
                // together.
                a.animateContent1(true)
                // The same score string is passed as the substring to enlarge, so only the number
                // inside the formatted sentence is enlarged; a null anywhere in the chain turns
                // the score into the text "null".
                a.binding.tvFraction.text = DetectResultDynamicActivity.enlargeSubstring(
                    LanguageHolder.strings.formatScore(a.detectData?.faceSkinData?.wrinkle?.wrinkleScore.toString()),
                    a.detectData?.faceSkinData?.wrinkle?.wrinkleScore.toString()
                )
                a.binding.tvPlace.text = a.wrinkleProblem
                a.binding.tvQuantity.text = a.highlightText(
                    LanguageHolder.strings.formatQuantity(a.detectData?.faceSkinData?.wrinkle?.wrinkleNum.toString()),
                    a.detectData?.faceSkinData?.wrinkle?.wrinkleNum.toString(),
                )
                // Wrinkle has no area line, so any tvArea text left visible by an earlier splash
                // result is hidden.
                a.binding.tvArea.visibility = View.INVISIBLE
            }
            1 -> {
                val a = host as DetectResultDynamicActivity
                a.binding.rlResultPageHalfway.visibility = View.INVISIBLE
                ViewHelpers.show(a.binding.rlResultPageFull)
                a.animateContent2(false)
                a.binding.tvFractionFull.text = DetectResultDynamicActivity.enlargeSubstring(
                    LanguageHolder.strings.formatScore(a.detectData?.faceSkinData?.darkEyeCircle?.darkEyeCircleScore.toString()),
                    a.detectData?.faceSkinData?.darkEyeCircle?.darkEyeCircleScore.toString()
                )
                a.binding.tvPlaceFull.text = a.darkEyeCircleProblem
                // This hides the area line that the black-heads case shows in the same full panel.
                a.binding.tvAreaFull.visibility = View.INVISIBLE
            }
            2 -> {
                val a = host as DetectResultDynamicActivity
                ViewHelpers.show(a.binding.rlResultPageHalfway)
                a.binding.rlResultPageFull.visibility = View.INVISIBLE
                a.animateContent1(false)
                a.binding.tvFraction.text = DetectResultDynamicActivity.enlargeSubstring(
                    LanguageHolder.strings.formatScore(a.detectData?.faceSkinData?.splash?.splashScore.toString()),
                    a.detectData?.faceSkinData?.splash?.splashScore.toString()
                )
                a.binding.tvPlace.text = a.splashProblem
                a.binding.tvQuantity.text = a.highlightText(
                    LanguageHolder.strings.formatQuantity(a.detectData?.faceSkinData?.splash?.splashNum.toString()),
                    a.detectData?.faceSkinData?.splash?.splashNum.toString(),
                )
                ViewHelpers.show(a.binding.tvArea)
                // The pattern always gives two decimals and at least one integer digit, for
                // example 3.5 becomes "3.50" and 0.125 becomes "0.12" under DecimalFormat's
                // default half-even rounding.
                val df: Format = DecimalFormat("##0.00")
                val c = df.format(a.detectData?.faceSkinData?.splash?.splashRatio)
                // The percent sign is added after formatting and the identical string is
                // highlighted, for example "3.50%" inside the localized area sentence.
                a.binding.tvArea.text = a.highlightText(LanguageHolder.strings.formatArea("$c%"), "$c%")
            }
            3 -> {
                val a = host as DetectResultDynamicActivity
                ViewHelpers.show(a.binding.rlResultPageHalfway)
                a.binding.rlResultPageFull.visibility = View.INVISIBLE
                a.animateContent1(true)
                a.binding.tvFraction.text = DetectResultDynamicActivity.enlargeSubstring(
                    LanguageHolder.strings.formatScore(a.detectData?.faceSkinData?.acne?.acneScore.toString()),
                    a.detectData?.faceSkinData?.acne?.acneScore.toString()
                )
                a.binding.tvPlace.text = a.acneProblem
                a.binding.tvQuantity.text = a.highlightText(
                    LanguageHolder.strings.formatQuantity(a.detectData?.faceSkinData?.acne?.acneNum.toString()),
                    a.detectData?.faceSkinData?.acne?.acneNum.toString(),
                )
                a.binding.tvArea.visibility = View.INVISIBLE
            }
            else -> {
                // onResourceReady sends only kind 4 here, though any kind outside 0–3 would
                // also match this branch.
                val a = host as DetectResultDynamicActivity
                a.binding.rlResultPageHalfway.visibility = View.INVISIBLE
                ViewHelpers.show(a.binding.rlResultPageFull)
                a.animateContent2(true)
                a.binding.tvFractionFull.text = DetectResultDynamicActivity.enlargeSubstring(
                    LanguageHolder.strings.formatScore(a.detectData?.faceSkinData?.blackHeads?.blackHeadsScore.toString()),
                    a.detectData?.faceSkinData?.blackHeads?.blackHeadsScore.toString()
                )
                a.binding.tvPlaceFull.text = a.blackHeadProblem
                ViewHelpers.show(a.binding.tvAreaFull)
                val df: Format = DecimalFormat("##0.00")
                // This uses the same two-decimal formatting and percent suffix as the splash case,
                // but it writes to the full panel's tvAreaFull.
                val c = df.format(a.detectData?.faceSkinData?.blackHeads?.blackHeadsRatio)
                a.binding.tvAreaFull.text = a.highlightText(LanguageHolder.strings.formatArea("$c%"), "$c%")
            }
        }
    }

    /**
     * Returning false lets Glide still set the drawable on its target after the text is updated.
     * Returning true for other kinds consumes the result, so the target never receives it.
     */
    override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: com.bumptech.glide.load.DataSource, isFirstResource: Boolean): Boolean {
        return when (kind) {
            0 -> { applyResult(resource as Drawable?, model, dataSource); false }
            1 -> { applyResult(resource as Drawable?, model, dataSource); false }
            2 -> { applyResult(resource as Drawable?, model, dataSource); false }
            3 -> { applyResult(resource as Drawable?, model, dataSource); false }
            4 -> { applyResult(resource as Drawable?, model, dataSource); false }
            else -> true
        }
    }

    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>,
        isFirstResource: Boolean,
    ): Boolean{
        // On failure, kinds 0–4 leave both panels as they were and return false, so Glide's normal
        // error handling still reaches the target.
        return when (kind) {
            0 -> false
            1 -> false
            2 -> false
            3 -> false
            4 -> false
            else -> {
                (host as Ref.IntRef).element += 1
                return true
            }
        }
    }
}
