/*
 * Routes the empty-layout reload callback to the owning FlyCardListFragment's onClickEmptyLayout
 * and ignores which view was tapped.
 */
package com.dravator.basic.main.fragment

import android.view.View
import com.dravator.xinhuasdk.widget.emptyLoadEngine.callback.Callback
import java.io.Serializable

class EmptyLayoutReloadListener(private val fragment: FlyCardListFragment) :
        Callback.OnReloadListener, Serializable {

    override fun onReload(v: View) {
        fragment.onClickEmptyLayout()
    }
}
