/*
 * Load event that MiniAppLoader.loadApp emits with the cached MPAppBean it parsed; equality, hash
 * code and text all come from that bean alone.
 */
package net.dravator.miniprogram

import net.dravator.miniprogram.beans.MPAppBean

class BeanLoaded(val appBean: MPAppBean) : LoadEvent() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as BeanLoaded

        if (appBean != other.appBean) return false

        return true
    }

    override fun hashCode(): Int {
        return appBean.hashCode()
    }

    override fun toString(): String {
        return "BeanLoaded(appBean=$appBean)"
    }
}
