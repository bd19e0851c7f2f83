/*
 * Passes the fragment manager and a raw title list straight to BaseFragmentAdapter, adding nothing
 * else.
 */
package com.dravator.basic.me.adapter;

import androidx.fragment.app.FragmentManager;

import com.dravator.basic.core.adapter.BaseFragmentAdapter;

import java.util.List;

public class CollectionFragmentAdapter extends BaseFragmentAdapter {
    public CollectionFragmentAdapter(FragmentManager fm, List titles) {
        super(fm, titles);
    }
}
