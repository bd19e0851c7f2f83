/*
 * Wraps a comment presenter and passes its results on to optional listeners or to the EventBus.
 * Callers set the listener fields, then call the praise or submit methods. The presenter runs the
 * named logic class and calls back into the overrides below, which pick a listener by result state
 * or, for errors, by logic class name. Praise changes, deletions and reports are posted as events
 * instead of going to a listener. After releasePresenter the request methods must not be called.
 */
package com.dravator.basic.core.utils.comment

import android.app.Activity
import android.text.TextUtils
import com.altetro.android.ui.home.HomeActionDispatcher
import com.dravator.basic.common.http.RetrofitManager
import com.dravator.basic.common.utils.AppStatisticUtils
import com.dravator.basic.core.R
import com.dravator.basic.core.event.CommentPraiseEvent
import com.dravator.basic.core.event.DeleteMediaCommentEvent
import com.dravator.basic.core.event.DeleteNormalCommentEvent
import com.dravator.basic.dao.appConfig.AppThemeInstance
import com.dravator.basic.dao.logic.news.AddCommentLogic
import com.dravator.basic.dao.logic.news.GetFirstCommentListLogic
import com.dravator.basic.dao.logic.news.NormalCommentChildLogic
import com.dravator.basic.dao.logic.news.NormalCommentDelPraiseLogic
import com.dravator.basic.dao.logic.news.NormalCommentPraiseLogic
import com.dravator.basic.dao.logic.subscribe.MAddChildCommentLogic
import com.dravator.basic.dao.logic.subscribe.MAddCommentPraiseLogic
import com.dravator.basic.dao.logic.subscribe.MAddFirstCommentLogic
import com.dravator.basic.dao.logic.subscribe.MDelCommentPraiseLogic
import com.dravator.basic.dao.logic.subscribe.MQueryChildCommentsLogic
import com.dravator.basic.dao.logic.subscribe.MQueryCommentsLogic
import com.dravator.basic.dao.model.events.AddIntegralEvent
import com.dravator.basic.dao.model.params.news.AddCommentParams
import com.dravator.basic.dao.model.params.news.NormalCommentPraiseParams
import com.dravator.basic.dao.model.params.subscribe.MAddChildCommentParams
import com.dravator.basic.dao.model.params.subscribe.MCommentPraiseParams
import com.dravator.basic.dao.model.response.news.CommentBean
import com.dravator.basic.dao.model.response.news.CommentListResult
import com.dravator.basic.dao.model.response.subscribe.CommentPraiseBean
import com.dravator.basic.dao.model.response.subscribe.MNewsCommentListResponse
import com.dravator.basic.dao.model.response.subscribe.MNewsCommentResponse
import com.dravator.basic.dao.presenter.news.CommentPresenter
import com.dravator.basic.dao.services.NewsService
import com.dravator.basic.dao.utils.AddCommentObserver
import com.dravator.basic.dao.utils.AddCommentUtils
import com.dravator.basic.dao.utils.CommentCacheManager
import com.dravator.basic.dao.wrapper.news.CommentWrapper
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus
import java.util.HashMap

/**
 * Acts as the presenter's view, so every request made through presenter reports back to the
 * overrides in this class.
 */
open class CommentControlFactory(val activity: Activity) : CommentWrapper.View {
    /**
     * Receives list results, plus the errors from the first-level and child normal comment logics.
     */
    var normalCommentsListener: NormalCommentsInterface? = null
    /**
     * Typed Any but cast to MNewsCommentInterface on every use, so any other object stored here
     * throws ClassCastException on the first callback.
     */
    var mNewsCommentListener: Any? = null
    /**
     * Cast to AddMCommentListener on every use, with the same rule as mNewsCommentListener.
     */
    var addMCommentListener: Any? = null
    var addCommentListener: AddCommentListener? = null
    var praiseListener: PraiseListener? = null

    /**
     * Created and attached during construction with this object as its view; the JVM field lets
     * Java callers read it directly. It is null after releasePresenter.
     */
    @JvmField var presenter: CommentPresenter? = CommentPresenter(activity, this).also { it.attachView() }

    /**
     * True requests the add-praise logic and records a praise statistic with the comment id and
     * the commenter's id; false only requests removal and records nothing. Throws
     * NullPointerException once the presenter has been released.
     */
    fun praiseMComment(isPraise: Boolean, params: MCommentPraiseParams) {
        if (isPraise) {
            presenter!!.requestWithParam(params, MAddCommentPraiseLogic::class.java)
            val param = HashMap<String, String>()
            param["comment_id"] = params.id
            param["comment_user_id"] = params.commentUserId
            AppStatisticUtils.getInstance().commentPraise(param)
        } else {
            presenter!!.requestWithParam(params, MDelCommentPraiseLogic::class.java)
        }
    }

