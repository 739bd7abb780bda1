// The parts of AppHelper that call library internals no published version has (the Alipay SDK's
// tracking.Tracker / logging.Logger2 / StatRecorder / Analytics, androidx.fragment.app.l0_2 with
// cache.ContextCache, Lottie's value parsers under obfuscated names), left out of the build.
package app.util

import android.content.Context
import androidx.fragment.app.l0_2
import animation.AnimatableValue
import app.lottie.gradient.ColorParser
import app.lottie.gradient.FloatParser
import app.lottie.gradient.IntegerParser
import app.lottie.gradient.KeyframesParser
import app.lottie.gradient.PointFParser
import app.oaid.DrawTarget
import cache.ContextCache
import com.airbnb.lottie.i_2
import logging.Logger2
import metrics.ScreenMetrics
import report.ThrowableReporter
import tracking.Tracker

abstract class AppHelperLeftOut {

    abstract fun drawAt(c: Float, w: Float, term: DrawTarget)

    companion object {

        // Synchronized on the companion, so only one record is appended at a time. The key goes
        // through tracker.logger.recordKey first, and any failure goes to ThrowableReporter
        // instead of reaching the caller.
        @JvmStatic
        @Synchronized
        fun Context?.writeLog(tracker: Tracker?, key: String?, value: String?) {
            if (this == null || tracker == null) return
            try {
                StatRecorder.appendStatRecord(this, tracker.logger.recordKey(key), value)
            } catch (ex: Throwable) {
                ThrowableReporter.logError(ex)
            }
        }

        @JvmStatic
        fun Tracker?.logBizEvent(action: String?) {
            this ?: return
            logger.info("biz", action)
        }

        // Joins action and childAction with "|". For example, "pay" and "ok" give "pay|ok", and a
        // null part is written as "null" by the string template.
        @JvmStatic
        fun Tracker?.logEventPair(
            event: String?,
            action: String?,
            childAction: String?
        ) {
            this ?: return
            logger.info(event, "${action}|${childAction}")
        }

        @JvmStatic
        fun Tracker?.logError(event: String?, action: String?, throwable: Throwable?) {
            this ?: return
            this.logger.error(event, action, Logger2.throwableToString(throwable))
        }

        // The third argument reads "prefix: trace"; for example, "init: java.lang.Exception...".
        @JvmStatic
        fun Tracker?.logBizError(action: String?, throwable: Throwable?, prefix: String?) {
            this ?: return
            logger.error("biz", action, "$prefix: ${Logger2.throwableToString(throwable)}")
        }

        // Creates the l0_2 instance once and returns it afterwards. ContextCache is built under
        // its class lock, so the context and userAgent of the first call win and later ones are
        // ignored. A null context returns null even when the instance already exists.
        @JvmStatic
        fun getInstance(context: Context?, userAgent: String?): l0_2? {
            context ?: return null
            if (l0_2.b == null) {
                val contextCache = synchronized(ContextCache::class.java) {
                    if (ContextCache.instance == null) {
                        ContextCache.instance = ContextCache(context, userAgent)
                    }
                    ContextCache.instance
                }
                l0_2.c = contextCache
                l0_2.b = l0_2()
            }
            return l0_2.b
        }

        // Synchronized like writeLog; a null context or tracker sends nothing.
        @JvmStatic
        @Synchronized
        fun Context?.reportEvent(tracker: Tracker?, event: String?, value: String?) {
            if (this == null || tracker == null) return
            Analytics.logEvent(this, tracker.logger, event, value)
        }

        @JvmStatic
        fun Tracker?.logMessage(event: String?, action: String?, message: String?) {
            this ?: return
            logger.error(event, action, message)
        }

        // The parse helpers differ only in the scale, the value parser and the final flag passed
        // to KeyframesParser.parse. Integers and colors use scale 1, floats use the dp scale only
        // when isDp is true, and points always use the dp scale with the flag set to true.
        @JvmStatic
        fun parseInteger(
            reader: com.airbnb.lottie.parser.moshi.b_2,
            composition: i_2
        ): com.bumptech.glide.load.engine.bitmap_recycle.c_2 {
            return com.bumptech.glide.load.engine.bitmap_recycle.c_2(
                KeyframesParser.parse(reader, composition, 1.0f, IntegerParser.INSTANCE, false), 0
            )
        }

        @JvmStatic
        fun parseFloat(
            reader: com.airbnb.lottie.parser.moshi.a_2,
            composition: i_2,
            isDp: Boolean
        ): AnimatableValue {
            return AnimatableValue(
                KeyframesParser.parse(
                    reader,
                    composition,
                    if (isDp) ScreenMetrics.dpScale() else 1.0f,
                    FloatParser.INSTANCE,
                    false
                ), 2
            )
        }

        @JvmStatic
        fun parseColor(
            reader: com.airbnb.lottie.parser.moshi.b_2,
            composition: i_2
        ): com.bumptech.glide.load.engine.bitmap_recycle.c_2 {
            return com.bumptech.glide.load.engine.bitmap_recycle.c_2(
                KeyframesParser.parse(reader, composition, 1.0f, ColorParser.INSTANCE, false), 2
            )
        }

        @JvmStatic
        fun parsePoint(
            reader: com.airbnb.lottie.parser.moshi.b_2,
            composition: i_2
        ): com.bumptech.glide.load.engine.bitmap_recycle.c_2 {
            return com.bumptech.glide.load.engine.bitmap_recycle.c_2(
                KeyframesParser.parse(reader, composition, ScreenMetrics.dpScale(), PointFParser.INSTANCE, true), 3
            )
        }

    }
}
