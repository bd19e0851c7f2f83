package com.dravator.basic.news.fragment;

import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * The "topic_image" channel: the channel's news list, as NewsFragment shows it.
 */
@Route(path = "/news/fragment/NewsTopicOnlyImageFragment")
public class NewsTopicOnlyImageFragment extends NewsFragment {
}
