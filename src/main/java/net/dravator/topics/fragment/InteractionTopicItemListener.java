package net.dravator.topics.fragment;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dravator.basic.dao.model.response.strait.TopicData;

/**
 * One instance can serve as both listeners: child clicks of the vertical topic list and whole-item
 * clicks of the horizontal one both open the tapped topic.
 */
public final class InteractionTopicItemListener implements OnItemClickListener, OnItemChildClickListener {
    public final InteractionTopicFragment obj;

    public InteractionTopicItemListener(InteractionTopicFragment obj) {
        this.obj = obj;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        TopicData item = (TopicData) baseQuickAdapter.getItem(i);
        if (item != null) this.obj.startTopicSecondActivity(item);
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        TopicData item = (TopicData) baseQuickAdapter.getItem(i);
        if (item != null) this.obj.startTopicSecondActivity(item);
    }
}
