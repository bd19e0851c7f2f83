/*
 * Passes the value to one of MediaNumListFragment's handleResult overloads: type 0 casts it to
 * Result.Completion, any other type to a generic Result, and Unit is returned.
 */
package net.dravator.topics.fragment

import net.dravator.topics.base.Result

class MediaNumListCallback(private val fragment: MediaNumListFragment, private val type: Int) : Function1<Any?, Any> {
    override fun invoke(p1: Any?): Any {
        when (type) {
            0 -> {
                fragment.handleResult(p1 as Result.Completion)
            }
            else -> {
                fragment.handleResult(p1 as Result<*>)
            }
        }
        return Unit
    }
}
