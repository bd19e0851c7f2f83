/*
 * Sets the subscription flag on each media bean in an adapter's rows whose media id matches, and
 * refreshes the affected rows. Subscribed rows are checked directly, and type 6 topics are checked
 * through their cover lists.
 */
package com.dravator.basic.core.utils;

import com.dravator.basic.core.adapter.BaseRecyclerAdapter;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.subscribe.MediaBean;
import com.dravator.basic.dao.model.response.topic.NewsTopicBean;

public class NotifyAdapterUtil {

    public static void updateSubscribeState(String mpId, boolean isSubscribe, BaseRecyclerAdapter adapter) {
        if (adapter.getData() == null || adapter.getData().isEmpty()) {
            return;
        }
        // Every row must be a NewsItemBean and mpId must be non-null, since the cast and
        // mpId.equals would throw otherwise.
        for (int index = 0; index < adapter.getData().size(); index++) {
            NewsItemBean bean = (NewsItemBean) adapter.getData().get(index);
            if (bean.isSubscribe()) {
                MediaBean mediaBean = bean.getMediaBean();
                if (mpId.equals(mediaBean.getMediaId())) {
                    // The flag is stored as 1 or 0 rather than as a boolean.
                    mediaBean.setIsSubScribe(isSubscribe ? 1 : 0);
                    adapter.notifyItemChanged(index);
                }
            } else if (bean.getContentType() == 6) {
                NewsTopicBean topicBean = bean.getTopicBean();
                if (topicBean != null && topicBean.getCoverList() != null
                        && !topicBean.getCoverList().isEmpty()) {
                    for (NewsItemBean child : topicBean.getCoverList()) {
                        if (child.isSubscribe()) {
                            MediaBean mediaBean = child.getMediaBean();
                            if (mpId.equals(mediaBean.getMediaId())) {
                                mediaBean.setIsSubScribe(isSubscribe ? 1 : 0);
                                // The topic's own row is refreshed, because the cover has no row
                                // of its own; a topic with two matching covers notifies the same
                                // index twice.
                                adapter.notifyItemChanged(index);
                            }
                        }
                    }
                }
            }
        }
    }
}
