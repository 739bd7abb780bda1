/*
 * Handles a tap on a beauty article item. It reports a UI launch and an article_amt event carrying
 * the article's eventTracking, then opens the article's url in WebActivity.
 */
package com.solnevik.facialyoga.page.home.adapter

import android.widget.FrameLayout
import com.solnevik.facialyoga.databinding.ItemBeautyArticalBinding
import com.solnevik.facialyoga.page.main.model.Article
import com.solnevik.facialyoga.page.web.WebActivity
import com.solnevik.report.thinkingdata.ThinkingDataReporter

class BeautyArticalClickListener(private val binding: ItemBeautyArticalBinding, private val data: Article):Function1<FrameLayout, Unit>{
    override fun invoke(it: FrameLayout) {
        ThinkingDataReporter.trackUILaunch("文章详情页", null)
        ThinkingDataReporter.trackWithParams("article_amt") { params ->
            params.put("name", data.eventTracking)
        }
        // The title passed is a single space.
        WebActivity.launch(binding.root.context," ", data.url)
    }

}
