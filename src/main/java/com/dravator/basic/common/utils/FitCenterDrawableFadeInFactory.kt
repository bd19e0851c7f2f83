/*
 * Builds the Glide fade-in transition for images whose ImageView may carry a blurred background
 * from BlurBackgroundLoader. The factory returns no transition for memory-cache results and
 * otherwise a shared transition that wraps the old and new drawables in FitCenterDrawable layers
 * inside a FitCenterTransitionDrawable, so each layer is scaled and centered by itself while the
 * new one fades in on top. The transition reads and clears the view's BlurLoadState.fadePending,
 * starting from transparent when the blur arrived first, when an earlier fade drawable is still
 * set, or when the old drawable can no longer be drawn. isDrawableRecycled walks nested drawables
 * for that check and guards each FitCenterDrawable draw.
 */
package com.dravator.basic.common.utils

import android.app.ActivityManager
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.TransitionDrawable
import androidx.core.graphics.drawable.RoundedBitmapDrawable
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.request.transition.NoTransition
import com.bumptech.glide.request.transition.Transition
import com.bumptech.glide.request.transition.TransitionFactory
import com.dravator.basic.common.R
import kotlin.math.min

class FitCenterDrawableFadeInFactory(duration: Int) : TransitionFactory<Drawable> {
    /**
     * One transition instance serves all requests; it holds only the duration.
     */
    private val transition = FitCenterDrawableFadeInTransition(duration)

    override fun build(dataSource: DataSource, isFirstResource: Boolean): Transition<Drawable> {
        if (dataSource == DataSource.MEMORY_CACHE) {
            return NoTransition.get()
        }
        return transition
    }

    private class FitCenterDrawableFadeInTransition(private val duration: Int) :
        Transition<Drawable> {
        override fun transition(current: Drawable, target: Transition.ViewAdapter): Boolean {
            val view = target.view
            val loadState =
                view.getTag(R.id.image_blur_load_state) as? BlurBackgroundLoader.BlurLoadState
            // Consumes the flag so it affects only this transition.
            val resetFadePending = loadState?.let {
                val pending = it.fadePending
                it.fadePending = false
                pending
            } ?: false
            // 如果上次 TransitionDrawable 还在执行，currentDrawable 是该 TransitionDrawable，
            // 单独检测其已被 Glide 回收的现有子项可能漏掉。检测整个 Drawable 树的所有叶子节点。
            var currentDrawable = target.currentDrawable
            // Starting from transparent avoids fading over the old image once a blurred background
            // is showing, over a nested earlier fade, or over a drawable whose bitmap is gone.
            if (
                resetFadePending ||
                (currentDrawable is FitCenterTransitionDrawable ||
                        isDrawableRecycled(currentDrawable))
            ) {
                currentDrawable = ColorDrawable(Color.TRANSPARENT)
            }
            val drawable = FitCenterTransitionDrawable(
                arrayOf<Drawable>(
                    FitCenterDrawable(currentDrawable ?: ColorDrawable(Color.TRANSPARENT)),
                    FitCenterDrawable(current)
                )
            )
            // With cross-fade off, the first layer stays fully opaque while the second fades in
            // over it.
            drawable.setCrossFadeEnabled(false)
            val targetView = target.view
            var adjustedDuration = duration
            // On low-RAM devices long fades drop to 200 ms when the view covers at least a quarter
            // of the screen; e.g. a 1080x608 view on a 1080x2400 screen gives 656,640 × 4 =
            // 2,626,560 ≥ 2,592,000, so it is shortened.
            if (adjustedDuration > 200) {
                val activityManager =
                    targetView.context.getSystemService(android.content.Context.ACTIVITY_SERVICE) as? ActivityManager
                val isLowRamDevice = activityManager?.isLowRamDevice ?: false
                if (isLowRamDevice && targetView.width > 0 && targetView.height > 0) {
                    val displayMetrics = targetView.resources.displayMetrics
                    val screenPixels = displayMetrics.widthPixels.toLong() * displayMetrics.heightPixels
                    val targetPixels = targetView.width.toLong() * targetView.height.toLong()
                    if (screenPixels > 0 && targetPixels * 4 >= screenPixels) {
                        adjustedDuration = 200
                    }
                }
            }
            drawable.startTransition(adjustedDuration)
            target.setDrawable(drawable)
            // true tells Glide the transition has already set the drawable.
            return true
        }
    }

    internal class FitCenterTransitionDrawable(drawables: Array<Drawable>) :
        TransitionDrawable(drawables) {
        override fun draw(canvas: Canvas) {
            try {
                super.draw(canvas)
            } catch (_: Throwable) {
            }
        }

        /**
         * An intrinsic size of -1 makes ImageView stretch this drawable over its whole area,
         * leaving the fit-and-center placement to each layer.
         */
        override fun getIntrinsicWidth(): Int = -1

        override fun getIntrinsicHeight(): Int = -1
    }

