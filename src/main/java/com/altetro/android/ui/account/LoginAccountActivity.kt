/*
 * Drives the account login screen. Tapping the agreement row flips a consent flag that both Alipay
 * and password login check, while one-key login starts by itself once data loads unless running on
 * an emulator. Password login checks the fields locally, then posts them as JSON to app/login. On
 * success the returned token and its remaining lifetime are stored, the user info is saved and the
 * home screen is opened. A failure with code 5001 opens the password screen with the typed number
 * instead.
 */
package com.altetro.android.ui.account

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.blankj.utilcode.util.DeviceUtils
import com.bumptech.glide.Glide
import com.altetro.android.R
import com.altetro.android.base.BindingActivity
import com.altetro.android.bean.ResultBean
import com.altetro.android.bean.UserInfo
import com.altetro.android.databinding.XcActivityLoginAccountBinding
import com.altetro.android.network.NetUrl
import com.altetro.android.network.http.HttpCallBack
import com.altetro.android.ui.home.HomeFragment
import com.altetro.android.ui.account.changepwd.PasswordForgetActivity
import com.altetro.android.ui.web.WebviewActivity
import com.altetro.android.utils.Ext.click
import com.altetro.android.utils.Token

class LoginAccountActivity : BindingActivity<XcActivityLoginAccountBinding>() {

    companion object {
        @JvmStatic
        fun openActivity(context: Context) {
            context.startActivity(Intent(context, LoginAccountActivity::class.java))
        }
    }

    /**
     * Consent flag, false at start, so Alipay and password login refuse until the agreement row is
     * tapped. It is held only in this field, so each new instance starts unconsented.
     */
    private var protocol = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun loadData() {
        // On an emulator the automatic one-key login is skipped, but the one-key button in
        // initView can still start it.
        if (DeviceUtils.isEmulator()) {
            return
        }
        AliLoginUtil.getInstance().login(this, impl)
    }

    override fun initView() {
        // Both fields are cleared every time the view is initialised.
        binding.etMobile.setText("")
        binding.etPassword.setText("")
        binding.tvRegister.click {
            RegisterActivity.openActivity(this)
        }
        binding.tvForget.click {
            PasswordForgetActivity.openActivity(this)
        }
        binding.tvOnkeyLogin.click {
            AliLoginUtil.getInstance().login(this, impl)
        }
        binding.tvAliPayLogin.click {
            if (!protocol) {
                impl.showToast("请阅读并同意协议")
                return@click
            }
            AliPayLoginUtil.getInstance().login(this, impl)
        }
        binding.tvLogin.click {
            requestLogin()
        }
        binding.llProtocol.click {
            // Each tap flips the flag and loads the matching checkbox image, so the icon mirrors
            // the current state.
            protocol = !protocol
            if (protocol) {
                Glide.with(this)
                    .load(R.mipmap.xc_select_yes)
                    .into(binding.ivProtocol)
            } else {
                Glide.with(this)
                    .load(R.mipmap.xc_select_no)
                    .into(binding.ivProtocol)
            }
        }
        binding.ivBack.click {
            finish()
        }
        binding.tvProtocolYinsi.click {
            WebviewActivity.openActivity(context, NetUrl.AGREEMENT_YINSI)
        }
        binding.tvProtocolShiyong.click {
            WebviewActivity.openActivity(context, NetUrl.AGREEMENT_SHIYONG)
        }
    }

    /**
     * Checks run in order and stop at the first failure with a toast: consent, an empty number, a
     * number whose length is not 11, then an empty password.
     */
    private fun requestLogin() {
        if (!protocol) {
            impl.showToast("请阅读并同意协议")
            return
        }
        val phone = binding.etMobile.text.toString()
        val password = binding.etPassword.text.toString()
        if (phone.isEmpty()) {
            impl.showToast("请输入手机号")
            return
        }
        if (phone.length != 11) {
            impl.showToast("手机号不正确")
            return
        }
        if (password.isEmpty()) {
            impl.showToast("请输入密码")
            return
        }
        val map = mapOf("phone" to phone, "password" to password)
        impl.httpPostJson("app/login", map, object : HttpCallBack() {
            override fun onSuccess(result: ResultBean?) {
                result?.let {
                    // The token lifetime is expireTime minus the current time in milliseconds,
                    // divided by 1000. For example, an expiry 90000 ms ahead stores 90.
                    val data = it.getData(UserInfo::class.java)
                    // Remaining token lifetime in seconds
                    Token.set(data.token, ((data.expireTime - System.currentTimeMillis()) / 1000).toInt())
                    UserInfo.save(data)
                    HomeFragment.openActivity(this@LoginAccountActivity)
                }
            }

            override fun onFailed(error: ResultBean?) {
                // The base handler runs first. Code 5001 then also opens the password screen with
                // a title and the number currently in the field.
                super.onFailed(error)
                error?.let {
                    if (error.code == 5001) {
                        PasswordForgetActivity.openActivity(context, "设置密码", binding.etMobile.text.toString())
                    }
                }
            }
        })
    }
}
