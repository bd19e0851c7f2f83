/*
 * Declares the contracts for a screen of choice, live, VOD and channel lists plus an EPG. The
 * Presenter has eight void methods, with separate load and refresh calls for the live and choice
 * lists. The View requires only the choice list and live list handlers. The other six are default
 * methods with empty bodies, so a View that does not override one drops that result without error.
 */
package com.dravator.basic.dao.wrapper.rtf;

import com.dravator.basic.dao.model.params.main.ChannelListParams;
import com.dravator.basic.dao.model.params.news.NewsLiveProgramParams;
import com.dravator.basic.dao.model.params.rft.ChoiceListParams;
import com.dravator.basic.dao.model.params.rft.EPGParams;
import com.dravator.basic.dao.model.params.rft.LiveListParams;
import com.dravator.basic.dao.model.params.rft.VodProgramListParams;
import com.dravator.basic.dao.model.response.practice.NewsLiveProgramResponse;
import com.dravator.basic.dao.model.response.rtf.ChoiceListResult;
import com.dravator.basic.dao.model.response.rtf.EPGResult;
import com.dravator.basic.dao.model.response.rtf.LiveListResult;
import com.dravator.basic.dao.model.response.rtf.VodIsClassificationResult;
import com.dravator.basic.dao.model.response.rtf.VodProgramBaseResult;
import com.dravator.basic.dao.model.response.rtf.VodProgramListResult;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

import java.util.List;
import java.util.Map;

public interface RtfListWrapper {

    interface Presenter extends IBasePresenter {
        void loadChoiceList(ChoiceListParams params);

        void loadLiveList(LiveListParams params);

        /**
         * Takes the same LiveListParams as loadLiveList, and the View has a single live list
         * handler.
         */
        void refreshLiveList(LiveListParams params);

        void refreshChoiceList(ChoiceListParams params);

        void loadChannelList(ChannelListParams params);

        void loadNewsLiveProgramList(NewsLiveProgramParams params);

        void loadVodProgramList(VodProgramListParams params);

        void loadEPG(EPGParams params);
    }

    interface View extends IBaseView<Presenter> {
        void handleChoiceListResult(ChoiceListResult result);

        void handleLiveListResult(LiveListResult result);

        /**
         * Unless it is overridden, this handler does nothing, as do the five default handlers
         * below it.
         */
        default void handleVodProgramList(VodProgramListResult result) {

        }

        default void handleVodClassificationResult(VodProgramBaseResult result) {

        }

        default void handleVodIsClassification(VodIsClassificationResult vodModuleList) {

        }

        default void handleNewsLiveProgramList(NewsLiveProgramResponse response) {

        }

        /**
         * Uses raw Map and List types, so the compiler checks nothing about their keys or
         * elements.
         */
        default void handleChannelNewsList(Map map, List list) {
        }

        default void handleEPGResult(EPGResult result) {

        }
    }

}
