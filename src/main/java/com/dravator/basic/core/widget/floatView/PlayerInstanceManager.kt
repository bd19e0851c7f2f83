/*
 * Lets player holder objects expose their current float view, or null.
 */
package com.dravator.basic.core.widget.floatView

interface PlayerInstanceManager<T : IPlayerFloatView> {

    fun getFloatView(): IPlayerFloatView?
}
