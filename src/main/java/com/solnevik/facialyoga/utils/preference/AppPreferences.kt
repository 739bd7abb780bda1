package com.solnevik.facialyoga.utils.preference

/**
 * The app's own settings, kept in the default MMKV store (getPrefs()) under their property names.
 */
object AppPreferences {

    /** Set once the user accepts the privacy agreement; SDKs start only after that. */
    var isAgreeProtocol: Boolean
        get() = getPrefs().decodeBool("isAgreeProtocol", false)
        set(value) {
            getPrefs().encode("isAgreeProtocol", value)
        }

    /** Id of the user's customized plan; 0 means none. */
    var planId: Int
        get() = getPrefs().decodeInt("planId", 0)
        set(value) {
            getPrefs().encode("planId", value)
        }

    /** Id of the last face detection; 0 means none. */
    @JvmStatic
    fun getDetectId(): Int = getPrefs().decodeInt("detectId", 0)

    @JvmStatic
    fun setDetectId(detectId: Int) {
        getPrefs().encode("detectId", detectId)
    }

    /** Marks that a detection with a plan exists. */
    fun setDetected() {
        getPrefs().encode("detected", true)
    }

    fun isDetect(): Boolean = getPrefs().decodeBool("detected", false)

    /** The detected high-risk problems, comma-joined (e.g. "Wrinkle,Acne"). */
    var highRiskPlace: String
        get() = getPrefs().decodeString("highRiskPlace", "") ?: ""
        set(value) {
            getPrefs().encode("highRiskPlace", value)
        }

    /** True until the device has been activated on the server once. */
    var canUpOne: Boolean
        get() = getPrefs().decodeBool("canUpOne", true)
        set(value) {
            getPrefs().encode("canUpOne", value)
        }

    fun isCanUpOne(): Boolean = canUpOne

    var isFirstAccount: Boolean
        get() = getPrefs().decodeBool("isFirstAccount", true)
        set(value) {
            getPrefs().encode("isFirstAccount", value)
        }

    var selectedGender: String
        get() = getPrefs().decodeString("selectedGender", "unknown") ?: "unknown"
        set(value) {
            getPrefs().encode("selectedGender", value)
        }

    var recentThreeDays: String
        get() = getPrefs().decodeString("recentThreeDays", "") ?: ""
        set(value) {
            getPrefs().encode("recentThreeDays", value)
        }

    var myPageAgeStatus: Int
        get() = getPrefs().decodeInt("myPageAgeStatus", 0)
        set(value) {
            getPrefs().encode("myPageAgeStatus", value)
        }

    /** True until a plan has been customized; the age and name steps show only then. */
    var isFirstCustomize: Boolean
        get() = getPrefs().decodeBool("isFirstCustomize", true)
        set(value) {
            getPrefs().encode("isFirstCustomize", value)
        }

    /** True until the first customize result or course introduction has been seen. */
    var isFirstOpen: Boolean
        get() = getPrefs().decodeBool("isFirstOpen", true)
        set(value) {
            getPrefs().encode("isFirstOpen", value)
        }

    /** When customizeAnalysisTimes was last reset to its daily value. */
    var lastResetTime: Long
        get() = getPrefs().decodeLong("lastResetTime", 0L)
        set(value) {
            getPrefs().encode("lastResetTime", value)
        }

    var customizeAnalysisTimes: Int
        get() = getPrefs().decodeInt("customizeAnalysisTimes", 1)
        set(value) {
            getPrefs().encode("customizeAnalysisTimes", value)
        }

    /** Milliseconds left on the preferential-offer countdown. */
    @JvmStatic
    var remainingDuration: Long
        get() = getPrefs().decodeLong("remainingDuration", 0L)
        set(value) {
            getPrefs().encode("remainingDuration", value)
        }

    // The customize steps' answers.
    var customizeAge: Int
        get() = getPrefs().decodeInt("customizeAge", 30)
        set(value) {
            getPrefs().encode("customizeAge", value)
        }

    /** "female", "male" or "unknown". */
    var customizeGender: String
        get() = getPrefs().decodeString("customizeGender", "female") ?: "female"
        set(value) {
            getPrefs().encode("customizeGender", value)
        }

    var customizeName: String
        get() = getPrefs().decodeString("customizeName", "") ?: ""
        set(value) {
            getPrefs().encode("customizeName", value)
        }

    /** Longest nickname the name step accepts. */
    @JvmStatic
    val customizeNameLimit: Int
        get() = getPrefs().decodeInt("customizeNameLimit", 10)
}
