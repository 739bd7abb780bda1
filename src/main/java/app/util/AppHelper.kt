package app.util

import android.os.Handler
import android.os.Looper
import android.widget.Toast
import com.google.android.exoplayer2.extractor.FlacStreamMetadata
import com.jeremyliao.liveeventbus.LiveEventBus
import com.jeremyliao.liveeventbus.core.Observable
import com.solnevik.core.BaseApp
import io.reactivex.exceptions.ProtocolViolationException
import io.reactivex.plugins.RxJavaPlugins
import com.google.android.exoplayer2.util.ParsableByteArray
import java.io.IOException
import java.security.MessageDigest

abstract class AppHelper {

    companion object {

        @JvmStatic
        fun String?.sha1Hex(): String? {
            // Any exception inside, including one from the non-null assertion below, makes the
            // result null instead of being thrown.
            return try {
                if (isNullOrEmpty()) return null
                val md = MessageDigest.getInstance("SHA-1")
                md.update(this!!.toByteArray(charset("UTF-8")))
                val digest = md.digest()
                val sb = StringBuilder()
                digest.forEach {
                    // Each byte becomes two lowercase hex digits, so the 20-byte SHA-1 digest
                    // gives a 40-character string.
                    sb.append(String.format("%02x", it))
                }
                sb.toString()

            } catch (ex: Exception) {
                null
            }
        }

        /**
         * Appends an element to the builder, using the transform when one is given.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun appendElement(builder: StringBuilder, element: Any?, transform: ((Any?) -> Any?)?) {
            when {
                // A given transform takes precedence over the element's own type. A null element
                // appends the text "null" through StringBuilder.
                transform != null -> builder.append(transform.invoke(element))
                element == null || element is CharSequence -> builder.append(element as CharSequence?)
                element is Char -> builder.append(element)
                else -> builder.append(element.toString())
            }
        }

        /**
         * Returns the event channel registered under the name (LiveEventBus), creating it on
         * first use. get and eventBus are the same call.
         */
        @JvmStatic
        fun getOrCreateEntry(name: String): Observable<Any?> = LiveEventBus.get(name)

        @JvmStatic
        fun get(name: String) = getOrCreateEntry(name)

        @JvmStatic
        fun eventBus(name: String) = getOrCreateEntry(name)

        /**
         * Reads a seek table of 18-byte points; a sample number of -1 marks a placeholder that ends the table.
         */
        @JvmStatic
        fun readSeekTable(data: ParsableByteArray): FlacStreamMetadata.SeekTable {
            // The first byte is skipped, and a 24-bit length follows. The end is taken from the
            // position after the length, so the whole table is consumed however the loop exits.
            data.skipBytes(1)
            val length = data.readUnsignedInt24()
            val end = data.position.toLong() + length
            // Each point is 18 bytes: an 8-byte sample number, an 8-byte offset and 2 skipped
            // bytes. A length of 40 gives 2 points, and the 4 leftover bytes are left for the
            // final skip.
            val pointCount = length / 18
            var sampleNumbers = LongArray(pointCount)
            var offsets = LongArray(pointCount)
            for (i in 0 until pointCount) {
                val sampleNumber = data.readLong()
                if (sampleNumber == -1L) {
                    // Trimming to i keeps only the points before the placeholder. The
                    // placeholder's offset is never read.
                    sampleNumbers = sampleNumbers.copyOf(i)
                    offsets = offsets.copyOf(i)
                    break
                }
                sampleNumbers[i] = sampleNumber
                offsets[i] = data.readLong()
                data.skipBytes(2)
            }
            // This moves to the end in every case, covering both the early break and any remainder
            // shorter than 18 bytes.
            data.skipBytes((end - data.position).toInt())
            return FlacStreamMetadata.SeekTable(sampleNumbers, offsets)
        }

        @JvmStatic
        fun rejectDuplicateSubscribe(consumerClass: Class<*>) {
            val subscriptionName = consumerClass.name
            RxJavaPlugins.onError(ProtocolViolationException(
                "It is not allowed to subscribe with a(n) $subscriptionName " +
                        "multiple times. Please create a fresh instance of $subscriptionName and subscribe " +
                        "that to the target source instead."
            ))
        }

        /** The toast shown last, cancelled when the next one comes. */
        private var lastToast: Toast? = null

        /** Same as [showToast] in its call form `AppHelper.showToast(text)`. */
        @JvmStatic
        fun showToast(text: String?) = text.showToast()

        @JvmStatic
        fun showMessage(text: String?) = text.showToast()

        @JvmStatic
        fun toastOnMain(text: String?) = text.showToast()

        @JvmStatic
        @JvmName("showToastExt")
        fun String?.showToast() {
            // Null or empty text returns before anything else happens, so the previous toast is
            // not cancelled.
            if (isNullOrEmpty()) return
            val app = BaseApp.instance
            val showOnMain = Runnable {
                lastToast?.let {
                    // `it` holds the earlier value, so the delayed cancel targets the previous one
                    // even after lastToast is replaced below.
                    Handler(Looper.getMainLooper()).postDelayed({
                        it.cancel()
                    }, 100)
                }
                lastToast = Toast.makeText(app, this, Toast.LENGTH_SHORT).apply { show() }
            }
            // The toast is always made on the main thread. Calls from other threads are posted there.
            if (Looper.myLooper() != Looper.getMainLooper()) {
                Handler(Looper.getMainLooper()).post(showOnMain)
            } else {
                showOnMain.run()
            }
        }
    }

}
