/*
 * Collects a loan application for one bank product and submits it. The form takes a name, a sex
 * choice, a contact phone and an amount, and the phone is prefilled from the stored user.
 * `bankId`, `productId` and the bank name come from intent extras in `loadData`. `submit`
 * validates the fields in a fixed order, then posts them to "bank/apply" and closes the screen on
 * success.
 */
package com.altetro.android.ui.loanmarket

import com.blankj.utilcode.util.RegexUtils
import com.lxj.xpopup.XPopup
import com.altetro.android.base.BindingActivity
import com.altetro.android.bean.ResultBean
import com.altetro.android.bean.UserInfo
import com.altetro.android.databinding.XcActivityLoanApplyLayoutBinding
import com.altetro.android.network.http.HttpCallBack
import com.altetro.android.utils.Ext.setOnClick
import com.dravator.basic.common.utils.HToast

class LoanApplyActivity : BindingActivity<XcActivityLoanApplyLayoutBinding>() {
    /**
     * Code sent as "sex" in the request: the first picker entry sets 1 and the second sets 2. 2 is
     * also the starting and reset value, even while the label is blank.
     */
    private var sex: Int = 2
    /**
     * Filled from intent extras in loadData; if an extra is absent the value becomes null and is
     * placed in the request map as null.
     */
    private var bankId: String? = ""
    private var productId: String? = ""
    override fun initView() {
        binding.titleBar.leftView.setOnClick {
            finish()
        }

        // Prefills the contact field with the stored user's phone; the reset handler repeats this.
        val userInfo = UserInfo.get()
        binding.etContact.setText(userInfo.phone)

        binding.tvSex.setOnClick {
            showSexPicker()
        }
        binding.tvXieyi.setOnClick {

        }

        binding.tvSubmit.setOnClick {
            submit()
        }
        // The row's selected state, not the checkbox, is what submit checks; the checkbox only
        // mirrors it.
        binding.llXieyi.setOnClick {
            it.isSelected = !it.isSelected
            binding.chkAgree.isChecked = it.isSelected
        }

        // Reset clears the name, sex label and amount, and restores sex to 2 and the phone to the
        // stored user's number. The ids from the intent and the agreement state are left as they
        // were.
        binding.tvReset.setOnClick {
            binding.etName.setText("")
            binding.tvSex.text = ""
            sex = 2
            binding.etMoney.setText("")
            val userInfo = UserInfo.get()
            binding.etContact.setText(userInfo.phone)
        }
    }

    /**
     * Checks run in order: phone format, name, phone emptiness, amount, then agreement. The first
     * failure shows a toast and stops, and empty-field toasts reuse that field's hint text. The
     * amount is only checked for being non-empty and is sent as the raw string.
     */
    private fun submit() {
        val money = binding.etMoney.text.toString()
        val name = binding.etName.text.toString()
        val phone = binding.etContact.text.toString()
        if (!RegexUtils.isMobileExact(phone)) {
            HToast.showFormatted("请核对手机号")
            return
        }
        if (name.isEmpty()) {
            HToast.showToast(binding.etName.hint)
            return
        }
        if (phone.isEmpty()) {
            HToast.showToast(binding.etContact.hint)
            return
        }
        if (money.isEmpty()) {
            HToast.showToast(binding.etMoney.hint)
            return
        }
        if (!binding.llXieyi.isSelected) {
            HToast.showToast("请阅读并同意协议")
            return
        }

        // Only onSuccess is overridden, so failures get whatever HttpCallBack does by default and
        // the screen stays open.
        impl.post2(
            "bank/apply",
            mapOf(
                "amount" to money,
                "bankId" to bankId,
                "name" to name,
                "phone" to phone,
                "productId" to productId,
                "sex" to sex
            ),
            object : HttpCallBack() {
                // Shows the server's message and closes, returning to the product list.
                override fun onSuccess(bean: ResultBean) {
                    HToast.showFormatted(bean.msg)
                    finish()
                }
            }
        )
    }

    /**
     * Position 0 ("男") sets sex to 1 and position 1 ("女") sets 2; the label shows the chosen text.
     */
    private fun showSexPicker() {
        //弹出性别选择
        XPopup.Builder(context)
            .asCenterList(
                "请选择性别",
                arrayOf("男", "女")
            ) { position, text ->
                when (position) {
                    0 -> {
                        binding.tvSex.text = text
                        sex = 1
                    }

                    1 -> {
                        binding.tvSex.text = text
                        sex = 2
                    }

                    else -> {}
                }
            }.show()
    }

    /**
     * Reads the extras LoanListActivity puts: "bankId", "productId", and the bank "name" shown at
     * the top.
     */
    override fun loadData() {
        bankId = intent.getStringExtra("bankId")
        productId = intent.getStringExtra("productId")
        binding.tvBankName.text = intent.getStringExtra("name")
    }
}
