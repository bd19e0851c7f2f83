/*
 * Pairs a live-push view that starts, stops and switches camera with a presenter declaring nothing
 * beyond IBasePresenter.
 */
package com.dravator.basic.dao.wrapper.txlive;

import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface LivePushWrapper {

    interface View extends IBaseView<Presenter> {

        void startPush();

        void switchCamera();

        void stopPush();
    }

    interface Presenter extends IBasePresenter {

    }
}
