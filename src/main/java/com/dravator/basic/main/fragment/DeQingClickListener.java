/*
 * Adapts title bar tab clicks and adapter item clicks onto one MainDeQingFragment, so a single
 * instance can be registered with both the CustomTitleBar and a BaseQuickAdapter.
 */
package com.dravator.basic.main.fragment;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dravator.basic.dao.model.response.config.NavListBean;
import com.dravator.basic.main.widget.CustomTitleBar;

public final class DeQingClickListener implements CustomTitleBar.ITitleClickListener, OnItemClickListener {

    public final MainDeQingFragment fragment;

    public DeQingClickListener(MainDeQingFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Passes the tapped tab view and its NavListBean on unchanged.
     */
    @Override
    public void onTitleClick(View tabView, NavListBean bean) {
        fragment.customTitleBarClick(tabView, bean);
    }

    /**
     * Forwards the adapter, clicked view and position unchanged to onInitDataItemClick.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        fragment.onInitDataItemClick(adapter, view, position);
    }
}
