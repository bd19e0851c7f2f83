package com.lorbelix.lubankt.ext

import com.lorbelix.lubankt.Luban
import java.io.File

/**
 * Sets the callbacks of the builder's compression (the block fills in a CompressResult).
 */
fun <T> Luban.Builder<T>.compressObserver(block: (CompressResult<T, File>) -> Unit): Luban.Builder<T> {
    val result = CompressResult<T, File>()
    block(result)
    this.result = result
    return this
}
