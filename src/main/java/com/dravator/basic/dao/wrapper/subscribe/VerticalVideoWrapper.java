/*
 * Declares the contract for a vertical video screen. The Presenter handles news detail, news
 * praise and collect, media praise and collect, media detail and following, each through its own
 * params type. The View receives typed results: NewsPraiseBean for all praise changes,
 * NewsCollectBean for news collect, MediaBean for media detail, and CommonResponse for following
 * and deletion. The View is bound to this Presenter through the IBaseView type argument.
 */
package com.dravator.basic.dao.wrapper.subscribe;

import com.dravator.basic.common.base.CommonResponse;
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
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface VerticalVideoWrapper {

    interface View extends IBaseView<Presenter> {

        void handleNewsDetailResult(NewsDetailResult result);

        void handleAddPraise(NewsPraiseBean result);


        void handleCancelPraise(NewsPraiseBean result);


        void handleAddCollect(NewsCollectBean result);

        void handleCancelCollect(NewsCollectBean result);

        /**
         * The FollowMediaParams come back with the response, so the implementation can tell which
         * media and which direction the result is for.
         */
        void handleFollowMedia(CommonResponse body, FollowMediaParams followMediaParams);

        void handleMediaContentDetail(MediaBean mediaBean);

        void handleMediaAddPraise(NewsPraiseBean result);

        void handleMediaDelPraise(NewsPraiseBean result);

        /**
         * A delete handler is declared here even though the Presenter has no delete method, so
         * implementations must still provide it.
         */
        void handleDeletePai(CommonResponse body);
    }

    interface Presenter extends IBasePresenter {
        void loadNewsDetail(NewsDetailParams detailParams);

        /**
         * Adding and cancelling news praise share NewsAddPraiseParams.
         */
        void addNewsPraise(NewsAddPraiseParams addPraiseParams);

        void cancelNewsPraise(NewsAddPraiseParams addPraiseParams);

        /**
         * News collect takes AddCollectParams to add and CancelCollectParams to cancel.
         */
        void addCollect(AddCollectParams addCollectParams);

        void cancelCollect(CancelCollectParams addCollectParams);

        /**
         * Media praise uses AddPraiseParams for both directions, separate from the news praise
         * type.
         */
        void addPraise(AddPraiseParams addPraiseParams);

        void cancelPraise(AddPraiseParams addPraiseParams);

        void followMedia(FollowMediaParams followMediaParams);

        void loadMediaContentDetail(MediaContentDetailParams mediaContentDetailParams);

        /**
         * Adding and cancelling media collect share MediaAddCollectParams.
         */
        void addMediaCollect(MediaAddCollectParams mediaAddCollectParams);

        void cancelMediaCollect(MediaAddCollectParams mediaAddCollectParams);

    }
}