    /**
     * Same split as praiseMComment, using the normal-comment praise logics and the commentId
     * field.
     */
    fun praiseNormalComment(isPraise: Boolean, params: NormalCommentPraiseParams) {
        if (isPraise) {
            presenter!!.requestWithParam(params, NormalCommentPraiseLogic::class.java)
            val param = HashMap<String, String>()
            param["comment_id"] = params.commentId
            param["comment_user_id"] = params.commentUserId
            AppStatisticUtils.getInstance().commentPraise(param)
        } else {
            presenter!!.requestWithParam(params, NormalCommentDelPraiseLogic::class.java)
        }
    }

    fun submitComment(params: AddCommentParams) {
        val context = presenter!!.context
        val dispatcher =
            HomeActionDispatcher(6, presenter, params)
        // 如果提交的内容需要检测的话，还是要走分发中转
        val contentConfirm = AppThemeInstance.getInstance().extendConfigInfo?.sensitiveState ?: ""
        // States 1 and 2 both send the text to the content check endpoint first. The check runs on
        // the io scheduler, and AddCommentObserver receives the result on the main thread along
        // with the state, the dispatcher and the context.
        if (contentConfirm == "1" || contentConfirm == "2") {
            // The check request uses the params map with the comment text added under the content
            // key.
            val params1 = params.mapNotNull.also {
                it["content"] = params.txt
            }
            RetrofitManager.getInstance().retrofit.create(NewsService::class.java)
                .contentCheck(params1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(AddCommentObserver(params, dispatcher, contentConfirm, context))
        } else {
            // Any other state skips the check and sends through the same dispatcher.
            AddCommentUtils.sendComment(params, dispatcher)
        }
    }

    /**
     * A second call does nothing, because the field is already null.
     */
    fun releasePresenter() {
        presenter?.run {
            destroy()
            presenter=null
        }

    }

    /**
     * praiseSuccess comes from onPraiseComment with position fixed at 0, delPraiseSuccess from
     * onPraiseCountUpdated, and handleErrorMsg from handleError for the four praise logics.
     */
    interface PraiseListener {
        fun praiseSuccess(praiseNum: Int, position: Int, commentId: String?)
        fun delPraiseSuccess(praiseNum: Int, position: Int, commentId: String?)
        fun handleErrorMsg(code: Int, msg: String)
    }

    /**
     * The replyId overload is used when the added comment has state 1, and the params overload for
     * any other state.
     */
    interface AddCommentListener {
        fun addCommentSuccess(msg: String, commentBean: CommentBean, params: AddCommentParams)
        fun addCommentSuccess(msg: String, commentBean: CommentBean, replyId: String?)
        fun addCommentFailure(code: Int, msg: String)
    }

    /**
     * The single-argument addMCommentSuccess carries only the wait-check message; it is used for
     * both first and child comments whose state is not 1.
     */
    interface AddMCommentListener {
        fun addMCommentSuccess(msg: String)
        fun addMCommentSuccess(msg: String, response: MNewsCommentResponse)

        //子评论添加成功回复主评论id
        fun addMChildCommentSuccess(
            msg: String,
            firstCommentId: String,
            response: MNewsCommentResponse
        )

        fun addMCommentFailure(code: Int, msg: String)
    }

    /**
     * Implemented by normalCommentsListener; errors arrive with msg before code.
     */
    interface NormalCommentsInterface {
        fun handleNormalComments(result: CommentListResult)
        fun handleNormalChildComments(result: CommentListResult)
        fun handleRequestError(msg: String, code: Int)
    }

    /**
     * Implemented by whatever is stored in mNewsCommentListener, which is cast to this type on
     * each callback.
     */
    interface MNewsCommentInterface {
        fun handleMComments(response: MNewsCommentListResponse)
        fun handleMChildComments(response: MNewsCommentListResponse, firstCommentId: String)
        fun handleRequestError(msg: String, code: Int)
    }


    /**
     * Dropped when no listener is set.
     */
    override fun handleMComments(response: MNewsCommentListResponse) {
        mNewsCommentListener?.let {
            (it as MNewsCommentInterface).handleMComments(response)
        }
    }

    override fun handleMChildComments(
        response: MNewsCommentListResponse,
        firstCommentId: String
    ) {
        mNewsCommentListener?.let {
            (it as MNewsCommentInterface).handleMChildComments(response, firstCommentId)
        }
    }

    /**
     * Praise results are posted as a CommentPraiseEvent flagged true; onCommentCancelPraise posts
     * the same event flagged false.
     */
    override fun onCommentPraised(bean: CommentPraiseBean, commentId: String) {
        EventBus.getDefault().post(CommentPraiseEvent(commentId, bean.praiseNum, true))
    }

    override fun handleNormalComments(result: CommentListResult) {
        normalCommentsListener?.handleNormalComments(result)
    }

    override fun handleNormalChildComments(result: CommentListResult) {
        normalCommentsListener?.handleNormalChildComments(result)
    }

    /**
     * Posts the integral event and caches the new comment under its server id before notifying, so
     * both happen even when no listener is set. Example: state 1 gives the success text with
     * params.replyId, while state 0 gives the wait-check text with the full params.
     */
    override fun onCommentAdded(bean: CommentBean, params: AddCommentParams) {
        EventBus.getDefault().post(AddIntegralEvent(params.contentId, 0, 3))
        CommentCacheManager.createComment(bean.id, params)
        addCommentListener?.let {
            if (1 == bean.state) {
                it.addCommentSuccess(
                    activity.resources.getString(R.string.string_comment_success),
                    bean,
                    params.replyId
                )
            } else {
                it.addCommentSuccess(
                    activity.resources.getString(R.string.string_comment_wait_check),
                    bean,
                    params
                )
            }
        }
    }

    override fun onCommentCancelPraise(bean: CommentPraiseBean, commentId: String) {
        EventBus.getDefault().post(CommentPraiseEvent(commentId, bean.praiseNum, false))
    }

    /**
     * Report results are posted as a DeleteNormalCommentEvent that carries whether the comment was
     * removed.
     */
    override fun onCommentReportResult(commentId: String, isDeleted: Boolean) {
        EventBus.getDefault().post(DeleteNormalCommentEvent().apply {
            this.commentId = commentId
            this.isDeleted = isDeleted
        })
    }

    /**
     * Deletions are posted as a DeleteMediaCommentEvent with the comment id and the list position.
     */
    override fun onCommentDeleted(position: Int, commentId: String?) {
        EventBus.getDefault().post(DeleteMediaCommentEvent().apply {
            this.commentId = commentId
            this.position = position
        })
    }

    /**
     * State 1 passes the response to the two-argument success call; any other state passes only
     * the wait-check message.
     */
    override fun onMCommentAdded(response: MNewsCommentResponse) {
        addMCommentListener?.let {
            if (1 == response.state) {
                (it as AddMCommentListener).addMCommentSuccess(
                    activity.resources.getString(R.string.string_comment_success),
                    response
                )
            } else {
                (it as AddMCommentListener).addMCommentSuccess(activity.resources.getString(R.string.string_comment_wait_check))
            }
        }
    }

    /**
     * Position is always 0 here. bean is forced non-null, so a null bean throws whenever a
     * listener is set.
     */
    override fun onPraiseComment(bean: CommentPraiseBean?, commentId: String?) {
        praiseListener?.let {
            it.praiseSuccess(bean!!.praiseNum, 0, commentId)
        }
    }

    /**
     * Forwards to delPraiseSuccess with the given position; a null bean throws, as in
     * onPraiseComment.
     */
    override fun onPraiseCountUpdated(bean: CommentPraiseBean?, position: Int, commentId: String?) {
        praiseListener?.let {
            it.delPraiseSuccess(bean!!.praiseNum, position, commentId)
        }
    }

    /**
     * Only an approved child comment passes params.firstCommentId on. A pending one reaches the
     * listener through the same message-only call as a pending first comment.
     */
    override fun onChildCommentAdded(response: MNewsCommentResponse, params: MAddChildCommentParams) {
        addMCommentListener?.let {
            if (1 == response.state) {
                (it as AddMCommentListener).addMChildCommentSuccess(
                    activity.resources.getString(R.string.string_comment_success),
                    params.firstCommentId,
                    response
                )
            } else {
                (it as AddMCommentListener).addMCommentSuccess(activity.resources.getString(R.string.string_comment_wait_check))
            }
        }
    }

    /**
     * Routes the error by comparing logicName with the class names of the logic classes; isPraise
     * is never read. Example: a failure from MQueryChildCommentsLogic reaches
     * MNewsCommentInterface.handleRequestError(msg, code). A name that matches no group is
     * dropped, and so is an error for a group with no listener set.
     */
    override fun handleError(isPraise: Boolean, logicName: String, code: Int, msg: String) {
        if (TextUtils.equals(MAddCommentPraiseLogic::class.java.name, logicName)
            || TextUtils.equals(MDelCommentPraiseLogic::class.java.name, logicName)
            || TextUtils.equals(NormalCommentPraiseLogic::class.java.name, logicName)
            || TextUtils.equals(NormalCommentDelPraiseLogic::class.java.name, logicName)
        ) {
            praiseListener?.handleErrorMsg(code, msg)
        } else if (TextUtils.equals(AddCommentLogic::class.java.name, logicName)) {
            addCommentListener?.addCommentFailure(code, msg)
        } else if (TextUtils.equals(MQueryCommentsLogic::class.java.name, logicName)
            || TextUtils.equals(MQueryChildCommentsLogic::class.java.name, logicName)
        ) {
            mNewsCommentListener?.let {
                (it as MNewsCommentInterface).handleRequestError(msg, code)
            }
        } else if (TextUtils.equals(NormalCommentChildLogic::class.java.name, logicName)
            || TextUtils.equals(GetFirstCommentListLogic::class.java.name, logicName)
        ) {
            normalCommentsListener?.handleRequestError(msg, code)
        } else if (TextUtils.equals(MAddChildCommentLogic::class.java.name, logicName)
            || TextUtils.equals(MAddFirstCommentLogic::class.java.name, logicName)
        ) {
            addMCommentListener?.let {
                (it as AddMCommentListener).addMCommentFailure(code, msg)
            }
        }
    }

    /**
     * Left empty, so the presenter field keeps the one created at construction.
     */
    override fun setPresenter(presenter: CommentWrapper.Presenter?) {

    }

}
