/*
 * Plays an animated walk-through of a face-detection result, then hands off to the static result
 * page. initView reads the photo path, the serialized DetectData and the origin from the intent,
 * loads saved score bands from preferences and wires both skip buttons. initData matches each skin
 * sub-score against those bands to send analytics and pick problem titles, then starts the image
 * sequence. The step field chooses which analysis image loadPersonImage shows in ivPerson1, while
 * animatePerson and animateContent1/2 run view animations whose listeners receive this activity
 * and a step index. loadPersonImage and both content animations return early once the activity is
 * finishing or destroyed.
 */
package com.solnevik.facialyoga.page.detect.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.util.Log
import android.view.View
import android.view.ViewPropertyAnimator
import com.alibaba.fastjson.JSON
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.google.android.exoplayer2.ActivityViewBindingDelegate
import com.solnevik.core.BaseActivity
import com.solnevik.core.utils.ext.clickWithEffect
import com.solnevik.facialyoga.AppConstants
import com.solnevik.facialyoga.R
import com.solnevik.facialyoga.databinding.ActivityDetectResultDynamicBinding
import com.solnevik.facialyoga.language.LanguageHolder
import com.solnevik.facialyoga.page.customize.activity.StepAnalysisAnimatorListener
import com.solnevik.facialyoga.page.detect.model.DetectData
import com.solnevik.facialyoga.page.detect.model.FaceScoreData
import com.solnevik.facialyoga.page.detect.model.FaceSkinData
import com.solnevik.facialyoga.utils.preference.AppPreferences
import com.solnevik.facialyoga.utils.preference.getPrefs
import com.solnevik.report.thinkingdata.ThinkingDataReporter

