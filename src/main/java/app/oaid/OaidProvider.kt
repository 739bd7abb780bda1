/*
 * Bundles many small interface implementations into one class whose integer variant picks how each
 * switching member behaves, so one instance can act as a capture-pipeline operation, a collection
 * factory, a dependency provider, a crash-file listener or an identifier source, depending on the
 * number it was built with. The richest path is getOaid: variants 12 to 16 each ask a different
 * device identifier service through a binder, a content provider or a singleton manager, and any
 * other variant falls back to a reflectively looked-up manager. post sends a string body over
 * HTTP, running it through encode first unless it is a form, and returns the response text.
 * Members that do not switch on variant return fixed values or throw, whatever the variant.
 */
package app.oaid

import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.BitmapRegionDecoder
import android.graphics.Rect
import android.net.NetworkInfo
import android.net.Uri
import android.os.Parcel
import android.text.Spannable
import android.util.Log

import androidx.camera.core.ImageCaptureException
import androidx.camera.core.impl.EncoderProfilesProvider
import androidx.camera.core.impl.EncoderProfilesProxy
import androidx.camera.core.impl.utils.TransformUtils
import androidx.camera.core.impl.utils.d_2
import androidx.camera.core.impl.utils.executor.k
import androidx.camera.core.imagecapture.a_2
import androidx.camera.core.processing.Operation
import androidx.camera.core.processing.Packet
import androidx.collection.SparseArrayCompat
import androidx.core.text.PrecomputedTextCompat
import androidx.core.util.Preconditions
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.customview.widget.FocusStrategy.BoundsAdapter
import androidx.customview.widget.FocusStrategy.CollectionAdapter

import animation.keyframe.Keyframe

import binding.BinderConnection

import cn.thinkingdata.analytics.ThinkingAnalyticsSDK
import cn.thinkingdata.analytics.crash.CrashLogListener
import cn.thinkingdata.analytics.utils.g
import cn.thinkingdata.core.utils.Base64Coder
import cn.thinkingdata.core.utils.TDLog

import com.bumptech.glide.load.engine.g0_2
import com.google.android.datatransport.runtime.dagger.internal.b_2
import com.google.gson.internal.LinkedTreeMap
import com.google.gson.internal.ObjectConstructor

import concurrent.ExecutorWrapper

import crash.CrashFiles
import crash.CrashReportTask

import deviceid.IdSource

import idmanager.IdentifierBridge

import io.reactivex.exceptions.OnErrorNotImplementedException

import java.io.BufferedOutputStream
import java.io.BufferedReader
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.OutputStream
import java.net.HttpURLConnection
import java.net.URL
import java.nio.charset.Charset
import java.security.InvalidParameterException
import java.util.ArrayDeque
import java.util.ArrayList
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import java.util.TreeMap
import java.util.TreeSet
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentSkipListMap
import java.util.concurrent.Executors
import java.util.zip.GZIPOutputStream

import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLSocketFactory

import keyframes.KeyframeSource

import kotlin.jvm.internal.n_2

import meizu.MeizuIdHelper

import pool.InstanceFactory

import reactive.ValueFilter
import reactive.ValueMapper
import reactive.ValueSink

import samsung.IdService
import samsung.IdServiceStub

import store.StoreConfig
import store.StoreSchema

import streams.Upstream

import time.TimeSource

import vivo.IdObserver
import vivo.VivoIdManager

/**
 * Shared implementation of many small interfaces; [variant] selects which behaviour each member uses.
 */
