package com.altetro.android.utils

import android.view.View

/**
 * View and text extensions of the city-service screens. Every click helper here is debounced
 * through the module's shared last-click time (see Ext.lastClickTime).
 */

fun View.click(action: (View) -> Unit) = click(500L, action)

fun View.click(interval: Long, action: (View) -> Unit) {
    setOnClickListener(DebouncedClickListener(interval, action))
}

fun View.onClick(action: (View) -> Unit) = click(500L, action)

fun View.singleClick(action: (View) -> Unit) = click(500L, action)

fun View.onDebouncedClick(interval: Long = 500L, action: (View) -> Unit) = click(interval, action)

fun View.clickWithTrigger(interval: Long = 500L, action: (View) -> Unit) = click(interval, action)

fun View.attachListener(action: (View) -> Unit) = click(500L, action)

fun View?.safeClick(action: (View) -> Unit) {
    this?.click(500L, action)
}

fun View?.setSafeOnClickListener(action: (View) -> Unit) {
    this?.click(500L, action)
}

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.visibility() = visible()

fun View.gone() {
    visibility = View.GONE
}

fun View.show() = visible()

fun View.hide() = gone()

fun View?.safeVisible() {
    this?.visibility = View.VISIBLE
}

fun View?.safeGone() {
    this?.visibility = View.GONE
}

/**
 * A distance or amount with two decimals, rounded half up: 1.234 -> "1.23".
 */
fun formatDouble(value: Float): String = Ext.formatMoney(value)

fun formatDouble(value: Double): String = Ext.formatMoney(value)

fun Double.formatMoney(): String = Ext.formatMoney(this)

/**
 * A title fit to share: HTML tags removed, surrounding blanks trimmed.
 */
fun String.toShareTitle(): String = Ext.delHtmlTag(this)

/**
 * The share extra that names a card by its id.
 */
fun String.toShareExtra(): String = "id=$this"
