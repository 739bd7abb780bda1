package com.solnevik.facialyoga

import com.solnevik.facialyoga.page.customize.model.EffectData
import com.solnevik.facialyoga.page.customize.model.PlaceData
import java.io.File

object AppConstants {

    /** WeChat open-platform app id (placeholder); appId is the same value. */
    const val WX_APP_ID = "wx0000000000000000"
    const val appId = WX_APP_ID

    /** WeChat AppSecret, sent by WXEntryActivity (placeholder). */
    const val appSecret = "WX_APP_SECRET_PLACEHOLDER"

    // Place names, as sent in the position_amt events and matched by PlaceData.getPlaceEn.
    const val placeForehead = "额头"
    const val placeEye = "眼部"
    const val placeNose = "鼻子"
    const val placeMouth = "嘴"
    const val placeCheek = "脸颊"
    const val placeLowerJaw = "下颌"
    const val placeNeck = "颈部"

    // The home page's part buttons pass these on to PlaceData.getPlaceEn, so they equal the place
    // names above.
    const val PART_FOREHEAD = placeForehead
    const val PART_EYES = placeEye
    const val PART_NOSE = placeNose
    const val PART_MOUTH = placeMouth
    const val PART_CHEEK = placeCheek
    const val PART_JAWLINE = placeLowerJaw
    const val PART_NECK = placeNeck

    /** The SharedPrefs keys of the current lesson package. */
    @JvmField
    val KEY_LIST = listOf("key_package_id", "key_lesson_title")

    /** Effects chosen on the first customize step; EFFECT_TYPE and EFFECT read them. */
    var selectedEffects: List<EffectData.EffectEnum> = emptyList()
    val EFFECT_TYPE: List<EffectData.EffectEnum> get() = selectedEffects
    val EFFECT: List<EffectData.EffectEnum> get() = selectedEffects

    /** Places chosen on the second customize step; PLACE_TYPE and PART read them. */
    var selectedPlaces: List<PlaceData.PlaceEnum> = emptyList()
    val PLACE_TYPE: List<PlaceData.PlaceEnum> get() = selectedPlaces
    val PART: List<PlaceData.PlaceEnum> get() = selectedPlaces

    /** The lesson package last shown on the home page. */
    var packageId = 0
    var packageTitle = ""

    /**
     * The eye and nose overlays that the analysis page saves; the result page reads them back as
     * personImage1 and personImage2.
     */
    val eyeImagePath: String get() = File(App.context?.cacheDir, "detect_eye.png").path
    val noseImagePath: String get() = File(App.context?.cacheDir, "detect_nose.png").path
    val personImage1: String get() = eyeImagePath
    val personImage2: String get() = noseImagePath
}
