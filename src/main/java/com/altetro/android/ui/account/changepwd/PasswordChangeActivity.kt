/*
 * Screen for setting or changing a password. It reads an optional title and phone from the
 * launching Intent and fills the title bar and phone field. When the buttons are clicked, it
 * passes the current text of its fields to the inherited requestCode and requestModify.
 * openActivity builds that Intent.
 */
package com.altetro.android.ui.account.changepwd

import android.content.Context
import android.content.Intent
import android.text.TextUtils

import com.altetro.android.databinding.XcActivityPasswordChangeBinding
import com.altetro.android.utils.Ext.click

/**
 * 设置、修改密码
 */
class PasswordChangeActivity : ChangePwdCommon<XcActivityPasswordChangeBinding>() {
    override fun initView() {
        binding?.apply {
            //标题、电话可以为空
            val title = intent.getStringExtra("title")
            val phone = intent.getStringExtra("phone")
            // openActivity always puts a title, so the default shows unless a caller passes an
            // empty string; an empty phone leaves the field as it was.
            if (!TextUtils.isEmpty(title)) {
                titleBar.setTitle(title)
            }
            titleBar.leftView.click { finish() }
            if (!TextUtils.isEmpty(phone)) {
                etMobile.setText(phone)
            }
            //获取验证码
            tvGetCode.click {
                requestCode(etMobile.text.toString(), tvGetCode)
            }
            //点击提交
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
         * 修改密码
         * @param title 页面名称，
         * @param phone 手机号码
         */
        @JvmOverloads
        fun openActivity(context: Context,title:String?=null, phone: String="") {
            val intent = Intent(context, PasswordChangeActivity::class.java)
            intent.putExtra("title", title ?: "设置/修改密码")
            intent.putExtra("phone", phone)
            context.startActivity(intent)
        }
    }
}
