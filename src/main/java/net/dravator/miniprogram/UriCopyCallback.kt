package net.dravator.miniprogram

import net.dravator.miniprogram.beans.MPMediaFile

/** Receives the files that ContentUriHandler copied into the app's cache. */
fun interface UriCopyCallback {
    fun onFilesCopied(copiedFiles: List<MPMediaFile>)
}
