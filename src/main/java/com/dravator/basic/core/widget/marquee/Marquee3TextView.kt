/*
 * A single-line text view that scrolls its text sideways when the text is wider than the view. A
 * hidden inner TextView, built from the same attributes, is measured with no width limit to get
 * the full text width. onDraw draws that inner view shifted by offset, plus a second copy after a
 * gap of space pixels, so the loop looks seamless. A Choreographer frame callback moves offset
 * each frame and invalidates the view. The text, colour and size setters forward to the inner view
 * and request layout, and a one-shot layout listener then resets offset and restarts scrolling;
 * attach starts the callback and detach removes it.
 */
package com.dravator.basic.core.widget.marquee

import android.content.Context
import android.graphics.Canvas
import android.os.Build
import android.util.AttributeSet
import android.view.Choreographer
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.graphics.withSave
import com.dravator.basic.core.R

/**
 * 单行跑马灯TextView：用内部TextView测量完整文本宽度，文本超出控件宽度时通过Choreographer逐帧平移绘制。
 */
class Marquee3TextView(
    context: Context, attrs: AttributeSet?
) : AppCompatTextView(context, attrs) {
    /**
     * Gap in pixels between the end of one text copy and the start of the next; read from
     * marquee_space, default 250.
     */
    @JvmField
    var space = 250

    /**
     * Pixels moved per frame at 60 Hz; initAttributes sets it to the attribute value (default 0.5)
     * times density, e.g. 0.5 at density 3 gives 1.5 px.
     */
    @JvmField
    var speed = 1f

    @JvmField
    var marqueeStart = true

    @JvmField
    var refreshRate = 60

    lateinit var mTextView: TextView

    /**
     * Horizontal shift of the drawn text: it decreases in LTR and increases in RTL, and onDraw
     * wraps it by one text width plus space.
     */
    @JvmField
    var offset = 0f

    private val mFrameCallback by lazy {
        FrameCallback(this)
    }

    /**
     * doFrame reposts itself, so removing the callback here is what ends the scroll loop.
     */
    fun stopScroll() {
        Choreographer.getInstance().removeFrameCallback(mFrameCallback)
    }

    fun startScroll() {
        if (mTextView.measuredWidth <= width) {
            return
        }
        marqueeStart = true
        // The display refresh rate is stored so doFrame can keep the distance per second the same
        // on any display.
        refreshRate = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            context.display?.refreshRate!!.toInt()
        } else {
            @Suppress("DEPRECATION")
            (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.refreshRate.toInt()
        }
        Choreographer.getInstance().postFrameCallback(mFrameCallback)
    }

    init {
        initAttributes(attrs)
    }

    constructor(context: Context) : this(context, null)

    fun initAttributes(attrs: AttributeSet?) {
        if (attrs != null) {
            val a = context.obtainStyledAttributes(
                attrs, R.styleable.Marquee3TextView
            )
            space =
                a.getDimensionPixelSize(R.styleable.Marquee3TextView_marquee_space, 250)
            speed = a.getFloat(R.styleable.Marquee3TextView_marquee_speed, 0.5f) * resources.displayMetrics.density
            marqueeStart = a.getBoolean(R.styleable.Marquee3TextView_marquee_start, true)
            a.recycle()
        } else {
            speed = 0.5f * resources.displayMetrics.density
        }



        // Created here, not as a field initializer, because the superclass constructor already
        // calls setText; the same attrs give it the same text style.
        mTextView = TextView(context, attrs)
        mTextView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        mTextView.maxLines = 1
        maxLines = 1
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Stopping before starting keeps the callback from being posted twice.
        if (marqueeStart) {
            offset = 0f
            stopScroll()
            startScroll()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopScroll()
    }

    override fun onDraw(canvas: Canvas) {
        if (layoutDirection == View.LAYOUT_DIRECTION_RTL) {
            //rtl 从右到左
            if (mTextView.measuredWidth <= width) {
                canvas.withSave {
                    // Text that fits is aligned to the right edge.
                    translate((canvas.width - mTextView.measuredWidth).toFloat(), 0f)
                    mTextView.draw(this)
                }
                return
            }
            // Wraps by one cycle; the second copy was drawn at the spot the text jumps to, so the
            // jump isn't visible.
            if (offset > mTextView.measuredWidth + space) {
                offset -= (mTextView.measuredWidth + space).toFloat()
            }

            canvas.withSave {
                // Text width 800, view 500: the base shift is -300, which aligns the text's right
                // end with the view's right edge, and offset then moves it right.
                translate(-(mTextView.measuredWidth - canvas.width) + offset, 0f)
                mTextView.draw(this)
            }


            if (offset - (mTextView.measuredWidth - width) > 0) {//extra space
                canvas.withSave {
                    translate(
                        -mTextView.measuredWidth - space + offset - (mTextView.measuredWidth - canvas.width),
                        0f
                    )

                    mTextView.draw(this)
                }
            }


        } else {
            if (mTextView.measuredWidth <= width) {
                mTextView.draw(canvas)
                return
            }
            // With text 800 and space 250, once offset falls below -1050, adding 1050 brings it
            // back near 0.
            if (offset < -mTextView.measuredWidth - space) {
                offset += (mTextView.measuredWidth + space).toFloat()
            }

            canvas.withSave {
                translate(offset, 0f)
                mTextView.draw(this)
            }

            // Draws the trailing copy once the text's right end has passed the view's right edge:
            // text 800, view 500, offset -350 gives -50, so a copy is placed at 700.
            if (offset + (mTextView.measuredWidth - width) < 0) {//extra space
                canvas.withSave {
                    translate(mTextView.measuredWidth + offset + space, 0f)

                    mTextView.draw(this)
                }

            }
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // The inner view gets its full measured width rather than this view's width.
        mTextView.layout(left, top, left + mTextView.measuredWidth, bottom)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // A spec of 0 is UNSPECIFIED, so the inner view measures the whole line.
        mTextView.measure(0, heightMeasureSpec)
    }

    override fun requestLayout() {
        if (marqueeStart) {
            // The listener fires after the inner view's next layout, then removes itself.
            mTextView.addOnLayoutChangeListener(LayoutChangeListener(this))
        }
        super.requestLayout()
    }

    override fun setText(text: CharSequence, type: BufferType) {
        super.setText(text, type)
        //父类构造期间会调用setText，此时mTextView尚未初始化
        if (this::mTextView.isInitialized) {
            mTextView.text = text
            requestLayout()
        }
    }

    override fun setTextColor(color: Int) {
        super.setTextColor(color)
        if (this::mTextView.isInitialized) {
            mTextView.setTextColor(color)
            requestLayout()
        }
    }

    override fun setTextSize(unit: Int, size: Float) {
        super.setTextSize(unit, size)
        if (this::mTextView.isInitialized) {
            mTextView.setTextSize(unit, size)
            requestLayout()
        }
    }

    /**
     * 监听布局改变，布局完成后重新开始滚动
     */
    private class LayoutChangeListener(private val marquee: Marquee3TextView) : View.OnLayoutChangeListener {
        override fun onLayoutChange(
            view: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
        ) {
            // After a text or style change, scrolling restarts from the start position with the
            // new width.
            marquee.offset = 0f
            marquee.stopScroll()
            marquee.startScroll()
            marquee.mTextView.removeOnLayoutChangeListener(this)
        }
    }


    private class FrameCallback(private val marquee: Marquee3TextView) : Choreographer.FrameCallback {
        override fun doFrame(frameTimeNanos: Long) {

            if (marquee.layoutDirection == View.LAYOUT_DIRECTION_RTL) {
                // Step is 60 / refreshRate × speed: at 120 Hz with speed 1.5, that is 0.75 px a
                // frame, still 90 px a second.
                marquee.offset += 60f / marquee.refreshRate * marquee.speed
            } else {
                marquee.offset -= 60f / marquee.refreshRate * marquee.speed
            }
            marquee.invalidate()
            // Reposting runs this every frame until stopScroll removes it.
            Choreographer.getInstance().postFrameCallback(this)
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

}
