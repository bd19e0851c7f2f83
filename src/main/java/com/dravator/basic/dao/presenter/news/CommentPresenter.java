/*
 * Routes comment responses to a comment view and starts comment deletions. onResponse picks a
 * branch by the name of the logic class that produced a response, then casts the response and
 * request parameters to the types that logic uses, so each branch must match its logic. Praise and
 * unpraise results store a 1 or 0 under a key made of a prefix and the comment id: media_comment
 * for media comments and news_comment for normal ones. Each comment-list branch reads those same
 * keys to set every item's praise state before handing the list to the view. Deletions go straight
 * through Retrofit and report back through the two delete observers.
 */
package com.dravator.basic.dao.presenter.news;

import android.content.Context;
import android.os.Parcelable;
import android.text.TextUtils;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.dao.logic.news.GetFirstCommentListLogic;
import com.dravator.basic.dao.logic.news.NormalCommentChildLogic;
import com.dravator.basic.dao.logic.news.NormalCommentDelPraiseLogic;
import com.dravator.basic.dao.logic.news.NormalCommentPraiseLogic;
import com.dravator.basic.dao.logic.subscribe.MAddChildCommentLogic;
import com.dravator.basic.dao.logic.subscribe.MAddCommentPraiseLogic;
import com.dravator.basic.dao.logic.subscribe.MAddFirstCommentLogic;
import com.dravator.basic.dao.logic.subscribe.MDelCommentPraiseLogic;
import com.dravator.basic.dao.logic.subscribe.MQueryChildCommentsLogic;
import com.dravator.basic.dao.logic.subscribe.MQueryCommentsLogic;
import com.dravator.basic.dao.manager.LocalDataManager;
import com.dravator.basic.dao.model.params.BaseParam;
import com.dravator.basic.dao.model.params.news.NormalCommentPraiseParams;
import com.dravator.basic.dao.model.params.subscribe.MAddChildCommentParams;
import com.dravator.basic.dao.model.params.subscribe.MAddFirstCommentParams;
import com.dravator.basic.dao.model.params.subscribe.MCommentPraiseParams;
import com.dravator.basic.dao.model.params.subscribe.MQueryChildCommentsParams;
import com.dravator.basic.dao.model.response.news.CommentBean;
import com.dravator.basic.dao.model.response.news.CommentListResult;
import com.dravator.basic.dao.model.response.subscribe.AddMCommentResponse;
import com.dravator.basic.dao.model.response.subscribe.CommentPraiseBean;
import com.dravator.basic.dao.model.response.subscribe.MNewsCommentListResponse;
import com.dravator.basic.dao.model.response.subscribe.MNewsCommentResponse;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.services.NewsService;
import com.dravator.basic.dao.services.SubscribeService;
import com.dravator.basic.dao.wrapper.news.CommentWrapper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

/**
 * The presenter for news comments
 */

public class CommentPresenter extends BasePresenter<CommentWrapper.View> implements CommentWrapper.Presenter {
    /**
     * Local store shared by the praise branches and the list branches: praise flags are written
     * through its cache and read back with getInt under the same keys.
     */
    public final LocalDataManager localDataManager;


    public CommentPresenter(Context context, CommentWrapper.View baseView) {
        super(context, baseView);
        this.localDataManager = new LocalDataManager(context);
    }

