/*
 * Downloads an image on a background thread and builds a thumbnail that fits within 128 pixels.
 * The full image and the thumbnail are cached together under the URL, and the full image is passed
 * to the callback on the main thread. An IOException or an undecodable image yields null, which
 * onPostExecute reports as onLoadFailed. Only a successful pair is cached.
 */
package app.artwork

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.AsyncTask

import androidx.collection.LruCache

import java.io.BufferedInputStream
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

/**
 * 封面图片加载的异步任务
 */
class AlbumArtTask(
    private val url: String,
    private val callback: BitmapCallback?,
    cache: AlbumArtCache
) : AsyncTask<Void?, Void?, Array<Bitmap?>?>() {

    private val cache: LruCache<String, Array<Bitmap?>> = cache

    override fun doInBackground(vararg params: Void?): Array<Bitmap?>? {
        var bitmaps: Array<Bitmap?>? = null
        try {
            val albumArt = downloadBitmap(url)
            var thumbnail: Bitmap? = null
            if (albumArt != null && albumArt.width > 0 && albumArt.height > 0) {
                val maxSize = 128.0
                // The smaller ratio wins so both sides fit in 128; e.g. 512x256 gives ratios 0.25
                // and 0.5, so 0.25 and a 128x64 thumbnail.
                var ratio = maxSize / albumArt.width
                val r2 = maxSize / albumArt.height
                if (r2 < ratio) {
                    ratio = r2
                }
                thumbnail = Bitmap.createScaledBitmap(
                    albumArt,
                    (albumArt.width * ratio).toInt(), (albumArt.height * ratio).toInt(), false
                )
            }
            if (thumbnail != null && albumArt != null) {
                bitmaps = arrayOf(albumArt, thumbnail)
                cache.put(url, bitmaps)
            }
        } catch (e: IOException) {
        }
        return bitmaps
    }

    override fun onPostExecute(result: Array<Bitmap?>?) {
        if (callback != null) {
            if (result == null) {
                callback.onLoadFailed()
            } else {
                callback.onBitmapLoaded(result[0])
            }
        }
    }

    companion object {
        @JvmStatic
        fun downloadBitmap(url: String?): Bitmap? {
            val websiteUrl = URL(url)
            var bitmap: Bitmap? = null
            var stream: BufferedInputStream? = null
            try {
                val urlConnection = websiteUrl.openConnection() as HttpURLConnection
                stream = BufferedInputStream(urlConnection.inputStream)
                // The mark lets reset rewind after the bounds-only pass; reset throws IOException
                // if that pass read more than 1 MiB.
                stream!!.mark(1024 * 1024)
                var options = BitmapFactory.Options()
                options.inJustDecodeBounds = true
                BitmapFactory.decodeStream(stream, null, options)
                // The sample size is the smaller of width/800 and height/480 by integer division;
                // e.g. 1600x1200 gives 2 and 2, so 2. An image narrower than 800 or shorter than
                // 480 gives 0, which BitmapFactory treats as 1.
                val width = options.outWidth / 800
                val height = options.outHeight / 480
                var scale = width
                if (height < scale) {
                    scale = height
                }

                stream!!.reset()
                options = BitmapFactory.Options()
                options.inJustDecodeBounds = false
                options.inSampleSize = scale
                bitmap = BitmapFactory.decodeStream(stream, null, options)
            } finally {
                stream?.close()
            }
            return bitmap
        }
    }
}
