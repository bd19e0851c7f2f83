/*
 * Adds dependency-injection setup on top of VBaseFragment by passing the application's component
 * to setupFragmentComponent.
 */
package com.dravator.xinhuasdk.base.fragment;

import android.app.Activity;
import android.os.Bundle;

import androidx.viewbinding.ViewBinding;

import com.dravator.xinhuasdk.base.App;
import com.dravator.xinhuasdk.base.delegate.IFragment;
import com.dravator.xinhuasdk.mvp.IPresenter;

public abstract class VBaseBizFragment<VB extends ViewBinding, P extends IPresenter> extends VBaseFragment<VB> implements IFragment,
        FragmentBackHandler {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Relies on onAttach (in VBaseFragment) having stored an Activity whose Application is
        // App; otherwise the casts throw ClassCastException.
        setupFragmentComponent(((App) ((Activity) context).getApplication()).getAppComponent());
    }
}