    /**
     * 处理接口数据
     *
     * @param logicName      响应数据的logic，可以通过logic的名称判断数据是来自于哪个接口
     * @param baseResponse   返回的实体
     * @param requestParams  请求参数
     */
    @Override
    public final void onResponse(final String logicName, BaseResponse baseResponse, Parcelable requestParams) {
        // The comparison is against the fully qualified class name, so logicName must be exactly
        // what Class.getName() returns for that logic. A null logicName matches no branch, and the
        // response is then dropped.
        if (TextUtils.equals(logicName, MAddCommentPraiseLogic.class.getName())) {//点赞
            CommentPraiseBean praiseBean = (CommentPraiseBean) baseResponse;
            MCommentPraiseParams communityPraiseParams = (MCommentPraiseParams) requestParams;
            // Records the praise locally as the string 1. For example, id 42 gives the key
            // media_comment42, which the media list branches read later to mark the comment as
            // praised.
            localDataManager.cache.putString("media_comment"+communityPraiseParams.getId(), String.valueOf(1));
            int praiseNum = praiseBean.getPraiseNum();
            // The user has just praised the comment, so a count of zero or less from the server is
            // raised to 1: 0 or -1 becomes 1, while 5 stays 5.
            praiseBean.setPraiseNum(praiseNum > 0 ? praiseNum : 1);
            communityPraiseParams.getLevel();
            view.onPraiseComment(praiseBean, communityPraiseParams.getId());
        } else if (TextUtils.equals(logicName, MDelCommentPraiseLogic.class.getName())) {//取消点赞
            MCommentPraiseParams communityPraiseParams = (MCommentPraiseParams) requestParams;
            // Resets the local flag to 0, so later media list loads show the comment as not
            // praised.
            localDataManager.cache.putString("media_comment"+communityPraiseParams.getId(), String.valueOf(0));
            view.onPraiseCountUpdated((CommentPraiseBean) baseResponse, communityPraiseParams.getLevel(), communityPraiseParams.getId());
        } else if (TextUtils.equals(logicName, NormalCommentPraiseLogic.class.getName())) {
            CommentPraiseBean commentPraiseBean = (CommentPraiseBean) baseResponse;
            NormalCommentPraiseParams commentPraiseParams = (NormalCommentPraiseParams) requestParams;
            // Uses the news_comment prefix and the commentId field, so a normal comment and a
            // media comment with equal ids keep separate flags.
            localDataManager.cache.putString("news_comment"+commentPraiseParams.getCommentId(), String.valueOf(1));

            int praiseCount = commentPraiseBean.getPraiseNum();
            // Same clamp as for media praise: a zero or negative count is shown as 1.
            commentPraiseBean.setPraiseNum(praiseCount > 0 ? praiseCount : 1);
            view.onCommentPraised(commentPraiseBean, commentPraiseParams.getCommentId());

        } else if (TextUtils.equals(logicName, NormalCommentDelPraiseLogic.class.getName())) {
            NormalCommentPraiseParams commentPraiseParams = (NormalCommentPraiseParams) requestParams;
            localDataManager.cache.putString("news_comment"+commentPraiseParams.getCommentId(), String.valueOf(0));
            CommentPraiseBean praiseBean = (CommentPraiseBean) baseResponse;
            view.onCommentCancelPraise(praiseBean, commentPraiseParams.getCommentId());

        } else if (TextUtils.equals(logicName, MAddFirstCommentLogic.class.getName())) {//Post First Comment
            AddMCommentResponse commentResponse = (AddMCommentResponse) baseResponse;
            // If no view is attached, the add result is dropped without any error.
            if (view != null) {
                if (commentResponse.getComment() != null) {
                    MAddFirstCommentParams commentReplyParams = (MAddFirstCommentParams) requestParams;
                    view.onMCommentAdded(commentResponse.getComment());

                } else {
                    // A response without a comment is reported as a server error. The server's msg
                    // is preferred, and the raw _response text is used when msg is null or empty.
                    view.handleError(true, logicName, commentResponse._responseCode, TextUtils.isEmpty(commentResponse.msg) ? commentResponse._response : commentResponse.msg);
                }
            }
        } else if(TextUtils.equals(logicName, MAddChildCommentLogic.class.getName())){//回复一级评论
            AddMCommentResponse commentResponse = (AddMCommentResponse) baseResponse;
            if (view != null) {
                if (commentResponse.getComment() != null) {
                    MNewsCommentResponse newsCommentResponse = commentResponse.getComment();
                    MAddChildCommentParams childCommentParams = (MAddChildCommentParams) requestParams;
                    // The request parameters go along so the view can tell which comment the reply
                    // belongs to.
                    view.onChildCommentAdded(newsCommentResponse, childCommentParams);
                } else {
                    view.handleError(true, logicName, commentResponse._responseCode, TextUtils.isEmpty(commentResponse.msg) ? commentResponse._response : commentResponse.msg);
                }
            }

        } else if (TextUtils.equals(logicName, MQueryChildCommentsLogic.class.getName())) {//获取媒体评论的子评论
            MNewsCommentListResponse commentListResult = (MNewsCommentListResponse) baseResponse;
            MQueryChildCommentsParams queryChildCommentsParams = (MQueryChildCommentsParams) requestParams;
            List<MNewsCommentResponse> comments = commentListResult.getList();
            // A null or empty list skips the loop but is still passed to the view.
            if (comments != null && !comments.isEmpty()) {
                for (int i = 0; i < comments.size(); i++) {
                    MNewsCommentResponse commentBean = comments.get(i);
                    // Restores each child's praise state from the flag the media praise branches
                    // wrote, passing the value to setIsPraise as read.
                    int cachePraiseState = localDataManager.getInt("media_comment"+commentBean.getId());
                    commentBean.setIsPraise(cachePraiseState);
                }
            }
            // The parent id from the request lets the view attach these children to the right
            // comment.
            view.handleMChildComments(commentListResult, queryChildCommentsParams.getId() );

        } else if(TextUtils.equals(logicName, NormalCommentChildLogic.class.getName())){
            CommentListResult commentListResult = (CommentListResult) baseResponse;
            List<CommentBean> comments = commentListResult.getList();
            if (comments != null && !comments.isEmpty()) {
                for (int i = 0; i < comments.size(); i++) {
                    CommentBean commentBean = comments.get(i);
                    // Normal comments read the news_comment flag, the same key the normal praise
                    // branches write.
                    int cachePraiseState = localDataManager.getInt("news_comment"+commentBean.getId());
                    commentBean.setIsPraise(cachePraiseState);
                }
            }

            view.handleNormalChildComments(commentListResult);

        } else if (TextUtils.equals(logicName, GetFirstCommentListLogic.class.getName())) {//获取文章的评论
            CommentListResult commentListResult = (CommentListResult) baseResponse;
            List<CommentBean> comments = commentListResult.getList();

            if (comments != null && !comments.isEmpty()) {
                for (int i = 0; i < comments.size(); i++) {
                    CommentBean commentBean = comments.get(i);
                    // Top-level article comments share the news_comment flags with their child
                    // comments, so a praise shows the same way in both lists.
                    int cachePraiseState = localDataManager.getInt("news_comment"+commentBean.getId());
                    commentBean.setIsPraise(cachePraiseState);
                }
            }

            view.handleNormalComments(commentListResult);

        } else if (TextUtils.equals(logicName, MQueryCommentsLogic.class.getName())) {
            MNewsCommentListResponse commentListResult = (MNewsCommentListResponse) baseResponse;
            List<MNewsCommentResponse> comments = commentListResult.getList();
            if (comments != null && !comments.isEmpty()) {
                for (int i = 0; i < comments.size(); i++) {
                    MNewsCommentResponse commentBean = comments.get(i);
                    // Top-level media comments read the same media_comment keys as media child
                    // comments.
                    int cachePraiseState = localDataManager.getInt("media_comment"+commentBean.getId());
                    commentBean.setIsPraise(cachePraiseState);
                }
            }
            view.handleMComments(commentListResult);

        }
    }

