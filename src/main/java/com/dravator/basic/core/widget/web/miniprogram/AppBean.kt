/*
 * Holds one micro-app's listing, version, download and sharing data, and @Keep stops code
 * shrinking from removing or renaming it. Only introduction, timestamp and isPreview can change
 * after construction.
 */
package com.dravator.basic.core.widget.web.miniprogram

import androidx.annotation.Keep

@Keep
data class AppBean(
    val appName: String,
    val appUrl: String,//微应用入口
    var introduction: String?,
    val code: String,
    val icon: String,
    val miniAppId: String,
    val miniVersionId: String,
    var timestamp: Long,
    val version: String,
    val versionSerNo: Int,
    val zipUrl: String,
    val shareInfo: String,//分享信息
    val shareUrl: String,//分享链接
    val sharePoster: String,//分享海报
    val showNav: Int,
    val bgColor: String,//微应用背景色
    val capsuleStyle: Int,//胶囊按钮样式

    var isPreview: Boolean//是否体验版

)
