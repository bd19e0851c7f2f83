/*
 * Builds the view's text segment by segment. setMsg stores the next text, spans are queued in the
 * public spans list, and build covers the whole segment with every queued span and appends it.
 */
package com.dravator.basic.core.widget.rich

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class RichTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet?) :
    AppCompatTextView(context, attrs), RichBuilder {
    val spans = ArrayList<Any>()
    private var _text = ""//要显示的文本

    override fun build(): RichTextView {
        val spannableString = SpannableString(_text)
        for (what in spans) {
            spannableString.setSpan(
                what,
                0,
                _text.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        this.append(spannableString)
        // Only the span queue is cleared, so calling build again without setMsg appends the same
        // text without styling.
        spans.clear()
        return this
    }

    interface onItemClick {

    }

    companion object

    /**
     * Sets the text of the next segment; build() styles it with the queued spans and appends it.
     */
    fun setMsg(msg: String) {
        _text = msg
    }
}
