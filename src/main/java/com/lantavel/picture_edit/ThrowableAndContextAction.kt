/*
 * Error callback that only prints the throwable's stack trace and ignores its second argument.
 */
package com.lantavel.picture_edit

class ThrowableAndContextAction: (Throwable, Any?) -> Unit  {
    override fun invoke(p1: Throwable, p2: Any?) {
        p1.printStackTrace()

    }
}
