/*
 * Turns a view-tree scroll-change callback into a refresh-finish call on one of two fragment
 * types, chosen by the code fixed at construction.
 */
package com.dravator.basic.rft.fragment;

import android.view.ViewTreeObserver;

import com.dravator.basic.core.base.BaseAbsFragment;

public final class BaseAbsFragmentScrollListener implements ViewTreeObserver.OnScrollChangedListener {

    public final BaseAbsFragment fragment;
    public final int code;

    public BaseAbsFragmentScrollListener(BaseAbsFragment fragment, int code) {
        this.fragment = fragment;
        this.code = code;
    }

    @Override
    public void onScrollChanged() {
        // Code 0 needs a RadioMASFragment and any other code a TVMASFragment; a fragment of the
        // wrong type throws ClassCastException on the first scroll event.
        if(0 == code){
            RadioMASFragment.finishRefresh((RadioMASFragment) fragment);
        }else {
            ((TVMASFragment) fragment).onRefreshFinish();
        }
    }
}
