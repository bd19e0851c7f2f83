/*
 * Returns one TopicPostListFragment argument by type: 0 gives the Int under "type", and anything
 * else the "topicId" string. Both are null when arguments is absent.
 */
package net.dravator.topics.fragment

class TopicArgumentProvider(val fragment: TopicPostListFragment, val type: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (type) {
            0 -> {
                fragment.arguments?.getInt("type")

            }
            else -> {
                fragment.arguments?.getString("topicId")
            }
        }


    }
}
