/*
 * Drives a bus-card top-up screen where the user picks a preset amount or types one, optionally
 * picks a coupon, and chooses a payment method, then pays. Three adapters draw the money grid,
 * coupon list and pay-type list from lists the activity owns. Single index fields record each
 * selection, and row binding reads them to decide which row to highlight. Payment runs in a fixed
 * chain: firstPayCreateOrder creates an order and stores its number in orderNo, then
 * secondPreparePayinfo prepares payment and opens the matching payment client. A confirm dialog
 * then calls queryPayStatus to check the order, and the companion holds these steps as extension
 * functions so they use the activity's own fields.
 */
package com.altetro.android.ui.buscenter

import android.content.Context
import android.view.View
import android.view.ViewTreeObserver
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.JsonUtils
import com.blankj.utilcode.util.ResourceUtils
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lxj.xpopup.XPopup
import com.ruffian.library.widget.RLinearLayout
import com.ruffian.library.widget.RTextView
import com.unionpay.UPPayAssistEx
import com.altetro.android.R
import com.altetro.android.base.BindingActivity
import com.altetro.android.bean.CouponBean
import com.altetro.android.bean.PayTypeBean
import com.altetro.android.bean.ResultBean
import com.altetro.android.databinding.XcActivityChengcheRechargeLayoutBinding
import com.altetro.android.network.http.HttpCallBack
import com.altetro.android.utils.Ext
import com.altetro.android.utils.GridSpacingItemDecoration
import com.altetro.android.widget.LBaseAdapter
import com.altetro.android.widget.RVBinder
import com.dravator.basic.common.utils.HToast
import plutus.tech.util.AppUtil

// 公交充值页面
class BusReChargeActivity : BindingActivity<XcActivityChengcheRechargeLayoutBinding>() {
    /**
     * These adapters are built in initView over moneyList, couponList and payTypeList. They are
     * lateinit, so reading them before initView has run throws.
     */
    lateinit var moneyAdapter: LBaseAdapter<Any?>
    lateinit var couponAdapter: LBaseAdapter<Any?>
    lateinit var payTypeAdapter: LBaseAdapter<Any?>