class DetectResultDynamicActivity : BaseActivity() {
    companion object {
        // 将 originalString 中首次出现的 textContainEnlarge 放大 1.5 倍
        fun enlargeSubstring(originalString: String, textContainEnlarge: String): SpannableString {
            val spannableString = SpannableString(originalString)
            // Only the first match is enlarged, and textContainEnlarge must occur in
            // originalString. For example, "Age 28" with "28" spans indices 4 to 6.
            val startIndex = originalString.indexOf(textContainEnlarge)
            val endIndex = startIndex + textContainEnlarge.length
            spannableString.setSpan(
                RelativeSizeSpan(1.5f),
                startIndex,
                endIndex,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            return spannableString
        }
        fun isActivityAlive(activity: Activity?): Boolean {
            // Returns false for null or for an activity that is finishing or already destroyed, so
            // late animation and image callbacks can stop before touching views.
            return activity != null && !activity.isFinishing && !activity.isDestroyed
        }

        /** Opens the walk-through for a fresh result; fromPath says where the detection began. */
        fun start(context: Context, path: String, data: DetectData, fromPath: String) {
            // These extra keys must match the ones initView reads, and DetectData is read back
            // there as a Serializable.
            val intent = Intent(context, DetectResultDynamicActivity::class.java)
            intent.putExtra("DetectAnalysisPath", path)
            intent.putExtra("DetectData", data)
            intent.putExtra("FromPath", fromPath)
            context.startActivity(intent)
        }

        /** Debug entry from the analysis page: the photo only, without a result. */
        fun startForTest(context: Context, path: String) {
            // No DetectData or FromPath is set, so detectData stays null and fromPath becomes the
            // text "null". The skip buttons then only close the page.
            val intent = Intent(context, DetectResultDynamicActivity::class.java)
            intent.putExtra("DetectAnalysisPath", path)
            context.startActivity(intent)
        }
    }

    /**
     * Null when the intent carries no result, as from the test entry or a failed cast. The skip
     * handlers check it before going on.
     */
    var detectData: DetectData? = null
    var step = 0//当前动画的步骤
    val binding by ActivityViewBindingDelegate(ActivityDetectResultDynamicBinding::class.java)
    var analysisPath = ""
    var fromPath = ""
    /**
     * Score bands from preferences: each item has a category (cate), an inclusive
     * startScore..endScore range, a problem title and an analytics value. The list starts empty,
     * so initData does nothing until initView has filled it.
     */
    var faceScores: MutableList<FaceScoreData>? = ArrayList()
    /**
     * These five titles keep their default keys unless initData finds a matching band for that
     * category.
     */
    var wrinkleProblem = "wrinkle"//皱纹问题
    var darkEyeCircleProblem = "darkEyeCircle"//黑眼圈问题
    var splashProblem = "splash"
    var acneProblem = "acne"//痘痘问题
    var blackHeadProblem = "blackHead"//黑头粉刺问题

    override fun onReady() {
        // Both skip buttons share one localized label.
        binding.tvSkip1.text = LanguageHolder.strings.s1
        binding.tvSkip2.text = LanguageHolder.strings.s1
    }

    override fun initData() {
        // Runs only when score bands were saved. With none, no events are sent and loadPersonImage
        // is not started either.
        if (!faceScores.isNullOrEmpty()) {
            val faceSkinData: FaceSkinData? = detectData?.faceSkinData
            if (faceSkinData != null) {
                // The overall score and skin age are reported once per result, before the per-band
                // checks.
                ThinkingDataReporter.track("beauty_score") { params -> with(params) {
                    put("score", faceSkinData.totalScore?.totalScore)
                }}
                ThinkingDataReporter.track("skin_age") { params -> with(params) {
                    put("age", faceSkinData.age)
                }}

                // Bands match inclusively: a band with cate "wrinkle", startScore 60 and endScore
                // 79 matches a wrinkleScore of 70, sets wrinkleProblem to its title and reports
                // its burialPoint as the rank. A later matching band of the same category
                // overwrites the title.
                for (item in faceScores!!) {

                    // Because && short-circuits, each sub-score is read with !! only after the
                    // category test passes. A matching band whose section of faceSkinData is null
                    // therefore throws.
                    if (item.cate.contains("FaceSkinType") && faceSkinData.faceSkinType?.skinTypeNum!! >= item.startScore && faceSkinData.faceSkinType?.skinTypeNum!! <= item.endScore) {
                        ThinkingDataReporter.track("skin_type") { params -> with(params) {
                            put("type", item.burialPoint)
                        }}
                    }
                    if (item.cate.contains("SkinColor") && faceSkinData.skinColor?.skinColorScore!! >= item.startScore && faceSkinData.skinColor?.skinColorScore!! <= item.endScore) {
                        ThinkingDataReporter.track("complexion_type") { params -> with(params) {
                            put("type", item.burialPoint)
                        }}
                    }

                    if (item.cate.contains("wrinkle") && faceSkinData.wrinkle?.wrinkleScore!! >= item.startScore && faceSkinData.wrinkle?.wrinkleScore!! <= item.endScore) {
                        wrinkleProblem = "${item.problemTitile}"
                        ThinkingDataReporter.track("wrinkle_grade") { params -> with(params) {
                            put("rank", item.burialPoint)
                        }}
                    }

                    if (item.cate.contains("darkEyeCircle") && faceSkinData.darkEyeCircle?.darkEyeCircleScore!! >= item.startScore && faceSkinData.darkEyeCircle?.darkEyeCircleScore!! <= item.endScore) {
                        darkEyeCircleProblem = "${item.problemTitile}"
                        ThinkingDataReporter.track("darkeyecircle_grade") { params -> with(params) {
                            put("rank", item.burialPoint)
                        }}
                    }

                    if (item.cate.contains("splash") && faceSkinData.splash?.splashScore!! >= item.startScore && faceSkinData.splash?.splashScore!! <= item.endScore) {
                        splashProblem = "${item.problemTitile}"
                        ThinkingDataReporter.track("splash_grade") { params -> with(params) {
                            put("rank", item.burialPoint)
                        }}
                    }

                    // contains is a case-sensitive substring test, so "Acne" and "blackHeads" must
                    // match the spelling stored in cate.
                    if (item.cate.contains("Acne") && faceSkinData.acne?.acneScore!! >= item.startScore && faceSkinData.acne?.acneScore!! <= item.endScore) {
                        acneProblem = "${item.problemTitile}"
                        ThinkingDataReporter.track("acne_grade") { params -> with(params) {
                            put("rank", item.burialPoint)
                        }}
                    }

                    if (item.cate.contains("blackHeads") && faceSkinData.blackHeads?.blackHeadsScore!! >= item.startScore && faceSkinData.blackHeads?.blackHeadsScore!! <= item.endScore) {
                        blackHeadProblem = "${item.problemTitile}"
                        ThinkingDataReporter.track("blackhead_grade") { params -> with(params) {
                            put("rank", item.burialPoint)
                        }}
                    }


                    // Water and pore bands only send analytics and set no title.
                    if (item.cate.contains("Water") && faceSkinData.water?.waterScore!! >= item.startScore && faceSkinData.water?.waterScore!! <= item.endScore) {
                        ThinkingDataReporter.track("hydration_grade") { params -> with(params) {
                            put("rank", item.burialPoint)
                        }}
                    }
                    if (item.cate.contains("pore") && faceSkinData.pore?.poreScore!! >= item.startScore && faceSkinData.pore?.poreScore!! <= item.endScore) {
                        ThinkingDataReporter.track("pore_grade") { params -> with(params) {
                            put("rank", item.burialPoint)
                        }}
                    }

                }
            }
            // Starts the image sequence at the current step, which is 0 on first run.
            loadPersonImage()
        }
    }


    override fun observeLoginState() {
        super.observeLoginState()
    }


    override fun initView() {
        // getStringExtra returns null for a missing key, and toString turns that into the text
        // "null" rather than an empty string.
        analysisPath = intent.getStringExtra("DetectAnalysisPath").toString()
        fromPath = intent.getStringExtra("FromPath").toString()
        try {
            // A missing or mistyped extra is only logged and leaves detectData null. Both skip
            // handlers below then just close the page.
            detectData = intent.getSerializableExtra("DetectData") as DetectData
        } catch (e: Exception) {
            Log.e("devlog", "获取DetectData失败" + e.message)
        }
        // The "[]" default yields an empty list when no bands were saved, which makes initData
        // skip its work.
        faceScores = JSON.parseArray(
            getPrefs().getString("faceScore", "[]"),
            FaceScoreData::class.java
        )
        // The plain photo goes into ivPerson with a 500 px corner radius after center crop. The
        // analysis images later go into the separate ivPerson1.
        Glide.with(this).load(analysisPath)
            .transform(CenterCrop(), RoundedCorners(500))
            .into(binding.ivPerson)

        // Saves the detection id and opens the static result page with the same path, data and
        // origin. It then finishes so that back does not return to the animation.
        binding.tvSkip1.clickWithEffect {
            ThinkingDataReporter.trackUIClick("检测结果动态-跳过", null)
            if (detectData == null) { finish(); return@clickWithEffect }
            AppPreferences.setDetectId(detectData?.id!!)
            DetectResultStaticActivity.start(this, analysisPath, detectData!!, fromPath)
            finish()
        }
        // Same flow as tvSkip1, so keep the two in step when changing either.
        binding.tvSkip2.clickWithEffect {
            ThinkingDataReporter.trackUIClick("检测结果动态-跳过", null)
            if (detectData == null) { finish(); return@clickWithEffect }
            AppPreferences.setDetectId(detectData?.id!!)
            DetectResultStaticActivity.start(this, analysisPath, detectData!!, fromPath)
            finish()
        }
    }


    /**
     * Resets llContent2 to 500 px below its place and fully transparent, then slides it up and
     * fades it in over 3 s. The listener receives isFinish and index 0.
     */
    fun animateContent2(isFinish: Boolean) {
        if (!isActivityAlive(this)) return
        binding.llContent2.translationY = 500f
        binding.llContent2.alpha = 0f

        binding.llContent2.animate()
            .translationY(0f)
            .alpha(1f)
            .setDuration(3000)
            .setListener(DetectResultAnimatorListener(isFinish, this, 0))
            .start()
    }

    /**
     * Like animateContent2, but it starts only 100 px low and passes index 1 to its listener.
     */
    fun animateContent1(isFinish: Boolean) {
        if (!isActivityAlive(this)) return
        binding.llContent1.translationY = 100f
        binding.llContent1.alpha = 0f

        binding.llContent1.animate()
            .translationY(0f)
            .alpha(1f)
            .setDuration(3000)
            .setListener(DetectResultAnimatorListener(isFinish, this, 1))
            .start()
    }



    /**
     * The parameter shadows the step field. A value of 0 zooms ivPerson from 1x to 1.8x and 1
     * zooms it back, each over 1 s. Any other value skips the animation and calls loadPersonImage,
     * which reads the field instead.
     */
    fun animatePerson(step: Int) {
        val animator2: ViewPropertyAnimator?
        binding.ivPerson1.visibility = View.INVISIBLE
        if (step == 0) {
            binding.ivPerson.scaleX = 1f
            binding.ivPerson.scaleY = 1f
            animator2 = binding.ivPerson.animate()
                .scaleX(1.8f)
                .scaleY(1.8f)
                .setDuration(1000)
        } else if (step == 1) {
            // The start scale is set explicitly so the zoom-out always begins from 1.8x, whatever
            // scale the view was left at.
            binding.ivPerson.scaleX = 1.8f
            binding.ivPerson.scaleY = 1.8f
            animator2 = binding.ivPerson.animate()
                .scaleX(1f)
                .scaleY(1f)
                .setDuration(1000)
        } else {
            animator2 = null
            loadPersonImage()
        }
        // animator2 is null in the else branch, so no listener is attached and nothing starts.
        animator2?.setListener(
            StepAnalysisAnimatorListener(this, 1)
        )?.start()
    }

    fun loadPersonImage() {
        if (!isActivityAlive(this)) return
        // Steps 0 to 4 show the wrinkle, eyeImagePath, splash, acne and noseImagePath images, and
        // any other step loads nothing. Each request passes this step to a DetectResultListener.
        when (step) {
            0 -> {
                Glide.with(this)
                    .load(detectData?.faceSkinData?.urls?.wrinkle)
                    .centerCrop()
                    .placeholder(R.color.colorPrimary)
                    .transform(CenterCrop(), RoundedCorners(100)).addListener(DetectResultListener(this, step))
                    .into(binding.ivPerson1)
            }
            1 -> {
                val strategy = DiskCacheStrategy.ALL
                // Steps 1 and 4 decode a local file on the calling thread and hand the Bitmap to
                // Glide instead of a URL. decodeFile returns null if the file is missing or cannot
                // be decoded.
                val bitmap = BitmapFactory.decodeFile(AppConstants.eyeImagePath)
                Glide.with(this).asDrawable()
                    .load(bitmap)
                    .apply(RequestOptions().diskCacheStrategy(strategy))
                    .centerCrop()
                    .placeholder(R.color.colorPrimary)
                    .transform(CenterCrop(), RoundedCorners(100))
                    .addListener(DetectResultListener(this, step))
                    .into(binding.ivPerson1)
            }
            2 -> {
                Glide.with(this)
                    .load(detectData?.faceSkinData?.urls?.splash)
                    .centerCrop()
                    .placeholder(R.color.colorPrimary)
                    .transform(CenterCrop(), RoundedCorners(100)).addListener(DetectResultListener(this, step))
                    .into(binding.ivPerson1)
            }
            3 -> {
                Glide.with(this)
                    .load(detectData?.faceSkinData?.urls?.acne)
                    .centerCrop()
                    .placeholder(R.color.colorPrimary)
                    .transform(CenterCrop(), RoundedCorners(100)).addListener(DetectResultListener(this, step))
                    .into(binding.ivPerson1)
            }
            4 -> {
                val strategy = DiskCacheStrategy.ALL
                val bitmap = BitmapFactory.decodeFile(AppConstants.noseImagePath)
                Glide.with(this).asDrawable()
                    .load(bitmap)
                    .apply(RequestOptions().diskCacheStrategy(strategy))
                    .centerCrop()
                    .placeholder(R.color.colorPrimary)
                    .transform(CenterCrop(), RoundedCorners(100))
                    .addListener(DetectResultListener(this, step))
                    .into(binding.ivPerson1)
            }
        }
    }


    /**
     * Colors from the first occurrence of targetText to the end of word, not just the target
     * itself. For example, "Skin type: oily" with "oily" colors indices 11 to 15. targetText must
     * occur in word.
     */
    fun highlightText(word: String, targetText: String): SpannableString {
        val spannableString = SpannableString(word)
        val startIndex = word.indexOf(targetText)
        val endIndex = word.length
        spannableString.setSpan(
            ForegroundColorSpan(getColor(R.color.mainPink)),
            startIndex,
            endIndex,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return spannableString
    }
}
