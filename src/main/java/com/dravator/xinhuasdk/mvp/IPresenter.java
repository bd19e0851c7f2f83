package com.dravator.xinhuasdk.mvp;

/**
 * The presenter of an SDK screen; released with the screen.
 */
public interface IPresenter {
    void onDestroy();
}
