package com.dravator.xinhuasdk.di.component;

import android.app.Application;

/**
 * The application-wide object graph handed to the SDK screens' setupActivityComponent /
 * setupFragmentComponent.
 */
public interface AppComponent {
    Application application();
}
