/*
 * Shows a short toast saying the image was saved to the local album.
 */
package net.dravator.miniprogram

import android.content.Context
import android.widget.Toast

class SaveSuccessToast(private val context: Context) {
    fun show() {
        Toast.makeText(context, "已成功保存至本地相册", Toast.LENGTH_SHORT).show()
    }
}
