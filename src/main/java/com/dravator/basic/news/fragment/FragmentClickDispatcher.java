/*
 * Click listener that forwards a view click to a static handler on one of two fragment classes,
 * chosen by the type fixed at construction; one instance can serve any number of views.
 */
package com.dravator.basic.news.fragment;

import android.view.View;

import com.dravator.basic.core.base.BaseFragmentKt;

/**
 * type decides the class the fragment is cast to: 1 NewsDetailFragment, others XANewsPaperFragment.
 * A mismatch throws ClassCastException.
 */
public final class FragmentClickDispatcher implements View.OnClickListener {
    public final int type;
    public final BaseFragmentKt fragment;

    public FragmentClickDispatcher(BaseFragmentKt fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Only 1 is matched explicitly, so 0 or any other value takes the default branch.
        switch (type) {
            case 1:
                NewsDetailFragment.onRecommendClicked((NewsDetailFragment) fragment, view);
                return;
            default:
                XANewsPaperFragment.openCurrentPaper((XANewsPaperFragment) fragment, view);
                return;
        }
    }
}
