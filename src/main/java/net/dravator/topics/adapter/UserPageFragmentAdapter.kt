/*
 * Serves two ViewPager2 pages for UserPageActivity, each a fragment fetched from RouteUtils by
 * path with a new Bundle holding the user id and list flag.
 */
package net.dravator.topics.adapter

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.dravator.basic.core.RouteUtils
import net.dravator.topics.activity.UserPageActivity

class UserPageFragmentAdapter(private val userId: String, private val isShowList: Boolean,  activity: UserPageActivity) :
    FragmentStateAdapter(activity) {
    override fun getItemCount(): Int {
        return 2
    }

    override fun createFragment(position: Int): Fragment {
        val bundle = Bundle()
        bundle.putString("KEY_USER_ID", userId)
        bundle.putBoolean("KEY_IS_SHOW_LIST", isShowList)
        // Position 0 gets the post list with KEY_IS_SHOW_SUBSCRIBE set to false; any other
        // position, which with a count of 2 can only be 1, gets the question fragment.
        return when(position){
            0 ->{
                bundle.putBoolean("KEY_IS_SHOW_SUBSCRIBE",false)
                RouteUtils.navigateByPath("/topics/UserPostListFragment",bundle) as Fragment
            }
            else ->{
                RouteUtils.navigateByPath("/topics/UserQuestionFragment",bundle) as Fragment
            }
        }
    }
}
