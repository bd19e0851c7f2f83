/*
 * Share targets, each with a fixed integer code; All is 0.
 */
package net.dravator.miniprogram

enum class ShareTypes(val value: Int) {
    All(0),
    WeiXin(1),
    WXCircle(2),
    QQ(3),
    QQCircle(4),
    WeiBo(5);

    companion object
}
