/*
 * Defines the contract for a channel news page. Its presenter loads channel lists, channel pages
 * and news with cache and paging flags, as well as style cards, label news, leader config and
 * cards, and sign-in activities. Every view callback is a default no-op, so a view overrides only
 * the results it displays and silently drops the rest. All presenter methods return void, leaving
 * results to arrive through those callbacks.
 */
package com.dravator.basic.dao.wrapper.news;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.params.main.ChannelListParams;
import com.dravator.basic.dao.model.params.news.GetChannelAllContentsParams;
import com.dravator.basic.dao.model.params.news.LabelNewsParams;
import com.dravator.basic.dao.model.params.news.StyleCardContentsParams;
import com.dravator.basic.dao.model.params.subscribe.FollowMediaParams;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.ChannelListResult;
import com.dravator.basic.dao.model.response.main.ChannelInfoResponse;
import com.dravator.basic.dao.model.response.news.LeaderHomeCardBean;
import com.dravator.basic.dao.model.response.news.MiniProgramBeanResult;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.practice.NewsLiveProgramResponse;
import com.dravator.basic.dao.model.response.user.ActivitySignInRuleBean;
import com.dravator.basic.dao.model.response.user.SignInActivityResponse;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface NewsFragmentWrapper {

    interface View extends IBaseView<Presenter> {
        default void handleBannerResult(NewsContentResult result){

        }
        default void handleNewsListResult(NewsContentResult result){

        }

        default void handleStyleCardContents(NewsContentResult result){

        }

        /**
         * Style card data arrives here as a raw String, unlike handleStyleCardContents, which
         * takes a parsed NewsContentResult.
         */
        default void updateStyleCardData(String response){

        }

        /**
         * Carries a position int, the same kind loadSignInActivity takes, alongside the activity
         * response and its rule bean.
         */
        default void handleSignInActivity(int postion, SignInActivityResponse res, ActivitySignInRuleBean bean){

        }
       default void  handleNewsLiveProgramList(NewsLiveProgramResponse response) {

       }
        /**
         * Follow and unfollow results come with the FollowMediaParams as well as the
         * CommonResponse, so the view can tell which media a response concerns.
         */
        default void handleAddFollowSubscribe(CommonResponse response, FollowMediaParams params){

        }
        default void handleChannelListByCode(ChannelListResult result){

        }
        default void handleCancelFollowSubscribe(CommonResponse response, FollowMediaParams params){


        }
        default void handleFrequentMiniProgramServicesResult(MiniProgramBeanResult result){

        }
        default void handleChannelInfo(ChannelInfoResponse response){

        }

        default void handleLeaderCardData(LeaderHomeCardBean leaderHomeBean){

        }

    }


    interface Presenter extends IBasePresenter {

        void loadChannelPage(ChannelBean channelBean, int type);
        /**
         * Boolean flag order differs between loaders. Here it is isLoadCache, isLoadMore,
         * isLoadCacheFirst, while loadChannelNews puts isLoadCacheFirst before isLoadMore and adds
         * isForceRefresh. Check argument order for each method.
         */
        void loadChannelNewsWithFlags(boolean isLoadCache, boolean isLoadMore, boolean isLoadCacheFirst, ChannelBean channelBean, int position);
        void refreshChannelNews(ChannelBean channelBean, int type, boolean refresh);
        void loadChannelNews(boolean isLoadCache, boolean isLoadCacheFirst,boolean isLoadMore, boolean isForceRefresh, ChannelBean channelBean,  int type);
        void loadChannelList(ChannelListParams params);
        void loadNewsByChannel(ChannelBean channelBean, int type);
        void loadAllChannelContents(ChannelBean channelBean, GetChannelAllContentsParams params);
        void loadStyleCardContents(StyleCardContentsParams params);
        void loadLeaderConfig();
        /**
         * Takes two ChannelListParams in one call, unlike loadChannelList, which takes one.
         */
        void loadChannelListPair( ChannelListParams channelListParams,  ChannelListParams channelListParams2);
        void loadLabelNews(LabelNewsParams listParams);
        void loadChannelNewsPage(ChannelBean channelBean, int position,int loadType);
        void loadSignInActivity(int postion,String labelName);
        void loadLeaderCards();
    }
}
