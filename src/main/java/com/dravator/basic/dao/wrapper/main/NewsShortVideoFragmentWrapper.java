/*
 * Pairs the news and short-video fragment with a presenter that loads lists, details, related
 * content and media info, and performs praise, collect and follow actions. Each presenter call
 * takes a params object or an id string and returns void. Several View callbacks receive the
 * original params or an id next to the result, so the view can tie a response to the item it
 * changed. Callbacks with empty defaults are optional, and every other one must be implemented by
 * each view.
 */
package com.dravator.basic.dao.wrapper.main;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.params.news.AddCollectParams;
import com.dravator.basic.dao.model.params.news.AlreadyPraiseVideoListParams;
import com.dravator.basic.dao.model.params.news.CancelCollectParams;
import com.dravator.basic.dao.model.params.news.GetNewsBySiteCodeParams;
import com.dravator.basic.dao.model.params.news.NewsAddPraiseParams;
import com.dravator.basic.dao.model.params.news.NewsContentListParams;
import com.dravator.basic.dao.model.params.news.NewsDetailParams;
import com.dravator.basic.dao.model.params.news.OtherSiteParams;
import com.dravator.basic.dao.model.params.news.RecommendVideoListParam;
import com.dravator.basic.dao.model.params.news.RelatedContentParams;
import com.dravator.basic.dao.model.params.news.ShortVideoParams;
import com.dravator.basic.dao.model.params.news.StyleCardContentsParams;
import com.dravator.basic.dao.model.params.subscribe.AddPraiseParams;
import com.dravator.basic.dao.model.params.subscribe.FollowMediaParams;
import com.dravator.basic.dao.model.params.subscribe.FollowUserParams;
import com.dravator.basic.dao.model.params.subscribe.MediaAddCollectParams;
import com.dravator.basic.dao.model.params.subscribe.MediaContentDetailParams;
import com.dravator.basic.dao.model.response.news.NewsCollectBean;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.news.NewsDetailResult;
import com.dravator.basic.dao.model.response.news.NewsPraiseBean;
import com.dravator.basic.dao.model.response.news.OtherSiteResult;
import com.dravator.basic.dao.model.response.news.PostDetailResult;
import com.dravator.basic.dao.model.response.news.ShortVideoBindDataResult;
import com.dravator.basic.dao.model.response.subscribe.MediaBean;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface NewsShortVideoFragmentWrapper {


    interface View extends IBaseView<Presenter> {

        void handleNewsListResult(NewsContentResult result);

        void handleNewsDetailResult(NewsDetailResult result);

        /**
         * The type string arrives alongside the result, and this interface places no limit on its
         * values.
         */
        void handleOtherSiteInfo(OtherSiteResult result, String type);

        void handleShortVideoBindDataResult(ShortVideoBindDataResult result);

        void handleMediaDetail(MediaBean mediaBean);

        /**
         * Receives the FollowMediaParams of the request, which matches the followMedia presenter
         * call.
         */
        void handleFollowMedia(CommonResponse result, FollowMediaParams followMediaParams);

        default void handlePostDetailResult(PostDetailResult result) {

        }

        /**
         * Takes FollowUserParams rather than FollowMediaParams. Like the other post callbacks, the
         * body is empty, so the call does nothing unless a view overrides it.
         */
        default void handleFollowPost(CommonResponse result, FollowUserParams followMediaParams) {

        }

        /**
         * The post praise callbacks carry an id next to the bean, whereas handleMediaAddPraise
         * receives only the bean.
         */
        default void handlePostAddPraise(String praiseId, NewsPraiseBean bean) {

        }

        default void handlePostDelPraise(String id, NewsPraiseBean bean) {

        }

        /**
         * Media collect results arrive as a CommonResponse plus an id, not as the NewsCollectBean
         * that handleAddCollect takes.
         */
        void handleMediaAddCollect(CommonResponse result, String id);

        void handleMediaDelCollect(CommonResponse result, String id);

        void handleMediaAddPraise(NewsPraiseBean bean);

        void handleMediaDelPraise(NewsPraiseBean bean);


        /**
         * The news praise callbacks get back the NewsAddPraiseParams used for the request, along
         * with the bean.
         */
        void handleAddPraise(NewsPraiseBean result, NewsAddPraiseParams newsAddPraiseParams);

        void handleCancelPraise(NewsPraiseBean result, NewsAddPraiseParams newsAddPraiseParams);

        /**
         * The top string is passed through with the collect result, and its meaning is not defined
         * by this interface.
         */
        void handleAddCollect(NewsCollectBean result, String top);

        void handleCancelCollect(NewsCollectBean result, String top);


        /**
         * The body is empty. It receives the RelatedContentParams of the request along with the
         * content result.
         */
        default void handleRelatedReport(NewsContentResult result, RelatedContentParams params) {

        }
    }


    interface Presenter extends IBasePresenter {


        void loadNewsContentList(NewsContentListParams params);

        void loadNewsDetail(NewsDetailParams params);

        void loadOtherSite(OtherSiteParams params);

        void loadShortVideos(ShortVideoParams params);

        void loadMediaDetail(MediaContentDetailParams params);

        void loadNewsBySiteCode(GetNewsBySiteCodeParams params);

        /**
         * 稿件详情
         */
        void loadPostDetail(String arg);

        /**
         * 关注Ta
         */
        void followMedia(FollowMediaParams followMediaParams);

        /**
         * The callback for this request type is handleRelatedReport, which is handed the same
         * RelatedContentParams.
         */
        void loadRelatedContent(RelatedContentParams relatedContentParams);

        void addCollect(AddCollectParams addCollectParams);

        void cancelCollect(CancelCollectParams cancelCollectParams);

        void addNewsPraise(NewsAddPraiseParams newsAddPraiseParams);

        void cancelNewsPraise(NewsAddPraiseParams newsAddPraiseParams);

        /**
         * Both media collect calls take MediaAddCollectParams, so one params object can add a
         * collect and later cancel it.
         */
        void cancelMediaCollect(MediaAddCollectParams addCollectParams);

        void addMediaCollect(MediaAddCollectParams addCollectParams);

        void addPraise(AddPraiseParams addPraiseParams);

        /**
         * Takes the same AddPraiseParams as addPraise, but as a separate entry point.
         */
        void addPostPraise2(AddPraiseParams addPraiseParams);

        /**
         * cancelPraise and cancelVideoPraise both take AddPraiseParams, so the params used to add
         * a praise can be reused to cancel it.
         */
        void cancelPraise(AddPraiseParams addPraiseParams);

        void loadStyleCardContents(StyleCardContentsParams styleCardContentsParams);

        /**
         * Takes the same NewsDetailParams as loadNewsDetail, and handleNewsDetailResult is the
         * only detail callback the View declares.
         */
        void loadNewsDetailFull(NewsDetailParams newsDetailParams);

        void loadRecommendVideos(RecommendVideoListParam newsDetailParams);

        void cancelVideoPraise(AddPraiseParams addPraiseParams);

        void loadPraisedVideos(AlreadyPraiseVideoListParams alreadyPraiseVideoListParams);
    }

}
