/*
 * Pairs news list fragments with a presenter for collecting, praising and following items. Each
 * presenter action takes a params object or an id and returns void. The View declares the
 * counterpart callbacks that take the collect and praise beans or a CommonResponse. The collect
 * and praise callbacks must be implemented, while load completion and praise data have empty
 * defaults.
 */
package com.dravator.basic.dao.wrapper.main;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.params.news.AddCollectParams;
import com.dravator.basic.dao.model.params.news.CancelCollectParams;
import com.dravator.basic.dao.model.params.news.NewsAddPraiseParams;
import com.dravator.basic.dao.model.params.subscribe.AddPraiseParams;
import com.dravator.basic.dao.model.params.subscribe.FollowMediaParams;
import com.dravator.basic.dao.model.params.subscribe.MediaAddCollectParams;
import com.dravator.basic.dao.model.response.news.NewsCollectBean;
import com.dravator.basic.dao.model.response.news.NewsNRRPraiseData;
import com.dravator.basic.dao.model.response.news.NewsPraiseBean;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface BaseNewsListFragmentWrapper {


    interface View extends IBaseView<Presenter> {

        /**
         * The body is empty, so views that do not track load completion need not implement it.
         */
        default void handleLoadComplete() {

        }

        void handleAddCollect(NewsCollectBean bean);

        void handleCancelCollect(NewsCollectBean bean);

        void handleAddPraise(NewsPraiseBean bean);

        void handleCancelPraise(NewsPraiseBean bean);

        /**
         * Both subscribe callbacks take the FollowMediaParams sent with the request as well as the
         * response, so the view can match the outcome to the media it concerns.
         */
        void handleAddSubscribe(CommonResponse response, FollowMediaParams params);

        void handleDelSubscribe(CommonResponse response, FollowMediaParams params);

        /**
         * The body is empty, so only views that show this praise data override it.
         */
        default void handlePraiseData(NewsNRRPraiseData result, String arg) {

        }

    }

    interface Presenter extends IBasePresenter {

        void addCollect(AddCollectParams addCollectParams);

        void cancelCollect(CancelCollectParams cancelCollectParams);

        /**
         * Deletes by a collect id string, as an alternative to cancelCollect, which takes a params
         * object.
         */
        void deleteCollectById(String collectId);

        void addPraise(AddPraiseParams addPraiseParams);

        /**
         * Cancel takes the same AddPraiseParams type as addPraise, so one params object can
         * describe both the praise and its undo.
         */
        void cancelPraise(AddPraiseParams addPraiseParams);

        void deletePraiseById(String praiseId);

        /**
         * News praise uses NewsAddPraiseParams for both adding and cancelling, kept apart from the
         * subscribe AddPraiseParams pair above.
         */
        void addNewsPraise(NewsAddPraiseParams newsAddPraiseParams);

        void cancelNewsPraise(NewsAddPraiseParams newsAddPraiseParams);

        void addMediaCollect(MediaAddCollectParams addCollectParams);

        void cancelMediaCollect(MediaAddCollectParams cancelCollectParams);

        /**
         * Follow and unfollow share FollowMediaParams, the same type the View's subscribe
         * callbacks receive back.
         */
        void followMedia(FollowMediaParams followMediaParams);

        void unfollowMedia(FollowMediaParams followMediaParams);
    }

}
