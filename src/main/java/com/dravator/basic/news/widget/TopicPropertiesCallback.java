/*
 * Kotlin callback that TopicView.setTopicBean passes to NewsPropertiesUtil.fetchNewsProperties;
 * when the properties arrive, it merges them into the view's news list adapter.
 */
package com.dravator.basic.news.widget;

import com.dravator.basic.core.adapter.NewsListAdapter;
import com.dravator.basic.dao.model.response.news.NewsPropertiesResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

class TopicPropertiesCallback implements Function1<NewsPropertiesResult, Unit> {
    public final TopicView topicView;

    public TopicPropertiesCallback(TopicView topicView) {
        this.topicView = topicView;
    }

    @Override
    public final Unit invoke(NewsPropertiesResult newsPropertiesResult) {
        NewsListAdapter topicAdapter = topicView.topicAdapter;
        // The adapter field is re-read on each call, and the result is ignored while it is null.
        if (topicAdapter != null) {
            topicAdapter.mergePropertiesResult(newsPropertiesResult);
        }
        return null;
    }
}
