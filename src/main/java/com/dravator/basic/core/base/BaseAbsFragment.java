/*
 * Abstract fragment base that records the time of attachment and keeps the host activity and
 * context. It injects routed fields through ARouter on creation and marks itself prepared once its
 * view exists. When the view is destroyed it removes this fragment's entry, keyed by its hashCode,
 * from the shared Modules registry. It also offers a helper that shows or hides the soft keyboard,
 * and back presses are not consumed by default.
 */
package com.dravator.basic.core.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.common.base.FragmentBackHandler;
import com.dravator.module_uar.statistic.Modules;

public abstract class BaseAbsFragment extends BaseFragmentKt implements FragmentBackHandler {
    public Activity activity;
    protected Context context;
    public long enterTime;
    protected boolean isPrepared;
    public final String TAG = getClass().getName();
    protected int pageNo = 1;
    protected int pageSize = 10;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.enterTime = System.currentTimeMillis();
        // The cast requires the fragment to be attached to an Activity context; any other context
        // throws ClassCastException here.
        this.activity = (Activity) context;
        this.context = context;
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        ARouter.getInstance().getClass();
        ARouter.getInstance().inject(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Modules modules = Modules.INSTANCE;
        Integer valueOf = Integer.valueOf(hashCode());
        modules.modules.remove(valueOf);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Only activity is cleared on detach; context keeps its last value at this level.
        this.activity = null;
    }

    @Override
    public void onResumeLoaded() {
        super.onResumeLoaded();
        Modules modules = Modules.INSTANCE;
        int hashCode = hashCode();
        modules.modules.get(Integer.valueOf(hashCode));
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle bundle) {
        super.onViewCreated(view, bundle);
        // isPrepared becomes true once the view exists and is never reset here.
        this.isPrepared = true;
    }

    public void showKeyboard(boolean show) {
        // getActivity() must be non-null, so this helper only works while the fragment is
        // attached.
        InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (show) {
            if (getActivity().getCurrentFocus() == null) {
                // With no focused view there is nothing to pass to showSoftInput, so the keyboard
                // is toggled instead; flag 2 is InputMethodManager.SHOW_FORCED.
                inputMethodManager.toggleSoftInput(2, 0);
                return;
            } else {
                inputMethodManager.showSoftInput(getActivity().getCurrentFocus(), 0);
                return;
            }
        }
        if (getActivity().getCurrentFocus() != null) {
            // Flag 2 is InputMethodManager.HIDE_NOT_ALWAYS; without a focused view nothing is
            // hidden.
            inputMethodManager.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), 2);
        }
    }

    public boolean onBackPressed() {
        return false;
    }
}
