/*
 * Wraps Glide so that callers choose a load style by an integer type and get placeholder, error,
 * transform and cache settings from buildOptions, which builds on createOptions. Every load entry
 * point ends in loadImage, which drops the request when the context or model cannot be used, asks
 * shouldSkipLoad whether only cached images may be shown, and gets a RequestManager from
 * getRequestManager. It then picks a cross-fade or no animation from ImageFadeInController.
 * loadBlur follows its own path: it keeps its request state in the ImageView's tags and hands
 * results to BlurBackgroundLoader's listener, and loadImage and loadString pass the view to
 * BlurBackgroundLoader.clearBlurBackground before reusing it. blur returns a copy of a bitmap
 * whose top rows fade in from transparent.
 */
package com.dravator.basic.common.utils

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.net.wifi.WifiManager
import android.os.SystemClock
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.util.Executors
import android.util.TypedValue
import com.dravator.basic.common.R
import java.io.File
import java.security.MessageDigest

object ImageLoaderUtils {

    /**
     * Rounds the corners of an image by radius pixels; buildOptions passes a value already
     * converted from dp. equals, hashCode and updateDiskCacheKey depend only on the class and
     * radius, so Glide treats two instances with the same radius as one transformation in its
     * memory and disk caches, and gives a different radius its own cache entry.
     */
    class GlideRoundTransformCenterCrop(val radius: Float) : CenterCrop() {
        override fun updateDiskCacheKey(messageDigest: MessageDigest) {
            messageDigest.update((javaClass.name + radius).toByteArray(Charsets.UTF_8))
        }

        override fun equals(other: Any?): Boolean =
            other is GlideRoundTransformCenterCrop && other.radius == radius

        override fun hashCode(): Int = javaClass.name.hashCode() * 31 + radius.hashCode()

        /**
         * CenterCrop's own transform is not called, so the result has the size of the source after
         * any shrinking, not outWidth by outHeight. For example, a 400x200 source requested at
         * 100x100 is fitted to 100x50 and comes back 100x50 with rounded corners.
         */
        override fun transform(
            pool: BitmapPool,
            toTransform: Bitmap,
            outWidth: Int,
            outHeight: Int
        ): Bitmap {
            var toTransform = toTransform
            val paint = Paint(TransformationUtils.PAINT_FLAGS)
            // Only a source larger than the requested size in either dimension goes through fitCenter. A
            // smaller source is drawn at its own size.
            if (toTransform.width > outWidth || toTransform.height > outHeight) {
                toTransform = TransformationUtils.fitCenter(pool, toTransform, outWidth, outHeight)
            }
            // The output bitmap matches the source dimensions; it comes from Glide's pool, and a
            // new one is created if the pool gives none.
            var bitmap = pool.get(
                toTransform.width, toTransform.height,
                Bitmap.Config.ARGB_8888
            )
            if (bitmap == null) {
                bitmap =
                    Bitmap.createBitmap(toTransform.width, toTransform.height, Bitmap.Config.ARGB_8888)
            }
            val canvas = Canvas(bitmap!!)
            val paintTemp = Paint()
            // A CLAMP shader paints the source pixels at their own positions, so filling a rounded
            // rectangle over the whole bitmap copies the image and leaves only the area outside
            // the corner curves undrawn.
            paintTemp.shader = BitmapShader(
                toTransform,
                Shader.TileMode.CLAMP,
                Shader.TileMode.CLAMP
            )
            paintTemp.isAntiAlias = true
            canvas.drawRoundRect(
                RectF(
                    0f, 0f, toTransform.width.toFloat(), toTransform
                        .height.toFloat()
                ), radius, radius, paintTemp
            )
            return bitmap
        }
    }

    /**
     * Resolves a RequestManager for the view, or for the context when the view's context
     * is not usable; returns null when the context is destroyed.
     */
    fun getRequestManager(context: Context, view: ImageView?): RequestManager? {
        // Glide.with(view) ties the request to the lifecycle of the fragment or activity holding
        // the view, so it is tried first. The context is used when the view is null or its
        // activity is finishing or destroyed.
        val viewContext = view?.context
        return try {
            if (view != null && viewContext != null && !isContextDestroyed(viewContext)) {
                Glide.with(view)
            } else if (!isContextDestroyed(context)) {
                Glide.with(context)
            } else {
                null
            }
        } catch (e: IllegalArgumentException) {
            // Glide.with throws IllegalArgumentException for a destroyed activity, which can still
            // happen if the context is destroyed between the check and the call; that case also
            // yields null.
            null
        }
    }

