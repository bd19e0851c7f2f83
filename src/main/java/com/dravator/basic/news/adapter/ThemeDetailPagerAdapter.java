/*
 * Pages through topic channels and creates one topic-channel list fragment per TopicChannelBean.
 * getItem copies each channel's fields into a new NewsTopicBean and builds the fragment through
 * ARouter. It passes that bean together with the channel id and name, which are the same for every
 * page. getCount and getPageTitle read the same list.
 */
package com.dravator.basic.news.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.dao.model.response.topic.NewsTopicBean;
import com.dravator.basic.dao.model.response.topic.TopicChannelBean;

import java.util.List;

public class ThemeDetailPagerAdapter extends FragmentPagerAdapter {

    public final List<TopicChannelBean> topicList;
    public final String channelId;
    public final String channelName;

    public ThemeDetailPagerAdapter(FragmentManager fm, List<TopicChannelBean> topicList, String channelId, String channelName) {
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT moves only the current page's fragment to the
        // resumed state; fragments of other pages go no further than started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.topicList = topicList;
        this.channelId = channelId;
        this.channelName = channelName;
    }

    @Override
    public Fragment getItem(int position) {
        TopicChannelBean topicChannelBean = topicList.get(position);
        NewsTopicBean topicBean = new NewsTopicBean();
        topicBean.setTitle(topicChannelBean.getName());
        topicBean.setId(topicChannelBean.getId());
        topicBean.setGroupJsonUrl(topicChannelBean.getGroupJsonUrl());
        topicBean.setTopicGroupType(topicChannelBean.getTopicGroupType());
        topicBean.setVersion(topicChannelBean.getVersion());
        // A version of 0 is replaced with the current time in milliseconds, so each fragment
        // created for such a channel gets a new value.
        if (topicBean.getVersion() == 0L) {
            topicBean.setVersion(System.currentTimeMillis());
        }
        // navigation() returns an Object, so the route must resolve to a Fragment for this cast to
        // succeed.
        return (Fragment) ARouter.getInstance().build("/news/topicChannelListFragment")
                .withParcelable("topicBean", topicBean)
                .withString("channelId", channelId)
                .withString("channelName", channelName).navigation();
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages.
        return topicList == null ? 0 : topicList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return topicList.get(position).getName();
    }
}
