/*
 * Wraps the comment endpoints: each method packs its arguments into a param object under fixed
 * keys, runs the matching api call inside a base-class request block, and exposes the resulting
 * Flow as LiveData for the UI to observe.
 */
package net.dravator.topics.viewmodel

import androidx.lifecycle.asLiveData
import com.dravator.basic.core.ext.copyParams
import com.dravator.basic.dao.model.params.BaseListParam
import com.dravator.basic.dao.model.params.BaseParam
import net.dravator.topics.base.StraitCircleViewModel

class PostCommentViewModel : StraitCircleViewModel() {
    fun requestCommentList(pageSize: Int, contentId: String) = request {
        BaseListParam(pageSize).copyParams("contentId" to contentId).let {
            api.getCommentList(it)
        }
    }.asLiveData()


    fun addContentComment(content: String?, contentId: String, pid: String) = request {
        BaseParam().copyParams(
            "content" to content,
            "contentId" to contentId,
            "pid" to pid
        ).let {
            api.addContentComment(it)
        }
    }.asLiveData()

    fun deleteComment(id: String) = request {
        BaseParam().copyParams("id" to id)
            .let {
                // Reaches the api through repository.value instead of the api property used by the
                // list and add calls.
                repository.value.api.delPostComment(it)
            }
    }.asLiveData()

    /**
     * Goes through requestPostComment, which also gets the praise flag. True calls the add-praise
     * endpoint and false calls the cancel endpoint.
     */
    fun commentAddOrCancelPraise(commentId: String, praise: Boolean) = requestPostComment(praise) {
        BaseParam().copyParams("commentId" to commentId).let { bparams ->
            //点赞添加点赞 否则取消点赞
            if (praise) api.commentAddPraise(bparams)
            else api.commentCancelPraise(bparams)
        }
    }.asLiveData()

    fun getCommentReply(id: String?) = request {
        BaseParam().copyParams("id" to id).let { params ->
            repository.value.api.getCommentReply(params)
        }
    }.asLiveData()
}
