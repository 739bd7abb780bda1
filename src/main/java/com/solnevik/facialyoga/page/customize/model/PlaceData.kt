/*
 * Maps face areas, held as PlaceEnum values, to localized labels, English tags and
 * ThinkingDataReporter "position_amt" events, and turns an AppConstants place value back into its
 * English tag. The events carry the AppConstants place values as their "name", and
 * getPlaceEn(String) accepts those same values, so both depend on the AppConstants fields as they
 * stand. The list methods keep input order and duplicates, and an empty list yields an empty list
 * or no events. Each PlaceEnum constant has a branch in every list method, so a new constant needs
 * one in each.
 */
package com.solnevik.facialyoga.page.customize.model

import com.solnevik.facialyoga.AppConstants
import com.solnevik.facialyoga.language.LanguageHolder
import com.solnevik.report.thinkingdata.ThinkingDataReporter
import org.json.JSONObject
import java.io.Serializable

class PlaceData : Serializable {

    enum class PlaceEnum(val value: Int) : Serializable{
        FOREHEAD(0),//额头
        EYES(1),//眼部
        NOSE(2),//鼻子
        MOUTH(3),//嘴
        CHEEK(4),//脸颊
        LOWERJAW(5),//下颌
        NECK(6)//颈部
    }

    /**
     * Compares the argument with each AppConstants place value by string equality, top to bottom,
     * and returns the tag of the first match; any other text, e.g. an English tag such as "neck",
     * returns "".
     */
    fun getPlaceEn(effects: String): String {
        var place: String = "";
        when {
            effects ==AppConstants.placeForehead -> place = "forehead"
            // The tag is singular "eye" although the constant is EYES; getPlaceEn(List) uses the
            // same tag, so both overloads agree.
            effects ==AppConstants.placeEye -> place = "eye"
            effects ==AppConstants.placeNose -> place = "nose"
            effects ==AppConstants.placeMouth -> place = "mouth"
            effects ==AppConstants.placeCheek -> place = "cheek"
            effects ==AppConstants.placeLowerJaw -> place = "lowerjaw"
            effects ==AppConstants.placeNeck -> place = "neck"
        }
        return place

    }
    /**
     * Labels come from LanguageHolder.strings at call time; e.g. [NECK, FOREHEAD] gives the
     * placeNeck text, then the placeForehead text.
     */
    fun getPlaceVarious(effects: List<PlaceEnum>):List<String>{
        val list = arrayListOf<String>()
        for (e in effects){
            when(e){
                PlaceEnum.FOREHEAD -> list.add(LanguageHolder.strings.placeForehead)
                PlaceEnum.EYES -> list.add(LanguageHolder.strings.placeEyes)
                PlaceEnum.NOSE -> list.add(LanguageHolder.strings.placeNose)
                PlaceEnum.MOUTH -> list.add(LanguageHolder.strings.placeMouth)
                PlaceEnum.CHEEK -> list.add(LanguageHolder.strings.placeCheek)
                PlaceEnum.LOWERJAW -> list.add(LanguageHolder.strings.placeLowerJaw)
                PlaceEnum.NECK -> list.add(LanguageHolder.strings.placeNeck)
            }
        }
        return list
    }
    fun getPlaceEn(effects: List<PlaceEnum>):List<String>{
        val list = arrayListOf<String>()
        for (e in effects){
            when(e){
                PlaceEnum.FOREHEAD -> list.add("forehead")
                PlaceEnum.EYES -> list.add("eye")
                PlaceEnum.NOSE -> list.add("nose")
                PlaceEnum.MOUTH -> list.add("mouth")
                PlaceEnum.CHEEK -> list.add("cheek")
                PlaceEnum.LOWERJAW -> list.add("lowerjaw")
                PlaceEnum.NECK -> list.add("neck")
            }
        }
        return list
    }

    /**
     * Sends one event per element, so [CHEEK, CHEEK] sends two "position_amt" events with the same
     * name.
     */
    fun setPlaceZhBuriedPoint(effects:List<PlaceEnum>) {

        for (e in effects) {
            when (e) {
                PlaceEnum.FOREHEAD -> ThinkingDataReporter.track("position_amt", JSONObject().put("name", AppConstants.placeForehead))
                PlaceEnum.EYES-> ThinkingDataReporter.track("position_amt", JSONObject().put("name", AppConstants.placeEye))
                PlaceEnum.NOSE -> ThinkingDataReporter.track("position_amt", JSONObject().put("name", AppConstants.placeNose))
                PlaceEnum.MOUTH -> ThinkingDataReporter.track("position_amt", JSONObject().put("name", AppConstants.placeMouth))
                PlaceEnum.CHEEK -> ThinkingDataReporter.track("position_amt", JSONObject().put("name", AppConstants.placeCheek))
                PlaceEnum.LOWERJAW -> ThinkingDataReporter.track("position_amt", JSONObject().put("name", AppConstants.placeLowerJaw))
                PlaceEnum.NECK -> ThinkingDataReporter.track("position_amt", JSONObject().put("name", AppConstants.placeNeck))
            }
        }
    }

}
