/*
 * Handles the user tag response. An empty list or an error reports FlowResult.Success at once. A
 * non-empty list opens the interest-selection web page through a GhostFragment. In that case the
 * callback is not called here; UserTagResultCallback calls it when the page returns and also
 * removes the fragment.
 */
package com.dravator.basic.main.launch.task.flows

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.dravator.basic.common.ghost.Ghost
import com.dravator.basic.common.ghost.GhostFragment
import com.dravator.basic.core.utils.ARouterUtils
import com.dravator.basic.dao.model.others.WebBean
import com.dravator.basic.dao.model.response.main.HotWordsBean
import com.dravator.basic.main.launch.task.FlowResult
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class UserTagObserver(
    private val context: Context,
    private val callback: (FlowResult) -> Unit
) : Observer<List<HotWordsBean>> {
    override fun onSubscribe(d: Disposable) {}

    override fun onNext(list: List<HotWordsBean>) {
        if (list.isEmpty()) {
            callback(FlowResult.Success)
            return
        }

        context.let { ctx ->
            val webBean = WebBean(
                4, "",
                "MediaConvergenceXinhua-qmtUserCenter#/pages/about/interest-selection?hideTopView=1"
            )
            val bundle = Bundle()
            bundle.putParcelable("web_bean", webBean)
            // 获取h5的title动态生成
            bundle.putBoolean("getHtmlTitle", true)

            // 启动传递Bean参数的Activity
            val intent = Intent(
                ctx,
                ARouterUtils.buildPostcard(null, "/main/url").destination
            )
            intent.putExtras(bundle)
            // The context must be a FragmentActivity. Any other context makes this cast throw
            // ClassCastException.
            val fragmentManager = (ctx as FragmentActivity).supportFragmentManager
            // 通过无界面的 GhostFragment 启动页面并接收结果
            val fragment = GhostFragment()
            intent.putExtra("GHOST_REQUEST_FLAG", true)
            // The fragment gets Ghost.requestCounter as read after setRequestCode is given the
            // current counter plus one.
            Ghost.setRequestCode(Ghost.requestCounter + 1)
            val requestCode = Ghost.requestCounter
            val resultCallback = UserTagResultCallback(fragmentManager, fragment, callback)
            // The request code, intent and result callback are all set before the fragment is
            // added below.
            fragment.requestCode = requestCode
            fragment.intent = intent
            fragment.callback = resultCallback
            val transaction = fragmentManager.beginTransaction()
            transaction.add(fragment, "GhostFragment")
            // commitAllowingStateLoss avoids the exception that commit would throw once the
            // activity state has been saved.
            transaction.commitAllowingStateLoss()
        }
    }

    override fun onError(e: Throwable) {
        // Errors also report success, so a failed request does not hold up launch.
        callback(FlowResult.Success)
    }

    override fun onComplete() {}
}