    /**
     * Builds the request options for the given load type.
     */
    fun buildOptions(type: Int, context: Context, radius: Float, skipLoad: Boolean, placeholderRes: Int, errorRes: Int): RequestOptions? {
        // Types 0 and 2 replace a zero placeholder or error id with
        // R.drawable.vc_default_image_2_1, and types 3 and 6 replace it with
        // R.drawable.ic_circle_replace. Types 1, 4, 5 and 7 leave a zero id unset, and type 8
        // never sets either. Nonzero ids are resolved through context.getDrawable when the options
        // are built, so they use that context's resources.
        return when (type) {
            0 -> {
                val placeholderRes = placeholderRes.takeIf { it != 0 } ?: R.drawable.vc_default_image_2_1
                val errorRes = errorRes.takeIf { it != 0 } ?: R.drawable.vc_default_image_2_1
                createOptions(errorDrawable = errorRes.takeIf { it != 0 }?.let(context::getDrawable), placeholderDrawable = placeholderRes.takeIf { it != 0 }?.let(context::getDrawable), skipLoadOnMobile = skipLoad)
            }
            1 -> {
                createOptions(errorDrawable = errorRes.takeIf { it != 0 }?.let(context::getDrawable), placeholderDrawable = placeholderRes.takeIf { it != 0 }?.let(context::getDrawable), skipLoadOnMobile = skipLoad)
            }
            2 -> {
                val placeholderRes = placeholderRes.takeIf { it != 0 } ?: R.drawable.vc_default_image_2_1  // 默认图片
                val errorRes = errorRes.takeIf { it != 0 } ?: R.drawable.vc_default_image_2_1  // 默认图片
                // The radius is taken as dp. It is truncated to an Int, multiplied by the app's
                // screen density and rounded to a whole pixel. For example, 3.0 at density 2.75
                // gives 3*2.75+0.5 = 8.75, which is stored as 8 px; 3.9 gives the same value
                // because of the truncation.
                createOptions(errorDrawable = errorRes.takeIf { it != 0 }?.let(context::getDrawable), placeholderDrawable = placeholderRes.takeIf { it != 0 }?.let(context::getDrawable), skipLoadOnMobile = skipLoad)
                    .transform(GlideRoundTransformCenterCrop((radius.toInt() * Utils.getApp().resources.displayMetrics.density + 0.5f).toInt().toFloat()))
            }

            3, 6 ->{

                val placeholderRes = placeholderRes.takeIf { it != 0 } ?: R.drawable.ic_circle_replace  // 默认圆形占位图
                val errorRes = errorRes.takeIf { it != 0 } ?: R.drawable.ic_circle_replace  // 默认圆形错误图
                createOptions(errorDrawable = errorRes.takeIf { it != 0 }?.let(context::getDrawable), placeholderDrawable = placeholderRes.takeIf { it != 0 }?.let(context::getDrawable), skipLoadOnMobile = skipLoad).centerCrop().circleCrop()
            }
            4 -> {
                // frame(1) asks Glide for the video frame at 1 microsecond, so a video model shows
                // its opening frame as a still image.
                createOptions(errorDrawable = errorRes.takeIf { it != 0 }?.let(context::getDrawable), placeholderDrawable = placeholderRes.takeIf { it != 0 }?.let(context::getDrawable), skipLoadOnMobile = skipLoad).frame(1)
            }
            5 -> {
                createOptions(errorDrawable = errorRes.takeIf { it != 0 }?.let(context::getDrawable), placeholderDrawable = placeholderRes.takeIf { it != 0 }?.let(context::getDrawable), skipLoadOnMobile = skipLoad)
                    .fitCenter()
            }
            7 -> {
                createOptions(errorDrawable = errorRes.takeIf { it != 0 }?.let(context::getDrawable), placeholderDrawable = placeholderRes.takeIf { it != 0 }?.let(context::getDrawable), skipLoadOnMobile = skipLoad)
                    .centerCrop()
            }

            8 -> {
                // override(80) decodes into an 80 by 80 pixel box, which fitCenter fills while
                // keeping the aspect ratio. No placeholder or error drawable is set, whatever ids
                // the caller passed.
                createOptions(errorDrawable = null, placeholderDrawable = null, skipLoadOnMobile = skipLoad)
                    .override(80)
                    .fitCenter()
            }
            else -> {
                // Any other type gives null. loadImage and loadString apply the result with !!, so
                // their callers must use one of the types above.
                null
            }
        }
    }