    /**
     * 显示Error
     *
     * @param reqKey        发生错误的接口对应logic
     */
    @Override
    public final void handleError(boolean isServerError, String reqKey, int errorCode, String errorMsg) {
        // Nothing is forwarded while no view is attached.
        if (view != null) {
            view.handleError(isServerError, reqKey, errorCode, errorMsg);
        }
    }

    /**
     * Delete the specified media comment
     *
     * @param commentId the comment id
     */
    public final void deleteMediaComment(int level, final String commentId) {
        // A null or empty id sends no request and produces no callback.
        if (TextUtils.isEmpty(commentId)) {
            return;
        }
        // Starts from the common BaseParam values, then adds the id and the level as strings; for
        // example, level 2 is sent as "2".
        HashMap<String, String> params = new BaseParam().getMapNotNull();
        params.put("id", commentId);
        params.put("level",String.valueOf(level));
        // The request runs on the RxJava io scheduler and its result arrives on the Android main
        // thread, so the observer may touch the view and show toasts. The observer carries the id
        // and level back to the view on success.
        RetrofitManager.getInstance().retrofit.create(SubscribeService.class)
                .delMediaComment(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MediaCommentDeleteObserver(this, commentId, level));
    }


    /**
     * Delete the specified normal comment
     *
     * @param commentId the comment id
     */
    public final void deleteNormalComment(final String commentId, boolean isSuccess) {
        if (TextUtils.isEmpty(commentId)) {
            return;
        }
        HashMap<String, String> params = new BaseParam().getMapNotNull();
        // The normal-comment endpoint takes the id under the key commentId and sends no level.
        params.put("commentId", commentId);
        // isSuccess is not sent to the server. It only travels inside the observer and is handed
        // to the view after a successful delete.
        RetrofitManager.getInstance().retrofit.create(NewsService.class)
                .delNormalComment(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NormalCommentDeleteObserver(this, commentId, isSuccess));
    }
}
