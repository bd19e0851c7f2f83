/*
 * Lets the user close their account after ticking an agreement checkbox and confirming in a popup.
 * The agreement link reuses the usage agreement URL under its own title. A successful logoff
 * request clears the stored token and user info, then closes the screen.
 */
package com.altetro.android.ui.mine

import android.graphics.Color
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.XPopup
import com.altetro.android.base.BindingActivity
import com.altetro.android.bean.ResultBean
import com.altetro.android.bean.UserInfo
import com.altetro.android.databinding.DeleteAccountLayoutBinding
import com.altetro.android.network.NetUrl
import com.altetro.android.network.http.HttpCallBack
import com.altetro.android.ui.WebviewActivity
import com.altetro.android.utils.Ext
import com.altetro.android.utils.Token

/**
 * 注销账号
 */
class DeleteAccountActivity : BindingActivity<DeleteAccountLayoutBinding>() {

    override fun loadData() {

    }

    override fun initView() {
        Ext.click(binding.titleBar.leftView) {
            finish()
        }
        Ext.click(binding.tvProtocol) {
            WebviewActivity.openActivity(context, NetUrl.AGREEMENT_SHIYONG, "用户注销协议")
        }

        Ext.click(binding.tvConfirm) {
            // While the checkbox is unticked, only a toast appears, with no popup and no request.
            if (binding.chkAgree.isChecked.not()) {
                ToastUtils.showShort("请阅读并接受协议")
                return@click
            }
            XPopup.Builder(context)
                .asConfirm("确认注销", "", {
                    // Only onSuccess is overridden, so local sign-out happens only after a
                    // successful response; the popup's cancel action does nothing.
                    impl.httpPostJson("user/info/logoff", null, object : HttpCallBack() {
                        override fun onSuccess(result: ResultBean?) {
                            ToastUtils.showShort(result?.msg)
                            Token.set("")
                            UserInfo.save(null)
                            finish()
                        }
                    })
                }, {}).show()
        }

        // SpanUtils applies each setter to the segment appended just before it, so only the
        // circled numbers are coloured and only the listed service names are bold.
        binding.tvText.text = SpanUtils()
            .append("注销账户后，您将放弃以下权利:\n")
            .append("①").setForegroundColor(Color.parseColor("#FE5A47"))
            .append("  账户信息将永久删除，且无法恢复;\n")
            .append("②").setForegroundColor(Color.parseColor("#FE5A47"))
            .append("  依据个人身份信息查询的服务将无法继续为您服务，包括但不限于：").append("社保、公积金、身份证").setBold().append("等;\n")
            .append("③").setForegroundColor(Color.parseColor("#FE5A47"))
            .append("  自主订阅或使用的服务将解除订阅或使用的关系，包括但不限于：").append("评论").setBold().append("等;\n")
            .append("④").setForegroundColor(Color.parseColor("#FE5A47"))
            .append("  已授权使用的服务全部解除授权且无法继续使用，包括但不限于：").append("生活缴费、实时路况、公交出行").setBold().append("等。")
            .create()
    }


}
