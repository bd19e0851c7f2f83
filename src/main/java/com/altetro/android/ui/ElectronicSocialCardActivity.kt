/*
 * Shows the name and ID number passed in the start bundle under a blue status bar and title bar.
 * initBundle fills the two fields before initWidget copies them into the text views, and
 * onBackClick finishes the activity.
 */
package com.altetro.android.ui

import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.altetro.android.R
import com.altetro.android.databinding.XcActivityElectronicSocialCardBinding
import com.dravator.basic.core.base.BaseTitleActivity
import com.dravator.basic.core.utils.SystemBarUtils
import com.dravator.basic.subscribe.fragment.ActionClickListener

/**
 * 玄城-电子社保卡
 */
@Route(path = "/xuancheng/ElectronicSocialCardActivity")
class ElectronicSocialCardActivity : BaseTitleActivity<XcActivityElectronicSocialCardBinding>() {
    private var name: String? = ""

    private var idCard: String? = ""
    override fun initBundle(bundle: Bundle?): Boolean {
        if (bundle != null) {
            // A missing key sets the field to null, replacing its empty default; with a null
            // bundle, both fields stay empty.
            name = bundle.getString("name")
            idCard = bundle.getString("idCard")
        }
        return super.initBundle(bundle)
    }

    override fun initWidget(bundle: Bundle?) {
        super.initWidget(bundle)
        SystemBarUtils.setStatusBarColor2(this, getColor(R.color.color_5EA7F2))
        SystemBarUtils.clearStatusBarDarkMode(this)

        viewDivider.visibility = View.GONE
        titleBar.apply {
            setLeftBtn(R.drawable.ic_back_white, ActionClickListener(28, this@ElectronicSocialCardActivity))
            setTitle("电子社保卡")
            setBackgroundColor(
                getColor(
                    R.color.color_5EA7F2
                )
            )
            setTitleColor(getColor(R.color.white))
        }
        viewBinding.apply {
            tvName.text = name
            tvIdCard.text = idCard
        }
    }

    companion object {

        /**
         * JvmStatic also exposes onBackClick as a static Java method, so Java code can call it
         * without going through the companion instance.
         */
        @JvmStatic
        fun onBackClick(activity: ElectronicSocialCardActivity, view: View) {
            activity.finish()
        }
    }
}
