/*
 * Backs the vertical video screen, covering content detail, favourites, likes, following a media
 * account and deleting a post. Each action method hands its params and a logic class to the base
 * presenter. onResponse then matches the reply's logic tag against class names in order and
 * forwards the cast body to a view handler. News and media variants of like and favourite share
 * the same view handlers, so the view sees one result shape for both. The constructor also
 * registers this presenter with the view, linking the two both ways.
 */
package com.dravator.basic.dao.presenter.subscribe;

import android.content.Context;
import android.os.Parcelable;
import android.text.TextUtils;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.logic.news.AddCollectLogic;
import com.dravator.basic.dao.logic.news.CancelCollectLogic;
import com.dravator.basic.dao.logic.news.NewsAddPraiseLogic;
import com.dravator.basic.dao.logic.news.NewsCancelPraiseLogic;
import com.dravator.basic.dao.logic.news.RequestNewsDetailLogic;
import com.dravator.basic.dao.logic.subscribe.DeletePaiPaiLogic;
import com.dravator.basic.dao.logic.subscribe.FollowMediaLogic;
import com.dravator.basic.dao.logic.subscribe.MediaAddCollectLogic;
import com.dravator.basic.dao.logic.subscribe.MediaAddPraiseLogic;
import com.dravator.basic.dao.logic.subscribe.MediaDelCollectLogic;
import com.dravator.basic.dao.logic.subscribe.MediaDelPraiseLogic;
import com.dravator.basic.dao.logic.subscribe.RequestMediaContentDetailLogic;
import com.dravator.basic.dao.logic.uar.GetRelatedRecomListLogic;
import com.dravator.basic.dao.model.params.news.AddCollectParams;
import com.dravator.basic.dao.model.params.news.CancelCollectParams;
import com.dravator.basic.dao.model.params.news.NewsAddPraiseParams;
import com.dravator.basic.dao.model.params.news.NewsDetailParams;
import com.dravator.basic.dao.model.params.subscribe.AddPraiseParams;
import com.dravator.basic.dao.model.params.subscribe.FollowMediaParams;
import com.dravator.basic.dao.model.params.subscribe.MediaAddCollectParams;
import com.dravator.basic.dao.model.params.subscribe.MediaContentDetailParams;
import com.dravator.basic.dao.model.response.news.NewsCollectBean;
import com.dravator.basic.dao.model.response.news.NewsDetailResult;
import com.dravator.basic.dao.model.response.news.NewsPraiseBean;
import com.dravator.basic.dao.model.response.subscribe.MediaBean;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.subscribe.VerticalVideoWrapper;

