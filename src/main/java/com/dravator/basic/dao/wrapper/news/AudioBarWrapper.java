package com.dravator.basic.dao.wrapper.news;

import com.dravator.basic.dao.model.response.news.GetArticlesTxtInfoResponse;
import com.dravator.basic.dao.model.response.rtf.EPGResult;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

/**
 * The list audio player: the text of the playing article and the programme guide of a radio
 * channel.
 */
public interface AudioBarWrapper {

    interface View extends IBaseView<Presenter> {
        void handleArticlesTxtInfoResult(GetArticlesTxtInfoResponse response);

        void handleEPGResult(String channelId, EPGResult result);
    }

    interface Presenter extends IBasePresenter {
    }
}
