package net.dravator.topics.widget.dialog

import android.view.View

/**
 * Click handler for [ChooseTopicDialog]: branch 0 reloads the topics, any other branch dismisses the dialog.
 */
class DialogClickListener(val dialog: ChooseTopicDialog, val branch: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (branch) {
            // This listener leaves pageNum and hasMorePages untouched before reloading.
            0 -> dialog.loadTopics()
            else -> dialog.dismiss()
        }
    }
}