public class VerticalVideoPresenter extends BasePresenter<VerticalVideoWrapper.View> implements
        VerticalVideoWrapper.Presenter {

    public VerticalVideoPresenter(Context context, VerticalVideoWrapper.View view) {
        super(context, view);
        // The view field is set by the super constructor, so the presenter can only be registered
        // with the view after super returns.
        this.view.setPresenter(this);
    }

    @Override
    public void handleError(boolean isPull, String logicTag, int status, String message) {
        view.handleError(isPull, logicTag, status, message);
    }

    @Override
    public void onResponse(String logicTag, BaseResponse responseBody, Parcelable parcelable) {
        // Tags are checked in order and only the first match runs. Both the String.equals form and
        // TextUtils.equals return false for a null tag, so a null tag reaches no branch.
        if (RequestNewsDetailLogic.class.getName().equals(logicTag)) {
            view.handleNewsDetailResult((NewsDetailResult) responseBody);
        } else if (AddCollectLogic.class.getName().equals(logicTag)) {
            view.handleAddCollect((NewsCollectBean) responseBody);
        } else if (CancelCollectLogic.class.getName().equals(logicTag)) {
            view.handleCancelCollect((NewsCollectBean) responseBody);
        } else if (GetRelatedRecomListLogic.class.getName().equals(logicTag)) {
            // 相关推荐结果在此不做处理
        } else if (NewsAddPraiseLogic.class.getName().equals(logicTag)) {
            view.handleAddPraise((NewsPraiseBean) responseBody);
        } else if (NewsCancelPraiseLogic.class.getName().equals(logicTag)) {
            view.handleCancelPraise((NewsPraiseBean) responseBody);
        } else if (TextUtils.equals(logicTag, MediaDelPraiseLogic.class.getName())) {
            // Media unlike and media like replies are cast to NewsPraiseBean and routed to the
            // same handlers as the news variants above them.
            view.handleCancelPraise((NewsPraiseBean) responseBody);
        } else if (TextUtils.equals(MediaAddPraiseLogic.class.getName(), logicTag)) {
            view.handleAddPraise((NewsPraiseBean) responseBody);
        } else if (TextUtils.equals(MediaAddCollectLogic.class.getName(), logicTag)) {
            view.handleAddCollect((NewsCollectBean) responseBody);
        } else if (TextUtils.equals(MediaDelCollectLogic.class.getName(), logicTag)) {
            view.handleCancelCollect((NewsCollectBean) responseBody);
        } else if (TextUtils.equals(RequestMediaContentDetailLogic.class.getName(), logicTag)) {
            view.handleMediaContentDetail((MediaBean) responseBody);
        } else if (TextUtils.equals(DeletePaiPaiLogic.class.getName(), logicTag)) {
            view.handleDeletePai((CommonResponse) responseBody);
        } else if (TextUtils.equals(FollowMediaLogic.class.getName(), logicTag)) {
            // The parcelable is cast back to the FollowMediaParams sent with the follow request,
            // so the view knows which media account the reply concerns.
            view.handleFollowMedia((CommonResponse) responseBody, (FollowMediaParams) parcelable);
        } else if (MediaAddPraiseLogic.class.getName().equals(logicTag)) {
            view.handleMediaAddPraise((NewsPraiseBean) responseBody);
        } else if (MediaDelPraiseLogic.class.getName().equals(logicTag)) {
            view.handleMediaDelPraise((NewsPraiseBean) responseBody);
        }
    }

    /**
     * 关注媒体
     */
    @Override
    public void followMedia(FollowMediaParams params) {
        // The reply arrives under FollowMediaLogic's name and reaches handleFollowMedia along with
        // the original params.
        requestWithParam(params, FollowMediaLogic.class);
    }

    /**
     * 加载新闻详情
     */
    @Override
    public void loadNewsDetail(NewsDetailParams params) {
        // Detail replies are cast to NewsDetailResult and go to handleNewsDetailResult.
        requestWithParam(params, RequestNewsDetailLogic.class);
    }

    /**
     * 添加收藏
     */
    @Override
    public void addCollect(AddCollectParams params) {
        requestWithParam(params, AddCollectLogic.class);
    }

    /**
     * 添加新闻点赞
     */
    @Override
    public void addNewsPraise(NewsAddPraiseParams params) {
        requestWithParam(params, NewsAddPraiseLogic.class);
    }

    /**
     * 加载媒体内容详情
     */
    @Override
    public void loadMediaContentDetail(MediaContentDetailParams params) {
        // Media content detail comes back as a MediaBean through handleMediaContentDetail,
        // separate from the news detail path.
        requestWithParam(params, RequestMediaContentDetailLogic.class);
    }

    /**
     * 取消媒体点赞
     */
    @Override
    public void cancelPraise(AddPraiseParams params) {
        // Taking the like back uses AddPraiseParams, the same params type as addPraise; only the
        // logic class decides whether a like is added or removed.
        requestWithParam(params, MediaDelPraiseLogic.class);
    }

    /**
     * 取消新闻收藏
     */
    @Override
    public void cancelCollect(CancelCollectParams params) {
        // Reaches handleCancelCollect, which media favourite removal also uses.
        requestWithParam(params, CancelCollectLogic.class);
    }

    /**
     * 取消新闻点赞
     */
    @Override
    public void cancelNewsPraise(NewsAddPraiseParams params) {
        // Removing a news like takes NewsAddPraiseParams, the same type addNewsPraise uses;
        // NewsCancelPraiseLogic alone selects removal.
        requestWithParam(params, NewsCancelPraiseLogic.class);
    }

    /**
     * 添加媒体收藏
     */
    @Override
    public void addMediaCollect(MediaAddCollectParams params) {
        // Media favourite add and removal share MediaAddCollectParams, and their replies reuse the
        // news favourite handlers.
        requestWithParam(params, MediaAddCollectLogic.class);
    }

    /**
     * 取消媒体收藏
     */
    @Override
    public void cancelMediaCollect(MediaAddCollectParams params) {
        requestWithParam(params, MediaDelCollectLogic.class);
    }

    /**
     * 添加媒体点赞
     */
    @Override
    public void addPraise(AddPraiseParams params) {
        // Media likes are sent through MediaAddPraiseLogic, and the reply is cast to
        // NewsPraiseBean for handleAddPraise.
        requestWithParam(params, MediaAddPraiseLogic.class);
    }
}
