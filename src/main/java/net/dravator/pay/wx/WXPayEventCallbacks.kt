package net.dravator.pay.wx

object WXPayEventCallbacks {
    val callbacks = LinkedHashMap<Any, Any>(1)
}
