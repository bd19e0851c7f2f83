/*
 * Forwards two kinds of callbacks to one MainAQFragment. Title clicks from CustomTitleBar go to
 * customTitleBarClick, and list item clicks from a BaseQuickAdapter go to onChannelItemClick with
 * the adapter, view and position passed through unchanged.
 */
package com.dravator.basic.main.fragment;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dravator.basic.dao.model.response.config.NavListBean;
import com.dravator.basic.main.widget.CustomTitleBar;

public final class MainAQFragmentClickListener implements OnItemClickListener, CustomTitleBar.ITitleClickListener {
    /**
     * Every callback is delivered to this fragment.
     */
    public final MainAQFragment fragment;

    public MainAQFragmentClickListener(MainAQFragment mainAQFragment) {
        this.fragment = mainAQFragment;
    }

    @Override // com.dravator.basic.main.widget.CustomTitleBar.ITitleClickListener
    public void onTitleClick(View view, NavListBean navListBean) {
        this.fragment.customTitleBarClick(view, navListBean);
    }

    @Override // com.chad.library.adapter.base.listener.OnItemClickListener
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        this.fragment.onChannelItemClick(baseQuickAdapter, view, i);
    }
}
