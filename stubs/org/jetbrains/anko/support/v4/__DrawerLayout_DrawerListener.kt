// Stand-in for Anko support-v4 (not served here): a DrawerLayout listener that calls the lambda set for a closed drawer.
package org.jetbrains.anko.support.v4

import android.view.View
import androidx.drawerlayout.widget.DrawerLayout

class __DrawerLayout_DrawerListener : DrawerLayout.DrawerListener {
    private var closed: ((View?) -> Unit)? = null

    fun onDrawerClosed(listener: (View?) -> Unit) {
        closed = listener
    }

    override fun onDrawerClosed(drawerView: View) {
        closed?.invoke(drawerView)
    }

    override fun onDrawerSlide(drawerView: View, slideOffset: Float) {}

    override fun onDrawerOpened(drawerView: View) {}

    override fun onDrawerStateChanged(newState: Int) {}
}
