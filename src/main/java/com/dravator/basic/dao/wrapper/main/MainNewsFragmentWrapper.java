/*
 * Pairs the main news fragment with a presenter that requests channel lists, caches a params and
 * result pair, loads user services, and loads or refreshes home data. Only the channel result
 * callback must be implemented. The service and home callbacks default to empty bodies.
 */
package com.dravator.basic.dao.wrapper.main;

import com.dravator.basic.dao.model.params.main.ChannelListParams;
import com.dravator.basic.dao.model.response.ChannelListResult;
import com.dravator.basic.dao.model.response.news.MiniProgramBeanResult;
import com.dravator.basic.dao.model.response.news.ServiceBeanResult;
import com.dravator.basic.dao.presenter.main.MainNewsFragmentPresenter;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface MainNewsFragmentWrapper {

    interface View extends IBaseView<Presenter> {

        void handleChannelResult(ChannelListResult result);

        default void handleUserFrequentServiceResult(ServiceBeanResult result) {

        }

        default void handleSGYUserFrequentServiceResult(MiniProgramBeanResult result) {

        }

        /**
         * The parameter type is nested in MainNewsFragmentPresenter, so this contract depends on
         * that concrete presenter class.
         */
        default void handleHomeResult(MainNewsFragmentPresenter.HomeMergeData data) {

        }

    }

    interface Presenter extends IBasePresenter {


        void cacheChannelList(ChannelListParams params, ChannelListResult result);

        void requestChannelList(ChannelListParams params);

        void loadUserServices();

        void loadHomeData();

        void refreshHomeData();

    }
}
