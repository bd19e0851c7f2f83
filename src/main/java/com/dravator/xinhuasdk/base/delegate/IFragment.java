package com.dravator.xinhuasdk.base.delegate;

import com.dravator.xinhuasdk.di.component.AppComponent;

/**
 * Marks the SDK's fragments.
 */
public interface IFragment {
    /**
     * Called when the fragment is created, with the application's object graph.
     */
    void setupFragmentComponent(AppComponent appComponent);
}
