/*
 * Links a channel page's view and presenter through IBaseView<Presenter>. The presenter can load
 * channel info in two ways, from a ChannelInfoParams object or from a bare channel code string. It
 * can also load the channel's news list. The view takes the channel info, the news list and the
 * news properties results, one typed handler each.
 */
package com.dravator.basic.dao.wrapper.news;

import com.dravator.basic.dao.model.params.main.ChannelInfoParams;
import com.dravator.basic.dao.model.params.news.NewsContentListParams;
import com.dravator.basic.dao.model.response.main.ChannelInfoResponse;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.news.NewsPropertiesResult;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface ChannelInfoWrapper {
    interface View extends IBaseView<Presenter> {

        void handleChannelInfo(ChannelInfoResponse response);

        void handleNewsListResponse(NewsContentResult result);

        void handleNewsProperties(NewsPropertiesResult response);
    }

    interface Presenter extends IBasePresenter {
        void loadChannelInfo(ChannelInfoParams channelInfoParams);
        void loadNewsList(NewsContentListParams newsListParams);
        void loadChannelInfoByCode(String channelCode);
    }
}
