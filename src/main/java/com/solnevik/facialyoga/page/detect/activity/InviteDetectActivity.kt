/*
 * Shows a localized invitation to take a face photo. It then sends the user either to the camera
 * and on to the photo analysis, or straight to plan customization. The start helper puts FromPath
 * and GoToNext into the intent, and initView reads them back. With GoToNext set, the page opens
 * the camera at once and closes itself. Both camera routes first store a callback in
 * PhotoResultHolder, which the photo screen uses to return its Uri; the callback then opens
 * DetectAnalysisActivity with that path and the original FromPath.
 */
package com.solnevik.facialyoga.page.detect.activity

import android.content.Context
import android.content.Intent
import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.text.style.UnderlineSpan
import android.util.Log
import android.view.View
import com.google.android.exoplayer2.ActivityViewBindingDelegate
import com.solnevik.core.BaseActivity
import com.solnevik.core.utils.ext.clickWithEffect
import com.solnevik.facialyoga.databinding.ActivityInviteDetectBinding
import com.solnevik.facialyoga.language.LanguageHolder
import com.solnevik.facialyoga.page.camera.ObtainFacePhotoActivity
import com.solnevik.facialyoga.page.customize.activity.CustomizeActivity
import com.solnevik.facialyoga.utils.preference.AppPreferences
import com.solnevik.report.thinkingdata.ThinkingDataReporter
import com.solnevik.facialyoga.page.camera.PhotoResultHolder

class InviteDetectActivity : BaseActivity() {

    private val bindingDelegate = ActivityViewBindingDelegate(ActivityInviteDetectBinding::class.java)

    private val cusActivityBinding: ActivityInviteDetectBinding
        get() = bindingDelegate.getValue(this, InviteDetectActivity::cusActivityBinding)

    private var fromPath = ""

    override fun onReady() {
        cusActivityBinding.tvAiContent.text = LanguageHolder.strings.inviteDetectAiContent
        cusActivityBinding.tvAiTips.text = LanguageHolder.strings.inviteDetectAiTips
        cusActivityBinding.tvFaceTip1.text = LanguageHolder.strings.detectFaceTip1
        cusActivityBinding.tvFaceTip2.text = LanguageHolder.strings.detectFaceTip2
        cusActivityBinding.tvFaceTip3.text = LanguageHolder.strings.detectFaceTip3
        cusActivityBinding.tvFaceTip4.text = LanguageHolder.strings.detectFaceTip4
        cusActivityBinding.tvFaceTip5.text = LanguageHolder.strings.detectFaceTip5
        cusActivityBinding.btnPhotoAnalysis.text = LanguageHolder.strings.photoAnalysis
        cusActivityBinding.btnPhotoTips.text = LanguageHolder.strings.photoTips

        // Wrapping the localized text in <u> tags and parsing it as HTML also interprets any
        // markup inside the string itself. The UnderlineSpan from 0 to ssb.length then underlines
        // the whole parsed result, for example all 12 characters of a 12-character label.
        val str = "<u>" + LanguageHolder.strings.notDetect + "</u>"
        val ssb = SpannableString(Html.fromHtml(str))
        ssb.setSpan(
            UnderlineSpan(),
            0,
            ssb.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        cusActivityBinding.btnNot.text = ssb
        cusActivityBinding.tvTips.text = LanguageHolder.strings.inviteDetectTips
    }

    override fun initView() {
        // A missing extra gives null, and toString turns that into the text "null", which is then
        // passed on as FromPath.
        fromPath = intent.getStringExtra("FromPath").toString()
        // With GoToNext, this page only wires the callback, launches the camera and finishes, so
        // none of the views in the else branch are set up.
        if (intent.getBooleanExtra("GoToNext", false)) {
            ThinkingDataReporter.trackUILaunch("拍照检测页", null)
            // the photo screen hands its result here and the analysis page is opened with it
            PhotoResultHolder.callback = { uri ->
                Log.e("tester", "path:" + uri?.path)
                if (uri != null) {
                    // A null uri starts nothing. A non-null uri must have a path, because !!
                    // throws otherwise.
                    val path = uri.path!!
                    val detectIntent = Intent(this@InviteDetectActivity, DetectAnalysisActivity::class.java)
                    detectIntent.putExtra("DetectAnalysisPath", path)
                    detectIntent.putExtra("FromPath", fromPath)
                    startActivity(detectIntent)
                }
            }
            startActivity(Intent(this@InviteDetectActivity, ObtainFacePhotoActivity::class.java))
            finish()
        } else {


        cusActivityBinding.rlDetect.clickWithEffect {
            ThinkingDataReporter.trackUIClick("邀请检测页-立即检测", null)
            ThinkingDataReporter.trackUILaunch("拍照检测页", null)
            // Assigning replaces whatever callback was stored before, so after repeated taps only
            // the latest handler receives the photo.
            PhotoResultHolder.callback = { uri ->
                Log.e("tester", "path:" + uri?.path)
                if (uri != null) {
                    val path = uri.path!!
                    val detectIntent = Intent(this@InviteDetectActivity, DetectAnalysisActivity::class.java)
                    detectIntent.putExtra("DetectAnalysisPath", path)
                    detectIntent.putExtra("FromPath", fromPath)
                    startActivity(detectIntent)
                }
            }
            startActivity(Intent(this@InviteDetectActivity, ObtainFacePhotoActivity::class.java))
        }
        cusActivityBinding.btnNot.clickWithEffect {
            ThinkingDataReporter.trackUIClick("邀请检测页-直接定制计划", null)
            // This route skips the camera and PhotoResultHolder entirely, and fromPath is not
            // handed on.
            val intent = Intent(this@InviteDetectActivity, CustomizeActivity::class.java)
            startActivity(intent)
        }
        // Close and photo-tips visibility are opposites: once AppPreferences.isDetect() is true,
        // the page can be dismissed and the tips button is hidden; otherwise it is the reverse.
        cusActivityBinding.ivClose.visibility =
            if (AppPreferences.isDetect()) View.VISIBLE else View.GONE
        cusActivityBinding.btnPhotoTips.visibility =
            if (AppPreferences.isDetect()) View.GONE else View.VISIBLE
        cusActivityBinding.ivClose.clickWithEffect {
            finish()
        }
        // The animation view is stretched unevenly, 1.2 times wide by 1.4 times tall, before both
        // animations start.
        cusActivityBinding.llAnim.scaleX = 1.2f
        cusActivityBinding.llAnim.scaleY = 1.4f
        cusActivityBinding.llAnim.playAnimation()
        cusActivityBinding.llAnimBtn.playAnimation()

        }
    }

    companion object {
        /**
         * Opens the invite page. fromPath is handed on to the analysis; with goToNext the camera
         * opens straight away.
         */
        fun start(context: Context, fromPath: String, goToNext: Boolean) {
            // These extra keys must match the ones read in initView, where GoToNext falls back to
            // false if absent.
            val intent = Intent(context, InviteDetectActivity::class.java)
            intent.putExtra("FromPath", fromPath)
            intent.putExtra("GoToNext", goToNext)
            context.startActivity(intent)
        }
    }
}
