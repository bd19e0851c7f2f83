package com.dravator.basic.dao.wrapper.subscribe;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.response.ChannelListResult;
import com.dravator.basic.dao.model.response.subscribe.MediaBean;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

/**
 * A media account's page: its info (own site or another site), its channels and following it.
 */
public interface GetMediaInfoWarpper {

    interface View extends IBaseView<Presenter> {
        void handleMediaInfo(MediaBean mediaBean);

        void handleOtherSiteMedia(MediaBean mediaBean);

        void handleChannelListByCode(ChannelListResult result);

        void handleAddSubscribe(CommonResponse response);

        void handleDelSubscribe(CommonResponse response);
    }

    interface Presenter extends IBasePresenter {
    }
}
