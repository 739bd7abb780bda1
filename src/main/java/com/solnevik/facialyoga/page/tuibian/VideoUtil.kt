package com.solnevik.facialyoga.page.tuibian

import org.jcodec.api.SequenceEncoder
import org.jcodec.common.Codec
import org.jcodec.common.Format
import org.jcodec.common.io.NIOUtils
import org.jcodec.common.model.Rational
import org.jcodec.codecs.mjpeg.JpegDecoder
import org.jcodec.common.model.ColorSpace
import org.jcodec.common.model.Picture
import org.jcodec.scale.ColorUtil
import java.io.File
import java.nio.ByteBuffer

/**
 * The transformation video: the day photos, one a second, in the order of their numbered copies.
 */
object VideoUtil {

    /**
     * Copies the photos of imageDirectory in order (1.jpg, 2.jpg, ...), encodes the copies into an
     * H.264 MP4 at outputVideoPath, then calls back with the copy's outcome, or with false and the
     * reason when the encoding fails.
     */
    fun createVideoFromImages(imageDirectory: String, outputVideoPath: String, callback: (Pair<Boolean, String?>) -> Unit) {
        ImageSequenceVideoUtil.copyImagesInOrder(imageDirectory) { any ->
            @Suppress("UNCHECKED_CAST")
            val copied = any as Pair<Boolean, String?>
            if (!copied.first) return@copyImagesInOrder callback(copied)
            val count = File(imageDirectory).listFiles()?.count { it.isFile } ?: 0
            val result = runCatching {
                val out = NIOUtils.writableChannel(File(outputVideoPath))
                try {
                    val encoder = SequenceEncoder(out, Rational.R(1, 1), Format.MOV, Codec.H264, null)
                    for (number in 1..count) encoder.encodeNativeFrame(decodeJpeg(File(copied.second, "$number.jpg")))
                    encoder.finish()
                } catch (e: Throwable) {
                    NIOUtils.closeQuietly(out)
                    File(outputVideoPath).delete()
                    throw e
                }
            }
            callback(if (result.isSuccess) copied else Pair(false, result.exceptionOrNull()?.message))
        }
    }

    /** A JPEG file as an RGB picture of its own size. */
    private fun decodeJpeg(file: File): Picture {
        val data = ByteBuffer.wrap(file.readBytes())
        val decoder = JpegDecoder()
        val meta = decoder.getCodecMeta(data.duplicate())
        // The decoder writes whole 16-pixel blocks and crops the picture to the image's size.
        val planes = Picture.create((meta.size.width + 15) and 15.inv(), (meta.size.height + 15) and 15.inv(), meta.color).data
        val yuv = decoder.decodeFrame(data, planes)
        val rgb = Picture.createCropped(yuv.width, yuv.height, ColorSpace.RGB, yuv.crop)
        ColorUtil.getTransform(yuv.color, ColorSpace.RGB).transform(yuv, rgb)
        return rgb
    }
}
