/*
 * Holds one lesson package as a Serializable model of plain mutable properties, plus a helper that
 * flattens the problemDict JSON array into its "v" strings. Equality and hashCode both use only
 * id, so two instances with the same id count as one in sets and maps whatever their other fields
 * hold.
 */
package com.solnevik.facialyoga.page.main.model

import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject

import java.io.Serializable

/**
 * 一个套餐包
 * **/
class LessonPackage : Serializable {
    var actionPoints: String? = null

    /**
     * 封面
     * **/
    var cover: String? = null

    var coverTwo: String? = null

    var date: String? = null

    var description: String? = null

    var duration = 0

    /**
     * 功效
     * **/
    var effects: List<String>? = null

    var id = 0

    /**
     * 语言
     * **/
    var language: String? = null

    /**
     * 包含的课程列表
     */
    var lessons: List<LessonModel>? = null

    /**
     * 包含的部位
     */
    var parts: List<String>? = null

    /**
     * 包含的问题
     * **/
    var problemDict: JSONArray? = null

    /**
     * 包含的问题
     * **/
    var problems: List<String>? = null

    /**
     * 推荐的类型
     * **/
    var recommendType = 0

    /**
     * 优先级
     * **/
    var sort = 0

    /**
     * 名称
     * **/
    var ssName: String? = null

    var title: String? = null
    var explain = ""
    var effectDescription = ""

    /**
     * 从问题字典中获取所有的value
     * [ {"v": ...},...]
     */
    @JvmName("getProblemsValues")
    fun problemDictValues(): MutableList<String>? {
        // Returns null both when problemDict is null and when it is empty, so callers never
        // receive an empty list. Otherwise each element is cast to JSONObject and its "v" string
        // is collected in order. For example, [{"v":"a"},{"v":"b"}] gives [a, b]. Java callers see
        // this method as getProblemsValues.
        problemDict?.let {
            if (it.isEmpty()) {
                return null
            }
            val list = ArrayList<String>()
            it.forEach { jsonObject ->
                list.add((jsonObject as JSONObject).getString("v"))
            }
            return list
        }
        return null
    }

    override fun equals(other: Any?): Boolean {
        if (other == null) {
            return false
        }
        if (other !is LessonPackage) {
            return false
        }
        return other.id == id
    }

    /**
     * Returning id keeps hashCode consistent with equals, which compares nothing else.
     */
    override fun hashCode(): Int {
        return id
    }
}
