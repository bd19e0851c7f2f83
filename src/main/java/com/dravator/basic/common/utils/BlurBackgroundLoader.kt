/*
 * Loads a blurred, center-cropped copy of a foreground image as an ImageView's background when the
 * foreground will not cover the view, and keeps that second load tied to the view's current
 * request. A BlurLoadState kept in the view's image_blur_load_state tag is the shared state.
 * ForegroundRequestListener, attached to the foreground Glide request, decides from scale type,
 * padding, edge transparency and aspect ratio whether a background is needed, then starts a
 * low-priority Bitmap request into a BlurBackgroundTarget registered in that state. Each callback
 * compares the tag's state and target by identity and does nothing once they have been replaced,
 * so a late load cannot overwrite a reused view. fadePending carries timing between the blur
 * target and the fade transition in FitCenterDrawableFadeInFactory, and clearBlurBackground drops
 * the state, clears the background request and restores any layer type changed for animated
 * images.
 */
package com.dravator.basic.common.utils

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.AnimatedImageDrawable
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Priority
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.dravator.basic.common.R
import java.lang.ref.WeakReference
import kotlin.math.abs
import kotlin.math.roundToInt

/** 图片模糊背景异步加载器，处理非充满容器比例时的模糊背景生成。 */
object BlurBackgroundLoader {

    /**
     * Describes one blur load's inputs; two keys are equal only when all six fields match.
     */
    internal class BlurRequestKey(
        val url: String?,
        val scale: Float,
        val placeholderRes: Int,
        val showBlurBackground: Boolean,
        val onlyRetrieveFromCache: Boolean,
        val scaleType: ImageView.ScaleType
    ) {
        /**
         * scale is compared with Float.compareTo, so NaN keys equal each other while 0.0 and -0.0
         * differ, which agrees with Float.hashCode below.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is BlurRequestKey) return false
            return url == other.url &&
                scale.compareTo(other.scale) == 0 &&
                placeholderRes == other.placeholderRes &&
                showBlurBackground == other.showBlurBackground &&
                onlyRetrieveFromCache == other.onlyRetrieveFromCache &&
                scaleType == other.scaleType
        }

        /**
         * Combines the same six fields that equals compares with the usual 31 multiplier, so equal
         * keys hash alike.
         */
        override fun hashCode(): Int {
            var result = url?.hashCode() ?: 0
            result = 31 * result + scale.hashCode()
            result = 31 * result + placeholderRes.hashCode()
            result = 31 * result + showBlurBackground.hashCode()
            result = 31 * result + onlyRetrieveFromCache.hashCode()
            result = 31 * result + scaleType.hashCode()
            return result
        }

        override fun toString(): String =
            "BlurRequestKey(url=$url, scale=$scale, placeHolder=$placeholderRes, showBlurBackground=$showBlurBackground, onlyRetrieveFromCache=$onlyRetrieveFromCache, scaleType=$scaleType)"
    }

    /**
     * Per-view state stored in the image_blur_load_state tag; its identity, not its contents,
     * marks which foreground load currently owns the view.
     */
    internal class BlurLoadState(
        val requestKey: BlurRequestKey
    ) {
        /**
         * Set when the blurred background is ready before the foreground fade has started; the
         * fade transition reads and resets it, then fades from transparent instead of from the old
         * image.
         */
        var fadePending: Boolean = false
        /**
         * The background target currently allowed to touch the view; set to null on failure or
         * clear so later callbacks from it are ignored.
         */
        var target: Target<*>? = null
    }

