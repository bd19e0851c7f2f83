package com.dravator.xinhuasdk.base;

import com.dravator.xinhuasdk.di.component.AppComponent;

/**
 * An application that offers the SDK's object graph to its screens.
 */
public interface App {
    AppComponent getAppComponent();
}
