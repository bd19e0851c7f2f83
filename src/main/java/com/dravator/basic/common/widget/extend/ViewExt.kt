/*
 * Extension shortcuts that hide a view from layout or show it.
 */
package com.dravator.basic.common.widget.extend

import android.view.View

fun View.hide() {
    visibility = View.GONE
}

fun View.show() {
    visibility = View.VISIBLE
}