    companion object {
        const val DEFAULT_INDEX = 0
        // Companion extension helpers need a BusReChargeActivity receiver, so inside the class
        // they resolve against the activity's own context and binding.
        fun BusReChargeActivity.getContext(): Context {
            return context
        }

        fun BusReChargeActivity.getBinding(): XcActivityChengcheRechargeLayoutBinding {
            return binding
        }


        /***
         * 1. 请求支付待支付信息
         */
        fun BusReChargeActivity.secondPreparePayinfo(orderNumber: String?) {
            val binding = getBinding()
            // The amount is taken the same way as in firstPayCreateOrder: the preset when
            // selectedMoneyIndex is 0 or more, otherwise the typed text. It is not validated again
            // here.
            val amount = if (selectedMoneyIndex >= 0) {
                moneyList.get(selectedMoneyIndex)
            } else {
                binding.tvMoneyInput.text.toString()
            }
            val currentPlays = payTypeList
            // With no pay methods loaded, the tvNoPayType text is shown as a toast and no request
            // is sent.
            if (currentPlays.size <= 0) {
                HToast.showToast(binding.tvNoPayType.text)
                return
            }
            var bean = currentPlays.get(selectedPayTypeIndex)
            // dictValue is a numeric string, and its integer decides below which payment client is
            // opened.
            val payType = bean.dictValue?.toInt()
            val url = "/traffic/code/recharge/prepare/app"
            // couponId is sent empty, because the discount fields were already sent with the
            // create call.
            val options = mapOf(
                "amount" to amount,
                "couponId" to "",
                "orderNumber" to orderNumber,
                "payType" to payType
            )
            impl.request(url, options, object : HttpCallBack(true) {
                override fun onSuccess(bean: ResultBean) {
                    if (bean.data != null) {
                        val data = bean.data
                        // orderId feeds the client helpers for payType 4 and 3, and uacTn feeds
                        // the UnionPay start call for 2. Missing keys become empty strings.
                        val orderId = JsonUtils.getString(data, "orderId", "")
                        val uacTn = JsonUtils.getString(data, "uacTn", "")
                        try {
                            // Any other payType opens no client, but the confirm dialog below
                            // still appears.
                            when (payType) {
                                4 -> AppUtil.openPayClient(getContext(), orderId)
                                3 -> AppUtil.openPayApp(getContext(), orderId)
                                2 -> {
                                    UPPayAssistEx.startPay(this@secondPreparePayinfo, null, null, uacTn, "00")
                                }
                            }
                            // The dialog is shown right after the client is launched. Pressing 已完成
                            // runs queryPayStatus, and 未完成 only closes the dialog. The final false
                            // keeps the cancel button visible.
                            XPopup.Builder(getContext())
                                .apply { this.popupInfo.isDarkTheme = true }
                                .asConfirm("支付确认", "您是否已完成支付？",
                                    "未完成", "已完成", { queryPayStatus() }, {}, false)
                                .show()
                        } catch (e: Exception) {
                            // If launching a client throws, the dialog is skipped and the
                            // exception message is shown instead.
                            e.printStackTrace()
                            HToast.showFormatted("无法打开支付app:${e.message}")
                        }
                    }
                }
            })
        }


        /***
         * 1. 请求支付
         */
        fun BusReChargeActivity.firstPayCreateOrder(binding: XcActivityChengcheRechargeLayoutBinding, view: View) {
            // 1.充值金额=手动输充值金额:输入框中手动输入的值
            // 2.payType =>payType选择
            val amount = if (selectedMoneyIndex >= 0) {
                // Only checkInputMoney sets selectedMoneyIndex to -1, after a typed value passes
                // its check, so the text field is the source only in that case.
                moneyList.get(selectedMoneyIndex)
            } else {
                binding.tvMoneyInput.text.toString()
            }
            val currentPlays = payTypeList
            if (currentPlays.size <= 0) {
                HToast.showToast(binding.tvNoPayType.text)
                return
            }
            var bean = currentPlays.get(selectedPayTypeIndex)
            val payType = bean.dictValue?.toInt()
            // This check runs after the pay-type lookup, so when no pay types are loaded the
            // amount prompt never appears. An empty or zero amount stops here.
            if (amount.isEmpty() || amount.toFloat() == 0.0f) {
                HToast.showFormatted("请选择或输入金额")
                return
            }
            var discountMoney: String = "0"
            var couponType = ""
            var couponCode = ""
            // -1 means no coupon: discountMoney stays "0", and the type and verification code are
            // sent as empty strings.
            if (selectedCouponIndex != -1) {
                val couponNote = couponList.get(selectedCouponIndex)
                couponType = couponNote.discountType
                when (couponType) {
                    "10" -> {
                        // Type 10 is a fixed amount stored in hundredths. For example,
                        // discountValue 500 gives 5.0 before Ext.formatMoney formats it.
                        val free = couponNote.discountValue.toFloat() / 100
                        discountMoney = Ext.formatMoney(free)
                    }
                    "20" -> {
                        // 按比例折扣
                        val free = couponNote.discountValue.toFloat() / 100
                        // Type 20 scales the order amount. For example, amount 100 with
                        // discountValue 95 gives 100 × 0.95 = 95.0 before formatting.
                        discountMoney = Ext.formatMoney(amount.toFloat() * free)
                    }
                    "30" -> {
                        // 立减1元
                        discountMoney = "1"
                    }
                    else -> {
                        discountMoney = "0"
                    }
                }
                // The coupon's verification code is sent for every coupon type, including unknown
                // ones whose discount is "0".
                couponCode = couponNote.verificationCode
            }
            val options = mapOf(
                "amount" to amount,
                "channel" to "01",
                "discountMoney" to discountMoney,
                "discountType" to couponType,
                "payType" to payType,
                "verificationCode" to couponCode
            )
            val url = "/traffic/code/recharge/create"
            impl.request(url, options, object : HttpCallBack() {
                override fun onSuccess(bean: ResultBean) {
                    val data = bean.data
                    // The returned data is stored as orderNo, which queryPayStatus needs, and is
                    // also passed on as the order number for the prepare call.
                    orderNo = data
                    secondPreparePayinfo(data)
                }
            })
        }


        fun BusReChargeActivity.queryPayStatus() {
            // When no order has been created yet, no request is made and no message appears.
            if (orderNo != null) {
                val apiUrl = "traffic/recharge/order/check"
                val options = mapOf("orderNo" to orderNo)
                impl.request(apiUrl, options, object : HttpCallBack(true) {
                    override fun onFailed(bean: ResultBean?) {
                        super.onFailed(bean)
                        HToast.showFormatted(bean?.msg)
                    }

                    override fun onSuccess(bean: ResultBean) {
                        // A missing tradeStatus defaults to "0" and is reported as not completed.
                        // Only "1" closes the screen; every other known code shows its status
                        // text, and unknown codes show the server message.
                        when (JsonUtils.getString(bean.data, "tradeStatus", "0")) {
                            "0" -> {
                                HToast.showFormatted("支付未完成")
                            }
                            "1" -> {
                                HToast.showFormatted("支付成功")
                                finish()
                            }
                            "2" -> HToast.showFormatted("支付失败")
                            "3" -> HToast.showFormatted("订单已关闭")
                            "4" -> HToast.showFormatted("订单完成")
                            "5" -> HToast.showFormatted("转入退款")
                            "6" -> HToast.showFormatted("交易撤销")
                            "7" -> HToast.showFormatted("交易支付中")
                            else -> HToast.showFormatted(bean.msg)
                        }
                    }
                })
            }
        }


    }//支持方法

