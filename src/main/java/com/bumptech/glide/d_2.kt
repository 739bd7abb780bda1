/*
 * Collects static helpers used across the app: reading text files and parsing key=value lines,
 * choosing a Handler's Looper, creating nested directories, finding an activity's content views,
 * decoding UTF-8 byte groups into chars, copying a container's hint into EditorInfo, and setting
 * system bar flags and colors. These helpers share no state, and each can be called alone.
 * Instances must implement metadata decoding and RecyclerView holder creation and binding. decode
 * checks the input buffer and then hands it to decodeInternal.
 */
package com.bumptech.glide

import android.content.Context
import android.graphics.Color
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import androidx.appcompat.widget.WithHint
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

import com.google.android.exoplayer2.metadata.Metadata

import com.google.android.exoplayer2.metadata.MetadataInputBuffer

import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.FileReader
import java.io.IOException
import java.io.InputStreamReader
import java.nio.ByteBuffer

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted as createUninterceptedCoroutine
import kotlin.coroutines.intrinsics.intercepted as interceptedContinuation

import kotlinx.coroutines.CompletionHandler
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job

import com.google.android.exoplayer2.util.Assertions

abstract class d_2 {

    companion object {

        @JvmStatic
        fun readFileText(dir: String?, fileName: String?): String? {
            // Lines are appended with no separator, so the text comes back with its line breaks
            // removed.
            val strBuilder = StringBuilder()
            var reader: BufferedReader? = null
            try {
                val file = File(dir, fileName)
                if (!file.exists()) {
                    // A missing file returns null rather than an empty string, so callers can tell
                    // the two apart.
                    return null
                }
                reader = BufferedReader(
                    InputStreamReader(
                        FileInputStream(file),
                        "UTF-8"
                    )
                )
                while (true) {
                    val line = reader!!.readLine() ?: break
                    strBuilder.append(line)
                }
            } catch (ignored: IOException) {
                // A read failure also yields null, and any partial text is dropped.
                return null
            } finally {
                try {
                    reader?.close()
                } catch (ignored: Throwable) {
                }
            }
            return strBuilder.toString()
        }

        @Throws(IOException::class)
        @JvmStatic
        fun readFileLines(file: File?): ArrayList<String> {
            // FileReader throws at once if the file cannot be opened, and that error reaches the
            // caller because it is outside the try.
            val reader = FileReader(file)
            val buffer = BufferedReader(reader)
            var line: String?
            val buildProp = ArrayList<String>()
            try {
                while (buffer.readLine().also { line = it } != null) {
                    // Trimming drops every leading and trailing char at or below a space, which
                    // covers tabs, carriage returns and other control chars.
                    buildProp.add(line!!.trim { it <= ' ' })
                }
            } finally {
                reader.close()
                buffer.close()
            }
            return buildProp
        }

        @JvmStatic
        fun parseValue(value: String): String? {
            // Trailing empty parts are dropped, so "key=" becomes ["key"] and gives null, while
            // "a=b=c" gives "b" because only the second part is kept.
            val values = value.split("=".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            return if (values.size > 1) {
                var result = values[1]
                if (result.contains("\"")) {
                    // All double quotes are removed, so "name=\"x\"" returns x.
                    result = result.replace("\"".toRegex(), "")
                }
                result
            } else {
                null
            }
        }

        @JvmStatic
        fun createHandler(): Handler {
            // A thread with no Looper of its own cannot back a plain Handler, so such threads post
            // to the main thread instead.
            return if (Looper.myLooper() == null) {
                Handler(Looper.getMainLooper())
            } else {
                Handler()
            }
        }

        @JvmStatic
        fun <T> (suspend () -> T).createCoroutineUnintercepted(
            completion: Continuation<T>
        ): Continuation<Unit> = createUninterceptedCoroutine(completion)

        @JvmStatic
        fun <R, T> (suspend R.() -> T).createCoroutineUnintercepted(
            receiver: R,
            completion: Continuation<T>
        ): Continuation<Unit> = createUninterceptedCoroutine(receiver, completion)

        @JvmStatic
        fun makeDirs(dirPath: String) {
            val dirFile = File(dirPath)
            if (dirFile.exists()) {
                return
            }
            // Missing ancestors are created first by recursion, so the final mkdir has an existing
            // parent; mkdir's result is not checked.
            if (!dirFile.parentFile.exists()) {
                makeDirs(dirFile.parentFile.absolutePath)
            }
            dirFile.mkdir()
        }

        @JvmStatic
        fun getContentView(activity: FragmentActivity): ViewGroup? {
            val decorView = activity.window?.decorView as ViewGroup?
            return decorView?.findViewById<ViewGroup>(android.R.id.content)
        }

        @JvmStatic
        fun getRootView(activity: FragmentActivity): View? {
            val contentView = getContentView(activity)
            // The first child of the content frame is the root of the layout given to
            // setContentView, or null if nothing is set.
            return contentView?.getChildAt(0)
        }

        @JvmStatic
        fun decode3ByteUtf8(b1: Byte, b2: Byte, b3: Byte, chars: CharArray, charsIndex: Int) {
            // The second and third bytes must be in 0x80..0xBF; a 0xE0 lead needs b2 >= 0xA0 to
            // reject overlong forms, and a 0xED lead needs b2 < 0xA0 to reject surrogate code
            // points.
            if (isMalformedTrailByte(b2) || b1 == (-32).toByte() && b2 < -96
                || b1 == (-19).toByte() && b2 >= -96
                || isMalformedTrailByte(b3)
            ) {
                throw IllegalArgumentException("Invalid UTF-8")
            }
            // E2 82 AC gives (2 shl 12) xor (2 shl 6) xor 0x2C = 0x20AC.
            chars[charsIndex] = (b1.toInt() and 15 shl 12 xor (b2.toInt() and 63 shl 6) xor (b3.toInt() and 63)).toChar()
        }

        @JvmStatic
        fun decode4ByteUtf8(
            b1: Byte,
            b2: Byte,
            b3: Byte,
            b4: Byte,
            chars: CharArray,
            charsIndex: Int
        ) {
            // With a 0xF0 lead, shl 28 leaves 0 and b2 + 112 is negative for 0x80..0x8F, which are
            // overlong; with a 0xF4 lead, shl 28 adds 0x40000000, so b2 >= 0x90 makes shr 30 equal
            // 1, which is above U+10FFFF.
            if (isMalformedTrailByte(b2) || (b2 + 112 + (b1.toInt() shl 28)) shr 30 != 0
                || isMalformedTrailByte(b3) || isMalformedTrailByte(b4)
            ) {
                throw (IllegalArgumentException("Invalid UTF-8"))
            }
            val codePoint = (b1.toInt() and 7 shl 18
                        xor (b2.toInt() and 63 shl 12)
                        ) xor (b3.toInt() and 63 shl 6
                        ) xor (b4.toInt() and 63)
            // The code point is written as a surrogate pair: U+1F600 ushr 10 is 125, and 125 +
            // 55232 gives 0xD83D.
            chars[charsIndex] = ((codePoint ushr 10) + 55232).toChar()
            // The low ten bits, 0x200, plus 56320 give 0xDE00, so this needs room for two chars at
            // charsIndex.
            chars[charsIndex + 1] = ((codePoint and 1023) + 56320).toChar()
        }

        @JvmStatic
        fun decode2ByteUtf8(b1: Byte, b2: Byte, chars: CharArray, charsIndex: Int) {
            // Lead bytes 0xC0 and 0xC1 can only encode overlong forms of ASCII, so they are
            // rejected.
            if (b1 < -62.toByte()) {
                throw IllegalArgumentException("Invalid UTF-8: Illegal leading byte in 2 bytes utf")
            }
            if (isMalformedTrailByte(b2)) {
                throw IllegalArgumentException("Invalid UTF-8: Illegal trailing byte in 2 bytes utf")
            }
            // C3 A9 gives (3 shl 6) xor 0x29 = 0xE9.
            chars[charsIndex] = (b1.toInt() and 31 shl 6 xor (b2.toInt() and 63)).toChar()
        }

        @JvmStatic
        fun isAsciiByte(b: Byte): Boolean {
            return b >= 0
        }

        @JvmStatic
        fun isMalformedTrailByte(b: Byte): Boolean {
            // Only bytes 0x80..0xBF, which are -128..-65 as signed values, are valid continuation
            // bytes.
            return b > -65
        }

        @JvmStatic
        fun <T> Continuation<T>.intercept(): Continuation<T> = interceptedContinuation()

        @JvmStatic
        @OptIn(InternalCoroutinesApi::class)
        fun (Job).invokeOnCompletion(
            onCancelling: Boolean = false,
            invokeImmediately: Boolean = true,
            handler: CompletionHandler
        ): DisposableHandle = invokeOnCompletion(onCancelling, invokeImmediately, handler)

        /**
         * Applies a [view]'s current hint to the specified [editorInfo].
         *
         *
         * This method does nothing when the `view` does not support hints.
         */
        @JvmStatic
        fun applyHintToEditorInfo(
            view: View,
            inputConnection: InputConnection?,
            editorInfo: EditorInfo
        ) {
            if (inputConnection == null || editorInfo.hintText != null) {
                // Without a connection, or with a hint already set, nothing changes.
                return
            }

            // Search a parent view whose input method support hint.
            var containerView: View? = view
            // The walk starts at the view's parent, so the view itself is never checked, and it
            // stops at the first ancestor that implements WithHint.
            while (containerView?.parent != null && containerView.parent is View) {
                containerView = containerView.parent as View
                if (containerView is WithHint) {
                    editorInfo.hintText = containerView.hint
                    break
                }
            }
        }

        /**
         * 设置系统栏标志
         * isBgLight 背景是否是亮色
         * isNavigationBarLight 导航栏是否是亮色
         * */
        @JvmStatic
        fun setSystemUiFlags(activity: FragmentActivity, isBgLight: Boolean, isNavigationBarLight: Boolean) {
            // 判断API等级
            val sdkInt = Build.VERSION.SDK_INT

            // 获取窗口视图
            val window: Window = activity.window ?: return

            val decorView = window.decorView ?: return
            // 默认: 布局延伸到系统栏下方, 状态栏使用深色图标
            var statusBarMode = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                    // The light status bar flag gives dark status icons, and it is left in only
                    // when the background is light.
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR

            var navigationBarMode = 0
            // The light navigation bar flag is applied only on O or later; on older versions the
            // navigation flag stays 0.
            if (sdkInt >= Build.VERSION_CODES.O) {
                if (!isBgLight) {
                    //  深色背景: 状态栏使用浅色图标
                    statusBarMode = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                }
                //  设置导航栏图标的颜色
                if (isNavigationBarLight) {
                    navigationBarMode = View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
                }
            } else {
                // 深色背景: 状态栏使用浅色图标
                if (!isBgLight) {
                    statusBarMode = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                }
            }

            decorView.systemUiVisibility = statusBarMode or navigationBarMode
        }

        @JvmStatic
        fun makeStatusBarTransparent(activity: FragmentActivity) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // From Q on, the system may draw a contrast scrim behind the status bar, which
                // would hide the transparent color.
                activity.window.isStatusBarContrastEnforced = false
            }
            activity.window.statusBarColor = Color.TRANSPARENT
        }
    }

    open fun decode(binaryInput: MetadataInputBuffer): Metadata? {
        val data: ByteBuffer = binaryInput.data!!
        // The buffer must start at position 0 and be backed by an array with zero offset, so
        // implementations can index the array directly.
        Assertions.checkArgument(data.position() == 0 && data.hasArray() && data.arrayOffset() == 0)
        // Decode-only buffers return null without reaching decodeInternal.
        return if (binaryInput.isDecodeOnly) {
            null
        } else decodeInternal(binaryInput, data)
    }

    /**
     * Receives the same buffer that decode checked, already known to be backed by an array at
     * offset 0.
     */
    abstract fun decodeInternal(binaryInput: MetadataInputBuffer, data: ByteBuffer): Metadata?

    abstract fun createViewHolder(context: Context, parent: ViewGroup): RecyclerView.ViewHolder

    /**
     * The value is untyped and may be null, so implementations must cast it and check it for null
     * themselves.
     */
    abstract fun bindViewHolder(holder: RecyclerView.ViewHolder, value: Any?)
}
