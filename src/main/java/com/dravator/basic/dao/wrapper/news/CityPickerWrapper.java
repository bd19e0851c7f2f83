package com.dravator.basic.dao.wrapper.news;

import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

import java.util.List;

/**
 * Picking a city: the city channels, and the channels that match a search.
 */
public interface CityPickerWrapper {

    interface View extends IBaseView<Presenter> {
        void handleCityChannels(List<ChannelBean> channelBeans);

        void handleSearchCityChannels(List<ChannelBean> channelBeans);
    }

    interface Presenter extends IBasePresenter {
    }
}
