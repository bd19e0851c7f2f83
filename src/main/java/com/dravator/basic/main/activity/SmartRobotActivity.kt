/*
 * Hosts a robot chat web page in a UrlFragment, with a native text box that sends messages to that
 * page. Text reaches the box by typing or through the speech service's dialog. The keyboard's send
 * action calls sendContent, which wraps the text in a JSON message, hands it to the page's JS
 * bridge and then clears the box. onCreate adds the web fragment only when none exists and then
 * wires the input listeners. sendContent casts mFragment to BaseWebViewFragment.
 */
package com.dravator.basic.main.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.inputmethod.EditorInfo
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dravator.basic.common.service.SttService
import com.dravator.basic.common.utils.DeviceUtils
import com.dravator.basic.core.base.BaseViewBindingActivity
import com.dravator.basic.core.base.BaseWebViewFragment
import com.dravator.basic.dao.model.others.WebBean
import com.dravator.basic.main.R
import com.dravator.basic.main.databinding.ActivitySmartRobotBinding
import com.dravator.basic.main.fragment.UrlFragment
import org.json.JSONObject

@Route(path = "/main/SmartRobotActivity")
class SmartRobotActivity : BaseViewBindingActivity<ActivitySmartRobotBinding>() {
    private fun initInputEvent(){
        viewBinding.run {
            // For the send action the listener sends and then returns false, so the default editor
            // handling still runs. Every other action returns true and is marked consumed.
            inputEdt.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    sendContent()
                    false
                } else {
                    true
                }
            }
            voiceIv.setOnClickListener { view ->
                DeviceUtils.hideSoftInput(this@SmartRobotActivity, inputEdt)
                // The speech dialog opens 200 ms after the keyboard is hidden.
                view.postDelayed({
                    // When navigation returns null, the safe call skips the dialog and the click
                    // does nothing.
                    val service = ARouter.getInstance().navigation(SttService::class.java)
                    // Speech input fills the edit box and brings the keyboard back
                    service?.showTtsDialog(this@SmartRobotActivity) { s ->
                        if (!TextUtils.isEmpty(s)) {
                            inputEdt.setText(s)
                            // Moves the cursor to the end of the recognized text, then shows the
                            // keyboard again after another 200 ms.
                            inputEdt.setSelection(s!!.length)
                            inputEdt.postDelayed({
                                DeviceUtils.showSoftInput(this@SmartRobotActivity, inputEdt)
                            }, 200L)
                        }
                    }
                }, 200L)
            }
        }
    }

    private fun sendContent() {
        // Forwards the typed message to the web page through the JS bridge
        val params = JSONObject()
        params.put("content", viewBinding.inputEdt.text.toString())
        val jsonObject = JSONObject()
        jsonObject.put("actionName", "sendMessage")
        jsonObject.put("callbackActionName", "sendMessage")
        jsonObject.put("parameters", params)
        // Builds javascript:window.xhWebJSBridge.nativeCallJS(...) with a JSON argument. Typing
        // "hi" gives actionName and callbackActionName "sendMessage" and parameters
        // {"content":"hi"}.
        val javascript = String.format("javascript:window.%s.nativeCallJS(%s)", "xhWebJSBridge", jsonObject)
        (mFragment as BaseWebViewFragment).evaluateJavascript(javascript)
        // The text was already copied into params, so clearing the box here does not change the
        // message sent.
        viewBinding.inputEdt.setText("")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Skipped when mFragment is already set, which keeps a second web fragment from being
        // stacked in fl_container.
        if (mFragment == null)
            addFragment(
                R.id.fl_container,
                UrlFragment.newInstance(WebBean(4, "智能机器人","MediaConvergenceXinhua-ROBOT?hideTopView=1&showstatusbar=0"+"")),
                UrlFragment::class.simpleName
            )

        initInputEvent()
    }

    override fun fullScreen(): Boolean = true


}
