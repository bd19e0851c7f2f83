/*
 * Acts as a one-argument function whose behaviour is fixed by id. With 4 it casts the argument to
 * an Activity and returns AlipayServiceImpl.createPayTask's result. With 8 and 9 it shows a toast
 * with a Result's message, and with every other id it only casts the argument to View and returns
 * Unit.
 */
package net.dravator.miniprogram

import android.app.Activity
import android.view.View
import com.dravator.basic.common.base.BaseResponse
import com.dravator.basic.common.utils.HToast
import kotlin.jvm.functions.Function1
import net.dravator.pay.ali.AlipayServiceImpl
import net.dravator.topics.base.Result

// Runs one of several callbacks, selected by [id]
class CallbackDispatcher(
    val id: Int
) : Function1<Any?, Any?> {
    override fun invoke(param: Any?): Any? = when (id) {
        4 -> {
            AlipayServiceImpl.createPayTask(param as Activity)
        }
        8 -> {
            // A non-Result argument throws ClassCastException here; a Success shows its
            // BaseResponse msg and an Error shows its errorMessage.
            param as Result<*>
            if (param is Result.Success<*>) {
                HToast.showFormatted((param.data as BaseResponse?)?.msg)
            } else if (param is Result.Error) {
                HToast.showFormatted((param as Result.Error).errorMessage)
            }
            Unit
        }
        9 -> {
            param as Result<*>
            if (param is Result.Success<*>) {
                HToast.showFormatted((param.data as BaseResponse?)?.msg)
            } else if (param is Result.Error) {
                HToast.showFormatted((param as Result.Error).errorMessage)
            }
            Unit
        }
        else -> {
            param as View
            Unit
        }
    }
}
