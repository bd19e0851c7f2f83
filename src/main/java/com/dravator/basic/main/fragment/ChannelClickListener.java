package com.dravator.basic.main.fragment;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dravator.basic.core.adapter.EerDuoSiMiddleNavigationAdapter;
import com.dravator.basic.core.adapter.SGYMiddleNavigationAdapter;
import com.dravator.basic.core.adapter.WZServiceAdapter;
import com.dravator.basic.dao.model.response.ChannelListResult;
import com.dravator.basic.dao.utils.ChannelUtil;
import com.dravator.basic.main.adapter.DQHomeMidNavAdapter;
import com.dravator.basic.main.adapter.SideChildChannelAdapter;

/**
 * Serves as both an item-click listener and a channel-load callback. For clicks, kind picks the
 * handler, and the runtime types of target and extra change with it.
 */
public final class ChannelClickListener implements OnItemClickListener, ChannelUtil.OnChannelLoadedListener {

    public final int kind;
    public final Object target;
    public final Object extra;

    public ChannelClickListener(int kind, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public void onChannelLoaded(ChannelListResult channelListResult) {
        // This ignores kind. Target must be a MainDeQingFragment and extra a DQHomeMidNavAdapter,
        // or the casts throw ClassCastException.
        ((MainDeQingFragment) target).onInitDataNavResult((DQHomeMidNavAdapter) extra, channelListResult);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Kind 0 passes the fragment as target. Kinds 2 and 3 and the default pass the adapter as
        // target and the fragment as extra.
        switch (kind) {
            case 0:
                ChildChannelFragment.sideChannelItemClickAction((ChildChannelFragment) target, (SideChildChannelAdapter) extra, adapter, view, position);
                return;
            case 2:
                MainJXXWFragment.onServiceItemClick((EerDuoSiMiddleNavigationAdapter) target, (MainJXXWFragment) extra, adapter, view, position);
                return;
            case 3:
                MainZWFragment.onMidServiceItemClick((SGYMiddleNavigationAdapter) target, (MainZWFragment) extra, adapter, view, position);
                return;
            // Kind 1 and any other unlisted value land here, so they need a WZServiceAdapter and a
            // MainZWFragment.
            default:
                MainZWFragment.onServiceChannelItemClick((WZServiceAdapter) target, (MainZWFragment) extra, adapter, view, position);
                return;
        }
    }
}
