/*
 * Fetches one agreement text by type and shows it as rich text under its title. openActivity puts
 * the AgreementType enum into the Intent as a Serializable, and loadData reads it back, maps it to
 * a numeric id, and GETs the list for that id through impl. Only the first item of a non-empty
 * result is shown; a null or empty list gives a toast and closes the screen.
 */
package com.altetro.android.ui.agreements

import android.content.Context
import android.content.Intent
import com.blankj.utilcode.util.ToastUtils
import com.altetro.android.base.BindingActivity
import com.altetro.android.bean.AgreementBean
import com.altetro.android.bean.ResultBean
import com.altetro.android.databinding.XcAgreementLayoutBinding
import com.altetro.android.network.http.HttpCallBack
import com.altetro.android.utils.Ext.click

/**
 * 获取并显示协议
 */
class AgreementActivity : BindingActivity<XcAgreementLayoutBinding>() {
    enum class AgreementType {
        YINSI, //隐私协议
        SHIYONG, //使用协议
        FUWU //服务协议
    }

    override fun loadData() {
        // Requires the type extra that openActivity sets; without it the non-null cast throws.
        val type: AgreementType = intent.getSerializableExtra("type") as AgreementType
        // Turns the enum into the path id; for example, SHIYONG gives agreement/list/2.
        val agreeType: Int = when (type) {
            AgreementType.YINSI -> 1
            AgreementType.SHIYONG -> 2
            AgreementType.FUWU -> 3
        }
        impl.httpGet(
            "agreement/list/$agreeType",
            null,
            object : HttpCallBack() {
                override fun onSuccess(result: ResultBean?) {
                    val agees = result?.getList(AgreementBean::class.java)
                    if (agees != null && agees.size > 0) {
                        agees[0].let { bean ->
                            binding?.let {
                                it.text.setRichText(bean.agreeDesc)
                                it.titleBar.setTitle(bean.title)
                            }
                        }
                    } else {
                        ToastUtils.showShort("无法加载")
                        finish()
                    }
                }

            }
        )
    }

    override fun initView() {
        binding.titleBar.leftView.click {
            finish()
        }
    }

    companion object {
        /**
         * 打开富文本
         * @param type 协议类型
         */
        @JvmStatic
        fun openActivity(context: Context, type: AgreementType) {
            context.startActivity(Intent(context, AgreementActivity::class.java).apply {
                putExtra("type", type)
            })
        }
    }
}
