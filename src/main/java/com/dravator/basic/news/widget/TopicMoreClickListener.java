/*
 * Click handler for a topic block's more link. It copies the channel's name, id, group URL, group
 * type and version into a new NewsTopicBean, then navigates to the topic channel list route,
 * passing that bean as the topicBean parcelable.
 */
package com.dravator.basic.news.widget;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.dao.model.response.topic.NewsTopicBean;
import com.dravator.basic.dao.model.response.topic.TopicChannelBean;

class TopicMoreClickListener implements View.OnClickListener {
    public final TopicChannelBean channel;

    public TopicMoreClickListener(TopicChannelBean channel) {
        this.channel = channel;
    }

    @Override
    public void onClick(View view) {
        NewsTopicBean newsTopicBean = new NewsTopicBean();
        newsTopicBean.setTitle(this.channel.getName());
        newsTopicBean.setId(this.channel.getId());
        newsTopicBean.setGroupJsonUrl(this.channel.getGroupJsonUrl());
        newsTopicBean.setTopicGroupType(this.channel.getTopicGroupType());
        newsTopicBean.setVersion(this.channel.getVersion());
        // A version of 0 is replaced with the current time in milliseconds, so the opened page
        // never receives 0 as the version.
        if (newsTopicBean.getVersion() == 0) {
            newsTopicBean.setVersion(System.currentTimeMillis());
        }
        ARouter.getInstance().build("/news/topicChannelList").withParcelable("topicBean", newsTopicBean).navigation();
    }
}
