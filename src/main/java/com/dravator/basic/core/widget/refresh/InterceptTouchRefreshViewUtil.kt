/*
 * Reports whether the activity behind a context holds a fragment whose class name is in a shared,
 * mutable name set. Callers fill this set to switch on the custom drag handling.
 */
package com.dravator.basic.core.widget.refresh

import android.content.Context
import android.content.ContextWrapper
import androidx.fragment.app.FragmentActivity

object InterceptTouchRefreshViewUtil {
    //需要拦截的Fragment类名
    @JvmField val interceptFragmentNames = LinkedHashSet<String>()

    fun isInterceptFragmentVisible(context: Context?): Boolean {
        var curContext = context
        var intercept = false
        //查找容器宿主Activity
        while (curContext is ContextWrapper) {
            if (curContext is FragmentActivity) {
                //获取容器内所有的Fragment
                val fragments = curContext.supportFragmentManager.fragments
                for (fragment in fragments) {
                    // Only fragments in the activity's own manager are checked, not nested child
                    // fragments. The match is on the exact runtime class name, so a subclass of a
                    // listed fragment does not match.
                    if (fragment != null && interceptFragmentNames.contains(fragment.javaClass.name)) {
                        // 找到了需要拦截的Fragment，设置标志位为 true
                        intercept = true
                        // 找到后可以直接 break 跳出 for 循环
                        break
                    }
                }
                // 找到宿主 Activity 后，无论是否找到 Fragment，都退出 while 循环
                break
            }
            curContext = curContext.baseContext
        }
        return intercept
    }
}
