package com.dravator.basic.dao.wrapper.news;

import com.dravator.basic.dao.model.response.news.OtherSiteResult;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

/**
 * A page of another site: the view gets that site's info.
 */
public interface OtherSiteWrapper {

    interface View extends IBaseView<Presenter> {
        void handleOtherSiteInfo(OtherSiteResult siteInfo);
    }

    interface Presenter extends IBasePresenter {
    }
}
