/*
 * Builds one tab page per topic channel. Each page is a routed list fragment that receives a topic
 * bean copied from the channel, plus the fixed channel id and name, and is titled with the
 * channel's name. With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page is resumed;
 * the others stay started.
 */
package com.dravator.basic.news.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.dao.model.response.topic.NewsTopicBean;
import com.dravator.basic.dao.model.response.topic.TopicChannelBean;

import java.util.List;

public class TopicTimeDetailPagerAdapter extends FragmentPagerAdapter {

    public final String channelId, channelName;
    public final List topicChannels;

    public TopicTimeDetailPagerAdapter(FragmentManager fragmentManager, List topicChannels, String channelId, String channelName) {
        super(fragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.topicChannels = topicChannels;
        this.channelId = channelId;
        this.channelName = channelName;
    }

    /**
     * FragmentPagerAdapter calls this only when the manager has no fragment for the position yet,
     * so the copy and the route lookup run once per page while it is kept.
     */
    @Override
    public final Fragment getItem(int position) {
        TopicChannelBean topicBean = (TopicChannelBean) topicChannels.get(position);
        NewsTopicBean topic = new NewsTopicBean();
        topic.setTitle(topicBean.getName());
        topic.setId(topicBean.getId());
        topic.setGroupJsonUrl(topicBean.getGroupJsonUrl());
        topic.setTopicGroupType(topicBean.getTopicGroupType());
        topic.setVersion(topicBean.getVersion());
        // A zero version is replaced by the current time in milliseconds, so every page built here
        // carries a non-zero version.
        if (topic.getVersion() == 0) {
            topic.setVersion(System.currentTimeMillis());
        }
        return (Fragment) ARouter.getInstance().build("/news/TopicTimeChannelListFragment")
                .withParcelable("topicBean", topic)
                .withString("channelId", channelId)
                .withString("channelName", channelName)
                .navigation();
    }

    @Override
    public final int getCount() {
        // A null list yields no pages; getItem and getPageTitle still need a non-null list and a
        // valid index.
        return topicChannels == null ? 0 : topicChannels.size();
    }

    @Override
    public final CharSequence getPageTitle(int position) {
        return ((TopicChannelBean) topicChannels.get(position)).getName();
    }
}
