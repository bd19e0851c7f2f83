/*
 * Pairs a live-appointment list view with a presenter. The presenter pages appointments by
 * keyword, cancels or updates one by id, and books a live with status, ticket type and follow
 * flags. Only handleLiveResult is abstract; the booking, cancel and merged-result callbacks
 * default to doing nothing.
 */
package com.dravator.basic.dao.wrapper.news;

import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.news.NewsLiveMergeData;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface LiveAppointWrapper {
    interface View extends IBaseView<Presenter> {
        void handleLiveResult(NewsContentResult result);
        default void handleDoAdvance(int result){

        }

        default void handleLiveMergeResult(NewsLiveMergeData data){

        }

        default void handleCancelAdvance(int result){
            
        }

    }

    interface Presenter extends IBasePresenter {
        void loadAppointList(int page , String keyword);
        void cancelAppoint(int id);
        void updateAppointStatus(int id,String keyword);
        void bookLive(int id, int status,int ticketType, int isFollow);
    }
}