    // 变量
    var selectedMoneyIndex = 0
    /**
     * Holds the order number from the create call and is read by queryPayStatus. It stays null
     * until an order has been created.
     */
    var orderNo: String? = null
    /**
     * Index into couponList, or -1 for no coupon. It starts unselected.
     */
    var selectedCouponIndex = -1
    /**
     * Index into payTypeList, starting on the first method. Both payment steps read it.
     */
    var selectedPayTypeIndex = 0

    /**
     * selectedMoneyIndex above indexes moneyList, and -1 means the typed amount is used instead.
     */
    val couponList = ArrayList<CouponBean>()
    val payTypeList = ArrayList<PayTypeBean>()
    val moneyList = ArrayList<String>()

    // 校验手动输入的金额: 需为10的倍数且大于10, 否则重置为20
    fun checkInputMoney(binding: XcActivityChengcheRechargeLayoutBinding) {
        // The field is locked on entry. It is unlocked again only when the value is rejected and
        // reset.
        binding.tvMoneyInput.isEnabled = false
        val input = binding.tvMoneyInput.text.toString()
        // Empty text counts as 0, so it falls into the reset branch.
        val money = (if (input.isEmpty()) "0" else input).toInt()
        // For example, 30 passes and switches the selection to the typed amount (-1), while 10, 15
        // or 0 fail.
        if (money % 10 == 0 && money > 10) {
            selectedMoneyIndex = -1
            moneyAdapter.notifyDataSetChanged()
            return
        }
        // On rejection the first preset is reselected and the field shows 20, so the next payment
        // uses the preset rather than the text.
        selectedMoneyIndex = 0
        moneyAdapter.notifyDataSetChanged()
        HToast.showFormatted("请输入10的倍数(20起)")
        binding.tvMoneyInput.setText("20")
        binding.tvMoneyInput.isEnabled = true
    }

