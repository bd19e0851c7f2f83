/*
 * Wraps a failure as a BaseResult, e.g. for download callbacks.
 */
package net.dravator.miniprogram

data class Error(val throwable: Throwable) : BaseResult()
