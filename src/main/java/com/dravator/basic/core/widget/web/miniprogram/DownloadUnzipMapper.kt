/*
 * Wraps the unzip handler as an RxJava Function so it can run inside map.
 */
package com.dravator.basic.core.widget.web.miniprogram

import io.reactivex.functions.Function

class DownloadUnzipMapper(private val unzip: MiniProgramDownloadHandler2) :Function<Int,Int> {
    override fun apply(result: Int): Int{
        return unzip.invoke(result)
    }
}
