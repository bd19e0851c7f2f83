package com.dravator.basic.common.shortcut.core

/**
 * Runs the pending shortcut request again (for example after the user has granted the launcher
 * permission in the settings).
 */
fun interface Executor {
    fun executeCreate()
}
