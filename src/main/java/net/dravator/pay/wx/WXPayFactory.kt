/*
 * Lazily picks the first IWXPay constructor from buildService and builds a new instance on each
 * call; if there is no constructor, or it throws, the result is IWXPayEmptyImpl.instance.
 */
package net.dravator.pay.wx

import android.content.Context
import androidx.annotation.RestrictTo
import java.lang.reflect.Constructor

@RestrictTo
internal object WXPayFactory {
    val wxPayConstructor: Constructor<out IWXPay>? by lazy { buildService<IWXPay>().firstOrNull() }

    fun create(context: Context, appId: String, debug: Boolean) =
        wxPayConstructor?.runCatching { newInstance(context, appId, debug) }?.getOrNull()
            ?: IWXPayEmptyImpl.instance
}