    private class BlurBackgroundTarget(
        view: ImageView,
        private val placeholderRes: Int,
        private val showBlurBackground: Boolean,
        private val loadState: BlurLoadState
    ) : CustomTarget<Bitmap>() {
        /**
         * Held weakly so a pending background load does not keep a detached view alive.
         */
        private val viewRef: WeakReference<ImageView> = WeakReference(view)

        /**
         * Returns the view only while it still carries this load state and this target is that
         * state's active one; otherwise the callback belongs to a superseded request.
         */
        private fun getValidView(): ImageView? {
            val view = viewRef.get() ?: return null
            if (getBlurLoadState(view) !== this.loadState || this.loadState.target !== this) {
                return null
            }
            return view
        }

        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
            val view = getValidView() ?: return
            val blurDrawable = BitmapDrawable(view.resources, resource)
            view.background = blurDrawable
            // The listener passes its shouldFade value as this flag, so when no fade is wanted
            // nothing is left pending.
            if (!showBlurBackground) {
                this.loadState.fadePending = false
                return
            }

            val currentDrawable = view.drawable
            // The foreground fade is already running from the previous image; marking that first
            // layer transitionDone stops it drawing, so the new image fades in over the blur
            // instead of over old content.
            if (currentDrawable is FitCenterDrawableFadeInFactory.FitCenterTransitionDrawable) {
                val previousDrawable = currentDrawable.getDrawable(0)
                val fitCenterDrawable = previousDrawable as? FitCenterDrawableFadeInFactory.FitCenterDrawable
                if (fitCenterDrawable != null && !fitCenterDrawable.transitionDone) {
                    fitCenterDrawable.transitionDone = true
                    fitCenterDrawable.invalidateSelf()
                }

                getBlurLoadState(view)?.fadePending = false
                return
            }

            // The fade has not started yet; the flag makes the transition begin from transparent.
            getBlurLoadState(view)?.fadePending = true
        }

        /**
         * After a clear, the state forgets this target and the placeholder background returns; if
         * clearBlurBackground already removed the tag, getValidView returns null and nothing
         * changes.
         */
        override fun onLoadCleared(placeholder: Drawable?) {
            val view = getValidView() ?: return

            this.loadState.target = null
            this.loadState.fadePending = false
            view.setBackgroundResource(placeholderRes)
        }

