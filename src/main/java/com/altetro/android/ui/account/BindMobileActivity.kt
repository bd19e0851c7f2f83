/*
 * Lets a user link a mobile number to an account whose avatar, userId and nickname arrive as a
 * JSON string in the "data" intent extra. The user requests an SMS code, ticks the agreement box
 * and taps confirm. Confirm checks the inputs, merges the JSON fields with the phone and code, and
 * posts them. On success it stores the returned token and user and opens the home screen. The
 * extra is read in onCreate but only used inside the confirm handler, so it is set before any tap
 * can use it.
 */
package com.altetro.android.ui.account

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.blankj.utilcode.util.JsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.RegexUtils
import com.bumptech.glide.Glide
import com.altetro.android.R
import com.altetro.android.base.BindingActivity
import com.altetro.android.bean.ResultBean
import com.altetro.android.bean.UserInfo
import com.altetro.android.databinding.XcActivityBindMobileBinding
import com.altetro.android.network.NetUrl
import com.altetro.android.network.http.HttpCallBack
import com.altetro.android.ui.home.HomeFragment
import com.altetro.android.ui.web.WebviewActivity
import com.altetro.android.utils.Ext.click
import com.altetro.android.utils.TimerCountUtil
import com.altetro.android.utils.Token

class BindMobileActivity : BindingActivity<XcActivityBindMobileBinding>() {
    /**
     * Agreement checkbox state; it starts false, so confirm is refused until the box has been
     * ticked once.
     */
    private var protocol = false

    // JSON holding the Alipay user's avatar, userId and nickname
    private var alipayInfo: String? = null

    override fun loadData() {}

    override fun initView() {
        val binding = binding ?: return
        binding.titleBar.leftView.click { finish() }
        // The row and the icon each flip the same flag and redraw the icon, so tapping either one
        // toggles the state.
        binding.llCheck.click {
            protocol = !protocol
            if (protocol) {
                Glide.with(context)
                    .load(R.mipmap.xc_select_yes)
                    .into(binding.ivCheck)
            } else {
                Glide.with(context)
                    .load(R.mipmap.xc_select_no)
                    .into(binding.ivCheck)
            }
        }
        binding.ivCheck.click {
            protocol = !protocol
            if (protocol) {
                Glide.with(context)
                    .load(R.mipmap.xc_select_yes)
                    .into(binding.ivCheck)
            } else {
                Glide.with(context)
                    .load(R.mipmap.xc_select_no)
                    .into(binding.ivCheck)
            }
        }
        binding.tvProtocolYinsi.click {

        }
        binding.tvProtocolShiyong.click {

        }
        binding.tvGetCode.click {
            // Phone checks run in order: empty, then simple format; each failure shows a toast and
            // sends nothing.
            val mobile = binding.etMobile.text.toString()
            if (mobile.isEmpty()) {
                impl.showToast("请输入手机号")
                return@click
            }
            if (!RegexUtils.isMobileSimple(mobile)) {
                impl.showToast("手机号不正确")
                return@click
            }
            // Same SMS endpoint the phone-change screen uses, but with smsmode 3.
            val map = mapOf("phone" to mobile, "smsmode" to 3)
            impl.httpPostJson("/sms/send", map, object : HttpCallBack() {
                override fun onSuccess(result: ResultBean?) {
                    impl.showToast(result?.msg)
                    // The countdown on the code button runs for 60000 ms with a 1000 ms step, only
                    // after the server has accepted the send.
                    TimerCountUtil(binding.tvGetCode, (60 * 1000).toLong(), 1000).start()
                }
            })
        }
        binding.tvConfirm.click {
            if (!protocol) {
                impl.showToast("请阅读并同意协议")
                return@click
            }
            val mobile = binding.etMobile.text.toString()
            val code = binding.etCode.text.toString()
            if (mobile.isEmpty()) {
                impl.showToast("请输入手机号")
                return@click
            }
            if (!RegexUtils.isMobileSimple(mobile)) {
                impl.showToast("手机号不正确")
                return@click
            }
            if (code.isEmpty()) {
                impl.showToast("请输入验证码")
                return@click
            }
            // The three fields are read from the JSON at tap time and sent with the entered phone
            // and code.
            val avatar = JsonUtils.getString(alipayInfo, "avatar")
            val userId = JsonUtils.getString(alipayInfo, "userId")
            val nickname = JsonUtils.getString(alipayInfo, "nickname")
            val map = mapOf(
                "avatar" to avatar,
                "code" to code,
                "nickname" to nickname,
                "phone" to mobile,
                "userId" to userId
            )
            impl.httpPostJson("/app/access/bind/phone", map, object : HttpCallBack() {
                override fun onSuccess(result: ResultBean) {
                    impl.showToast(result.msg)
                    val userInfo: UserInfo = result.getData(UserInfo::class.java)
                    // Lifetime in seconds is the distance from now to expireTime in milliseconds;
                    // for example, an expiry 90000 ms ahead gives 90.
                    Token.set(userInfo.token, ((userInfo.expireTime - System.currentTimeMillis()) / 1000).toInt())
                    LogUtils.e(result.data)
                    // The user is saved after the token is set and before home opens, so the next
                    // screen can read both.
                    UserInfo.save(userInfo)
                    HomeFragment.openActivity(context)
                }
            })
        }
        binding.tvProtocolYinsi.click {
            WebviewActivity.openActivity(context, NetUrl.AGREEMENT_YINSI)
        }
        binding.tvProtocolShiyong.click {
            WebviewActivity.openActivity(context, NetUrl.AGREEMENT_SHIYONG)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The extra must be a string under the key "data"; openActivity copies every key of the
        // given Bundle into the intent.
        alipayInfo = intent?.getStringExtra("data")
    }

    companion object {
        fun openActivity(context: Context, data: Bundle? = null) {
            val intent = Intent(context, BindMobileActivity::class.java)
            data?.let {
                intent.putExtras(it)
            }
            context.startActivity(intent)
        }
    }
}
