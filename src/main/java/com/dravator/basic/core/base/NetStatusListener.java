/*
 * Forwards network type changes from NetInfoModule to the playing video row of a
 * BaseLRecyclerViewFragment. It acts only while the shared player is playing and the adapter is a
 * NewsListAdapter. For "WIFI" or "MOBILE" it scans the data for items whose id equals the play
 * tag, and passes the id and network type to that item's NewsVideoHolder. Other network types are
 * ignored.
 */
package com.dravator.basic.core.base;

import android.text.TextUtils;

import com.shuyu.gsyvideoplayer.utils.NetInfoModule;
import com.dravator.basic.core.adapter.NewsListAdapter;
import com.dravator.basic.core.holder.NewsVideoHolder;
import com.dravator.basic.core.widget.media.XYVideoManager;
import com.dravator.basic.dao.model.response.news.NewsItemBean;

class NetStatusListener implements NetInfoModule.NetChangeListener {
    /**
     * Its mAdapter is read on each change, so it sees the adapter that is current at that time.
     */
    public final BaseLRecyclerViewFragment fragment;

    public NetStatusListener(BaseLRecyclerViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void changed(String netType) {
        if (XYVideoManager.instance().isPlaying()) {
            if (fragment.mAdapter != null && fragment.mAdapter instanceof NewsListAdapter) {
                // Both branches take the same steps; only the network string passed on differs.
                if (TextUtils.equals(netType, "WIFI")) {
                    for (int i = 0; i < fragment.mAdapter.getData().size(); i++) {
                        NewsItemBean data = (NewsItemBean) fragment.mAdapter.getData().get(i);
                        if (TextUtils.equals(XYVideoManager.instance().getPlayTag(), data.getId())) {
                            // The holder is looked up by view type 103 and the item id, then cast
                            // to NewsVideoHolder.
                            NewsVideoHolder newsVideoHolder = (NewsVideoHolder) ((NewsListAdapter) fragment.mAdapter).getHolder(103, data.getId());
                            newsVideoHolder.setVideoNetStatus(data.getId(), netType);
                        }
                    }
                } else if (TextUtils.equals(netType, "MOBILE")) {
                    for (int i = 0; i < fragment.mAdapter.getData().size(); i++) {
                        NewsItemBean data = (NewsItemBean) fragment.mAdapter.getData().get(i);
                        if (TextUtils.equals(XYVideoManager.instance().getPlayTag(), data.getId())) {
                            NewsVideoHolder newsVideoHolder = (NewsVideoHolder) ((NewsListAdapter) fragment.mAdapter).getHolder(103, data.getId());
                            newsVideoHolder.setVideoNetStatus(data.getId(), netType);
                        }
                    }
                }
            }

        }
    }
}
