/*
 * Shows a face-scan report built from the DetectData passed to start. initView reads the intent
 * extras, loads the photo and wires the list, buttons and listeners. onResume then fills in the
 * scores and skin-problem bubbles and rebuilds the problem list. onResume depends on initView
 * having set detectData and adapter first. The risk counts written in onResume are the section
 * offsets that the risk buttons later scroll to. Leaving the screen goes through ivBack or the
 * customize button, each of which marks the scan as done with AppPreferences.setDetected before
 * finishing.
 */
package com.solnevik.facialyoga.page.detect.activity

import android.content.Context
import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.fastjson.JSON
import com.bumptech.glide.Glide
import com.google.android.exoplayer2.ActivityViewBindingDelegate
import com.solnevik.core.BaseActivity
import com.solnevik.core.utils.ext.clickWithEffect
import com.solnevik.facialyoga.R
import com.solnevik.facialyoga.databinding.ActivityDetectResultStaticBinding
import com.solnevik.facialyoga.event.DetectResultEvent
import com.solnevik.facialyoga.language.LanguageHolder
import com.solnevik.facialyoga.page.customize.activity.CustomizeActivity
import com.solnevik.facialyoga.page.detect.model.DetectData
import com.solnevik.facialyoga.page.detect.model.FaceProblemInnerData
import com.solnevik.facialyoga.page.detect.model.FaceScoreData
import com.solnevik.facialyoga.utils.preference.AppPreferences
import com.solnevik.facialyoga.utils.preference.getPrefs
import com.solnevik.report.thinkingdata.ThinkingDataReporter
import com.solnevik.facialyoga.page.detect.adapter.DetectResultAdapter
import app.util.AppHelper

class DetectResultStaticActivity: BaseActivity() {

    val binding by ActivityViewBindingDelegate(ActivityDetectResultStaticBinding::class.java)

    /**
     * Created in initView. onResume pushes the rebuilt list only while this is non-null.
     */
    private var adapter: DetectResultAdapter? = null
    /**
     * Public field because the same manager drives both the list layout and every programmatic
     * smooth scroll.
     */
    @JvmField
    var layoutManager: LinearLayoutManager? = null
    /**
     * One scroller is reused for every tap, so each tap sets its targetPosition again before
     * starting the scroll.
     */
    private var smoothScroller: TopSnapScroller? = null

    private var detectData: DetectData? = null

    /**
     * Compared with "定制检测" to choose the adapter's boolean argument in initView.
     */
    private var fromPath: String = ""
    /**
     * When empty, the report shows the result's own origin image URL instead.
     */
    private var detectAnalysisPath: String = ""

    /**
     * riskCount1, riskCount2 and riskCount3 hold the sizes of the rating 2, 1 and 0 groups, in
     * that order. Because allList is built in that order, they give each section's start index.
     * For example, 3 rating-2 items and 4 rating-1 items put button 2's section at 3 and button
     * 3's at 7.
     */
    @JvmField
    var riskCount1: Int = 0
    @JvmField
    var riskCount2: Int = 0
    @JvmField
    var riskCount3: Int = 0

    companion object {
        /**
         * Opens the report. path is the analysed photo (empty shows the result's own photo);
         * fromPath "定制检测" shows the lessons as unavailable.
         */
        fun start(context: Context, path: String, data: DetectData, fromPath: String) {
            // These extra keys must match the ones initView reads. initView casts the data back
            // with getSerializableExtra.
            val intent = Intent(context, DetectResultStaticActivity::class.java)
            intent.putExtra("DetectAnalysisPath", path)
            intent.putExtra("DetectResultData", data)
            intent.putExtra("FromPath", fromPath)
            context.startActivity(intent)
        }
    }

    /**
     * Sets the fixed labels from the current language strings. The result values are filled in
     * onResume.
     */
    override fun onReady() {
        binding.tvPlace1.text = LanguageHolder.strings.resultPlace1
        binding.tvPlace2.text = LanguageHolder.strings.resultPlace2
        binding.tvPlace3.text = LanguageHolder.strings.resultPlace3
        binding.tvBeauty.text = LanguageHolder.strings.resultBeauty
        binding.tvCustomizeBtn.text = LanguageHolder.strings.customizePlanButton
    }

