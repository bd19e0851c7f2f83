/*
 * Activity base that runs setupActivityComponent with the application's component before the
 * shared onCreate work, so its effects are in place before the binding and initWidget run.
 */
package com.dravator.xinhuasdk.base.activity;

import android.os.Bundle;

import androidx.viewbinding.ViewBinding;

import com.dravator.xinhuasdk.base.App;
import com.dravator.xinhuasdk.mvp.IPresenter;

public abstract class VBaseBizActivity<VB extends ViewBinding, P extends IPresenter> extends VBaseActivity<VB> {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Assumes the Application is an App. This call must come before super.onCreate, which runs
        // initWidget.
        setupActivityComponent(((App) getApplication()).getAppComponent());
        super.onCreate(savedInstanceState);
    }


}
