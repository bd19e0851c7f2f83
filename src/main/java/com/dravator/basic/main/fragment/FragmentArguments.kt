package com.dravator.basic.main.fragment

import androidx.fragment.app.Fragment

/**
 * The fragment argument under key, read once on first use; default when the arguments lack it.
 */
@Suppress("UNCHECKED_CAST", "DEPRECATION")
internal fun <T> Fragment.lazyArgument(key: String, default: T): Lazy<T> = lazy {
    (arguments?.get(key) as T?) ?: default
}
