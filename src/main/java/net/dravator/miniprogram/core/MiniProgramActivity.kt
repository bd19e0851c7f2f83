/*
 * Hosts the mini program screen: it builds a full-screen container whose padding follows the
 * system bars and, on first creation, adds a ClickHandler fragment to it, handing over the
 * launching intent's extras as the fragment's arguments.
 */
package net.dravator.miniprogram.core

import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

import net.dravator.miniprogram.ClickHandler
import net.dravator.miniprogram.WindowUtils

class MiniProgramActivity : AppCompatActivity() {
    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        WindowUtils.setMiuiDarkStatusBar(this, false)
        super.onCreate(savedInstanceState)

        // 用FrameLayout作为Fragment容器，左右和底部避开系统栏
        val frameLayout = FrameLayout(this)
        // This id must match the container id used in the fragment transaction below, or the
        // fragment has nowhere to attach.
        frameLayout.id = 1001
        val params = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        frameLayout.layoutParams = params
        ViewCompat.setOnApplyWindowInsetsListener(frameLayout) { view, insets ->
            val systemInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            val sTop = systemInsets.bottom
            // Top padding is always zero, so content can draw under the status bar; left, right
            // and bottom follow the system bar insets, e.g. a 48px bottom inset gives 48px bottom
            // padding.
            view.setPadding(systemInsets.left, 0, systemInsets.right, sTop)

            // Consuming the insets stops them reaching child views, so the fragment's views do not
            // pad for the bars a second time.
            WindowInsetsCompat.CONSUMED
        }
        setContentView(frameLayout)
        // After recreation the fragment manager restores the existing fragment, so adding it again
        // here would stack a duplicate.
        if (savedInstanceState == null) {
            val detail = ClickHandler()
            val extras = intent.extras
            detail.arguments = extras
            supportFragmentManager.beginTransaction().add(1001, detail).commit()
        }
    }
}
