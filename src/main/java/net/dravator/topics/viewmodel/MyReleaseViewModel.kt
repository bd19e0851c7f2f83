/*
 * Builds LiveData requests for the account's own posts and for the channel list.
 */
package net.dravator.topics.viewmodel

import androidx.lifecycle.asLiveData
import com.dravator.basic.dao.model.params.BaseListParam
import net.dravator.topics.base.StraitCircleViewModel

class MyReleaseViewModel : StraitCircleViewModel() {
    /**
     * 我的发布列表
     */
    fun getMyContentList(pageIndex: Int) = requestFlow {
        // Sends only the default paging parameters for the given page index.
        it.api.getMyContentList(BaseListParam(pageIndex).map)
    }.asLiveData()

    /**
     *  获取频道数据
     */
    fun requestCommunityChannelList(channelId: String) = requestFlow {
        // Loads the list under the fixed "root" key whatever channelId is passed.
        it.loadCommunityChannelList("root")
    }.asLiveData()
}
