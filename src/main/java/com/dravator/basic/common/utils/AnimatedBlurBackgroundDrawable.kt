package com.dravator.basic.common.utils

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.PixelFormat
import android.graphics.RenderEffect
import android.graphics.RenderNode
import android.graphics.Shader
import android.graphics.drawable.Drawable
import android.os.Build
import androidx.annotation.RequiresApi
import kotlin.math.roundToInt

/**
 * 动画的含模糊效果的[Drawable]实现。
 */
@RequiresApi(Build.VERSION_CODES.S)
class AnimatedBlurBackgroundDrawable(
  private val content: Drawable,
  private val scale: Float,
) : Drawable() {

  private val renderNode: RenderNode = RenderNode("AnimatedBlurBackgroundDrawable")

  init {
    // The radius applies inside the downscaled node, so after the scale-up the visible blur is
    // about 40/scale, e.g. roughly 160px at scale 0.25.
    renderNode.setRenderEffect(RenderEffect.createBlurEffect(40f, 40f, Shader.TileMode.CLAMP))
  }

  override fun draw(canvas: Canvas) {
    val bounds = bounds
    val contentBounds = content.bounds

    if (!canvas.isHardwareAccelerated || bounds.isEmpty || contentBounds.isEmpty) {
      // Make sure we are in a hardware accelerated and have defined bounds for calculations.
      return
    }

    // Scale the source drawable down so the blur is faster.
    var renderNodeWidth = (bounds.width() * scale).roundToInt()
    // Keeps the node at least 1px, so the scale-up later never divides by zero.
    if (renderNodeWidth < 1) {
      renderNodeWidth = 1
    }
    var renderNodeHeight = (bounds.height() * scale).roundToInt()
    if (renderNodeHeight < 1) {
      renderNodeHeight = 1
    }

    renderNode.setPosition(0, 0, renderNodeWidth, renderNodeHeight)

    val renderNodeCanvas = renderNode.beginRecording(renderNodeWidth, renderNodeHeight)

    try {
      // Calculate scale for render node to cover correct width and height and center the surface
      // over our source content
      val scaleX = renderNodeWidth.toFloat() / contentBounds.width()
      val scaleY = renderNodeHeight.toFloat() / contentBounds.height()
      // maxOf makes the content cover the node and crop the overflow instead of fitting inside it.
      // For example, a 50x100 node and 200x200 content give scaleX 0.25 and scaleY 0.5, so 0.5 is
      // used. The content becomes 100x100, and translateX is (50-100)/2 = -25, which crops 25px on
      // each side.
      val calculatedScale = maxOf(scaleX, scaleY)

      val calculatedTranslateX =
        (renderNodeWidth.toFloat() - contentBounds.width() * calculatedScale) / 2
      val calculatedTranslateY =
        (renderNodeHeight.toFloat() - contentBounds.height() * calculatedScale) / 2
      renderNodeCanvas.translate(calculatedTranslateX, calculatedTranslateY)

      // Scale only the content to cover the expected size, placement will incorporate scale into
      // translation
      renderNodeCanvas.scale(calculatedScale, calculatedScale)

      // Shift by the content's own offset so its top-left corner lands at the origin
      renderNodeCanvas.translate(-contentBounds.left.toFloat(), -contentBounds.top.toFloat())

      content.draw(renderNodeCanvas)
    } finally {
      // In finally, so a throwing content.draw never leaves the node mid-recording.
      renderNode.endRecording()
    }

    val sc = canvas.save()
    // Translate back to the current component's bounds
    canvas.translate(bounds.left.toFloat(), bounds.top.toFloat())

    // Scale the small render node back up to the full bounds
    canvas.scale(
      bounds.width() / renderNodeWidth.toFloat(), bounds.height() / renderNodeHeight.toFloat())
    canvas.drawRenderNode(renderNode)
    canvas.restoreToCount(sc)
  }

  override fun setAlpha(alpha: Int) {
    // Drawable alpha 0..255 maps to RenderNode's 0..1.
    renderNode.setAlpha(alpha / 255f)
    invalidateSelf()
  }

  override fun setColorFilter(colorFilter: ColorFilter?) {
    // RenderNode with blur doesn't support color filter.
    // No-op
  }

  @Deprecated("Deprecated in Java")
  override fun getOpacity(): Int {
    // TRANSLUCENT is the best approximation, even though the actual opacity here is unknown.
    return PixelFormat.TRANSLUCENT
  }
}