    /**
     * 开始页面逻辑
     */
    override fun initView() {
        val binding = getBinding()
        // The tvRecharge click confirms the typed amount, and the ivEdit click reopens the field
        // for editing.
        Ext.setOnClick(binding.titleBar.leftView) { finish() }
        Ext.setOnClick(binding.tvRecharge) { checkInputMoney(binding) }
        Ext.setOnClick(binding.ivEdit) { binding.tvMoneyInput.isEnabled = true }
        //2.绑定充值按钮操作
        Ext.setOnClick(binding.tvConfirm) { firstPayCreateOrder(binding, it) }
        //3.1 充值金额面板
        moneyAdapter = object : LBaseAdapter<Any?>(R.layout.xc_item_money_layout, moneyList) {
            // Each row compares its layoutPosition with selectedMoneyIndex to choose highlighted
            // or plain colors, so a -1 selection leaves every preset plain.
            override fun convert(holder: BaseViewHolder?, item: Any?) {
                item as String?
                if (holder != null) {
                    holder.setText(R.id.tv_money, item.toString())
                    val leftLayout: RLinearLayout = holder.getView(R.id.ll_money)
                    val rightText: RTextView = holder.getView(R.id.tv_money)
                    if (selectedMoneyIndex == holder.layoutPosition) {
                        // 选中
                        val helper = leftLayout.helper
                        helper.setBackgroundColorNormal(ColorUtils.getColor(R.color.colorFFE4DA))
                        val textHelper = rightText.helper
                        textHelper.setTextColorNormal(ColorUtils.getColor(R.color.colorFE372E))
                    } else {
                        // 未选中
                        val helper = leftLayout.helper
                        helper.setBackgroundColorNormal(ColorUtils.getColor(R.color.colorEDEDED))
                        val textHelper = rightText.helper
                        textHelper.setTextColorNormal(ColorUtils.getColor(R.color.color333333))
                    }
                }
            }

        }
        // A tap stores the position and redraws every row, which clears the previous highlight.
        RVBinder.setupRecyclerView(binding.rvMoneys, moneyAdapter) { _, _, position ->
            selectedMoneyIndex = position
            moneyAdapter.notifyDataSetChanged()
        }
        // The grid uses three columns with 23dp spacing, so the six presets fill two rows.
        binding.rvMoneys.setLayoutManager(GridLayoutManager(context, 3))
        binding.rvMoneys.addItemDecoration(GridSpacingItemDecoration(3, SizeUtils.dp2px(23f)))

        //4.适配优惠券layout
        couponAdapter = object : LBaseAdapter<Any?>(R.layout.xc_item_recharge_cut_layout, couponList) {
            // Only the row at selectedCouponIndex gets the selected tick. The divider is hidden on
            // the last row.
            override fun convert(holder: BaseViewHolder?, item: Any?) {
                item as CouponBean?
                var info: RTextView? = holder?.getView<RTextView>(R.id.tv_money_text)
                info?.setText(item?.interestName)
                if (holder != null && holder.layoutPosition == selectedCouponIndex) {
                    // 选中
                    info?.helper?.setIconNormalRight(ResourceUtils.getDrawable(R.mipmap.xc_select_yes))
                } else {
                    // 未选中
                    info?.helper?.setIconNormalRight(ResourceUtils.getDrawable(R.mipmap.xc_select_no))
                }
                holder?.setVisible(R.id.line, holder.layoutPosition != (couponList.size - 1))
            }

        }
        // Tapping a coupon selects it. Nothing in this class sets the index back to -1 afterwards.
        couponAdapter.setOnItemClickListener { _, _, position ->
            selectedCouponIndex = position
            couponAdapter.notifyDataSetChanged()
        }
        RVBinder.setupRecyclerView(binding.rvCutList, couponAdapter, null)

        // 5. 绑定充值方式逻辑
        payTypeAdapter = object : LBaseAdapter<Any?>(R.layout.xc_item_paytype_layout, payTypeList) {
            override fun convert(holder: BaseViewHolder?, item: Any?) {
                item as PayTypeBean?
                var info: RTextView? = holder?.getView<RTextView>(R.id.tv_pay_name)
                var otherText: TextView? = holder?.getView<TextView>(R.id.tv_youhui)
                info?.setText(item?.dictLabel)
                otherText?.setText(item?.remark)
                // The remark view is hidden when the method has no remark text.
                if (item?.remark.isNullOrEmpty()) {
                    otherText?.let { Ext.hide(it) }
                } else {
                    otherText?.let { Ext.show(it) }
                }
                info?.helper?.let {
                    // The left icon follows dictValue, the same codes secondPreparePayinfo uses to
                    // choose a client. Unknown codes fall back to the wechat icon.
                    val drawable = when (item?.dictValue) {
                        "2" -> ResourceUtils.getDrawable(R.mipmap.xc_ic_unipay)
                        "3" -> ResourceUtils.getDrawable(R.mipmap.xc_ic_alipay)
                        "4" -> ResourceUtils.getDrawable(R.mipmap.xc_ic_wechat)
                        else -> {
                            ResourceUtils.getDrawable(R.mipmap.xc_ic_wechat)
                        }//其他
                    }
                    val drawable1 = drawable
                    it.setIconNormalLeft(drawable1)
                }

                if (holder != null && holder.layoutPosition == selectedPayTypeIndex) {
                    // 选中
                    info?.helper?.setIconNormalRight(ResourceUtils.getDrawable(R.mipmap.xc_select_yes))
                } else {
                    // 未选中
                    info?.helper?.setIconNormalRight(ResourceUtils.getDrawable(R.mipmap.xc_select_no))
                }
                holder?.setVisible(R.id.line, holder.layoutPosition != (payTypeList.size - 1))

            }
        }
        // A tap moves the tick to the new row by redrawing the whole list.
        payTypeAdapter.setOnItemClickListener { _, _, position ->
            selectedPayTypeIndex = position
            payTypeAdapter.notifyDataSetChanged()
        }
        RVBinder.setupRecyclerView(binding.rvPayType, payTypeAdapter, null)
    }

