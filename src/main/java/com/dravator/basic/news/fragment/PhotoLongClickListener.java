/*
 * Stateless long-click listener whose consumed flag is whatever PhotoDetailFragment's static
 * handler returns.
 */
package com.dravator.basic.news.fragment;

import android.view.View;

public final class PhotoLongClickListener implements View.OnLongClickListener {
    @Override
    public final boolean onLongClick(View view) {
        return PhotoDetailFragment.dispatchLongClick(view);
    }
}