    override fun onResume() {
        super.onResume()
        // The bubbles are styled only when the result carries skin data. Otherwise they keep their
        // layout defaults.
        detectData?.faceSkinData?.let { faceSkinData ->
            val faceScoreData = JSON.parseArray(
                getPrefs().getString("faceScore", "[]"), FaceScoreData::class.java
            )
            if (faceScoreData.isNullOrEmpty().not()) {
                JSON.parseArray(
                    getPrefs().getString("faceScore", "[]"), FaceScoreData::class.java
                ).forEach {
                    // An entry applies when its cate matches exactly, case included, and the score
                    // lies in the inclusive range startScore..endScore. Because of &&, the score
                    // is dereferenced only after cate matches, and it must then be non-null. If
                    // ranges overlap, the later matching entry in the array overwrites the earlier
                    // one. For example, wrinkleScore 45 against an entry 40..60 with rating 0
                    // gives the heavy background and the text "title:45".
                    if (it.cate.equals("wrinkle") && faceSkinData.wrinkle?.wrinkleScore!! >= it.startScore && faceSkinData.wrinkle?.wrinkleScore!! <= it.endScore) {
                        binding.tvBubble5.setBackgroundResource(
                            when (it.rating) {
                                // Rating 0 maps to the heavy background and 1 to the tip
                                // background. Any other rating gets the middle background. The
                                // same mapping is repeated for each category below.
                                0 -> {
                                    R.drawable.bg_detect_result_risk_riskheavy
                                }

                                1 -> {
                                    R.drawable.bg_detect_result_risk_tip
                                }

                                else -> {
                                    R.drawable.bg_detect_result_risk_riskmiddle
                                }
                            }
                        )
                        binding.tvBubble5.text =
                            "${it.problemTitile}:${faceSkinData.wrinkle?.wrinkleScore}"
                    }
                    // darkEyeCircle fills tvBubble2, following the same range test and style
                    // choice as the wrinkle bubble.
                    if (it.cate.equals("darkEyeCircle") && faceSkinData.darkEyeCircle?.darkEyeCircleScore!! >= it.startScore && faceSkinData.darkEyeCircle?.darkEyeCircleScore!! <= it.endScore) {
                        binding.tvBubble2.setBackgroundResource(
                            when (it.rating) {
                                0 -> {
                                    R.drawable.bg_detect_result_risk_riskheavy
                                }

                                1 -> {
                                    R.drawable.bg_detect_result_risk_tip
                                }

                                else -> {
                                    R.drawable.bg_detect_result_risk_riskmiddle
                                }
                            }
                        )
                        binding.tvBubble2.text =
                            "${it.problemTitile}:${faceSkinData.darkEyeCircle?.darkEyeCircleScore}"
                    }
                    // splash fills tvBubble. The cate key here is lower case, unlike "Acne" and
                    // "Water".
                    if (it.cate.equals("splash") && faceSkinData.splash?.splashScore!! >= it.startScore && faceSkinData.splash?.splashScore!! <= it.endScore) {
                        binding.tvBubble.setBackgroundResource(
                            when (it.rating) {
                                0 -> {
                                    R.drawable.bg_detect_result_risk_riskheavy
                                }

                                1 -> {
                                    R.drawable.bg_detect_result_risk_tip
                                }

                                else -> {
                                    R.drawable.bg_detect_result_risk_riskmiddle
                                }
                            }
                        )
                        binding.tvBubble.text =
                            "${it.problemTitile}:${faceSkinData.splash?.splashScore}"
                    }
                    // "Acne" fills tvBubble7. The key is capitalised, so an entry stored as "acne"
                    // would not match.
                    if (it.cate.equals("Acne") && faceSkinData.acne?.acneScore!! >= it.startScore && faceSkinData.acne?.acneScore!! <= it.endScore) {
                        binding.tvBubble7.setBackgroundResource(
                            when (it.rating) {
                                0 -> {
                                    R.drawable.bg_detect_result_risk_riskheavy
                                }

                                1 -> {
                                    R.drawable.bg_detect_result_risk_tip
                                }

                                else -> {
                                    R.drawable.bg_detect_result_risk_riskmiddle
                                }
                            }
                        )
                        binding.tvBubble7.text = "${it.problemTitile}:${faceSkinData.acne?.acneScore}"
                    }
                    // blackHeads fills tvBubble4.
                    if (it.cate.equals("blackHeads") && faceSkinData.blackHeads?.blackHeadsScore!! >= it.startScore && faceSkinData.blackHeads?.blackHeadsScore!! <= it.endScore) {
                        binding.tvBubble4.setBackgroundResource(
                            when (it.rating) {
                                0 -> {
                                    R.drawable.bg_detect_result_risk_riskheavy
                                }

                                1 -> {
                                    R.drawable.bg_detect_result_risk_tip
                                }

                                else -> {
                                    R.drawable.bg_detect_result_risk_riskmiddle
                                }
                            }
                        )
                        binding.tvBubble4.text =
                            "${it.problemTitile}:${faceSkinData.blackHeads?.blackHeadsScore}"
                    }
                    // "Water" fills tvBubble6.
                    if (it.cate.equals("Water") && faceSkinData.water?.waterScore!! >= it.startScore && faceSkinData.water?.waterScore!! <= it.endScore) {
                        binding.tvBubble6.setBackgroundResource(
                            when (it.rating) {
                                0 -> {
                                    R.drawable.bg_detect_result_risk_riskheavy
                                }

                                1 -> {
                                    R.drawable.bg_detect_result_risk_tip
                                }

                                else -> {
                                    R.drawable.bg_detect_result_risk_riskmiddle
                                }
                            }
                        )
                        binding.tvBubble6.text = "${it.problemTitile}:${faceSkinData.water?.waterScore}"
                    }
                    // pore fills tvBubble3.
                    if (it.cate.equals("pore") && faceSkinData.pore?.poreScore!! >= it.startScore && faceSkinData.pore?.poreScore!! <= it.endScore) {
                        binding.tvBubble3.setBackgroundResource(
                            when (it.rating) {
                                0 -> {
                                    R.drawable.bg_detect_result_risk_riskheavy
                                }

                                1 -> {
                                    R.drawable.bg_detect_result_risk_tip
                                }

                                else -> {
                                    R.drawable.bg_detect_result_risk_riskmiddle
                                }
                            }
                        )
                        binding.tvBubble3.text = "${it.problemTitile}:${faceSkinData.pore?.poreScore}"
                    }
                }
            }
        }

        // These lines require detectData and its top section to be set, which initView does before
        // the first resume.
        binding.tvProgress.text = "${detectData?.top?.beautyScore}"
        // The dial takes a fraction, so a beautyScore of 80 becomes 0.8f.
        binding.viewDashboard.setProgress(
            detectData?.top?.beautyScore!! * 1.0f / 100f
        )
        binding.tvPoint1.text = "${detectData?.top?.ageScore}"
        binding.tvPoint2.text = detectData?.top?.skinColorDesc
        binding.tvPoint3.text = detectData?.top?.faceSkinTypeDesc
        binding.tvBeautyTips.text = detectData?.top?.beautyDesc

        // Rebuilt from scratch on every resume, so items and the trailing blank entry are never
        // duplicated across resumes.
        var allList = arrayListOf<FaceProblemInnerData>()

        // Sorting by rating puts rating 2 groups first, then 1, then 0, and allList keeps that
        // order: the order of risk buttons 1, 2 and 3. The counts start again from this result.
        riskCount1 = 0
        riskCount2 = 0
        riskCount3 = 0
        detectData?.faceProblem?.sortedByDescending {
            it.rating
        }?.forEach {
            // Each group's items are appended in their own order, directly after the higher-rated
            // groups.
            it.list?.let { it1 -> allList.addAll(it1) } //拼接列表
            // A group whose rating is not 0, 1 or 2 still adds its items to allList. It does not
            // change any count or button label.
            when (it.rating) {
                0 -> {
                    // The group's list must be non-null here. The let above skips a null list only
                    // when appending.
                    riskCount3 = it.list!!.size
                    binding.riskButton3.text = LanguageHolder.strings.riskButton3Label("${it.list?.size}")
                }

                1 -> {
                    riskCount2 = it.list!!.size
                    binding.riskButton2.text = LanguageHolder.strings.riskButton2Label("${it.list?.size}")
                }

                2 -> {
                    riskCount1 = it.list!!.size
                    binding.riskButton1.text = LanguageHolder.strings.riskButton1Label("${it.list?.size}")
                }
            }
            // A button whose rating has no group still gets a "0" label once any group is
            // processed.
            if (riskCount3 == 0) {
                binding.riskButton3.text = LanguageHolder.strings.riskButton3Label("0")
            }
            if (riskCount2 == 0) {
                binding.riskButton2.text = LanguageHolder.strings.riskButton2Label("0")
            }
            if (riskCount1 == 0) {
                binding.riskButton1.text = LanguageHolder.strings.riskButton1Label("0")
            }
        }

        // The high-risk places are stored as one comma-separated string, so ["a","b"] becomes
        // "a,b". A null list stores "".
        AppPreferences.highRiskPlace =
            if (detectData?.problem != null) detectData?.problem!!.joinToString(",") else ""

        adapter?.let {
            // Every push ends with one empty FaceProblemInnerData after the real problem items,
            // which also makes itemCount at least 1.
            allList.add(FaceProblemInnerData())
            it.problems = allList
            it.notifyDataSetChanged()
        }
    }

