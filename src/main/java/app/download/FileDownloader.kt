/*
 * Downloads a URL with an OkHttp client into filesDir/cacheKey/fileName and returns that file. It
 * returns null for an empty URL, an unsuccessful or bodiless response, or any exception. Bytes go
 * first into a temp file suffixed with the current time, which is copied over the target only
 * after the whole body is read and is then deleted. Each failure path deletes both files.
 */
package app.download

import com.solnevik.core.BaseApp
import com.solnevik.net.factory.OkHttpFactory

import java.io.File
import java.io.FileOutputStream
import java.io.InputStream

import okhttp3.Request

/**
 * 下载一般逻辑──把文件缓存到本地
 */

object FileDownloader {

    @JvmStatic
    fun downloadFile(url: String?, cacheKey: String, fileName: String, progress: ((Int) -> Unit)?): File? {
        if (url.isNullOrEmpty()) return null
        var file = File(BaseApp.instance.filesDir.toString() + "/$cacheKey/$fileName")
        // An existing file larger than 100 KiB counts as already cached and is returned without a
        // request; a smaller one is downloaded again.
        if (file.exists() && file.length() > 100 * 1024) return file

        val tmp = File(
            BaseApp.instance.filesDir.toString() + "/$cacheKey/$fileName" + "##" + System.currentTimeMillis()
        )
        var inputStream: InputStream? = null
        var output: FileOutputStream? = null
        try {
            val request: Request = Request.Builder().url(url).build()
            val response = OkHttpFactory.instance.createClient()
                .newCall(request).execute()

            if (tmp.parentFile?.exists() != true)  tmp.parentFile?.mkdirs()
            tmp.createNewFile()

            inputStream = response.body?.byteStream()
            if(inputStream == null || !response.isSuccessful) {
                file.delete()
                tmp.delete()
                return null
            }

            output = FileOutputStream(tmp, true) // 追加
            val buffer = ByteArray(2048)
            var tp = 0
            // OkHttp reports -1 when the length is unknown, and the total > 0 check below then
            // suppresses progress.
            val total = response.body?.contentLength() ?: 0
            var len = 0
            while (inputStream.read(buffer).also { len = it } != -1) {
                output.write(buffer, 0, len)
                tp += len
                val addp = tp.toDouble() / total * 100
                // Progress is reported after each chunk of up to 2 KiB, as a percentage of total,
                // when total is known.
                if (total > 0) progress?.invoke(addp.toInt())
            }
            output.flush()

            if (file.parentFile?.exists() != true)  file.parentFile?.mkdirs()
            file.createNewFile()
            tmp.copyTo(file, true)
            tmp.delete()
            return file
        } catch (e: Exception) {
            tmp.delete()
            file.delete()
            return null
        } finally {
            // Closing is wrapped so that a close error cannot replace the returned file or null.
            runCatching { inputStream?.close() }
            runCatching { output?.close() }
        }
    }
}
