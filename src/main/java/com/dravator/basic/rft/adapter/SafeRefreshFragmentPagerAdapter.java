/*
 * Creates one fragment per tab title, choosing the fragment type by matching the title text and
 * passing it the channel values held in the public fields. The owner must fill titles and liveBean
 * before the pager asks for pages. It may later replace them and call notifyDataSetChanged, and
 * because getItemPosition always answers POSITION_NONE, every page is then rebuilt from the new
 * values.
 */
package com.dravator.basic.rft.adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.google.gson.Gson;
import com.dravator.basic.core.RouteUtils;
import com.dravator.basic.core.utils.ARouterUtils;
import com.dravator.basic.dao.model.response.rtf.RTFLiveBean;
import com.dravator.basic.rft.fragment.EPGFragment;
import com.dravator.basic.rft.fragment.RftVodListFragment;

import java.util.ArrayList;

/**
 * 在父容器刷新数据的时候需要同时刷新Fragment
 * 效果：TabLayout数据动态改变时ViewPager正常刷新
 * 适用场景：需要刷新ViewPager下面的Fragment的时候
 */
public class SafeRefreshFragmentPagerAdapter extends FragmentStatePagerAdapter {

    public interface IdentifiableFragment {

    }

    public ArrayList titles;
    public RTFLiveBean liveBean;
    public int rtfType;
    public String channelId;
    public String programId;


    public SafeRefreshFragmentPagerAdapter(FragmentManager fm, int behavior) {
        super(fm, behavior);
    }

    @Override
    public final Fragment getItem(int position) {
        // Titles are matched with equals against three fixed labels; any other title falls through
        // to the same VOD list fragment as the second label. Every branch except the chat one
        // dereferences liveBean, so it must be set.
        if (titles.get(position).equals("节目单")) {
            return EPGFragment.newInstance(liveBean.isOpenRecord(), liveBean.getId(), liveBean.getIsBroadcastImg(), rtfType);
        } else if (titles.get(position).equals("精彩节目")) {
            return RftVodListFragment.newInstance(liveBean.getId(), rtfType);
        } else if (titles.get(position).equals("聊天室")) {
            Bundle bundle = new Bundle();
            bundle.putString("channelId", channelId);
            bundle.putString("programId", programId);
            bundle.putInt("RTFType", rtfType);
            bundle.putParcelable("rtfLiveBean", liveBean);
            // the shared Gson is read but not used
            Gson gson = ARouterUtils.gson;
            // The chat page is resolved by route path, with its arguments in the bundle. The cast
            // assumes that the route yields a Fragment.
            return (Fragment) RouteUtils.navigateByPath("/rft/RftChatFragment", bundle);
        } else {
            return RftVodListFragment.newInstance(liveBean.getId(), rtfType);
        }
    }

    @Override
    public final int getCount() {
        return titles.size();
    }

    @Override
    public final int getItemPosition(Object object) {
        return POSITION_NONE;
    }

}
