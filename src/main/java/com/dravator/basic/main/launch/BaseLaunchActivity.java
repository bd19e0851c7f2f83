package com.dravator.basic.main.launch;

import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.dao.presenter.main.MainActivityPresenter;
import com.dravator.basic.dao.wrapper.main.MainActivityWrapper;

/**
 * Base of the launcher screen: the activity that starts the app (privacy, site config, splash
 * advert) and then turns into the main page, with the main-screen presenter.
 */
public abstract class BaseLaunchActivity extends BaseActivity<MainActivityPresenter> implements MainActivityWrapper.View {

    /**
     * Leaves the launch steps and shows the main page.
     */
    public static void toMainPage(BaseLaunchActivity activity) {
        activity.toMainPage();
    }

    protected abstract void toMainPage();

    @Override
    public void setPresenter(MainActivityWrapper.Presenter presenter) {
        this.presenter = (MainActivityPresenter) presenter;
    }
}