    /**
     * These are the base options for every type: source and transformed results are both cached on
     * disk, and the request runs at high priority. When skipLoadOnMobile is true, Glide reads only
     * from its caches, so an image not already cached fails and shows the error drawable, if one
     * is set, instead of being fetched.
     */
    fun createOptions(
        errorDrawable: Drawable?,
        placeholderDrawable: Drawable?,
        skipLoadOnMobile: Boolean
    ): RequestOptions {
        return RequestOptions()
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .apply {
                errorDrawable?.let { error(it) }
                placeholderDrawable?.let { placeholder(it) }
            }
            .priority(Priority.HIGH)
            .onlyRetrieveFromCache(skipLoadOnMobile)
    }

    /**
     * Walks the ContextWrapper chain through baseContext until it meets an Activity, and reports
     * whether that activity is finishing or destroyed. A wrapper whose baseContext is itself stops
     * the walk so it cannot loop forever. A chain that ends in a non-Activity context, such as the
     * application context, or in null counts as not destroyed.
     */
    fun isContextDestroyed(context: Context): Boolean {
        var current: Context? = context
        while (current is ContextWrapper) {
            if (current is Activity) {
                return current.isFinishing || current.isDestroyed
            }
            val next = current.baseContext
            if (next === current) {
                break
            }
            current = next
        }
        return (current as? Activity)?.run {
            isFinishing || isDestroyed
        } ?: false
    }

    /**
     * Cancels any request Glide holds for the view and releases what it shows, using the context's
     * request manager rather than the view's.
     */
    @JvmStatic
    fun clear(context: Context, view: ImageView) {
        Glide.with(context).clear(view)
    }

    /**
     * Uses a corner radius of 3; only type 2 reads the radius.
     */
    @JvmStatic
    fun load(type: Int, context: Context, imageView: ImageView?, model: Any?) {
        loadWithScale(type, context, imageView, model, 3.0f)
    }

    @JvmStatic
    fun loadWithScale(type: Int, context: Context, imageView: ImageView?, model: Any?, radius: Float) {
        loadImage(type,context, imageView, model, radius, null)
    }

    /**
     * Passes custom placeholder and error resource ids with the default radius. How a zero id is
     * handled depends on the type, as described at buildOptions.
     */
    @JvmStatic
    fun loadWithSize(type: Int, context: Context, imageView: ImageView?, model: Any?, placeholderRes: Int, errorRes: Int) {
        loadImage(type,context, imageView, model, 3.0f, null, placeholderRes, errorRes)
    }

    /**
     * Uses type 1 with no placeholder or error drawable and decodes to Bitmap. The target receives
     * a Bitmap even though loadImage casts it to Target<Drawable>, because generic casts are
     * unchecked and erased at run time. With no view, a null target makes loadImage throw
     * IllegalArgumentException.
     */
    @JvmStatic
    fun loadBitmap(context: Context, model: Any?, target: Target<*>?) {
        loadImage(1,context, null, model, 0f, target, 0, 0, Bitmap::class.java)
    }

    /**
     * Loads the model into the view, or into the target when one is given, with the options
     * of the given type.
     */
    @JvmStatic
    fun loadImage(
        type: Int,
        context: Context?,
        imageView: ImageView?,
        model: Any?,
        radius: Float,
        target: Target<*>?,
        placeholderRes: Int = 0,
        errorRes: Int = 0,
        decodeType: Class<*>? = null
    ) {
        // Having neither a view nor a target is a caller error and throws outside the try block;
        // every other unusable input below simply returns without loading.
        if (imageView == null && target == null) {
            throw IllegalArgumentException("argument error")
        }
        if (context == null || model == null) {
            return
        }
        if (isContextDestroyed(context)) {
            return
        }
        // Only File, String, Int (a resource id), Uri and Drawable models are loaded; anything
        // else, such as a Bitmap or a byte array, is silently ignored.
        if (model !is File && model !is String && model !is Int && model !is Uri && model !is Drawable) {
            return
        }

        val skipLoadOnMobile = shouldSkipLoad(context)
        val options = buildOptions(type,context, radius, skipLoadOnMobile, placeholderRes, errorRes)

        // A null manager means the context was destroyed or Glide rejected it, and the load is
        // dropped.
        val requestManager = getRequestManager(context, imageView) ?: return
        if (imageView != null) {
            // loadBlur stores request state and a background on the view through tags, so the view
            // is handed to BlurBackgroundLoader before it is reused for a normal load.
            BlurBackgroundLoader.clearBlurBackground(imageView, requestManager)
        }

        // Initiate the request
        try {
            // Without decodeType, the request decodes to Drawable. Only an
            // IllegalArgumentException thrown inside this block, such as Glide's error for a
            // destroyed activity, is caught and ignored.
            val builder = when {
                decodeType != null -> requestManager
                    .`as`(decodeType as Class<Drawable>)
                    .load(model)

                else -> requestManager
                    .load(model)
            }.apply(options!!)
            // A cross-fade is used only when ImageFadeInController is enabled, its fadeInCount is
            // not 1, and elapsedRealtime has reached its lastFadeTime. In every other case
            // animation is switched off, so the image appears at once.
            val fadeTransition = if (ImageFadeInController.enabled &&
                ImageFadeInController.fadeInCount != 1 &&
                SystemClock.elapsedRealtime() >= ImageFadeInController.lastFadeTime
            ) {
                ImageFadeInController.crossFadeFactory
            } else {
                null
            }
            val transitionBuilder = when (fadeTransition) {
                null -> builder.apply(RequestOptions.noAnimation())
                else -> builder.transition(
                    DrawableTransitionOptions().transition(fadeTransition)
                )
            }
            // A target takes precedence over the view. When both are given, the view gets nothing
            // from this request, although it was already passed to clearBlurBackground above.
            if (target != null) {
                transitionBuilder.into(target as Target<Drawable>)
            } else {
                transitionBuilder.into(imageView!!)
            }
        } catch (e: IllegalArgumentException) {
        }
    }

