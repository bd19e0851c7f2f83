package com.dravator.basic.core.js.tools

import java.io.File
import java.io.IOException
import java.io.RandomAccessFile
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicInteger

/**
 * Reads [file] in blocks of [blockSize] bytes on [threadCount] threads and hands each block to
 * [onBlock] as (block index, block length, bytes); bytes is null when the block could not be read.
 */
class BlockReader(
    private val file: File,
    private val threadCount: Int,
    private val blockSize: Int,
    private val onBlock: (Int, Long, ByteArray?) -> Unit
) {
    private var executor: ExecutorService? = null

    /** Starts reading; [onFinished] (if any) runs after the last block was handed on. */
    fun start(onFinished: Runnable?) {
        val blocks = ((file.length() + blockSize - 1) / blockSize).toInt()
        val pool = Executors.newFixedThreadPool(maxOf(1, threadCount))
        executor = pool
        val left = AtomicInteger(blocks)
        if (blocks == 0) pool.execute { onFinished?.run() }
        for (index in 0 until blocks) {
            pool.execute {
                val bytes = try {
                    read(index)
                } catch (e: IOException) {
                    e.printStackTrace()
                    null
                }
                onBlock(index, bytes?.size?.toLong() ?: 0L, bytes)
                if (left.decrementAndGet() == 0) onFinished?.run()
            }
        }
        pool.shutdown()
    }

    private fun read(index: Int): ByteArray {
        RandomAccessFile(file, "r").use { raf ->
            val offset = index.toLong() * blockSize
            val bytes = ByteArray(minOf(blockSize.toLong(), raf.length() - offset).toInt())
            raf.seek(offset)
            raf.readFully(bytes)
            return bytes
        }
    }

    companion object {
        /** Stops the reader's threads; blocks not read yet are dropped. */
        @JvmStatic
        fun release(reader: BlockReader) {
            reader.executor?.shutdownNow()
        }
    }
}
