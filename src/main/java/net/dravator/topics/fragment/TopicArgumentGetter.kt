/*
 * Returns a fragment argument on demand: the topic id String for kind 0, otherwise the type Int.
 */
package net.dravator.topics.fragment

/**
 * 获取Fragment传参的参数
 * @param fragment Fragment对象
 * @param kind 参数类型
 *             <p>0=[String]
 *             <p>1=[Int]
 */
class TopicArgumentGetter(private val fragment: TopicSecondFragment, private val kind: Int) : () -> Any {
    override fun invoke(): Any {
        // For any other kind, absent arguments give 1, and a stored 0 also becomes 1.
        when(kind) {
            0 -> return fragment.arguments?.getString("KEY_TOPIC_ID", "") ?: ""
            else -> return (fragment.arguments?.getInt("KEY_TYPE", 1) ?: 1).takeIf { it != 0 } ?: 1
        }
    }
}
