/*
 * One callback object that adapts permission, RxJava and location results into a single function
 * taking Any?.
 */
package com.dravator.basic.core.base

import com.hjq.permissions.OnPermissionCallback
import com.vector.update_app.listener.IUpdateDialogFragmentListener
import com.dravator.basic.common.http.bean.AddressInfo
import com.dravator.basic.main.launch.task.FlowResult
import io.reactivex.functions.Consumer
import net.dravator.amap.AMapLocationManager
import net.dravator.amap.AMapLocationServiceImpl
import net.dravator.stt.ui.VoiceBoard

class ResultCallback(@JvmField val callback: (Any?) -> Unit, val kind: Int) : OnPermissionCallback, Consumer<Boolean>,
        IUpdateDialogFragmentListener, AMapLocationManager.LbsAMapLocationResult, VoiceBoard.OnSpeechResult {


    override fun onGranted(permissions: MutableList<String>, all: Boolean) {
        // For every kind the callback receives the all-granted flag.
        when (kind) {
            0 -> callback.invoke(all)
            else -> callback.invoke(all)
        }
    }

    override fun accept(t: Boolean) {
        // The emitted Boolean is ignored; the callback always receives FlowResult.Success.
        callback.invoke(FlowResult.Success)
    }

    override fun onLbsAMapLocationResult(addressInfo: AddressInfo) {
        AMapLocationServiceImpl.invokeCallback(callback, addressInfo)
    }
}
