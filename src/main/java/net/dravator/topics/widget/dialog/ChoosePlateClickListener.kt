/*
 * Listens for clicks in the plate dialog; kind 0 loads the root channel list into the dialog, and
 * any other kind closes it.
 */
package net.dravator.topics.widget.dialog

import android.view.View
import androidx.lifecycle.Observer

class ChoosePlateClickListener: View.OnClickListener {
    private val kind: Int
    private val dialog: ChoosePlateDialog

    constructor(dialog: ChoosePlateDialog, kind: Int) {
        this.dialog = dialog
        this.kind = kind
    }

    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                // Observed with the dialog as lifecycle owner, so results stop arriving once it is
                // destroyed; ChooseDialogResultHandler gets kind 2.
                dialog.viewModel.requestCommunityChannelList("root")
                    .observe(dialog, Observer(ChooseDialogResultHandler(dialog, 2)))
            }
            else -> {
                dialog.dismiss()
            }
        }
    }
}
