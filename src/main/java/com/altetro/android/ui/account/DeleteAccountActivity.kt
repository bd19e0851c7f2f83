/*
 * Shows the account-deletion screen: a styled list of what the user gives up, a link to the
 * agreement page, and a confirm button that needs the agreement checkbox. Confirming opens a
 * dialog whose positive action posts to the logoff endpoint. On success the stored token and user
 * info are cleared and the screen closes. A failure with code 5005 is shown in a one-button
 * dialog, and any other failure goes to the base callback.
 */
package com.altetro.android.ui.account

import android.graphics.Color
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.XPopup
import com.altetro.android.base.BindingActivity
import com.altetro.android.bean.ResultBean
import com.altetro.android.bean.UserInfo
import com.altetro.android.databinding.XcDeleteAccountLayoutBinding
import com.altetro.android.network.NetUrl
import com.altetro.android.network.http.HttpCallBack
import com.altetro.android.ui.web.WebviewActivity
import com.altetro.android.utils.Ext.click
import com.altetro.android.utils.Token

class DeleteAccountActivity : BindingActivity<XcDeleteAccountLayoutBinding>() {

    override fun initView() {
        binding.titleBar.leftView.click {
            finish()
        }

        binding.tvProtocol.click {
            WebviewActivity.openActivity(context, NetUrl.AGREEMENT_ZHUXIAO, "用户注销协议")
        }

        // The checkbox is tested before any dialog opens, so nothing is posted until the user has
        // accepted.
        binding.tvConfirm.click {
            if (!binding.chkAgree.isChecked) {
                ToastUtils.showShort("请阅读并接受协议")
                return@click
            }

            XPopup.Builder(context).asConfirm("确认注销", "", {
                impl.httpPostJson("user/info/logoff", null, object : HttpCallBack() {
                    override fun onSuccess(result: ResultBean?) {
                        ToastUtils.showShort(result?.msg)
                        // Local session state is reset only after the server reports success, so a
                        // failed request leaves the user logged in.
                        Token.set("")
                        UserInfo.save(null)
                        finish()
                    }

                    override fun onFailed(error: ResultBean?) {
                        // Code 5005 gets its own dialog that shows the server message, hides the
                        // cancel button and has an empty confirm action. Every other failure falls
                        // through to the superclass handler.
                        if (error?.code == 5005) {
                            XPopup.Builder(context).asConfirm("注销提示", error.msg, {

                            }, null).apply {
                                isHideCancel = true
                            }.show()
                        } else {
                            super.onFailed(error)
                        }
                    }
                })
            }, null).show()
        }


        // Each style call applies to the span appended just before it, so each circled number is
        // colored and each list of services is bolded on its own.
        binding.tvText.text = SpanUtils()
            .append("注销账户后，您将放弃以下权利:\n")
            .append("①").setForegroundColor(Color.parseColor("#FE5A47"))
            .append("  账户信息将永久删除，且无法恢复;\n")
            .append("②").setForegroundColor(Color.parseColor("#FE5A47"))
            .append("  依据个人身份信息查询的服务将无法继续为您服务，包括但不限于：")
            .append("社保、公积金、身份证").setBold()
            .append("等;\n")
            .append("③").setForegroundColor(Color.parseColor("#FE5A47"))
            .append("  自主订阅或使用的服务将解除订阅或使用的关系，包括但不限于：")
            .append("评论").setBold()
            .append("等;\n")
            .append("④").setForegroundColor(Color.parseColor("#FE5A47"))
            .append("  已授权使用的服务全部解除授权且无法继续使用，包括但不限于：")
            .append("生活缴费、实时路况、公交出行").setBold()
            .append("等。")
            .create()
    }

    override fun loadData() {
    }

}
