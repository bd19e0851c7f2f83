/*
 * Draws text centred vertically in the line box instead of on the baseline; getSize measures the
 * width with a copy of the paint, and draw moves the baseline.
 */
package com.dravator.basic.core.widget.rich

import android.graphics.Canvas
import android.graphics.Paint
import android.text.TextPaint
import android.text.style.ReplacementSpan

class VerticalAlignTextSpan : ReplacementSpan() {

    /**
     * The width is measured with a copy of the incoming paint, at its colour and text size.
     */
    override fun getSize(paint: Paint, text: CharSequence, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        val tp = TextPaint(paint)
        tp.setColor(paint.color)
        tp.setTextSize(paint.textSize)
        return tp.measureText(text, start, end).toInt()
    }

    override fun draw(
        canvas: Canvas,
        text: CharSequence,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint
    ) {
        paint.setStrokeWidth(10f)
        val tp = TextPaint(paint)
        tp.setColor(paint.color)
        tp.setTextSize(paint.textSize)
        val fm = tp.getFontMetricsInt()
        // Subtracts the gap between the text's centre and the line's centre from the baseline.
        // With y 40, ascent -30, descent 8, top 0 and bottom 50: (-30+40+40+8)/2 is 29, minus 25
        // gives 4, so transY is 36 and the text centre lands on 25.
        val transY: Int =
            y - ((fm.ascent + y + y + fm.descent) / 2 - (top + bottom) / 2)
        canvas.drawText(text, start, end, x, transY.toFloat(), tp)
    }
}
