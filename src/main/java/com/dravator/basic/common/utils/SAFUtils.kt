/*
 * Lets a FragmentActivity pick an image through the system ACTION_GET_CONTENT picker. A headless
 * GhostFragment is added to the activity, carrying the intent and a callback. The callback turns
 * the returned Intent into a list of Uris, passes it to function and removes the fragment again.
 */
package com.dravator.basic.common.utils

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import com.dravator.basic.common.ghost.Ghost
import com.dravator.basic.common.ghost.GhostFragment

object SAFUtils {

    /**
     * 选择图片
     * @param function 选择完成回调
     */
    fun FragmentActivity?.selectFiles(function:(List<Uri>)->Unit){

        val mimeTypes = arrayOf("image/*")
        val onResult: (List<Uri>) -> Unit = { uris -> function(uris) }
        // With a null activity, function is still called, with an empty list.
        if (this == null) {
            onResult(emptyList())
            return
        }

        val intent = Intent(Intent.ACTION_GET_CONTENT).apply {
            addCategory(Intent.CATEGORY_OPENABLE)
            putExtra(Intent.EXTRA_ALLOW_MULTIPLE, false)
            type = mimeTypes[0]
        }
        supportFragmentManager.let { fragmentManager ->
            val ghostFragment = GhostFragment().apply fragment@{
                intent.putExtra("GHOST_REQUEST_FLAG", true)
                requestCode =
                    Ghost.setRequestCode(Ghost.requestCounter + 1)
                        .let { Ghost.requestCounter }
                this.intent = intent
                callback = { resultCode, data ->
                    if (resultCode == Activity.RESULT_OK && data != null) {
                        // 多选场景处理
                        val uris = mutableSetOf<Uri>()
                        data.data?.let { uris.add(it) }
                        data.clipData?.let { clip ->
                            for (i in 0 until clip.itemCount) {
                                clip.getItemAt(i).uri?.let { uris.add(it) }
                            }
                        }
                        onResult(uris.toList())
                    } else onResult(emptyList())
                    fragmentManager.beginTransaction().apply {
                        remove(this@fragment)
                        // commitAllowingStateLoss lets the add and the remove run even after the
                        // activity has saved its state, instead of throwing IllegalStateException.
                        commitAllowingStateLoss()
                    }
                }
            }
            fragmentManager.beginTransaction().apply {
                // Container id 0 adds the fragment without attaching it to any view.
                add(0, ghostFragment, "GhostFragment")
                commitAllowingStateLoss()
            }
        }
    }
}
