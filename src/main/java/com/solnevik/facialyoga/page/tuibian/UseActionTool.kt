/*
 * Shared helpers for the photo flow: recursive file deletion, a once-per-day photo check, and
 * saving a camera photo. saveTakenPic works on the companion's Default-dispatcher scope. It
 * decodes the photo, rotates it by its EXIF orientation and writes it as a JPEG into
 * filesDir/solnevik. It then stores today's yyyy-MM-dd date and hands the file to the callback on
 * the main thread. isPicTakenToday compares that stored string with today's date, so a completed
 * save makes it true for the rest of the day.
 */
package com.solnevik.facialyoga.page.tuibian

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import androidx.exifinterface.media.ExifInterface
import com.solnevik.facialyoga.page.exercise.ExerciseFinishActivity
import com.solnevik.facialyoga.utils.preference.SharedPrefs
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.io.OutputStream
import java.text.SimpleDateFormat
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

abstract class UseActionTool {

    companion object {
        /**
         * The Default dispatcher keeps decoding, rotating and compressing off the main thread.
         */
        val scope= CoroutineScope(Dispatchers.Default)

        /**
         * Depth-first, because File.delete fails on a non-empty directory; it stops at the first
         * failure and leaves the remaining files in place.
         */
        fun deleteRecursively(file: File): Boolean {
            if (file.isDirectory) {
                // A null from listFiles skips the children, so deleting the directory itself
                // decides the result.
                file.listFiles()?.forEach { child ->
                    if (!deleteRecursively(child)) {
                        return false
                    }
                }
            }
            return file.delete()
        }

        /** The same as deleteRecursively, under the name the profile page uses. */
        fun deleteDir(file: File): Boolean = deleteRecursively(file)

        //获取今天是否已经拍过照片
        fun isPicTakenToday(): Boolean {
            val pic=SharedPrefs.getString("picTaken")
            val currentDate = Calendar.getInstance().time
            val sdf = SimpleDateFormat("yyyy-MM-dd")
            // Plain string equality, with both dates formatted in the default time zone.
            return pic==sdf.format(currentDate).toString()
        }

        //相机返回后对照片进行处理
        fun saveTakenPic(context: ExerciseFinishActivity, uri: Uri, tempFileName: String, callback: (File) -> Unit) {
            // ExifInterface reads its own stream, so the stream passed in is still at its start
            // when it is decoded.
            fun rotateImage(imageUri: Uri, input: InputStream): Bitmap {
                // Orientation is read from a separate content-resolver stream. The pixels come from
                // the content-resolver stream passed in.
                val ei = context.contentResolver.openInputStream(imageUri)!!.use { ExifInterface(it) }
                val orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED)
                val matrix = Matrix()
                // Flipped or transposed orientations fall to the else branch and are not rotated.
                when (orientation) {
                    ExifInterface.ORIENTATION_ROTATE_90 -> matrix.setRotate(90f)
                    ExifInterface.ORIENTATION_ROTATE_180 -> matrix.setRotate(180f)
                    ExifInterface.ORIENTATION_ROTATE_270 -> matrix.setRotate(270f)
                    else -> matrix.setRotate(0f)
                }
                // If the data cannot be decoded, reading source.width throws, and the catch below
                // ends the coroutine.
                val source = BitmapFactory.decodeStream(input)

                // With a 90° matrix, a 4000x3000 source comes out as 3000x4000.
                return Bitmap.createBitmap(source, 0, 0, source.width, source.height, matrix, true)
            }

            scope.launch {
                var inputStream: InputStream? = null
                var outputStream: OutputStream? = null
                // The file handed to the callback once the copy succeeds
                var outputFile: File? = null
                try {
                    inputStream = context.contentResolver.openInputStream(uri)
                    val dir = File(context.filesDir, "solnevik")
                    if (!dir.exists()) {
                        dir.mkdirs()
                    }
                    // Reusing a tempFileName overwrites the earlier file.
                    val file = File(dir, tempFileName)
                    // Set before the stream opens.
                    outputFile = file
                    val output = FileOutputStream(file)
                    outputStream = output
                    inputStream?.use { input ->
                        output.use {
                            val rotatedBitmap = rotateImage(uri, input)
                            rotatedBitmap.compress(Bitmap.CompressFormat.JPEG, 100, it)
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    // On failure the callback is never called.
                    return@launch
                } finally {
                    inputStream?.close()
                    outputStream?.close()
                }

                val currentDate = Calendar.getInstance().time
                val sdf = SimpleDateFormat("yyyy-MM-dd")
                val picTaken = sdf.format(currentDate).toString()
                // Saved only after a successful copy, so isPicTakenToday stays false after a
                // failure.
                SharedPrefs.saveString("picTaken", picTaken)

                // The callback runs on the main thread.
                withContext(Dispatchers.Main) {
                    outputFile?.let(callback)
                }
            }
        }
    }
}
