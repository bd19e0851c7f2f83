/*
 * Builds a bottom dialog as a full-size overlay that attaches itself to the given root during
 * construction. The init block inflates a MotionLayout frame and fills its content container with
 * the wakeup list layout. It wires the background and close button to a WakeupClickListener, and
 * it hides the MotionLayout once a transition settles on its start state, which is how the dialog
 * closes. It treats the instance as a WakeupDialog and hands that subclass its RecyclerView and
 * adapter.
 */
package com.dravator.basic.common.base

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.constraintlayout.motion.widget.MotionLayout
import com.dravator.basic.common.R
import com.dravator.basic.main.widget.wakeup.WakeupDialog
import com.dravator.basic.main.widget.wakeup.WakeupListAdapter
import net.dravator.topics.activity.MiscClickListener

abstract class BaseBottomDialogView constructor(val root: ViewGroup) : FrameLayout(root.context) {

    val motionLayout: MotionLayout
    val contentContainer: FrameLayout
    val bgView: View


    init {
        // Attaching to this makes the base layout this view's child, so the findViewById calls
        // below search inside it.
        LayoutInflater.from(context).inflate(R.layout.base_bottom_dialog_view, this, true)
        motionLayout = findViewById(R.id.motionLayout)
        contentContainer = findViewById(R.id.contentContainer)
        bgView = findViewById(R.id.bgView)

        // Content of the wakeup dialog, the concrete dialog built on this view
        val dialog = this as WakeupDialog
        val contentView = LayoutInflater.from(context).inflate(com.dravator.basic.main.R.layout.dialog_wakeup, null)
        contentView.findViewById<View>(com.dravator.basic.main.R.id.cvTitle).setOnClickListener(MiscClickListener(2))
        val btnCancel = contentView.findViewById<ImageView>(com.dravator.basic.main.R.id.ivClose)
        btnCancel.setOnClickListener(WakeupClickListener(dialog, 1))
        dialog.recyclerView = contentView.findViewById(com.dravator.basic.main.R.id.recyclerView)
        // The list starts empty, and one adapter instance is both stored on the dialog and set on
        // its RecyclerView, so both refer to the same list.
        val adapter = WakeupListAdapter(ArrayList())
        dialog.adapter = adapter
        dialog.recyclerView!!.adapter = adapter
        // Also adds this view to root at full size, so constructing the view is enough to show it.
        setContentView(contentView)

        // Tapping the background closes the dialog like the close button does, passing mode 0
        // instead of 1.
        bgView.setOnClickListener(WakeupClickListener(dialog, 0))

        motionLayout.setTransitionListener(object : androidx.constraintlayout.motion.widget.TransitionAdapter() {

            override fun onTransitionChange(motionLayout: MotionLayout?, startId: Int, endId: Int, progress: Float) {
            }

            // Completing at the start state hides the MotionLayout; ending at any other state
            // leaves it visible.
            override fun onTransitionCompleted(layout: MotionLayout?, id: Int) {
                if (id == R.id.start) {
                    layout?.visibility = View.GONE
                }
            }

            override fun onTransitionStarted(motionLayout: MotionLayout?, startId: Int, endId: Int) {

            }

        })
    }

    private fun setContentView(contentLayout: View) {
        contentContainer.removeAllViews()
        contentContainer.addView(contentLayout)

        root.addView(this, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

}
