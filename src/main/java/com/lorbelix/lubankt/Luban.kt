package com.lorbelix.lubankt

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import android.os.Handler
import android.os.Looper
import androidx.exifinterface.media.ExifInterface
import com.lorbelix.lubankt.ext.CompressResult
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.util.concurrent.Executors
import kotlin.math.ceil
import kotlin.math.max
import kotlin.math.min

/**
 * Picture compression in the Luban manner: the picture is decoded at a sample size chosen from
 * its proportions, turned upright from its EXIF orientation and written in the chosen format and
 * quality to the cache. Pictures smaller than ignoreBy (KB) are handed back as they are (copied
 * into the cache when they come from a content Uri).
 */
class Luban(private val context: Context) {

    fun load(uri: Uri): Builder<Uri> = Builder(context.applicationContext, uri)

    fun load(path: String): Builder<String> = Builder(context.applicationContext, path)

    class Builder<T>(private val context: Context, private val source: T) {
        /** 0..100 for lossy formats. */
        var quality: Int = 80
        /** Decode at a reduced size chosen from the picture's proportions. */
        var useDownSample: Boolean = true
        /** Run on the shared worker pool rather than one at a time. */
        var concurrent: Boolean = false
        /** Output format; the source's own (JPEG when unknown) when null. */
        var format: Bitmap.CompressFormat? = null
        /** Pictures up to this size in KB are not compressed. */
        var ignoreBy: Long = 100L
        /** Output folder; the app cache when null. */
        var outputDir: File? = null
        var result: CompressResult<T, File>? = null

        fun launch() {
            val callbacks = result ?: CompressResult()
            val main = Handler(Looper.getMainLooper())
            main.post { callbacks.onStart() }
            val task = Runnable {
                try {
                    val file = compress()
                    main.post {
                        callbacks.onSuccess(file)
                        callbacks.onCompletion()
                    }
                } catch (e: Throwable) {
                    main.post {
                        callbacks.onError(e, source)
                        callbacks.onCompletion()
                    }
                }
            }
            (if (concurrent) POOL else SERIAL).execute(task)
        }

        private fun open(): InputStream = when (source) {
            is Uri -> context.contentResolver.openInputStream(source)
                ?: throw IllegalArgumentException("cannot open $source")
            is String -> if (source.startsWith("content://")) {
                context.contentResolver.openInputStream(Uri.parse(source))
                    ?: throw IllegalArgumentException("cannot open $source")
            } else {
                File(source).inputStream()
            }
            else -> throw IllegalArgumentException("unsupported source $source")
        }

        private fun length(): Long = when (source) {
            is String -> if (source.startsWith("content://")) -1L else File(source).length()
            else -> -1L
        }

        fun compress(): File {
            val dir = outputDir ?: File(context.cacheDir, "luban_disk_cache")
            dir.mkdirs()
            val size = length().let { if (it >= 0) it else open().use { s -> s.readBytes().size.toLong() } }
            val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
            open().use { BitmapFactory.decodeStream(it, null, options) }
            val outFormat = format ?: when (options.outMimeType) {
                "image/png" -> Bitmap.CompressFormat.PNG
                "image/webp" -> Bitmap.CompressFormat.WEBP
                else -> Bitmap.CompressFormat.JPEG
            }
            val suffix = when (outFormat) {
                Bitmap.CompressFormat.PNG -> ".png"
                Bitmap.CompressFormat.JPEG -> ".jpg"
                else -> ".webp"
            }
            val out = File(dir, "${System.currentTimeMillis()}_${(Math.random() * 1000).toInt()}$suffix")
            if (size <= ignoreBy * 1024) {
                if (source is String && !source.startsWith("content://")) {
                    return File(source)
                }
                open().use { input -> FileOutputStream(out).use { input.copyTo(it) } }
                return out
            }
            val decode = BitmapFactory.Options().apply {
                inSampleSize = if (useDownSample) sampleSize(options.outWidth, options.outHeight) else 1
            }
            var bitmap = open().use { BitmapFactory.decodeStream(it, null, decode) }
                ?: throw IllegalStateException("cannot decode $source")
            val orientation = try {
                open().use { ExifInterface(it).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL) }
            } catch (e: Throwable) {
                ExifInterface.ORIENTATION_UNDEFINED
            }
            val degrees = when (orientation) {
                ExifInterface.ORIENTATION_ROTATE_90 -> 90f
                ExifInterface.ORIENTATION_ROTATE_180 -> 180f
                ExifInterface.ORIENTATION_ROTATE_270 -> 270f
                else -> 0f
            }
            if (degrees != 0f) {
                val matrix = Matrix().apply { postRotate(degrees) }
                val rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
                if (rotated != bitmap) bitmap.recycle()
                bitmap = rotated
            }
            FileOutputStream(out).use { bitmap.compress(outFormat, quality, it) }
            bitmap.recycle()
            return out
        }

        /**
         * The sample size for a picture of this size: close to the proportions of a phone photo
         * (9:16 up to square) it is 1, 2 or 4 by the long side; longer panoramas go by 1280 px.
         */
        fun sampleSize(width: Int, height: Int): Int {
            if (width <= 0 || height <= 0) return 1
            val w = if (width % 2 == 1) width + 1 else width
            val h = if (height % 2 == 1) height + 1 else height
            val longSide = max(w, h)
            val shortSide = min(w, h)
            val scale = shortSide.toFloat() / longSide
            return if (scale <= 1 && scale > 0.5625) {
                when {
                    longSide < 1664 -> 1
                    longSide < 4990 -> 2
                    longSide in 4991..10239 -> 4
                    else -> max(1, longSide / 1280)
                }
            } else if (scale <= 0.5625 && scale > 0.5) {
                max(1, longSide / 1280)
            } else {
                max(1, ceil(longSide / (1280.0 / scale)).toInt())
            }
        }
    }

    companion object {
        private val POOL = Executors.newFixedThreadPool(2)
        private val SERIAL = Executors.newSingleThreadExecutor()
    }
}
