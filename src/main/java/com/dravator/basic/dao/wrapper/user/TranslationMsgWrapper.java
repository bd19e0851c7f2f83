/*
 * The messages arrive as a plain List of TranslationMsgListBean, not wrapped in a response object.
 */
package com.dravator.basic.dao.wrapper.user;

import com.dravator.basic.dao.model.response.user.TranslationMsgListBean;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

import java.util.List;

/**
 * The translation messages.
 */
public interface TranslationMsgWrapper {

    interface View extends IBaseView<Presenter> {
        void handleTranslationMsgList(List<TranslationMsgListBean> list);
    }

    interface Presenter extends IBasePresenter {
    }
}
