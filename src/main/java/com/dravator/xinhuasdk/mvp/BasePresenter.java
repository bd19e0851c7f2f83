/*
 * Base presenter over a model and view type; the final onDestroy unregisters it from the default
 * EventBus, and onMessageEvent subscribes on the main thread.
 */
package com.dravator.xinhuasdk.mvp;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BasePresenter <M extends IModel, V extends IView> implements IPresenter {
    public BasePresenter() {

    }

    @Override
    public final void onDestroy() {
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Object event){

    }
}
