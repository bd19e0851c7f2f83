package net.dravator.pay.ali.core

/**
 * A payment of one Alipay order string, answered with the SDK's result.
 */
interface PayTask {
    suspend fun pay(orderInfo: String): PayResult
}
