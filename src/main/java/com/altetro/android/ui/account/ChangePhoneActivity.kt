/*
 * Lets a signed-in user change their phone number. The get-code button posts the phone to the SMS
 * endpoint with smsmode 4 and starts a 60-second countdown on success. The change button posts the
 * phone and code and closes the screen on success. An empty field shows that field's hint as the
 * toast text.
 */
package com.altetro.android.ui.account

import com.blankj.utilcode.util.ToastUtils
import com.altetro.android.base.BindingActivity
import com.altetro.android.bean.ResultBean
import com.altetro.android.databinding.XcChangePhoneLayoutBinding
import com.altetro.android.network.http.HttpCallBack
import com.altetro.android.utils.Ext.click
import com.altetro.android.utils.TimerCountUtil

class ChangePhoneActivity : BindingActivity<XcChangePhoneLayoutBinding>() {
    override fun loadData() {}

    override fun initView() {
        val binding = binding

        binding.titleBar.leftView.click {
            finish()
        }
        binding.tvGetCode.click {
            getCode()
        }
        binding.tvChange.click {
            saveInfo()
        }
    }

    private fun saveInfo() {
        val binding = binding
        // Only emptiness is checked here; the phone format is not tested before posting.
        val phone = binding.etPhone.text.toString()
        val code = binding.etCode.text.toString()
        if (phone.isEmpty()) {
            ToastUtils.showShort(binding.etPhone.hint)
            return
        }
        if (code.isEmpty()) {
            ToastUtils.showShort(binding.etCode.hint)
            return
        }
        val map = mapOf("code" to code, "phone" to phone)
        impl.httpPostJson("user/info/update/user/phone", map, object : HttpCallBack() {
            override fun onSuccess(result: ResultBean?) {
                ToastUtils.showShort(result?.msg)
                // The screen is closed only in onSuccess, so the user stays on it if the request
                // does not succeed.
                finish()
            }

        })
    }

    private fun getCode() {
        val binding = binding
        val phone = binding.etPhone.text.toString()
        if (phone.isEmpty()) {
            ToastUtils.showShort(binding.etPhone.hint)
            return
        }
        val map = mapOf("phone" to phone, "smsmode" to 4)
        impl.httpPostJson("/sms/send", map, object : HttpCallBack() {
            override fun onSuccess(result: ResultBean?) {
                impl.showToast(result?.msg)
                // The countdown is 60000 ms with a 1000 ms step, started only after the server
                // replies with success.
                TimerCountUtil(binding.tvGetCode, (60 * 1000).toLong(), 1000).start()
            }

        })
    }
}
