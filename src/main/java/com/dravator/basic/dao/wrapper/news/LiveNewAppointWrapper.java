/*
 * Links a live-appointment view and presenter that load appointment content, search it, and
 * submit, cancel, update and book appointments by id. The presenter itself carries two default
 * no-op hooks, and the view's booking and merged-result callbacks also default to empty bodies, so
 * only handleLiveResult must be implemented on the view side.
 */
package com.dravator.basic.dao.wrapper.news;

import com.dravator.basic.dao.model.params.live.LiveNewSearchListParams;
import com.dravator.basic.dao.model.response.news.NewsLiveContentResult;
import com.dravator.basic.dao.model.response.news.NewsLiveMergeData2;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface LiveNewAppointWrapper {

    interface View extends IBaseView<Presenter> {
        void handleLiveResult(NewsLiveContentResult result);

        default void handleDoAdvance(int id,int ticketType){

        }
        default void handleLiveMergeResult(NewsLiveMergeData2 data){

        }
  
    }

    interface Presenter extends IBasePresenter {
        void loadAppointContent();

        /**
         * Empty by default, so a presenter that doesn't override these drops success and failure
         * notices. Both take the same status and action pair that submitAppoint receives.
         */
        default void notifyAppointResult(int status,String action){

        }

        default void notifyAppointFailure(int status,String action){

        }

        void submitAppoint(int id,int status,int ticketType,String action);
        void searchLiveAppoint(LiveNewSearchListParams params);
        void cancelLiveAppoint(int id);
        void updateLiveAppoint(int id,int type,String action);
        void bookLiveAppoint(int id, int status,int ticketType, int isFollow);
    }
}
