/*
 * Declares the contract for a media content detail screen. The Presenter takes one typed params
 * object per request: article text, content detail, praise and collect. The View receives typed
 * results through handle methods. Follow and delete of media arrive as a plain CommonResponse,
 * praise as NewsPraiseBean, and collect as NewsCollectBean. The View is bound to this Presenter
 * through the IBaseView type argument.
 */
package com.dravator.basic.dao.wrapper.subscribe;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.params.news.GetArticlesTxtInfoParams;
import com.dravator.basic.dao.model.params.subscribe.AddPraiseParams;
import com.dravator.basic.dao.model.params.subscribe.MediaAddCollectParams;
import com.dravator.basic.dao.model.params.subscribe.MediaContentDetailParams;
import com.dravator.basic.dao.model.response.news.GetArticlesTxtInfoResponse;
import com.dravator.basic.dao.model.response.news.NewsCollectBean;
import com.dravator.basic.dao.model.response.news.NewsPraiseBean;
import com.dravator.basic.dao.model.response.subscribe.MediaBean;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface MediaContentDetailWrapper {

    interface View extends IBaseView<Presenter> {


        void handleArticlesTxtInfo(GetArticlesTxtInfoResponse articlesTxtInfoResponse);
        void handleContentDetail(MediaBean mediaBean);

        void handleFollowMedia(CommonResponse body);

        void handleDelMedia(CommonResponse body);

        /**
         * Removing and adding praise both deliver the same NewsPraiseBean type, so one rendering
         * path can serve either outcome.
         */
        void handleDelPraise(NewsPraiseBean result);

        void handleAddPraise(NewsPraiseBean result);


        void handleAddCollect(NewsCollectBean result);

        void handleDelCollect(NewsCollectBean result);
    }

    interface Presenter extends IBasePresenter {
        void loadArticlesTxtInfo(GetArticlesTxtInfoParams getArticlesTxtInfoParams);

        /**
         * Adding and removing praise share AddPraiseParams, so the same params object can be built
         * for either direction.
         */
        void addPraise(AddPraiseParams addPraiseParams);

        void delPraise(AddPraiseParams addPraiseParams);

        void loadContentDetail(MediaContentDetailParams mediaContentDetailParams);

        /**
         * Collect and uncollect likewise share MediaAddCollectParams.
         */
        void addCollect(MediaAddCollectParams mediaAddCollectParams);

        void delCollect(MediaAddCollectParams mediaAddCollectParams);
    }
}
