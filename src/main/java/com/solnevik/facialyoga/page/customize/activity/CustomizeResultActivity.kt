/*
 * Shows the result of a plan customization: localized texts, an animation and a two-column grid of
 * the plan's lessons, all taken from the CustomizeData passed in the launching intent. open stores
 * that data under the "CustomizeData" key, and initView reads it back and fills the adapter
 * through refreshLessons. The cancel button posts a ReCustomizeFinishEvent and closes the screen;
 * on a first app open it also opens the main screen and, for non-members, the VIP screen. The next
 * button confirms the plan on a background coroutine, then opens the first plan's introduction
 * page and finishes.
 */
package com.solnevik.facialyoga.page.customize.activity

import android.content.Context
import android.content.Intent
import android.text.Html
import android.text.SpannableString
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.style.RelativeSizeSpan
import android.text.style.UnderlineSpan
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.solnevik.facialyoga.page.courseinstruction.CourseIntroductionActivity
import com.solnevik.facialyoga.page.detect.viewmodel.SureCustomizedPlansCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.google.android.exoplayer2.ActivityViewBindingDelegate
import com.solnevik.core.BaseActivity
import com.solnevik.core.utils.ext.clickWithEffect
import com.solnevik.facialyoga.databinding.ActivityCustomizeResultBinding
import com.solnevik.facialyoga.event.ReCustomizeFinishEvent
import com.solnevik.facialyoga.language.LanguageHolder
import com.solnevik.facialyoga.page.customize.adapter.CustomizeLessonAdapter
import com.solnevik.facialyoga.page.customize.model.CustomizeData
import com.solnevik.facialyoga.page.detect.viewmodel.DetectViewModel
import com.solnevik.facialyoga.page.login.manager.AccountManager
import com.solnevik.facialyoga.page.main.MainActivity
import com.solnevik.facialyoga.page.vip.VipActivity
import com.solnevik.facialyoga.utils.preference.AppPreferences
import com.solnevik.report.thinkingdata.ThinkingDataReporter
import com.jeremyliao.liveeventbus.LiveEventBus
import java.util.regex.Pattern

class CustomizeResultActivity : BaseActivity() {

    /**
     * Set once in initView from the intent extra; refreshLessons hands its plans to the adapter.
     */
    private var customizeData: CustomizeData? = null

    private val binding by ActivityViewBindingDelegate(ActivityCustomizeResultBinding::class.java)
    private val viewModel: DetectViewModel by viewModels()

    /**
     * Created in initView just before refreshLessons runs, so a refreshLessons call made before
     * initView finds null and does nothing.
     */
    private var adapter: CustomizeLessonAdapter? = null


    override fun onReady() {

        val s = "<u>${LanguageHolder.strings.cancelText}</u>"  // 添加下划线
        val underlinedText = SpannableString(Html.fromHtml(s))
        underlinedText.setSpan(UnderlineSpan(), 0, underlinedText.length, SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.tvCancel.text = underlinedText
        binding.tvTitle.text = LanguageHolder.strings.customizeResultTitle
        binding.tvTips1.text = LanguageHolder.strings.customizeResultTips1
        val htmlText2 = LanguageHolder.strings.customizeResultTips3
        val spannableString = SpannableString(htmlText2)
        // Every run of digits in the third tip is drawn at 1.5 times the text size; for a tip such
        // as "Lose 3 kg in 21 days" the spans cover "3" and "21".
        val pattern = Pattern.compile("\\d+")
        val matcher = pattern.matcher(htmlText2)
        while (matcher.find()) {
            val start = matcher.start()
            val end = matcher.end()
            spannableString.setSpan(RelativeSizeSpan(1.5f), start, end, SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        binding.tvTips3.text = spannableString
        binding.tvTips4.text = LanguageHolder.strings.customizeResultTips4
        binding.tvBottomTitle.text = LanguageHolder.strings.customizeResultBottomTitle

        binding.btnNext.text = LanguageHolder.strings.customizeResultNext
    }

    fun refreshLessons() {
        adapter?.setItems(customizeData?.plans)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cleared whenever this screen is destroyed, whichever button closed it.
        AppPreferences.isFirstCustomize = false
    }


    override fun initView() {
        ThinkingDataReporter.trackUILaunch("定制结果页", null)

        // The extra is read under the same key that open writes.
        customizeData = intent.getSerializableExtra("CustomizeData") as CustomizeData


        val lottieAnimationView = binding.lavCenter
        lottieAnimationView.setFontAssetDelegate(LottieAnimationParams(lottieAnimationView, 0))
        lottieAnimationView.playAnimation()

        // On a first app open the cancel link is hidden, so the next button is the only visible
        // way forward.
        binding.tvCancel.visibility =
            if (AppPreferences.isFirstOpen) android.view.View.GONE else android.view.View.VISIBLE


        // 创建适配器
        adapter = CustomizeLessonAdapter()
        // 创建LayoutManager
        val layoutManager = GridLayoutManager(this, 2)
        binding.rlLesson.layoutManager = layoutManager
        binding.rlLesson.adapter = adapter
        // Runs after the adapter is attached, so the lessons appear as soon as the grid lays out.
        refreshLessons()

        binding.tvCancel.clickWithEffect {
            ThinkingDataReporter.trackUIClick("定制结果页-放弃", null)
            // Other screens listening on the bus learn that this customization flow is over before
            // this screen closes.
            LiveEventBus.get<Any?>(ReCustomizeFinishEvent::class.java.name).post(ReCustomizeFinishEvent())
            // The flag is cleared before the main screen starts, so later visits take the plain
            // finish path.
            if (AppPreferences.isFirstOpen) {
                AppPreferences.isFirstOpen = false
                startActivity(Intent(this, MainActivity::class.java))

                // For non-members the VIP screen opens above the main screen, tagged with the
                // "AutoPop" source.
                if (!AccountManager.isMember()) {
                    VipActivity.start(context, "AutoPop")
                }
                finish()
            } else {
                finish()
            }
        }

        binding.btnNext.clickWithEffect {

            ThinkingDataReporter.trackUIClick("定制结果页-立即体验", null)
            ThinkingDataReporter.trackUILaunch("课程介绍页", "定制体验")

            // The plan is confirmed by id, then the first plan opens the lesson page. The
            // confirmation runs outside this screen's scope, which finish() below would cancel.
            val planId = customizeData?.id!!
            // The coroutine is not tied to this activity, so the confirmation keeps running after
            // finish below destroys the screen.
            CoroutineScope(Dispatchers.IO).launch {
                SureCustomizedPlansCoroutine(viewModel, planId).run()
            }

            // 打开课程介绍页
            CourseIntroductionActivity.start(
                this, customizeData?.plans!![0].id,
                customizeData?.plans!![0].ssName,
                customizeData?.plans!![0].parts?.let { ArrayList(it) },
                true,
                AppPreferences.isFirstOpen
            )


            // Removes this screen, so going back from the lesson introduction does not return
            // here.
            finish()
        }


    }

    override fun observeLoginState() {
        super.observeLoginState()
    }

    /**
     * super is not called, so the system back press does nothing and only the two buttons leave
     * this screen.
     */
    override fun onBackPressed() {

    }

    companion object {
        /** Opens the result screen for the plan the analysis screen returned. */
        fun open(context: Context, data: CustomizeData) {
            // The context needs no activity flags; the caller's task receives the new screen.
            val intent = Intent(context, CustomizeResultActivity::class.java)
            intent.putExtra("CustomizeData", data)
            context.startActivity(intent)
        }
    }
}
