/*
 * Forwards each value to the fragment's handleResult, cast to Result.Completion for kind 0 and to
 * Result otherwise.
 */
package net.dravator.topics.fragment

import net.dravator.topics.base.Result

/**
 * 处理完成状态和网络结果状态
 * @param fragment 自己
 * @param kind  分支标记
 *              <p>0=[Result.Completion]
 *              <p>其余=[Result]
 */
class UserListResultConsumer(private val fragment: UserListFragment, private val kind: Int) : (Any) -> Unit {
    override fun invoke(it: Any) {
        when (kind) {
            // A ClassCastException is thrown when kind and value type disagree.
            0 -> fragment.handleResult(it as Result.Completion)
            else -> fragment.handleResult(it as Result<Any>)
        }
    }
}
