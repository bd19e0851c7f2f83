/*
 * Center popup that checks a recharge order's payment state and reports it in a toast. The
 * two-argument constructor stores the order number and creates the ImplUtil that queryPayStatus
 * uses. queryPayStatus posts the order number as JSON to the order-check endpoint. On success it
 * reads tradeStatus from the response data and toasts a fixed message for each code from 0 to 7,
 * or the server message for any other code. On failure it toasts the error message.
 */
package com.altetro.android.dialog

import android.content.Context

import com.blankj.utilcode.util.JsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.core.CenterPopupView
import com.altetro.android.base.ImplUtil
import com.altetro.android.bean.ResultBean
import com.altetro.android.network.http.HttpCallBack

class PayStatusCheckDialog : CenterPopupView {

    /**
     * Order number sent as the orderNo field of the check request.
     */
    var currentOrderNumber: String=""



    /**
     * Assigned only in the two-argument constructor, and queryPayStatus calls it, so it must be
     * set before a query.
     */
    lateinit var impl: ImplUtil

    private constructor(context: Context?) : super(context){
        currentOrderNumber=""
    }


    constructor(context: Context, currentOrderNumber: String) : super(context) {
        this.currentOrderNumber = currentOrderNumber
        impl = ImplUtil()
    }


    override fun onCreate() {
        super.onCreate()

    }
    
    private fun queryPayStatus()
    {
        val reqMap = mapOf("orderNo" to currentOrderNumber)
        impl.httpPostJson("traffic/recharge/order/check",reqMap, object :HttpCallBack(true){
            override fun onSuccess(result: ResultBean?) {
                result?.run {
                    // A response without tradeStatus falls back to "0", so it reads as payment not
                    // yet complete.
                    val status=JsonUtils.getString(this.data,"tradeStatus","0")
                    status?.let {
                        when(it){
                            "0"-> {
                                ToastUtils.showShort("支付未完成")
                                // Each return exits onSuccess itself, passing through the inline
                                // run and let blocks, so the generic toast below runs only for
                                // unmatched codes.
                                return
                            }
                            "1"->{
                                ToastUtils.showShort("支付成功")
                                return
                            }
                            "2"->{
                                ToastUtils.showShort("支付失败")
                                return
                            }
                            "3"->{
                                ToastUtils.showShort("订单已关闭")
                                return
                            }
                            "4"->{
                                ToastUtils.showShort("订单完成")
                                return
                            }
                            "5"->{
                                ToastUtils.showShort("转入退款")
                                return
                            }
                            "6"->{
                                ToastUtils.showShort("交易撤销")
                                return
                            }
                            "7"->{
                                ToastUtils.showShort("交易支付中")
                                return
                            }
                        }
                    }

                    // Reached when the status is null or outside 0–7. For example, "9" shows the
                    // server's msg instead. A null result shows nothing at all.
                    ToastUtils.showShort(this.msg)


                }
            }

            override fun onFailed(error: ResultBean?) {
                super.onFailed(error)
                // error may be null, in which case a null message is passed to the toast.
                ToastUtils.showShort(error?.msg)

            }
        })
    }

}