    companion object {
        // 递归检测所有叶子 BitmapDrawable，不仅检查顶层 Drawable。
        // 处理嵌套 Drawable（LayerDrawable / wrapper 等）的情况。
        internal fun isDrawableRecycled(drawable: Drawable?): Boolean {
            // A bitmap-backed drawable counts as recycled when its bitmap is null or recycled, a
            // container when any layer is; other drawable types count as drawable.
            return when (drawable) {
                null -> false
                is BitmapDrawable -> drawable.bitmap?.isRecycled != false
                is RoundedBitmapDrawable -> drawable.bitmap?.isRecycled != false
                is FitCenterDrawable ->
                    // transitionDone 时 draw() 直接跳过，视同不可绘制；
                    // 否则检查子 Drawable 是否已回收
                    drawable.transitionDone || isDrawableRecycled(drawable.drawable)
                is TransitionDrawable ->
                    (0 until drawable.numberOfLayers).any { isDrawableRecycled(drawable.getDrawable(it)) } ||
                            (drawable is LayerDrawable && (0 until drawable.numberOfLayers).any {
                                isDrawableRecycled(drawable.getDrawable(it))
                            })
                is LayerDrawable ->
                    (0 until drawable.numberOfLayers).any { isDrawableRecycled(drawable.getDrawable(it)) }
                else -> false
            }
        }
    }

    /**
     * Acts as the child's callback, so the child's invalidations and scheduled frames pass through
     * this wrapper.
     */
    internal class FitCenterDrawable(val drawable: Drawable) : Drawable(), Drawable.Callback {
        /**
         * Once set nothing is drawn; BlurBackgroundTarget sets it on the old layer when the
         * blurred background takes its place.
         */
        var transitionDone = false
        private var scaled = false
        private var scale = 1f
        private var offsetX = 0f
        private var offsetY = 0f

        init {
            drawable.callback = this
        }

        override fun draw(canvas: Canvas) {
            if (transitionDone || isDrawableRecycled(drawable)) return
            // restoreToCount in finally keeps the canvas balanced even when the child throws.
            val save = canvas.save()
            try {
                canvas.translate(offsetX, offsetY)
                if (scaled) {
                    canvas.scale(scale, scale)
                }
                drawable.draw(canvas)
            } catch (_: Throwable) {
                // 异常已由 draw 前的 isDrawableRecycled 检查覆盖，此处为兜底防护
            } finally {
                canvas.restoreToCount(save)
            }
        }

        /**
         * TransitionDrawable sets each layer's alpha during the fade, so forwarding it lets the
         * child fade.
         */
        override fun setAlpha(alpha: Int) {
            drawable.alpha = alpha
        }

        override fun setColorFilter(colorFilter: ColorFilter?) {
            drawable.colorFilter = colorFilter
        }

        @Suppress("DEPRECATION")
        override fun getOpacity(): Int = drawable.opacity

        override fun isStateful(): Boolean = drawable.isStateful

        override fun onStateChange(stateSet: IntArray): Boolean = drawable.setState(stateSet)

        override fun onLevelChange(level: Int): Boolean = drawable.setLevel(level)

        /**
         * With an intrinsic size the child is scaled by the smaller ratio and centered; e.g.
         * bounds 1000x500 and a 400x400 child give scale 1.25, drawn 500x500 at offset (250, 0).
         * Without one it fills the bounds.
         */
        override fun onBoundsChange(bounds: Rect) {
            val width = drawable.intrinsicWidth
            val height = drawable.intrinsicHeight
            scaled = width > 0 && height > 0
            if (!scaled) {
                offsetX = bounds.left.toFloat()
                offsetY = bounds.top.toFloat()
                scale = 1f
                drawable.setBounds(0, 0, bounds.width(), bounds.height())
                return
            }
            scale = min(bounds.width().toFloat() / width, bounds.height().toFloat() / height)
            offsetX = bounds.left + (bounds.width() - width * scale) / 2f
            offsetY = bounds.top + (bounds.height() - height * scale) / 2f
            drawable.setBounds(0, 0, width, height)
        }

        override fun invalidateDrawable(who: Drawable) {
            invalidateSelf()
        }

        override fun scheduleDrawable(who: Drawable, what: Runnable, `when`: Long) {
            scheduleSelf(what, `when`)
        }

        override fun unscheduleDrawable(who: Drawable, what: Runnable) {
            unscheduleSelf(what)
        }

        override fun setVisible(visible: Boolean, restart: Boolean): Boolean {
            // `or` does not short-circuit, so the child's visibility is updated even when this
            // drawable's did not change.
            return super.setVisible(visible, restart) or drawable.setVisible(visible, restart)
        }
    }
}
