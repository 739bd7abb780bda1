/*
 * Fills a list of four five-star ratings at construction, taking each title and description from
 * the current LanguageHolder strings. Each item is shown as an ItemVipRatingBinding row through
 * BindingHolder. The text is read only once, so a later language change shows only in a newly
 * built adapter.
 */
package com.solnevik.facialyoga.page.vip.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.adapter.BindingHolder
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.solnevik.core.BaseRecyclerAdapter
import com.solnevik.facialyoga.databinding.ItemVipRatingBinding
import com.solnevik.facialyoga.language.LanguageHolder

class VipRatingAdapter : BaseRecyclerAdapter() {

    init {
        // The localized strings are spliced directly into JSON text. fastjson parses the array,
        // and each object is added as one item, in order.
        JSON.parseArray(
            """[
    {
    "score": "⭐️⭐️⭐️⭐️⭐️",
    "title": "${LanguageHolder.strings.vipRatingTitle1}",
    "desc": "${LanguageHolder.strings.vipRatingDesc1}"
    },
    {
    "score": "⭐️⭐️⭐️⭐️⭐️",
    "title": "${LanguageHolder.strings.vipRatingTitle2}",
    "desc": "${LanguageHolder.strings.vipRatingDesc2}"
    },
    {
    "score": "⭐️⭐️⭐️⭐️⭐️",
    "title": "${LanguageHolder.strings.vipRatingTitle3}",
    "desc": "${LanguageHolder.strings.vipRatingDesc3}"
    },
    {
    "score": "⭐️⭐️⭐️⭐️⭐️",
    "title": "${LanguageHolder.strings.vipRatingTitle4}",
    "desc": "${LanguageHolder.strings.vipRatingDesc4}"
    }]"""
        ).forEach {
            addItem(it as JSONObject)
        }
    }

    /**
     * viewType is ignored, so every row uses the same layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return BindingHolder(
            this, ItemVipRatingBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }
}
