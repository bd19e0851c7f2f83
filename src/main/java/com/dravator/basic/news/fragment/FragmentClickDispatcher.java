package com.dravator.basic.news.fragment;

import android.view.View;

import com.dravator.basic.core.base.BaseFragmentKt;

/**
 * type decides the class the fragment is cast to: 0 LocalFragment, 1 NewsDetailFragment, 2
 * RecommendNewsFragment, 3 TopicDetailWithChannel2Fragment, others XANewsPaperFragment. A mismatch
 * throws ClassCastException.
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
        switch (type) {
            case 0:
                LocalFragment.dispatchClick((LocalFragment) fragment, view);
                return;
            case 1:
                NewsDetailFragment.dispatchClick((NewsDetailFragment) fragment, view);
                return;
            case 2:
                RecommendNewsFragment.dispatchClick((RecommendNewsFragment) fragment, view);
                return;
            case 3:
                TopicDetailWithChannel2Fragment.dispatchClick((TopicDetailWithChannel2Fragment) fragment, view);
                return;
            default:
                XANewsPaperFragment.dispatchClick((XANewsPaperFragment) fragment, view);
                return;
        }
    }
}
