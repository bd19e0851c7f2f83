/*
 * Holds one product entry with nullable fields, each defaulting to null, so it can be built empty.
 */
package com.dravator.basic.dao.model.response.live

data class LiveBusinessData(
    var id: String? = null,
    var name: String? = null,
    var shop: String? = null,//商品名称
    var prize: String? = null,//一口价
    var prizeFake:String?=null,//原价
    /*图片地址*/
    var pic: String? = null,
    /*跳转地址*/
    var url: String? = null
)
