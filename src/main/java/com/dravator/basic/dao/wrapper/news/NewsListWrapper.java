/*
 * Pairs a news list view and presenter. The presenter loads either from NewsContentListParams or
 * from a generic BaseListParam page, and the view's only callback takes a NewsContentResult.
 */
package com.dravator.basic.dao.wrapper.news;

import com.dravator.basic.dao.model.params.BaseListParam;
import com.dravator.basic.dao.model.params.news.NewsContentListParams;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface NewsListWrapper {
    interface View extends IBaseView<Presenter> {
        void handleNewsListResponse(NewsContentResult result);
    }

    interface Presenter extends IBasePresenter {
        void loadNewsList(NewsContentListParams newsListParams);
        void loadListPage(BaseListParam baseListParam);
    }

}
