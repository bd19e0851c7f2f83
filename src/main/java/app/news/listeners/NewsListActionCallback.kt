/*
 * One-argument callback for the news list screen, where kind picks the action.
 */
package app.news.listeners

import com.altetro.android.bean.TownAndDepartmentBean
import com.altetro.android.ui.news.NewsListActivity

/**
 * 新闻列表的动作回调
 */
class NewsListActionCallback(private val activity: NewsListActivity, private val kind: Int) :
    (Any?) -> Unit {
    override fun invoke(value: Any?) {
        // Kind 0 ignores value and finishes the activity. Any other kind casts value to
        // TownAndDepartmentBean, so a null or different value fails the cast.
        when (kind) {
            0 -> activity.finish()
            else -> NewsListActivity.onTownItemClick(activity, value as TownAndDepartmentBean)
        }
       }
}
