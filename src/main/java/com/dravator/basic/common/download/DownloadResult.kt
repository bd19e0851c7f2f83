/*
 * The three outcomes a download callback receives: a failure with its cause, a progress
 * percentage, or the finished file.
 */
package com.dravator.basic.common.download

import java.io.File

sealed class DownloadResult {

    data class Error(val throwable: Throwable) : DownloadResult()

    data class Progress(val percent: Double) : DownloadResult()

    data class Success(val file: File) : DownloadResult()

}
