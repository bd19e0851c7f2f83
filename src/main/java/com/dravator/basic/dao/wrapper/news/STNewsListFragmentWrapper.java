/*
 * Pairs a news list view, whose item-update and booking callbacks default to no-ops, with a
 * presenter. The presenter loads a list by type, id and keyword, or loads content from an existing
 * NewsContentResult.
 */
package com.dravator.basic.dao.wrapper.news;

import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface STNewsListFragmentWrapper {

    interface View extends IBaseView<Presenter> {

        default void handleNewsItemUpdate(NewsContentResult result,int pos){

        }

        default void handleDoAdvance(int result,int type){

        }

    }

    interface Presenter extends IBasePresenter {

        void loadNewsContent(NewsContentResult result);

        void loadSTNewsList(int type, int id , String keyword);
    }

}
