/*
 * Receives the street-binding config and finishes the step with Success. This happens at once when
 * the config is disabled, has no cover image or fails to load; otherwise it happens when
 * DismissAction runs on dismissal of the guide dialog.
 */
package com.dravator.basic.main.launch.task.flows

import android.app.Activity
import android.content.Context
import android.text.TextUtils

import com.dravator.basic.dao.model.response.user.BindRankModilarConfig
import com.dravator.basic.main.launch.task.FlowResult
import com.dravator.basic.main.widget.GuideBindingStreetDialog

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class StreetBindObserver(
    private val context: Context,
    private val resultCallback: (FlowResult) -> Unit
) : Observer<BindRankModilarConfig> {

    override fun onSubscribe(d: Disposable) {}

    override fun onComplete() {}

    override fun onError(e: Throwable) {
        resultCallback(FlowResult.Success)
    }

    override fun onNext(t: BindRankModilarConfig) {
        if (t.enabled == 1 && !TextUtils.isEmpty(t.coverLayerImage)) {
            // The context is cast to Activity, so a non-Activity context throws here. onComplete
            // reports nothing, so only onNext or onError can end the step.
            val dialog = GuideBindingStreetDialog(context as Activity, t.coverLayerImage)
            dialog.setOnDismissListener(DismissAction(0, resultCallback))
            dialog.show()
        } else {
            resultCallback(FlowResult.Success)
        }
    }
}
