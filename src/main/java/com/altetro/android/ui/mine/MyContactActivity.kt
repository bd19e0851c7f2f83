/*
 * Shows the signed-in user's phone number and opens the change-phone screen. The number is loaded
 * in `initView` and again in every `onResume`, so it is up to date after the user returns from
 * changing it.
 */
package com.altetro.android.ui.mine

import com.blankj.utilcode.util.RegexUtils
import com.altetro.android.base.BindingActivity
import com.altetro.android.bean.UserInfo
import com.altetro.android.databinding.XcActivityMyContactLayoutBinding
import com.altetro.android.ui.account.ChangePhoneActivity
import com.altetro.android.utils.Ext

/**
 * des:我的联系方式
 */
class MyContactActivity : BindingActivity<XcActivityMyContactLayoutBinding>() {

    // region init
    override fun initView() {
        binding.run {
            Ext.click(titleBar.leftView) {
                finish()
            }
            showPhone()
            Ext.click(tvChange) {
                Ext.goActivity(this@MyContactActivity, ChangePhoneActivity::class.java)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        binding.showPhone()
    }

    /**
     * Reads the phone from the cached `UserInfo` only inside the `getUserInfo` callback. A number
     * that passes the simple mobile check is formatted, any other number is shown as it is, and a
     * missing number leaves the text null.
     */
    fun XcActivityMyContactLayoutBinding.showPhone() {
        impl.getUserInfo {
            tvPhone.text = UserInfo.get()?.phone?.let {
                if (RegexUtils.isMobileSimple(it)) Ext.formatPhone(it)
                else it
            }
        }
    }

    override fun loadData() {}

    // endregion

}
