/*
 * Pairs a playback view, which is told whether playback is ready or failed, with a presenter
 * contract that declares no methods.
 */
package com.dravator.basic.dao.wrapper;

public interface PlayLiveBackWrapper {

    interface View extends IBaseView<PlayLiveBackWrapper.Presenter> {

        void onPlayBackReady();

        void onPlayBackError();

    }

    interface Presenter extends IBasePresenter {
    }
}
