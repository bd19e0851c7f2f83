/*
 * Declares the contract for a short video screen that covers news items, media items and
 * user-published clips. The Presenter has one method per request, each taking its own params type:
 * loading detail, other-site info, content lists and clips; praise and collect for news and for
 * media; following media; and publishing or deleting clips. The View gets a matching family of
 * handle methods. Some of these also carry a dataType, a userId or the original FollowMediaParams,
 * so the implementation knows which item a response belongs to.
 */
package com.dravator.basic.dao.wrapper.subscribe;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.params.alrecord.GetMyPaipaiParams;
import com.dravator.basic.dao.model.params.alrecord.PublishPaipaiParams;
import com.dravator.basic.dao.model.params.news.AddCollectParams;
import com.dravator.basic.dao.model.params.news.CancelCollectParams;
import com.dravator.basic.dao.model.params.news.NewsAddPraiseParams;
import com.dravator.basic.dao.model.params.news.NewsDetailParams;
import com.dravator.basic.dao.model.params.news.OtherSiteParams;
import com.dravator.basic.dao.model.params.news.ShortVideoParams;
import com.dravator.basic.dao.model.params.subscribe.AddPraiseParams;
import com.dravator.basic.dao.model.params.subscribe.DeletePaiPaiParams;
import com.dravator.basic.dao.model.params.subscribe.FollowMediaParams;
import com.dravator.basic.dao.model.params.subscribe.GetContentListByTypeParams;
import com.dravator.basic.dao.model.params.subscribe.MediaAddCollectParams;
import com.dravator.basic.dao.model.params.subscribe.MediaContentDetailParams;
import com.dravator.basic.dao.model.params.subscribe.ObtainAllPaiParams;
import com.dravator.basic.dao.model.response.news.NewsCollectBean;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.news.NewsDetailResult;
import com.dravator.basic.dao.model.response.news.NewsPraiseBean;
import com.dravator.basic.dao.model.response.news.OtherSiteResult;
import com.dravator.basic.dao.model.response.news.ShortVideoBindDataResult;
import com.dravator.basic.dao.model.response.subscribe.MediaBean;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface MediaShortVideoWrapper {

    interface View extends IBaseView<Presenter> {

        /**
         * News praise results, both add and cancel, arrive as NewsPraiseBean, the same type the
         * media praise handlers receive.
         */
        void handleAddPraise(NewsPraiseBean result);

        void handleNewsDetailResult(NewsDetailResult result);

        void handleCancelPraise(NewsPraiseBean result);


        /**
         * dataType is passed beside each collect and other-site result, so one View can handle
         * several content kinds with the same callback.
         */
        void handleAddCollect(NewsCollectBean result, String dataType);

        void handleCancelCollect(NewsCollectBean result, String dataType);

        void handleOtherSiteInfo(OtherSiteResult otherSiteResult, String dataType);

        void handleMediaDetail(MediaBean mediaBean);

        void handleMediaAddPraise(NewsPraiseBean praiseBean);

        /**
         * Media collect results arrive as a plain CommonResponse plus a userId string, unlike news
         * collect, which delivers a NewsCollectBean.
         */
        void handleMediaAddCollect(CommonResponse result, String userId);

        void handleMediaDelCollect(CommonResponse result, String userId);

        void handleMediaDelPraise(NewsPraiseBean praiseBean);

        void handlePaiList(NewsContentResult newsContentResult);

        void handleShortVideoBindDataResult(ShortVideoBindDataResult shortVideoBindDataResult);

        /**
         * The original FollowMediaParams come back with the response, so the implementation can
         * read which media was followed and in which direction.
         */
        void handleFollowMedia(CommonResponse body, FollowMediaParams followMediaParams);

        void handleDeletePai(CommonResponse body);

        void handlePublishPaiPai(CommonResponse body);
    }

    interface Presenter extends IBasePresenter {
        void obtainAllPai(ObtainAllPaiParams followMediaParams);

        void loadOtherSite(OtherSiteParams detailParams);

        void loadShortVideo(ShortVideoParams params);

        void loadContentByType(GetContentListByTypeParams getContentListByTypeParams);

        void loadMediaDetail(MediaContentDetailParams contentDetailParams);

        /**
         * News collect uses AddCollectParams to add and a separate CancelCollectParams to cancel,
         * unlike media collect, which uses one type for both.
         */
        void addCollect(AddCollectParams addCollectParams);

        void loadNewsDetail(NewsDetailParams detailParams);

        /**
         * Adding and cancelling news praise both take NewsAddPraiseParams.
         */
        void addNewsPraise(NewsAddPraiseParams addPraiseParams);

        void cancelCollect(CancelCollectParams addCollectParams);

        void cancelNewsPraise(NewsAddPraiseParams addPraiseParams);

        /**
         * Media praise uses AddPraiseParams for both add and cancel, a different type from the
         * news praise methods above.
         */
        void addPraise(AddPraiseParams params);

        void cancelPraise(AddPraiseParams addPraiseParams);

        /**
         * Adding and cancelling media collect share MediaAddCollectParams.
         */
        void addMediaCollect(MediaAddCollectParams mediaAddCollectParams);

        void followMedia(FollowMediaParams followMediaParams);

        void cancelMediaCollect(MediaAddCollectParams mediaAddCollectParams);

        void loadMyPaipai(GetMyPaipaiParams getMypaipaiParams);

        void publishPaipai(PublishPaipaiParams publishPaipaiParams);

        void deletePaipai(DeletePaiPaiParams addCollectParams);
    }
}