    override fun initView() {
        // start always supplies these three extras.
        detectAnalysisPath = intent.getStringExtra("DetectAnalysisPath").toString()
        detectData = intent.getSerializableExtra("DetectResultData") as DetectData
        if (detectData?.id != null) detectData?.id!!
        fromPath = intent.getStringExtra("FromPath").toString()

        binding.run {
            // Prefers the local analysed photo, else the result's origin URL. On failure the
            // default icon is shown.
            Glide.with(this@DetectResultStaticActivity)
                .load(if (detectAnalysisPath.isNotEmpty()) detectAnalysisPath else detectData?.faceSkinData?.urls?.origin)
                .error(R.mipmap.ic_primaryfunc_default).into(ivImgContent)

            // One of the exits, since the system back press is ignored. It records the click,
            // marks the scan as done and closes.
            ivBack.clickWithEffect {
                ThinkingDataReporter.trackUIClick("检测结果静态-完成", null)
                AppPreferences.setDetected()
                finish()
            }
            layoutManager = LinearLayoutManager(this@DetectResultStaticActivity, RecyclerView.VERTICAL, false)
            rvRisk.layoutManager = layoutManager
            // The second argument is true unless the report was opened with fromPath "定制检测".
            rvRisk.adapter = DetectResultAdapter(
                this@DetectResultStaticActivity, fromPath != "定制检测"
            ).also {
                adapter = it
            }
            // The scroll listener is given this activity.
            rvRisk.addOnScrollListener(DetectResultScrollListener(this@DetectResultStaticActivity))

            smoothScroller = TopSnapScroller(context)
            val childCount = rgRisk.childCount
            // The buttons are checked by hand, so exactly the tapped index is checked. Index 0
            // scrolls to 0, 1 to riskCount1, and 2 to riskCount1 + riskCount2. With counts 3 and
            // 4, tapping the third button scrolls to position 7.
            for (i in 0 until childCount) {
                rgRisk.getChildAt(i).clickWithEffect {
                    // The title bar is collapsed first, so the snapped item is not hidden under
                    // the expanded header.
                    ablTitle.setExpanded(false)
                    riskButton1.isChecked = i == 0
                    riskButton2.isChecked = i == 1
                    riskButton3.isChecked = i == 2
                    var scrollPosition = 0
                    when (i) {
                        0 -> scrollPosition = 0
                        1 -> scrollPosition = riskCount1
                        2 -> scrollPosition = riskCount1 + riskCount2
                    }
                    // The scroll is started only when the list has items. Otherwise the scroller
                    // has no target position to reach.
                    if (adapter?.itemCount!! > 0) {
                        smoothScroller?.targetPosition = scrollPosition
                        layoutManager?.startSmoothScroll(smoothScroller)
                    }
                }
            }

            val topTitleChildCount = rlTopTitle.childCount
            // Each title child is mapped by index to a category name looked up through the
            // adapter. These names are capitalised, unlike the cate keys read in onResume. An
            // index past 6 scrolls to the top.
            for (i in 0 until topTitleChildCount) {
                rlTopTitle.getChildAt(i).clickWithEffect {
                    ablTitle.setExpanded(false)
                    val scrollPosition = when (i) {
                        0 -> adapter!!.indexOfCate("Splash")
                        1 -> adapter!!.indexOfCate("DarkEyeCircle")
                        2 -> adapter!!.indexOfCate("Pore")
                        3 -> adapter!!.indexOfCate("BlackHeads")
                        4 -> adapter!!.indexOfCate("Wrinkle")
                        5 -> adapter!!.indexOfCate("Water")
                        6 -> adapter!!.indexOfCate("Acne")
                        else -> 0
                    }
                    if (adapter?.itemCount!! > 0) {
                        smoothScroller?.targetPosition = scrollPosition
                        layoutManager?.startSmoothScroll(smoothScroller)
                    }
                }
            }

            //为我定制计划
            binding.tvCustomizeBtn.clickWithEffect {
                // Records the click and marks the scan as done. It then opens CustomizeActivity
                // with source "检测结果" and the flag true, and closes this report so back does not
                // return here.
                ThinkingDataReporter.trackUIClick("检测结果页-为我定制计划", null)
                AppPreferences.setDetected()
                CustomizeActivity.start(
                    this@DetectResultStaticActivity,
                    "检测结果",
                    true
                )
                finish()
            }
            // Inside binding.run, this is the binding, so the offset listener receives the binding
            // rather than the activity.
            ablTitle.addOnOffsetChangedListener(DetectResultOffsetListener(this))

            // Posts one DetectResultEvent on the entry keyed by the event's class name each time
            // initView runs.
            AppHelper.getOrCreateEntry(DetectResultEvent::class.java.name).post(DetectResultEvent())
        }
    }

    /**
     * super is not called, so the system back press leaves the report open. ivBack and the
     * customize button are the exits.
     */
    override fun onBackPressed() { }
}
