package com.dravator.basic.core.holder;

import com.dravator.basic.core.adapter.NewsRecommendAdapter;

/**
 * The horizontal topic item without the framed background.
 */
public class TopicHorizontalItemNoStrokeHolder extends TopicHorizontalItemHolder {

    public TopicHorizontalItemNoStrokeHolder(NewsRecommendAdapter adapter) {
        super(adapter);
    }

    @Override
    public int getItemBgRes() {
        return 0;
    }
}
