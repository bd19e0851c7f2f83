/*
 * Holds a nullable video data string plus a size that defaults to zero.
 */
package com.dravator.basic.dao.model.others.jsbridge

data class JsVideoFile(var videoData: String?, var size: Long = 0)
