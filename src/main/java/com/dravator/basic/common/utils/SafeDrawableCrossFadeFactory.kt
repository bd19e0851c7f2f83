/*
 * Provides a Glide transition that cross-fades from whatever the view shows now to the newly
 * loaded drawable, while guarding against recycled bitmaps. build skips animation for memory-cache
 * hits and otherwise hands back one shared transition. That transition unwraps and checks the
 * previous drawable, then stacks it under the new one in a SafeTransitionDrawable. The drawable in
 * turn trims or skips drawing when a layer's bitmap is gone. isInvalidDrawable is the common test
 * used at each of these steps.
 */
package com.dravator.basic.common.utils

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.TransitionDrawable

import androidx.core.graphics.drawable.RoundedBitmapDrawable

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.request.transition.NoTransition
import com.bumptech.glide.request.transition.Transition
import com.bumptech.glide.request.transition.TransitionFactory

class SafeDrawableCrossFadeFactory(durationMillis: Int) : TransitionFactory<Drawable> {
    class SafeDrawableCrossFadeTransition(private val durationMillis: Int) :
        Transition<Drawable> {
        override fun transition(current: Drawable, target: Transition.ViewAdapter): Boolean {
            var previous = target.currentDrawable
            // A missing or recycled previous image is replaced by a transparent layer, so the fade
            // starts from empty.
            previous = if (previous == null || isInvalidDrawable(previous)) {
                ColorDrawable(Color.TRANSPARENT)
            } else {
                // When the view already holds a cross-fade, its newest layer is taken, so repeated
                // loads don't nest fades inside each other; a two-layer fade yields layer 1.
                if (previous is TransitionDrawable) {
                    if (previous.numberOfLayers > 1) {
                        previous.getDrawable(1)
                    } else {
                        previous.getDrawable(0)
                    }
                } else {
                    previous
                }
            }
            // Checked again because the layer pulled out of a TransitionDrawable can itself be
            // null or recycled.
            if (previous == null || isInvalidDrawable(previous)) {
                previous = ColorDrawable(Color.TRANSPARENT)
            }
            val transitionDrawable = SafeTransitionDrawable(arrayOf(previous, current))
            // With cross-fade on, the old layer fades out while the new one fades in, rather than
            // the new one being drawn over an opaque old one.
            transitionDrawable.isCrossFadeEnabled = true
            transitionDrawable.startTransition(durationMillis)
            target.setDrawable(transitionDrawable)
            // Returning true tells Glide that this transition has already put the drawable on the
            // view.
            return true
        }
    }

    class SafeTransitionDrawable(layers: Array<Drawable>?) :
        TransitionDrawable(layers) {
        /**
         * If any layer is invalid, the fade is abandoned and only the second layer is drawn,
         * provided it is still usable. Throwables from drawing are caught and ignored, leaving the
         * area blank rather than ending the draw with an error.
         */
        override fun draw(canvas: Canvas) {
            var anyInvalid = false
            for (i in 0 until numberOfLayers) {
                if (isInvalidDrawable(getDrawable(i))) {
                    anyInvalid = true
                    break
                }
            }
            if (anyInvalid) {
                try {
                    val d = getDrawable(1)
                    if (!(d == null || isInvalidDrawable(d))) {
                        d.draw(canvas)
                    }
                } catch (ignored: Throwable) {
                }
                return
            }
            try {
                super.draw(canvas)
            } catch (ignored: Throwable) {
            }
        }

        /**
         * Size comes from the incoming second layer when it reports a positive height; otherwise
         * the layer drawable's own value is used.
         */
        override fun getIntrinsicHeight(): Int {
            val d = if (numberOfLayers > 1) getDrawable(1) else null
            val h = d?.intrinsicHeight ?: -1
            if (h > 0) return h
            return super.getIntrinsicHeight()
        }

        /**
         * Follows the same rule as getIntrinsicHeight, applied to width.
         */
        override fun getIntrinsicWidth(): Int {
            val d = if (numberOfLayers > 1) getDrawable(1) else null
            val w = d?.intrinsicWidth ?: -1
            if (w > 0) return w
            return super.getIntrinsicWidth()
        }
    }

    /**
     * Built once and shared by every non-cache build call, since it holds only the duration.
     */
    val transition: Transition<Drawable> =
        SafeDrawableCrossFadeTransition(durationMillis)

    override fun build(
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Transition<Drawable> {
        // Images served from the memory cache appear at once, without fading.
        return if (dataSource == DataSource.MEMORY_CACHE) {
            NoTransition.get()
        } else {
            transition
        }
    }

    companion object {
        /**
         * A null drawable counts as valid here, so callers test for null separately. Bitmap-backed
         * drawables are invalid when their bitmap is missing or recycled, and a TransitionDrawable
         * is invalid if any of its layers is, checked recursively.
         */
        fun isInvalidDrawable(drawable: Drawable?): Boolean {
            if (drawable == null) return false
            if (drawable is BitmapDrawable) {
                val b = drawable.bitmap
                return b == null || b.isRecycled
            }
            if (drawable is RoundedBitmapDrawable) {
                val b = drawable.bitmap
                return b == null || b.isRecycled
            }
            if (drawable is TransitionDrawable) {
                val n = drawable.numberOfLayers
                var i = 0
                while (i < n) {
                    if (isInvalidDrawable(drawable.getDrawable(i))) return true
                    i++
                }
                return false
            }
            return false
        }
    }
}
