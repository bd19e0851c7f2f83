/*
 * Defines a ClickableSpan whose onClick throws a NullPointerException whenever a click reaches it.
 */
package com.dravator.basic.core.widget.rich

import android.text.style.ClickableSpan
import android.view.View

class RichTextClickSpan : ClickableSpan() {
    override fun onClick(widget: View) {
        throw NullPointerException()
    }
}
