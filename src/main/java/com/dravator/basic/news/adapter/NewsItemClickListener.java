/*
 * Shared click handler whose action code decides how target and data are read. Action 0 forwards a
 * label to the channel-edit adapter's select fragment unless it is editing. Action 1 routes to the
 * live-on list screen with a live channel's name, code and entry list. Any other action sends the
 * TodayNewsAdapter's current video player fullscreen.
 */
package com.dravator.basic.news.adapter;

import android.os.Bundle;
import android.view.View;

import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.core.utils.ARouterUtils;
import com.dravator.basic.dao.model.others.LabelSelectionItem;
import com.dravator.basic.dao.model.response.LiveChannelListBean;

import java.util.ArrayList;
import java.util.List;

public final class NewsItemClickListener implements View.OnClickListener {

    /**
     * Target and data are cast to the types the chosen branch expects, so a mismatch throws
     * ClassCastException.
     */
    public final int action;
    public final Object target;
    public final Object data;

    public NewsItemClickListener(int action, Object target, Object data) {
        this.action = action;
        this.target = target;
        this.data = data;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
                ChannelEditAdapter adapter = (ChannelEditAdapter) target;
                if (!adapter.editMode) {
                    if (adapter.selectFragment != null) {
                        adapter.selectFragment.onItemSelected((LabelSelectionItem) data);
                    }
                }
                break;
            case 1: {
                int state = LiveNewChannelAdapter.DEFAULT_TYPE;
                Bundle mBundle = new Bundle();
                mBundle.putInt("STATE", state);
                LiveChannelListBean bean = (LiveChannelListBean) this.target;
                mBundle.putString("title", bean.getName());
                mBundle.putString("channel_alias", bean.getCode());
                // The data must be an ArrayList at runtime, because putParcelableArrayList takes
                // one.
                mBundle.putParcelableArrayList("liveOnList", (ArrayList) (List) this.data);
                ARouterUtils.navigate(null, mBundle, "/news/activity/LiveNewOnListActivity");
                break;
            }
            default:
                TodayNewsAdapter adapter1 = (TodayNewsAdapter) target;
                // Uses the holder's context and whatever player the videoPlayer field holds at the
                // moment of the click.
                adapter1.videoPlayer.startWindowFullscreen(((XYBaseViewHolder) data).getContext(), false, true);
                break;
        }
    }
}
