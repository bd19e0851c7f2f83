/*
 * A no-op function object, used as the default callback of HomeFragment.openActivity.
 */
package com.altetro.android.ui.home

class OpenActivityCallback : () -> Unit {

    override fun invoke() {
    }
}
