/*
 * Shows a short toast saying the save failed, using the PhotoDetailActivity's application context.
 */
package net.dravator.miniprogram

import android.widget.Toast
import net.dravator.miniprogram.core.PhotoDetailActivity

class SaveFailToast(private val activity: PhotoDetailActivity) {
    fun show() {
        Toast.makeText(activity.applicationContext, "保存失败", Toast.LENGTH_SHORT).show()
    }
}
