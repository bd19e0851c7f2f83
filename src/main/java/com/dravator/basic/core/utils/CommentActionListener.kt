/*
 * Serves one of two roles, picked by the arguments it is built with. As a delete listener, host
 * must be a NewsCommentDetailActivity and payload a CommentBean, which are passed with flag to
 * showDeleteDialog. As an item click listener, host must be a BaseFragmentKt and payload an
 * accept-type string, and the chosen row leads to camera capture, the system file picker, or an
 * empty result through WebViewUtil. If the wrong pair is passed for the role in use, the casts
 * throw ClassCastException.
 */
package com.dravator.basic.core.utils

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.dravator.basic.common.widget.dialog.DeleteCommentDialog
import com.dravator.basic.core.base.BaseFragmentKt
import com.dravator.basic.core.base.requestCameraPermission
import com.dravator.basic.dao.model.response.news.CommentBean
import com.dravator.basic.news.detail.NewsCommentDetailActivity

class CommentActionListener(
    private val host: Any,
    private val payload: Any,
    private val flag: Boolean) : OnItemClickListener, DeleteCommentDialog.OnDeleteListener {
  override fun onDelete() {
    (host as NewsCommentDetailActivity).showDeleteDialog(payload as CommentBean,
        flag)
  }

  override fun onItemClick(adapter: BaseQuickAdapter<*, *>, v: View, position: Int) {
        val baseFragmentKt = host as BaseFragmentKt
        val acceptTypes = payload as String
        // Row 0 asks for camera capture, row 1 opens the picker and row 2 ends the chooser empty;
        // any other position does nothing.
        when (position) {
            0 -> {
                if (acceptTypes.isNotEmpty()) {
                    if (acceptTypes.contains("image")) {
                        requestCameraPermission(baseFragmentKt.requireContext(),
                            FileChooserCallback(
                                baseFragmentKt,
                                mode = 1
                            )
                        )
                    } else if (acceptTypes.contains("video")) {
                        requestCameraPermission(baseFragmentKt.requireContext(), FileChooserCallback(
                            baseFragmentKt,
                            mode = 2
                        ))
                    } else {
                        WebViewUtil.deliverFileChooserResult(null)
                    }
                } else {
                    WebViewUtil.deliverFileChooserResult(null)
                }
            }
            1 -> {
                // The whole accept string becomes a one-item MIME array, and flag here means
                // multiple selection.
                WebViewUtil.openFilePicker(baseFragmentKt, arrayOf(acceptTypes), flag)
            }
            2 -> {
                WebViewUtil.deliverFileChooserResult(null)
            }
        }
  }
}
