package com.lorbelix.lubankt.ext

/**
 * The callbacks of one compression: start, success with the output, error with the source that
 * failed, and completion (after success or error).
 */
class CompressResult<T, R> {
    var onStart: () -> Any? = {}
    var onCompletion: () -> Any? = {}
    var onSuccess: (R) -> Unit = {}
    var onError: (Throwable, T?) -> Unit = { _, _ -> }
}