    override fun loadData() {
        // The presets are fixed strings and are sent unchanged as the amount.
        moneyList.addAll(listOf("20", "50", "100", "200", "300", "500"))
        var apiUrl = "traffic/recharge/right"
        impl.request(apiUrl, null, object : HttpCallBack() {
            override fun onFailed(bean: ResultBean) {
                super.onFailed(bean)
                var textView = binding.tvNoCut
                RVBinder.bindAdapter(couponAdapter, emptyList<CouponBean>(), textView)
            }

            override fun onSuccess(bean: ResultBean) {
                // A failed request and a null list both bind an empty list, with tvNoCut passed to
                // RVBinder.bindAdapter.
                var costList = bean.getList(CouponBean::class.java)
                if (costList == null) {
                    var textView = binding.tvNoCut
                    RVBinder.bindAdapter(couponAdapter, emptyList<CouponBean>(), textView)
                }
                // A null list returns here after the empty binding above.
                var rightList = bean.getList(CouponBean::class.java) ?: let {
                    return
                }
                var textView = binding.tvNoCut
                RVBinder.bindAdapter(couponAdapter, rightList, textView)
            }
        })

        //,,,,2.加载支付方式信息
        apiUrl = "https://media.transit-app.example//system/dict/data/type/pay_type"
        // Pay methods are fetched with requestByUrl, which takes a full address instead of a path.
        impl.requestByUrl(apiUrl, null, object : HttpCallBack() {
            override fun onFailed(bean: ResultBean) {
                super.onFailed(bean)
                var textView = binding.tvNoPayType
                RVBinder.bindAdapter(payTypeAdapter, emptyList<PayTypeBean>(), textView)
            }

            override fun onSuccess(bean: ResultBean) {
                val list = bean.getList(PayTypeBean::class.java)
                // payTypeList is cleared before binding, so the fetched list takes the place of
                // any earlier entries.
                payTypeList.clear()
                val textView = binding.tvNoPayType
                RVBinder.bindAdapter(payTypeAdapter, list, textView)
            }
        })

    }

    override fun onDestroy() {
        super.onDestroy()
        // If the content root holds a global layout listener under tag -8, it is unregistered and
        // the tag is cleared. This way the view tree keeps no reference to it once the activity is
        // destroyed.
        val root = window.findViewById<View>(android.R.id.content)
        if (root != null) {
            val listener = root.getTag(-8) as? ViewTreeObserver.OnGlobalLayoutListener
            if (listener != null) {
                root.viewTreeObserver.removeOnGlobalLayoutListener(listener)
                root.setTag(-8, null) // 清除标签引用
            }
        }
    }
}
