package net.dravator.topics.fragment;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;

/**
 * One instance can serve as both listeners. Child clicks go to the vertical topic handler, and
 * whole-item clicks go to the horizontal one.
 */
public final class InteractionTopicItemListener implements OnItemClickListener, OnItemChildClickListener {
    public final InteractionTopicFragment obj;

    public InteractionTopicItemListener(InteractionTopicFragment obj) {
        this.obj = obj;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        InteractionTopicFragment.onVerticalTopicClick(this.obj, baseQuickAdapter, view, i);
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        InteractionTopicFragment.onHorizontalTopicClick(this.obj, baseQuickAdapter, view, i);
    }
}
