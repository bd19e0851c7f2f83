package com.dravator.basic.core.widget.rich

/**
 * Builds styled text into its view: the spans queued so far are applied and the text appended.
 */
interface RichBuilder {
    fun build(): RichTextView
}
