/*
 * Click listener binding a NewsItemBean to SixShuangFragment and opening it through one of three
 * static handlers picked by kind.
 */
package com.dravator.basic.main.fragment;

import android.view.View;

import com.dravator.basic.dao.model.response.news.NewsItemBean;

public final class SixShuangClickListener implements View.OnClickListener {

    public final int kind;
    public final SixShuangFragment fragment;
    public final NewsItemBean bean;

    public SixShuangClickListener(SixShuangFragment fragment, NewsItemBean bean, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.bean = bean;
    }

    @Override
    public final void onClick(View v) {
        // The numbering runs backwards: kind 0 uses openNewsItemThree and 1 uses openNewsItemTwo,
        // while any other value, such as 2, uses openNewsItemOne.
        switch (kind) {
            case 0:
                SixShuangFragment.openNewsItemThree(fragment, bean, v);
                return;
            case 1:
                SixShuangFragment.openNewsItemTwo(fragment, bean, v);
                return;
            default:
                SixShuangFragment.openNewsItemOne(fragment, bean, v);
                return;
        }
    }
}
