/*
 * Maps facial-yoga effect choices, held as EffectEnum values, to labels from
 * LanguageHolder.strings, to fixed English tags, and to one ThinkingDataReporter "effect_amt"
 * event per effect carrying a fixed Chinese name. Each method walks its input list in order, so
 * duplicates repeat and an empty list gives an empty result or sends no events. Every enum
 * constant has its own branch in all three methods, so a new constant needs a branch in each.
 */
package com.solnevik.facialyoga.page.customize.model

import com.solnevik.facialyoga.language.LanguageHolder
import com.solnevik.report.thinkingdata.ThinkingDataReporter
import org.json.JSONObject
import java.io.Serializable

class EffectData() : Serializable {

    enum class EffectEnum(val value: Int) : Serializable{
        PULL(0),//提拉
        BRIGHTEN(1),//提亮
        COMPACT(2),//紧致
        SCULPT(3),//塑形
        DEPUFF(4),//消肿
        DETOXIFY(5)//排毒
    }

    /**
     * Labels are read from LanguageHolder.strings on every call, so the result follows whatever
     * strings it holds at that moment; e.g. [PULL, DEPUFF] gives the effectPull text, then the
     * effectDepuff text.
     */
    fun getEffectVarious(effects:List<EffectEnum>):List<String>{
        val list = arrayListOf<String>()
        for (e in effects){
            when(e){
                EffectEnum.PULL -> list.add(LanguageHolder.strings.effectPull)
                EffectEnum.BRIGHTEN -> list.add(LanguageHolder.strings.effectBrighten)
                EffectEnum.COMPACT -> list.add(LanguageHolder.strings.effectCompact)
                EffectEnum.SCULPT -> list.add(LanguageHolder.strings.effectSculpt)
                EffectEnum.DEPUFF -> list.add(LanguageHolder.strings.effectDepuff)
                EffectEnum.DETOXIFY -> list.add(LanguageHolder.strings.effectDetoxify)
            }
        }
        return list
    }
    /**
     * Not every tag matches its constant name: SCULPT gives "shaping" and DEPUFF gives
     * "detumescence", so [SCULPT, DETOXIFY] gives ["shaping", "detox"].
     */
    fun getEffectEn(effects:List<EffectEnum>):List<String>{
        val list = arrayListOf<String>()
        for (e in effects){
            when(e){
                EffectEnum.PULL -> list.add("pull")
                EffectEnum.BRIGHTEN -> list.add("brighten")
                EffectEnum.COMPACT -> list.add("compact")
                EffectEnum.SCULPT -> list.add("shaping")
                EffectEnum.DEPUFF -> list.add("detumescence")
                EffectEnum.DETOXIFY -> list.add("detox")
            }
        }
        return list
    }

    /**
     * Sends a separate event for each list element rather than one event for the whole list.
     */
    fun setEffectZhBuriedPoint(effects:List<EffectEnum>) {

        for (e in effects) {
            when (e) {
                EffectEnum.PULL -> ThinkingDataReporter.track("effect_amt", JSONObject().put("name", "提拉"))
                EffectEnum.BRIGHTEN -> ThinkingDataReporter.track("effect_amt", JSONObject().put("name", "提亮"))
                EffectEnum.COMPACT -> ThinkingDataReporter.track("effect_amt", JSONObject().put("name", "紧致"))
                EffectEnum.SCULPT -> ThinkingDataReporter.track("effect_amt", JSONObject().put("name", "塑形"))
                EffectEnum.DEPUFF -> ThinkingDataReporter.track("effect_amt", JSONObject().put("name", "消肿"))
                EffectEnum.DETOXIFY -> ThinkingDataReporter.track("effect_amt", JSONObject().put("name", "排毒"))
            }

            }
    }
}
