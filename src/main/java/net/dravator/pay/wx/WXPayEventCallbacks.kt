package net.dravator.pay.wx

object WXPayEventCallbacks {
    val callbacks = LinkedHashMap<Any, Any>(1)

    /** Keeps the callback until the pay response for prepayId arrives. */
    fun register(prepayId: String, callback: IWXPay.ReqCallback) {
        callbacks[prepayId] = callback
    }

    /** Takes out the callback waiting for prepayId, or null. */
    fun remove(prepayId: String): IWXPay.ReqCallback? = callbacks.remove(prepayId) as IWXPay.ReqCallback?
}
