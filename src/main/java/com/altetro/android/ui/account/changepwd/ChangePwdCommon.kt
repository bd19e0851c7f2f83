/*
 * Validates phone, code and password input and posts it as JSON through the inherited impl helper,
 * as a base class for binding activities. requestCode checks the phone, posts to the SMS endpoint
 * and, on success, starts a countdown on the given TextView. requestModify runs its checks in
 * order, stops at the first failure with a toast, and closes the activity on success.
 */
package com.altetro.android.ui.account.changepwd

import android.widget.TextView

import androidx.viewbinding.ViewBinding

import com.altetro.android.base.BindingActivity
import com.altetro.android.bean.ResultBean
import com.altetro.android.network.http.HttpCallBack
import com.altetro.android.utils.TimerCountUtil

abstract class ChangePwdCommon<T : ViewBinding> : BindingActivity<T>() {
    /**
     * 获取验证码
     */
    protected fun requestCode(mobile: String, tvGetCode: TextView) {
        // Empty input is caught first so it gets its own message; after that only the length is
        // checked, so any 11-character string passes.
        if (mobile.isEmpty()) {
            impl.showToast("请输入手机号")
            return
        }
        if (mobile.length != 11) {
            impl.showToast("手机号不正确")
            return
        }

        // smsmode is always sent as 3 from this class.
        val map = mutableMapOf<String, Any>(
            "phone" to mobile,
            "smsmode" to 3
        )
        impl.httpPostJson("/sms/send", map, object : HttpCallBack() {
            override fun onSuccess(result: ResultBean) {
                impl.showToast(result.msg)
                // The countdown starts only after a successful response, so a failed send leaves
                // the view unchanged; 60000 ms in 1000 ms steps gives 60 ticks.
                TimerCountUtil(tvGetCode, 60000, 1000).start()
            }
        })
    }

    /**
     * 修改密码
     */
    protected fun requestModify(
        mobile: String,
        code: String,
        password: String,
        passwordAgain: String
    ) {
        if (mobile.isEmpty()) {
            impl.showToast("请输入手机号")
            return
        }
        if (mobile.length != 11) {
            impl.showToast("手机号不正确")
            return
        }
        if (code.isEmpty()) {
            impl.showToast("请输入验证码")
            return
        }
        if (password.isEmpty()) {
            impl.showToast("请输入密码")
            return
        }
        if (passwordAgain.isEmpty()) {
            impl.showToast("请输入确认密码")
            return
        }
        // Empty fields are reported before a mismatch because of the order of checks;
        // passwordAgain is only compared and is never sent.
        if (password != passwordAgain) {
            impl.showToast("两次输入密码不一致")
            return
        }
        val map = mutableMapOf<String, Any>(
            "phone" to mobile,
            "code" to code,
            "password" to password
        )
        impl.httpPostJson("/update/password", map, object : HttpCallBack() {

            override fun onSuccess(result: ResultBean) {
                impl.showToast("修改成功")
                finish()
            }
        })
    }
}
