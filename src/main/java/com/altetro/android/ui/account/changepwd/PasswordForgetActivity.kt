/*
 * Screen where the user types a mobile number, an SMS code and a new password twice; the code and
 * change requests go through requestCode and requestModify of the ChangePwdCommon base, which this
 * class only feeds with the field texts. openActivity starts it, putting the title and a phone
 * number to prefill in the extras that initView reads.
 */
package com.altetro.android.ui.account.changepwd

import android.content.Context
import android.content.Intent
import android.text.TextUtils

import com.altetro.android.databinding.XcActivityPasswordForgetBinding
import com.altetro.android.utils.Ext.click

/**
 * 忘记密码：sets a new password for a mobile number after an SMS code.
 */
class PasswordForgetActivity : ChangePwdCommon<XcActivityPasswordForgetBinding>() {
    override fun initView() {
        binding?.apply {
            val title = intent.getStringExtra("title")
            val phone = intent.getStringExtra("phone")
            // An empty extra leaves the title the layout already shows.
            if (!TextUtils.isEmpty(title)) {
                tvTitle.text = title
            }
            ivBack.click { finish() }
            if (!TextUtils.isEmpty(phone)) {
                etMobile.setText(phone)
            }
            tvGetCode.click {
                requestCode(etMobile.text.toString(), tvGetCode)
            }
            tvOk.click {
                requestModify(
                    etMobile.text.toString(),
                    etCode.text.toString(),
                    etPassword.text.toString(),
                    etPasswordAgain.text.toString()
                )
            }
        }
    }

    override fun loadData() {
    }

    companion object {
        /**
         * @param title 页面名称
         * @param phone 手机号码，预先填入
         */
        @JvmStatic
        @JvmOverloads
        fun openActivity(context: Context, title: String? = null, phone: String = "") {
            val intent = Intent(context, PasswordForgetActivity::class.java)
            // A null title becomes the default 忘记密码, so the screen always gets a title extra.
            intent.putExtra("title", title ?: "忘记密码")
            intent.putExtra("phone", phone)
            context.startActivity(intent)
        }
    }
}
