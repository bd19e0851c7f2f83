/*
 * Wraps each feed query in requestFlow and converts it to LiveData, so every method call builds
 * its own request from fresh paging parameters.
 */
package net.dravator.topics.viewmodel

import androidx.lifecycle.asLiveData
import com.dravator.basic.core.ext.copyParams
import com.dravator.basic.dao.model.params.BaseListParam
import com.dravator.basic.dao.model.params.BaseParam
import net.dravator.topics.base.StraitCircleViewModel

class FollowViewModel : StraitCircleViewModel() {
    /**
     * 获取关注动态列表
     */
    fun getAttentionUserContentList(pageIndex: Int) = requestFlow {
        // Merges an extra "type" value of 0 into the paged parameters before sending them.
        it.api.getAttentionUserContentList(BaseListParam(pageIndex).copyParams(hashMapOf("type" to 0)))
    }.asLiveData()

    /**
     * 获取人气榜列表
     */
    fun getRankUser(pageIndex: Int) = requestFlow {
        // Sets the page size to 9 before reading the map, so each rank page requests nine entries.
        it.api.getRankUser(BaseListParam(pageIndex).apply { pageSize = 9 }.map)
    }.asLiveData()

    /**
     * 当前账号有无关注节点
     */
    fun isHaveAttention() = requestFlow {
        it.api.isHaveAttention(BaseParam().map)
    }.asLiveData()
}
