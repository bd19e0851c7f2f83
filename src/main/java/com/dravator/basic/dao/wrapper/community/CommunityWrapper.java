/*
 * Pairs the community channel view with its presenter. The view must take the channel list or a
 * failure signal, and may also take a forum channel list and a chosen street.
 */
package com.dravator.basic.dao.wrapper.community;

import com.dravator.basic.dao.model.response.community.CommunityChannelBean;
import com.dravator.basic.dao.model.response.community.StreetBean;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

import java.util.List;

public interface CommunityWrapper {


    interface View extends IBaseView<Presenter> {

        void setCommunityChannelList(List<CommunityChannelBean> list);

        void setCommunityChannelErrpr();

        /**
         * The list is raw, and the body is empty, so a view that does not override this ignores
         * the call.
         */
        default void setBbsChannelList(List list) {

        }

        default void handleOptimalStreet(StreetBean bean) {

        }

    }

    interface Presenter extends IBasePresenter {


    }


}
