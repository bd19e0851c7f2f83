/*
 * Declares a View and Presenter pair where the Presenter loads, refreshes and subscribes by page
 * number, content id or plain id, and the View receives a list or string content back.
 */
package com.dravator.basic.dao.wrapper.subscribe;

import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

import java.util.List;

public interface JiaXiuMediaNewsWrapper {

    interface View extends IBaseView<Presenter> {
        /**
         * The raw List carries no element type, so implementations must cast each element
         * themselves and the compiler cannot check those casts.
         */
        void handleNewsList(List newsList);

        void handleAddSubscribe(String content);

        void handleDelSubscribe(String content);
    }

    interface Presenter extends IBasePresenter {
        void loadNewsPage(int page, String contentId);

        void refreshNewsPage(int page, String contentId);

        void addSubscribe(String id);

        void delSubscribe(String id);
    }
}
