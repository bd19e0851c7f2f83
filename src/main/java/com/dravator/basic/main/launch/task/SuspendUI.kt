package com.dravator.basic.main.launch.task

import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Suspends until the action invokes its callback. After the first resume or a cancellation,
 * isActive is false, so later callback calls are ignored.
 */
suspend fun suspendUI(action: (callback: (FlowResult) -> Unit) -> Unit): FlowResult =
    suspendCancellableCoroutine { continuation ->
        action { result ->
            if (continuation.isActive) {
                continuation.resume(result)
            }
        }
    }