    @JvmStatic
    fun loadString(context: Context?, imageView: ImageView, url: String?, requestListener: RequestListener<Drawable>?) {
        // Runs the same checks as loadImage, except that the model type is fixed to a non-null
        // String.
        if (context != null && url != null && !isContextDestroyed(context)) {
            val requestManager = getRequestManager(context, imageView) ?: return

            try {
                BlurBackgroundLoader.clearBlurBackground(imageView, requestManager)
                // The old request is cleared and the drawable removed first, because type 1 with
                // zero ids sets no placeholder, and without this the previous image would stay
                // visible while the new url loads.
                requestManager.clear(imageView)
                imageView.setImageDrawable(null)

                val requestOptions = buildOptions(
                    1,
                    context,
                    3.0f,
                    shouldSkipLoad(context),
                    0,
                    0,
                )

                // The listener, which may be null, sees the success or failure of this load only.
                requestManager
                    .load(url)
                    .apply(requestOptions!!)
                    .apply(RequestOptions.noAnimation())
                    .listener(requestListener)
                    .into(imageView)
            } catch (e: IllegalArgumentException) {
            }
        }
    }

    /**
     * Returns a new bitmap the same size as the source, whose top rows fade in linearly from fully
     * transparent and whose remaining rows are copied at full alpha; the source bitmap is left
     * unchanged.
     */
    @JvmStatic
    fun blur(context: Context, originDrawable: BitmapDrawable): BitmapDrawable {
        val radius = 23f
        // 1. 创建新Bitmap（同原尺寸）
        val origin = originDrawable.bitmap
        val width = origin.width
        val height = origin.height

        // 23 dp converted to pixels and truncated; at a density of 3.0 this gives 69 px.
        val fadeHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, radius, context.resources.displayMetrics).toInt()