        /**
         * Same reset as a clear, which also covers a cache miss when onlyRetrieveFromCache is set.
         */
        override fun onLoadFailed(errorDrawable: Drawable?) {
            val view = getValidView() ?: return

            this.loadState.target = null
            this.loadState.fadePending = false
            view.setBackgroundResource(placeholderRes)
        }
    }

    /**
     * Listener on the foreground Drawable request; on success it decides whether a blurred
     * background is needed and starts it, while still letting Glide deliver the foreground.
     */
    internal class ForegroundRequestListener(
        imageView: ImageView,
        private val requestManager: RequestManager,
        private val scale: Float,
        private val url: String?,
        private val placeholderRes: Int,
        private val showBlurBackground: Boolean,
        private val onlyRetrieveFromCache: Boolean,
        private val fadeInEnabled: Boolean,
        private val loadState: BlurLoadState
    ) : RequestListener<Drawable> {
        private val viewRef: WeakReference<ImageView> = WeakReference(imageView)

        override fun onResourceReady(
            resource: Drawable,
            model: Any,
            target: Target<Drawable>?,
            dataSource: DataSource,
            isFirstResource: Boolean
        ): Boolean {
            // Returning true tells Glide the result was handled, so a view that is gone or now
            // owned by another load is left untouched.
            val view = viewRef.get() ?: return true
            if (getBlurLoadState(view) !== this.loadState) return true

            // On API 28+, an animated image on a software-layer view is switched to no layer, with
            // the original type kept in a tag so clearBlurBackground can restore it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P
                && resource is AnimatedImageDrawable
                && view.layerType == View.LAYER_TYPE_SOFTWARE
            ) {
                view.setTag(R.id.image_animated_original_layer_type, View.LAYER_TYPE_SOFTWARE)
                view.setLayerType(View.LAYER_TYPE_NONE, null)
            }

            // 判断是否需要模糊背景
            if (!showBlurBackground || !needsBlurBackground(view, resource)) {
                // No background needed: any old one is removed and Glide sets the foreground
                // normally.
                this.loadState.fadePending = false
                view.background = null
                return false
            }

            // Fades only for enabled, non-memory-cache loads, the same rule under which the fade
            // factory returns NoTransition.
            val shouldFade = fadeInEnabled && dataSource != DataSource.MEMORY_CACHE
            // On API 31+ an animated image gets AnimatedBlurBackgroundDrawable built from the same
            // resource, so no bitmap request or blur target is created.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                && resource is AnimatedImageDrawable
            ) {
                view.background = AnimatedBlurBackgroundDrawable(
                    resource,
                    scale
                )
                this.loadState.fadePending = shouldFade
                return false
            }

            if (getBlurLoadState(view) !== this.loadState) return false
            // 生成模糊背景
            val viewWidth = view.width
            val drawableWidth = resource.intrinsicWidth
            // View size, or the drawable's intrinsic size when the view is not laid out, times
            // scale, at least 1 and 96 when both are unknown; e.g. width 1080 with scale 0.1 gives
            // 108, width 4 gives 0 and becomes 1.
            val blurWidth = when {
                viewWidth > 0 || drawableWidth > 0 -> {
                    val width = if (viewWidth > 0) viewWidth else drawableWidth
                    val computed = (width * scale).roundToInt()
                    if (computed < 1) 1 else computed
                }

                else -> 96
            }
            val viewHeight = view.height
            val drawableHeight = resource.intrinsicHeight
            // Same order for height; e.g. a view not yet laid out with a 600 px tall drawable and
            // scale 0.1 gives 60.
            val blurHeight = when {
                viewHeight > 0 -> {
                    val computed = (viewHeight * scale).roundToInt()
                    if (computed < 1) 1 else computed
                }

                drawableHeight > 0 -> {
                    val computed = (drawableHeight * scale).roundToInt()
                    if (computed < 1) 1 else computed
                }

                else -> 96
            }

            // The target is stored in the state before into(), so callbacks that arrive during
            // into() already pass getValidView.
            val blurTarget = BlurBackgroundTarget(view, placeholderRes, shouldFade, this.loadState)
            this.loadState.target = blurTarget
            try {
                // Center-cropped to the override size and then blurred, at low priority, with both
                // source data and the transformed result cached on disk.
                val backgroundRequest = requestManager
                    .asBitmap()
                    .load(url)
                    .priority(Priority.LOW)
                    .apply(
                        RequestOptions.overrideOf(blurWidth, blurHeight)
                            .centerCrop()
                            .transform(FastBlurTransformation(1f, url.orEmpty()))
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .onlyRetrieveFromCache(onlyRetrieveFromCache)
                    )

                backgroundRequest.into(blurTarget)
            } catch (e: IllegalArgumentException) {
                // Resets only if this attempt still owns the view; a newer load may already have
                // replaced the state.
                if (getBlurLoadState(view) === this.loadState && this.loadState.target === blurTarget) {
                    this.loadState.target = null
                    this.loadState.fadePending = false
                    view.setBackgroundResource(placeholderRes)
                }
            }
            return false
        }

        override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<Drawable>,
            isFirstResource: Boolean
        ): Boolean {
            val view = viewRef.get() ?: return true
            if (getBlurLoadState(view) !== this.loadState) return true

            // Removing the tag detaches the state, so any background target tied to it becomes
            // stale and is ignored.
            view.setTag(R.id.image_blur_load_state, null)
            view.setBackgroundResource(placeholderRes)
            return false
        }
    }

    /**
     * The tag is removed before clear() so the target's onLoadCleared sees a stale view and does
     * not set the placeholder; the background is then removed.
     */
    internal fun clearBlurBackground(imageView: ImageView, requestManager: RequestManager) {
        val loadState = imageView.getTag(R.id.image_blur_load_state) as? BlurLoadState
        if (loadState != null) {
            imageView.setTag(R.id.image_blur_load_state, null)
            loadState.target?.let { requestManager.clear(it) }
            imageView.background = null
        }

        val originalLayerType = imageView.getTag(R.id.image_animated_original_layer_type) as? Int
        if (originalLayerType != null) {
            imageView.setTag(R.id.image_animated_original_layer_type, null)
            imageView.setLayerType(originalLayerType, null)
        }
    }

    internal fun getBlurLoadState(imageView: ImageView): BlurLoadState? =
        imageView.getTag(R.id.image_blur_load_state) as? BlurLoadState

    /**
     * Decides whether the drawable leaves uncovered parts of the view; CENTER_CROP and FIT_XY
     * always fill it.
     */
    @JvmStatic fun needsBlurBackground(view: ImageView?, drawable: Drawable): Boolean {
        if (view == null || view.scaleType == ImageView.ScaleType.CENTER_CROP || view.scaleType == ImageView.ScaleType.FIT_XY) return false
        val viewWidth = view.width - view.paddingLeft - view.paddingRight
        val viewHeight = view.height - view.paddingTop - view.paddingBottom
        val drawableWidth = drawable.intrinsicWidth
        val drawableHeight = drawable.intrinsicHeight
        // Unknown or empty sizes are treated as needing a background.
        if (viewWidth <= 0 || viewHeight <= 0 || drawableWidth <= 0 || drawableHeight <= 0) return true

        val scaleType = view.scaleType

        val widthFillRatio = viewWidth
        val heightFillRatio = viewHeight
        val resizeWidth = drawableWidth
        val resizeHeight = drawableHeight

        // 仅对 FIT_CENTER 和 CENTER_INSIDE 应用 Bitmap.hasAlpha 检测。
        // 其他 ScaleType（如 CENTER、MATRIX 等）一律需要模糊背景填充。
        if ((scaleType == ImageView.ScaleType.FIT_CENTER || scaleType == ImageView.ScaleType.CENTER_INSIDE)) {
            // 对于 FIT_CENTER/CENTER_INSIDE，检查图片边缘像素的 alpha
            val bitmap = (drawable as? BitmapDrawable)?.bitmap
            // Only bitmaps with alpha are sampled; other bitmaps and non-bitmap drawables go
            // straight to the size and ratio checks, as does a sampling exception.
            if (bitmap != null && bitmap.hasAlpha() && bitmap.width > 0 && bitmap.height > 0) {
                val bitmapWidth = bitmap.width
                val bitmapHeight = bitmap.height
                try {
                    // 沿上下左右四条边各等距采样 32 个点，边缘存在完全透明像素即需要模糊背景。
                    // 仅对 hasAlpha() 的位图采样，每次最多 128 次 getPixel 调用。
                    val sampleCount = 32
                    repeat(sampleCount) { i ->
                        val x = i * (bitmapWidth - 1) / (sampleCount - 1)
                        val y = i * (bitmapHeight - 1) / (sampleCount - 1)
                        if (Color.alpha(bitmap.getPixel(x, 0)) == 0 ||                      // 上边
                            Color.alpha(bitmap.getPixel(x, bitmapHeight - 1)) == 0 ||        // 下边
                            Color.alpha(bitmap.getPixel(0, y)) == 0 ||                       // 左边
                            Color.alpha(bitmap.getPixel(bitmapWidth - 1, y)) == 0            // 右边
                        ) {
                            return true
                        }
                    }
                } catch (e: RuntimeException) {
                    // getPixel 在 HARDWARE Bitmap 上可能抛出 IllegalStateException
                }
            }
        } else {
            return true
        }

        // CENTER_INSIDE 不放大图片：图片小于扣除 padding 后的区域时一律需要模糊背景。
        if (scaleType == ImageView.ScaleType.CENTER_INSIDE) {
            // E.g. a 200x200 image in a 500x300 area stays at its own size, leaving gaps on every
            // side.
            if (resizeWidth < widthFillRatio || resizeHeight < heightFillRatio) return true
        }
        // A relative aspect-ratio gap above 1 percent leaves bars; e.g. area 1000x500 (2.0) with a
        // 1920x1080 image (1.778) gives 0.111, true, while a 1080x608 area gives under 0.001,
        // false.
        val widthRatio = widthFillRatio.toFloat() / heightFillRatio
        val drawableRatio = resizeWidth.toFloat() / resizeHeight
        val diff = abs(widthRatio - drawableRatio) / widthRatio
        return diff > 0.01f
    }
}
