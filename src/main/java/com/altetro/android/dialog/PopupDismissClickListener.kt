/*
 * Closes the Base64ImagePreviewView on any click; both kinds dismiss it, so i_kind does not change
 * the result.
 */
package com.altetro.android.dialog

internal class PopupDismissClickListener(private val i_preview: com.altetro.android.dialog.Base64ImagePreviewView, private val i_kind: Int) : android.view.View.OnClickListener {
    override fun onClick(p0: android.view.View?) {
        when (i_kind) {
            0 -> {
                i_preview.dismiss()
            }
            else -> {
                i_preview.dismiss()
            }
        }
    }
}