open class OaidProvider(@JvmField var variant: Int) : Operation<Any, Any>, EncoderProfilesProvider, d_2,
    BoundsAdapter<Any>, CollectionAdapter<Any, Any>, CrashLogListener, KeyframeSource<Any?>, IdSource,
    InstanceFactory<Any>, ObjectConstructor<Any>, ValueMapper<Any, Any>, ValueFilter<Any>, ValueSink<Any>,
    b_2<Any> {

    /**
     * The no-argument form uses variant 11, which matches no explicit branch, so each switching
     * member takes its else path. For example, construct returns a ConcurrentSkipListMap, getOaid
     * uses the reflective bridge and accept expects a Throwable.
     */
    constructor() : this(11)

    /**
     * The extra argument is not stored; only variant reaches the instance.
     */
    constructor(variant: Int, extra: Int) : this(variant)

    /**
     * All three arguments are discarded and the instance gets variant 0, so construct yields a
     * ConcurrentHashMap and accept treats its value as an Upstream.
     */
    constructor(first: Int, second: Int, third: Int) : this(0)

    override fun a() {}

    /**
     * Variant 0 treats the value as an upstream subscription and requests Long.MAX_VALUE, so it
     * asks for an unbounded amount. Every other variant expects a Throwable, wraps it in
     * OnErrorNotImplementedException and passes it to n_2.k. A value of the wrong type throws
     * ClassCastException.
     */
    override fun accept(value: Any) {
        when (variant) {
            0 -> {
                (value as Upstream).request(Long.MAX_VALUE)
                return
            }
            else -> {
                val error = value as Throwable
                n_2.k(OnErrorNotImplementedException(error))
                return
            }
        }
    }

    @Throws(ImageCaptureException::class)
    override fun apply(input: Any): Any {
        // Variant 1 turns a bitmap packet into JPEG bytes. Any other variant goes the reverse way
        // and decodes only the crop region of a JPEG packet into a bitmap.
        when (variant) {
            1 -> {
                // request.b is passed as the Bitmap.compress quality argument, so it must lie in
                // 0..100.
                val request = input as a_2
                val packet = request.a
                val stream = ByteArrayOutputStream()
                (packet.data as Bitmap).compress(Bitmap.CompressFormat.JPEG, request.b, stream)
                val bytes = stream.toByteArray()
                // The output packet needs EXIF metadata, so a packet without it fails here with
                // NullPointerException.
                val exif = packet.exif!!
                // The format argument is a fixed constant. Size, crop rect, rotation and transform
                // are carried over unchanged because compressing does not move pixels.
                return Packet.of(
                    bytes, exif, 256, packet.size, packet.cropRect, packet.rotationDegrees,
                    packet.sensorToBufferTransform, packet.cameraCaptureResult
                )
            }
            else -> {
                val packet = input as Packet<*>
                val cropRect = packet.cropRect
                val data = packet.data as ByteArray
                val decoder: BitmapRegionDecoder?
                try {
                    // A decode failure is rethrown as ImageCaptureException with error code 1, so
                    // callers see the pipeline's own exception type.
                    decoder = BitmapRegionDecoder.newInstance(data, 0, data.size, false)
                } catch (e: IOException) {
                    throw ImageCaptureException(1, "Failed to decode JPEG.", e)
                }
                // Only the crop rectangle is decoded, so the bitmap has the crop's size. For
                // example, a 4000x3000 JPEG with crop (100,100,1100,850) yields a 1000x750 bitmap.
                val bitmap = decoder!!.decodeRegion(cropRect, BitmapFactory.Options())
                val exif = packet.exif!!
                // The bitmap already is the cropped area, so the new crop rect starts at 0,0 and
                // spans the whole bitmap. The sensor-to-buffer transform is updated with the old
                // crop rect so coordinates still map back to the sensor.
                return Packet.of(
                    bitmap, exif, Rect(0, 0, bitmap.width, bitmap.height),
                    packet.rotationDegrees,
                    TransformUtils.updateSensorToBufferTransform(packet.sensorToBufferTransform, cropRect),
                    packet.cameraCaptureResult
                )
            }
        }
    }

    /**
     * Returns null unless the branch chosen by variant yields an identifier. Failures inside the
     * binder, reflective and cached-query branches are swallowed or logged and also end as null.
     */
    override fun getOaid(context: Context): String? {
        var oaid: String? = null

        when (variant) {
            12 -> {
                // The connection is handed to bindService and then asked for its binder. The
                // service is unbound in finally, so the binding does not outlive this call.
                val conn = BinderConnection()
                val intent = Intent("com.uodis.opendevice.OPENIDS_SERVICE")
                intent.setPackage("com.huawei.hwid")
                if (context.bindService(intent, conn, Context.BIND_AUTO_CREATE)) {
                    try {
                        val serviceBinder = conn.getBinder()
                        val _data = Parcel.obtain()
                        val _reply = Parcel.obtain()
                        try {
                            // The raw transaction follows the AIDL stub layout: interface token,
                            // transaction code 1, then readException before reading the string. A
                            // remote exception is therefore rethrown here and swallowed below,
                            // leaving oaid null.
                            _data.writeInterfaceToken("com.uodis.opendevice.aidl.OpenDeviceIdentifierService")
                            serviceBinder.transact(1, _data, _reply, 0)
                            _reply.readException()
                            oaid = _reply.readString()
                        } finally {
                            // Both parcels come from the Parcel pool and are recycled even when
                            // transact or readException throws.
                            _reply.recycle()
                            _data.recycle()
                        }
                    } catch (ignore: Exception) {
                    } finally {
                        context.unbindService(conn)
                    }
                }
            }
            13 -> {
                var app: Context?
                try {
                    // The currentApplication Method is looked up once and kept in the static
                    // field; later calls only invoke it.
                    if (n_2.a == null) {
                        val method = Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                        n_2.a = method
                        method.isAccessible = true
                    }
                    // A null receiver works because the method is static. Any reflection failure
                    // is logged and leaves app null, which skips the whole branch.
                    app = n_2.a.invoke(null) as Context?
                } catch (e: Exception) {
                    Log.e("OpenIdHelper", "ActivityThread:currentApplication --> $e")
                    app = null
                }
                if (app != null && MeizuIdHelper.getInstance().isSupported(app, false)) {
                    val helper = MeizuIdHelper.getInstance()
                    val applicationContext = context.applicationContext
                    val cache = helper.cache
                    if (cache != null) {
                        // The cache picks the path. An entry whose expiresAt is at or before now
                        // triggers a fresh provider query; otherwise cache.value is returned
                        // without IPC. For example, an expiry 1000 ms ago queries, while one 5000
                        // ms ahead returns the cached value. A null cache returns null.
                        if (cache.expiresAt <= System.currentTimeMillis()) {
                            if (helper.isSupported(applicationContext, true)) {
                                val uri = Uri.parse("content://com.meizu.flyme.openidsdk/")
                                var cursorDefault: Cursor? = null
                                try {
                                    // cache.selectionArg is the single selection argument of the
                                    // query.
                                    cursorDefault = applicationContext.contentResolver.query(
                                        uri, null, null, arrayOf(cache.selectionArg as String?), null
                                    )
                                    if (cursorDefault != null) {
                                        val res = MeizuIdHelper.parseResult(cursorDefault)
                                        oaid = res.value as String?
                                        cache.value = oaid
                                        // The parsed result overwrites value, expiry and code in
                                        // the cache, so a later call before the new expiry reads
                                        // it without querying.
                                        cache.expiresAt = res.expiresAt
                                        cache.code = res.code
                                        // Any result code other than 1000 calls resetSupport and
                                        // then checks support again.
                                        if (res.code != 1000) {
                                            helper.resetSupport(applicationContext)
                                            if (!helper.isSupported(applicationContext, false)) {
                                                // The message is built but not logged.
                                                "not support, forceQuery isSupported: ${helper.isSupported(applicationContext, true)}"
                                            }
                                        }
                                    } else if (helper.isSupported(applicationContext, false)) {
                                        "forceQuery isSupported : ${helper.isSupported(applicationContext, true)}"
                                    }
                                } catch (e: Exception) {
                                    // Query or parse errors are dropped; oaid stays null unless it
                                    // was assigned before the failure.
                                    e.message
                                } finally {
                                    // The cursor is closed on both the success and the failure
                                    // path.
                                    cursorDefault?.close()
                                }
                            }
                        } else {
                            oaid = cache.value as String?
                        }
                    }
                }
            }
            14 -> {
                val uri = Uri.parse("content://cn.nubia.provider.deviceid.dataid/oaid")
                // Reads the first row's device_ids_grndid column; a null cursor or an empty result
                // gives null. The query is not wrapped in try, so a provider exception reaches the
                // caller.
                val cursor = context.contentResolver.query(uri, null, null, null, null)
                if (cursor != null) {
                    if (cursor.moveToNext()) {
                        oaid = cursor.getString(cursor.getColumnIndex("device_ids_grndid"))
                    }
                    cursor.close()
                }
            }
            15 -> {
                val conn = BinderConnection(null)
                val intent = Intent()
                intent.setClassName(
                    "com.samsung.android.deviceidservice",
                    "com.samsung.android.deviceidservice.DeviceIdService"
                )
                // Uses the same bind, use and unbind steps as variant 12, but wraps the binder
                // through IdServiceStub.asInterface and reads the id with a typed call.
                if (context.bindService(intent, conn, Context.BIND_AUTO_CREATE)) {
                    try {
                        oaid = (IdServiceStub.asInterface(conn.getBinder()) as IdService).getOaid()
                    } catch (ignore: Exception) {
                    } finally {
                        context.unbindService(conn)
                    }
                }
            }
            16 -> {
                // isSupported is read only after getInstance(context) has been called, and this is
                // repeated before each check.
                VivoIdManager.getInstance(context)
                if (VivoIdManager.isSupported) {
                    VivoIdManager.getInstance(context)
                    if (VivoIdManager.isSupported) {
                        oaid = VivoIdManager.oaid
                        // When no id is held yet, queryId is issued. An IdObserver is registered
                        // on the OAID uri only while oaidObserver is null, so at most one is
                        // added. oaid is then read again in case the query filled it.
                        if (oaid == null) {
                            VivoIdManager.queryId(0, null)
                            if (VivoIdManager.oaidObserver == null) {
                                val appContext = VivoIdManager.appContext
                                VivoIdManager.oaidObserver = IdObserver(VivoIdManager.instance, 0)
                                appContext.contentResolver.registerContentObserver(
                                    Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/OAID"),
                                    true, VivoIdManager.oaidObserver
                                )
                            }
                            oaid = VivoIdManager.oaid
                        }
                    }
                }
            }
            else -> {
                // Each reflective handle on IdentifierBridge must be present; a missing class,
                // instance or method returns null. The String cast runs inside the try, so a wrong
                // result type is logged like any invoke failure.
                if (IdentifierBridge.managerClass != null) {
                    val manager = IdentifierBridge.instance
                    if (manager != null) {
                        val oaidMethod = IdentifierBridge.oaidMethod
                        if (oaidMethod != null) {
                            try {
                                val result = oaidMethod.invoke(manager, context)
                                if (result != null) {
                                    oaid = result as String
                                }
                            } catch (e: Exception) {
                                Log.e("IdentifierManager", "invoke exception!", e)
                            }
                        }
                    }
                }
            }
        }
        return oaid
    }

    override fun isCachedAt(progress: Float): Boolean {
        throw IllegalStateException("not implemented")
    }

    override fun close() {}

    /**
     * Variants 0 to 7 pick the collection type, and any other value gives a ConcurrentSkipListMap.
     * Each call returns a new empty instance.
     */
    override fun construct(): Any {
        return when (variant) {
            0 -> ConcurrentHashMap<Any, Any>()
            1 -> TreeMap<Any, Any>()
            2 -> LinkedHashMap<Any, Any>()
            3 -> LinkedTreeMap<Any, Any>()
            4 -> TreeSet<Any>()
            5 -> LinkedHashSet<Any>()
            6 -> ArrayDeque<Any>()
            7 -> ArrayList<Any>()
            else -> ConcurrentSkipListMap<Any, Any>()
        }
    }

    override fun currentKeyframe(): Keyframe<Any?> {
        throw IllegalStateException("not implemented")
    }

    /**
     * Returns a new g0_2 on every call, whatever the variant.
     */
    override fun create(): Any {
        return g0_2()
    }

    override fun isValueChangedAt(progress: Float): Boolean {
        return false
    }

    /**
     * Only validates: a null name throws NullPointerException with this message, otherwise nothing
     * happens.
     */
    override fun g(closeMethodName: String?) {
        Preconditions.checkNotNull(closeMethodName, "CloseMethodName must not be null.")
    }

    /**
     * Variants 0 to 3 return an executor wrapper, a fixed string, the schema version and the
     * default store config. Variant 4 and every other value yield a TimeSource, built with 1 only
     * for variant 4 and with 0 otherwise.
     */
    override fun get(): Any {
        val kind = variant
        when (kind) {
            0 -> return ExecutorWrapper(Executors.newSingleThreadExecutor(), 1)
            1 -> return "com.google.android.datatransport.events"
            2 -> return StoreSchema.version
            3 -> {
                val config = StoreConfig.defaultConfig
                    ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
                return config
            }
            4 -> {
                val timeSource: TimeSource = when (kind) {
                    4 -> TimeSource(1)
                    else -> TimeSource(0)
                }
                return timeSource
            }
            else -> {
                val timeSource: TimeSource = when (kind) {
                    4 -> TimeSource(1)
                    else -> TimeSource(0)
                }
                return timeSource
            }
        }
    }

    /**
     * No encoder profiles are reported for any quality, and hasProfile agrees by returning false.
     */
    override fun getAll(quality: Int): EncoderProfilesProxy? {
        return null
    }

    /**
     * The progress range is fixed at 0..1 with no start delay, and isValueChangedAt returns false
     * for every progress.
     */
    override fun endProgress(): Float {
        return 1.0f
    }

    override fun hasProfile(quality: Int): Boolean {
        return false
    }

    override fun startDelayProgress(): Float {
        return 0.0f
    }

    override fun isEmpty(): Boolean {
        return true
    }

    /**
     * Every branch accepts null. Variant 21 accepts NetworkInfo, and every other variant accepts
     * only String. The nullable Boolean result is never null here.
     */
    fun isSupportedValue(value: Any?): Boolean? {
        return when (variant) {
            20 -> value is String || value == null
            21 -> value is NetworkInfo || value == null
            22 -> value is String || value == null
            else -> value is String || value == null
        }
    }

    @Throws(IOException::class)
    fun encode(s: String): String {
        // Variant 10 gzips and then Base64-encodes; variant 18 delegates to k.a and all others to
        // k.e.
        when (variant) {
            10 -> {
                // Gzip the text, then Base64-encode the compressed bytes.
                val stream = ByteArrayOutputStream(s.toByteArray(Charset.defaultCharset()).size)
                val gzipStream: OutputStream = GZIPOutputStream(stream)
                gzipStream.write(s.toByteArray(Charset.defaultCharset()))
                // The gzip stream must be closed before toByteArray so its trailer is flushed into
                // the buffer; reading earlier would give incomplete data.
                gzipStream.close()
                val bytes = stream.toByteArray()
                stream.close()
                return String(Base64Coder.encode(bytes))
            }
            18 -> return k.a(s)
            else -> return k.e(s)
        }
    }

    @Throws(g.a::class, IOException::class)
    fun post(
        url: String,
        content: String?,
        isForm: Boolean,
        socketFactory: SSLSocketFactory?,
        headers: HashMap<*, *>
    ): String {
        var bufferedOutput: OutputStream? = null
        var connection: HttpURLConnection? = null
        var output: OutputStream? = null
        var input: InputStream? = null
        var reader: BufferedReader? = null
        try {
            connection = URL(url).openConnection() as HttpURLConnection
            if (socketFactory != null && connection is HttpsURLConnection) {
                connection.sslSocketFactory = socketFactory
            }
            // Null content is rejected after the connection object exists but before anything is
            // sent; finally still disconnects it.
            if (content == null) {
                throw InvalidParameterException("Content is null")
            }
            var body: String = content
            // The 15 s connect and 20 s read timeouts bound each request.
            connection.connectTimeout = 15000
            connection.readTimeout = 20000
            connection.doOutput = true
            connection.requestMethod = "POST"
            if (!isForm) {
                connection.setRequestProperty("Content-Type", "text/plain")
                try {
                    // An IOException from encode becomes InvalidParameterException, which is
                    // unchecked, so callers do not see it as an I/O failure.
                    body = encode(body)
                } catch (e: IOException) {
                    throw InvalidParameterException(e.message)
                }
            } else {
                connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
                connection.useCaches = false
                connection.setRequestProperty("charset", "utf-8")
            }
            // Caller headers are set after the Content-Type defaults, so a Content-Type in the map
            // replaces them. A non-String key or value throws ClassCastException.
            for ((key, value) in headers) {
                connection.setRequestProperty(key as String, value as String)
            }
            // The fixed length is the UTF-8 byte count, not the character count. For example, a
            // 3-character body with one 2-byte character declares 4 bytes. It must match the bytes
            // written below exactly.
            connection.setFixedLengthStreamingMode(body.toByteArray(Charsets.UTF_8).size)
            output = connection.outputStream
            val buffered = BufferedOutputStream(output)
            bufferedOutput = buffered
            buffered.write(body.toByteArray(Charsets.UTF_8))
            buffered.flush()
            buffered.close()
            // Each stream is nulled once closed so the finally block does not close it again.
            bufferedOutput = null
            output.close()
            output = null

            val responseCode = connection.responseCode
            TDLog.d("ThinkingAnalytics.HttpService", "ret_code:$responseCode")
            // Only 200 counts as success; any other code, including other 2xx codes, throws g.a
            // with the code in its message.
            if (responseCode != 200) {
                throw g.a("Service unavailable with response code: $responseCode")
            }
            input = connection.inputStream
            reader = BufferedReader(InputStreamReader(input))
            val builder = StringBuilder()
            while (true) {
                val line = reader.readLine() ?: break
                builder.append(line)
            }
            input.close()
            reader.close()
            return builder.toString()
        } finally {
            // Cleanup closes whatever is still open after a failure and ignores close errors so
            // the first exception propagates, then disconnects.
            if (bufferedOutput != null) {
                try {
                    bufferedOutput.close()
                } catch (e: IOException) {
                }
            }
            if (output != null) {
                try {
                    output.close()
                } catch (e: IOException) {
                }
            }
            if (input != null) {
                try {
                    input.close()
                } catch (e: IOException) {
                }
            }
            if (reader != null) {
                try {
                    reader.close()
                } catch (e: IOException) {
                }
            }
            connection?.disconnect()
        }
    }

    fun isVariant(): Boolean {
        // True only for instances of the ProviderVariant subtype.
        return this is ProviderVariant
    }

    fun drawEdge(length: Float, center: Float, interpolation: Float, path: EdgePath) {
        // Adds a straight line to (length, 0) on the given path.
        path.lineTo(length, 0.0f)
    }

    fun isPrecomputed(spannable: Spannable): Boolean {
        return spannable is PrecomputedTextCompat
    }

    /**
     * Reads bounds relative to the parent node; any other data type throws ClassCastException.
     */
    override fun obtainBounds(data: Any, outBounds: Rect) {
        (data as AccessibilityNodeInfoCompat).getBoundsInParent(outBounds)
    }

    override fun onFile(file: File) {
        // Reads the crash file and hands a CrashReportTask to ThinkingAnalyticsSDK.allInstances.
        // Variant 8 passes 0 to the task, and every other variant passes 1.
        when (variant) {
            8 -> {
                val content = CrashFiles.read(file)
                ThinkingAnalyticsSDK.allInstances(CrashReportTask(content, file, 0))
                return
            }
            else -> {
                val content = CrashFiles.read(file)
                ThinkingAnalyticsSDK.allInstances(CrashReportTask(content, file, 1))
                return
            }
        }
    }

    /**
     * Treats the collection as a SparseArrayCompat; get below indexes it by position through
     * valueAt, so valid indices run from 0 until this size.
     */
    override fun size(collection: Any): Int {
        return (collection as SparseArrayCompat<*>).size()
    }

    /**
     * Accepts every value, so as a filter it lets everything through.
     */
    override fun test(value: Any): Boolean {
        return true
    }

    override fun get(collection: Any, index: Int): Any? {
        return (collection as SparseArrayCompat<*>).valueAt(index) as AccessibilityNodeInfoCompat?
    }
}
