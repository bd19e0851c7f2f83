/*
 * Makes an activity fullscreen while a child view sits in the watched container, and undoes it
 * when the child leaves. Adding a child saves the current system UI visibility, sets the
 * fullscreen and keep-screen-on flags, hides any support action bar, and turns the orientation
 * sensor on. Removing a child detaches this listener, clears those flags, turns the sensor off,
 * resets orientation state and restores the saved visibility. The saved visibility comes from the
 * add, so an add must come before each remove.
 */
package net.dravator.miniprogram

import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity

class FullScreenHierarchyListener(val host: BridgeHost) : ViewGroup.OnHierarchyChangeListener {
    override fun onChildViewAdded(parent: View?, child: View?) {
        // Read before any flag changes, so the removal path restores the pre-fullscreen value.
        host.savedSystemUiVisibility = host.activity.window.decorView.systemUiVisibility

        // 全屏并保持屏幕常亮
        host.activity.window.attributes = host.activity.window.attributes.apply {
            flags = flags or (WindowManager.LayoutParams.FLAG_FULLSCREEN or WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }

        // When findActivity returns null, only the host window keeps the flags set above; the
        // action bar stays visible.
        findActivity(host.activity)?.let { activity ->
            (activity as? AppCompatActivity)?.supportActionBar?.apply {
                setShowHideAnimationEnabled(false)
                hide()
            }
            // The value and the mask are the same, so only the fullscreen bit changes and the
            // other window flags stay as they are.
            activity.window.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
            )
        }

        enterFullscreen(host.activity)

        // 开启方向传感器
        host.orientationController.setSensorEnabled(true)
    }

    override fun onChildViewRemoved(parent: View?, child: View?) {
        (parent as ViewGroup).setOnHierarchyChangeListener(null)

        // 清除全屏和常亮标志
        host.activity.window.attributes = host.activity.window.attributes.apply {
            // The inverted mask clears just these two bits; every other window flag is kept.
            flags = flags and (WindowManager.LayoutParams.FLAG_FULLSCREEN or WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON).inv()
        }

        host.overlayView = null
        // 关闭方向传感器
        host.orientationController.setSensorEnabled(false)

        // 方向已改变时恢复方向并重置状态
        val orientationController = host.orientationController
        // Skipped when orientationMode is zero or lower, so orientation is reset only if a mode
        // was entered while fullscreen.
        if (orientationController.orientationMode > 0) {
            orientationController.flag = true
            orientationController.setOrientationMode(1)
            orientationController.orientationMode = 0
            orientationController.landscape = false
        }

        // 退出全屏展示模式
        exitFullscreen(host.activity)

        // 恢复之前保存的 systemUiVisibility
        setSystemUiFlags(host.activity, host.savedSystemUiVisibility)
    }
}