        val blurredBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)

        // 2. 创建画布和画笔
        val canvas = Canvas(blurredBitmap)
        val paint = Paint()

        // 4. 计算Alpha数组
        val alphas = IntArray(height)
        for (y in 0 until height) {
            // A row inside the ramp gets alpha y*255/fadeHeight, truncated. With fadeHeight 69,
            // row 0 gets 0, row 34 gets 125, and rows from 69 on get 255. Because the >= test
            // comes first, a fadeHeight of 0 makes every row opaque and the division is never
            // reached.
            alphas[y] = when {
                // 负行号：完全透明
                y < 0 -> 0
                // 渐变区域之后：完全不透明
                y >= fadeHeight -> 255
                else -> {
                    // 渐变区域：从0到255
                    val progress = y.toFloat() / fadeHeight
                    // 线性插值
                    val alpha = 0f + (progress * (1.0f - 0.0f))
                    (alpha * 255).toInt()
                }
            }
        }

        // 5. 逐行应用透明度
        for (y in 0 until height) {
            // Each one-pixel row is copied to the same place in the blank ARGB_8888 bitmap. The
            // paint alpha scales the row's own alpha, so pixels that were transparent in the
            // source stay transparent.
            paint.alpha = alphas[y]
            // 绘制一行像素
            canvas.drawBitmap(
                origin,
                Rect(0, y, width, y + 1),
                Rect(0, y, width, y + 1),
                paint
            )
        }


        // 2. 转换为Drawable
        val resources = context.resources
        return BitmapDrawable(resources, blurredBitmap)
    }

    /**
     * Returns true only when the WIFI_SWITCH preference is on and Wi-Fi is reported as disabled;
     * the result feeds onlyRetrieveFromCache.
     */
    @JvmStatic
    fun shouldSkipLoad(context: Context): Boolean {
        return if (SPUtils.getBoolean(context, "WIFI_SWITCH")) {
            val isWifi = try {
                val wifiManager = context.getSystemService(Context.WIFI_SERVICE) as WifiManager
                wifiManager.isWifiEnabled
            } catch (e1: Exception) {
                e1.printStackTrace()
                // If the Wi-Fi state cannot be read, it counts as disabled, so loads fall back to
                // cache only.
                false
            }
            !isWifi
        } else {
            false
        }
    }

    /**
     * Loads a blurred background for the view; a request with the same key as the
     * current one is skipped.
     */
    @JvmStatic
    fun loadBlur(
        context: Context,
        imageView: ImageView,
        radius: Float,
        path: String?,
        placeholderRes: Int,
        roundMini: Boolean
    ) {
        val skipLoadOnMobile = shouldSkipLoad(context)
        // Every input that shapes the result, including the cache-only flag and the view's scale
        // type, goes into the key. Switching Wi-Fi or changing the scale type therefore reloads
        // even when the path is the same.
        val requestKey = BlurBackgroundLoader.BlurRequestKey(
            path,
            radius,
            placeholderRes,
            roundMini,
            skipLoadOnMobile,
            imageView.scaleType
        )
        val existingState = imageView.getTag(R.id.image_blur_load_state) as? BlurBackgroundLoader.BlurLoadState
        // An equal key already stored on the view means this request was already started there, so
        // it is not repeated.
        if (existingState?.requestKey == requestKey) {
            return
        }

        val requestManager = try {
            Glide.with(imageView)
        } catch (e: IllegalArgumentException) {
            // Glide.with(view) throws for a destroyed activity; the load is then dropped before
            // any tag or background on the view changes.
            return
        }

        (imageView.getTag(R.id.image_blur_load_state) as? BlurBackgroundLoader.BlurLoadState)?.let { previousState ->
            imageView.setTag(R.id.image_blur_load_state, null)
            // The previous state's target is cleared through the new manager and the background is
            // reset before the new state replaces the old one.
            previousState.target?.let(requestManager::clear)
            imageView.background = null
        }

        // Restore the layer type saved in the view's tag.
        (imageView.getTag(R.id.image_animated_original_layer_type) as? Int)?.let { originalLayerType ->
            imageView.setTag(R.id.image_animated_original_layer_type, null)
            imageView.setLayerType(originalLayerType, null)
        }

        // The new state is stored before the request starts, so a later call can compare its key,
        // and ForegroundRequestListener receives this same object.
        val requestState = BlurBackgroundLoader.BlurLoadState(requestKey)
        imageView.setTag(R.id.image_blur_load_state, requestState)
        // The placeholder is shown as the background at once and is also set as the foreground
        // request's placeholder.
        imageView.setBackgroundResource(placeholderRes)

        val fadeTransition = if (ImageFadeInController.enabled &&
            ImageFadeInController.fadeInCount != 1 &&
            SystemClock.elapsedRealtime() >= ImageFadeInController.lastFadeTime
        ) {
            ImageFadeInController.fitCenterFadeFactory
        } else {
            null
        }
        // The foreground load uses only the cache-only flag from the key, with none of
        // createOptions' disk-cache or priority settings. The listener is told whether a fade is
        // in use.
        val builder = requestManager.asDrawable()
            .load(path)
            .apply(RequestOptions().onlyRetrieveFromCache(skipLoadOnMobile))
            .placeholder(placeholderRes)
            .listener(
                BlurBackgroundLoader.ForegroundRequestListener(
                    imageView,
                    requestManager,
                    radius,
                    path,
                    placeholderRes,
                    roundMini,
                    skipLoadOnMobile,
                    fadeTransition != null,
                    requestState
                )
            )
        // Without a fade, dontAnimate turns the transition off; with a fade, the fitCenter factory
        // is used instead of loadImage's cross-fade factory.
        when (fadeTransition) {
            null -> builder.dontAnimate().into(imageView)
            else -> builder.transition(
                DrawableTransitionOptions().transition(fadeTransition)
            ).into(imageView)
        }
    }
}
