/*
 * Retries loading the dialog's child comments whenever the empty-load view requests a reload.
 */
package net.dravator.topics.widget.dialog

import android.view.View
import com.dravator.xinhuasdk.widget.emptyLoadEngine.callback.Callback
import java.io.Serializable

class ReloadListener(val dialog: PostCommentReplyDialog) : Callback.OnReloadListener, Serializable {
    override fun onReload(v: View) {
        dialog.loadChildComments()
    }
}
