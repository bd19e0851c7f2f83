package com.dravator.xinhuasdk.base.delegate;

import com.dravator.xinhuasdk.di.component.AppComponent;

/**
 * An SDK activity: whether it hosts fragments.
 */
public interface IActivity {
    boolean useFragment();

    /**
     * Called before the screen is built, with the application's object graph.
     */
    void setupActivityComponent(AppComponent appComponent);
}
